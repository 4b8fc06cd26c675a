/*
 * Turns the item_pw_daily layout into a binding: inflate builds the view tree and passes its root
 * to bind, which looks up five children by id, including a RecyclerView and a TagTextColorView,
 * and hands them to the private constructor. The root must be a ConstraintLayout. If any child is
 * missing, binding fails with a NullPointerException naming the first absent id rather than
 * returning a partial binding.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.view.text.view.TagTextColorView;

import uxz.bou.app.R;

public final class ItemPwDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TagTextColorView tvNum;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewBtn is typed as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View viewBtn;

  private ItemPwDailyBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvGift,
      @NonNull TagTextColorView tvNum, @NonNull TextView tvReward, @NonNull TextView tvTitle,
      @NonNull View viewBtn) {
    this.rootView = rootView;
    this.rvGift = rvGift;
    this.tvNum = tvNum;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPwDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPwDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that the method returns the inflated root, not
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pw_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPwDailyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Children are tried in this order, and the first null jumps past the return to the throw
    // below. For example, with tvReward absent, tvTitle and viewBtn are never searched.
    missingId: {
      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TagTextColorView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBtn;
      View viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      return new ItemPwDailyBinding((ConstraintLayout) rootView, rvGift, tvNum, tvReward, tvTitle,
          viewBtn);
    }
    // getResourceName turns the last id tried into its full package:type/entry name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
