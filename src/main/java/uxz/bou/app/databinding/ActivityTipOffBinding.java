/*
 * Binds the activity_tip_off layout to eight typed child views, among them an EditText, an
 * ImageSelectView and a RecyclerView, plus the ConstraintLayout root, which is exposed again as
 * main. Callers get an instance from either inflate overload or from bind on an existing root.
 * bind checks the children in a fixed order and throws on the first one missing, so every field of
 * a built binding is set.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityTipOffBinding implements ViewBinding {
  /**
   * The root of this binding's hierarchy and the view returned by {@link #getRoot()}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageSelectView imgView;

  /**
   * main is the root view itself, so main and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTipOff;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * has succeeded.
   */
  private ActivityTipOffBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull ImageSelectView imgView, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarView title,
      @NonNull TextView tvExplain, @NonNull TextView tvPic, @NonNull TextView tvReason,
      @NonNull TextView tvTipOff) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgView = imgView;
    this.main = main;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvExplain = tvExplain;
    this.tvPic = tvPic;
    this.tvReason = tvReason;
    this.tvTipOff = tvTipOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params. Attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tip_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. findChildViewById searches its descendants and returns
   * null for an absent id, which breaks to the shared throw.
   */
  @NonNull
  public static ActivityTipOffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageSelectView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // This cast sits between lookups, so for a root of the wrong type the ClassCastException
      // comes only after et_content and imgView have been found.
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

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_tip_off;
      TextView tvTipOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOff == null) {
        break missingId;
      }

      return new ActivityTipOffBinding((ConstraintLayout) rootView, etContent, imgView, main,
          recyclerView, title, tvExplain, tvPic, tvReason, tvTipOff);
    }
    // Example: with tv_reason absent, the first six lookups pass, the break leaves id at
    // R.id.tv_reason, and the message ends with its package:id/tv_reason name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
