/*
 * Binds the views of the activity_cover_upload layout to typed fields, so callers do not look each
 * one up by id. Both inflate methods end in bind, and a caller holding an already inflated root
 * can call bind directly. bind resolves fourteen child views in a fixed order and stops at the
 * first one absent, so a constructed instance holds a non-null reference in every field. The root
 * must be a ConstraintLayout, and it is exposed both through getRoot and through the main field.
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

import com.pelsafen.widget.ImageSelectView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityCoverUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageSelectView imgView;

  @NonNull
  public final View line;

  /**
   * Not found by id: bind assigns the root itself here, so main and getRoot() return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDiamondNumber;

  @NonNull
  public final TextView tvGoldNumber;

  @NonNull
  public final TextView tvMsgNumber;

  @NonNull
  public final TextView tvTimeLength;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUserNumber;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a view.
   */
  private ActivityCoverUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSelectView imgView, @NonNull View line, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarView title, @NonNull TextView title1,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvDiamondNumber, @NonNull TextView tvGoldNumber,
      @NonNull TextView tvMsgNumber, @NonNull TextView tvTimeLength, @NonNull TextView tvUpload,
      @NonNull TextView tvUserNumber) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.line = line;
    this.main = main;
    this.recyclerView = recyclerView;
    this.title = title;
    this.title1 = title1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDiamondNumber = tvDiamondNumber;
    this.tvGoldNumber = tvGoldNumber;
    this.tvMsgNumber = tvMsgNumber;
    this.tvTimeLength = tvTimeLength;
    this.tvUpload = tvUpload;
    this.tvUserNumber = tvUserNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater can use parent to build layout params without adding
    // the view; adding happens below only when asked. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_cover_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverUploadBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each null lookup breaks out of this labeled block, which skips the return and reaches the
    // throw below. Only the first missing id in this order is reported, and the lookups after it
    // never run.
    missingId: {
      id = R.id.imgView;
      ImageSelectView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout; it
      // needs no lookup because main is the root.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_diamond_number;
      TextView tvDiamondNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNumber == null) {
        break missingId;
      }

      id = R.id.tv_gold_number;
      TextView tvGoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNumber == null) {
        break missingId;
      }

      id = R.id.tv_msg_number;
      TextView tvMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNumber == null) {
        break missingId;
      }

      id = R.id.tv_time_length;
      TextView tvTimeLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLength == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_user_number;
      TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      return new ActivityCoverUploadBinding((ConstraintLayout) rootView, imgView, line, main,
          recyclerView, title, title1, tv1, tv2, tv3, tvDiamondNumber, tvGoldNumber, tvMsgNumber,
          tvTimeLength, tvUpload, tvUserNumber);
    }
    // Example: if tv2 is absent, id still holds R.id.tv2. getResourceName returns a
    // package:type/entry name such as uxz.bou.app:id/tv2, so the message reads Missing required
    // view with ID: uxz.bou.app:id/tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
