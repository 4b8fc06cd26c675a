/*
 * Wraps item_tong_contrubution_rank, a ConstraintLayout root holding an avatar and name, rank and
 * score texts. bind looks up the avatar, then casts the root into llLog, then looks up the three
 * texts. The first absent child aborts with a NullPointerException naming its ID. The cast sits
 * between lookups, so which failure is raised depends on where the layout goes wrong.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ItemTongContrubutionRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * This is the same object as the root; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout llLog;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  private ItemTongContrubutionRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ConstraintLayout llLog,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llLog = llLog;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTongContrubutionRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTongContrubutionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the parent only supplies layout params. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_tong_contrubution_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTongContrubutionRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar is the only child checked before the root cast. If it is absent, the missing-ID
      // exception is thrown regardless of the root's type.
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // If the avatar exists but the root is not a ConstraintLayout, this throws
      // ClassCastException even when name, rank or score are also absent.
      ConstraintLayout llLog = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        // This is the last lookup; past it all four children were found.
        break missingId;
      }

      return new ItemTongContrubutionRankBinding((ConstraintLayout) rootView, ivAvatar, llLog,
          tvName, tvRank, tvScore);
    }
    // Example: with the avatar and tvName present but tvRank absent, id holds R.id.tvRank here,
    // and tvScore is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
