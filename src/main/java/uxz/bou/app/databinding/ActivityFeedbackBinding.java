/*
 * Inflates the activity_feedback layout and holds typed references to 16 child views and the root.
 * Either inflate overload builds the tree and passes it to bind, which resolves every child by id
 * and either throws naming the first missing one or hands them all to the private constructor,
 * which only stores them. All fields are final and @NonNull, so a returned binding has every view
 * in place. The root appears both as rootView, through getRoot, and as the public main field.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsafen.widget.ImageSelectView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the incoming view, so the layout's root must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageSelectView imgView;

  @NonNull
  public final LinearLayoutCompat ll;

  /**
   * Set from the root view itself rather than found by id, so it is the same object as rootView
   * and never the cause of a missing-view error.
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
  public final TextView tvLength;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Comes from the id tv_phone86; the digits stay as they are when the underscored id becomes a
   * camel-case name.
   */
  @NonNull
  public final TextView tvPhone86;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTipOff;

  /**
   * Unlike most ids in this layout, this id is already camel case (tvUserName), so it is not
   * derived from an underscored name the way tv_name gives tvName.
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind is the only caller and has already rejected null for every argument.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageSelectView imgView,
      @NonNull LinearLayoutCompat ll, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarView title, @NonNull TextView tvExplain,
      @NonNull TextView tvLength, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPhone86, @NonNull TextView tvPic, @NonNull TextView tvReason,
      @NonNull TextView tvTipOff, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imgView = imgView;
    this.ll = ll;
    this.main = main;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvExplain = tvExplain;
    this.tvLength = tvLength;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhone86 = tvPhone86;
    this.tvPic = tvPic;
    this.tvReason = tvReason;
    this.tvTipOff = tvTipOff;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater would return the
    // parent instead of this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it holds the first missing id; lookups
    // run in field order, so if et_name and tv_pic are both absent only et_name is reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The view found under this id must be an ImageSelectView, since findChildViewById's generic
      // result is cast at this assignment; any other class ends in ClassCastException.
      id = R.id.imgView;
      ImageSelectView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // No lookup: the root view itself, cast to ConstraintLayout, becomes main.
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

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone86;
      TextView tvPhone86 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone86 == null) {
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

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only once all 16 lookups found their views; casting rootView again gives the same
      // object as main.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, etContent, etName, etPhone,
          imgView, ll, main, recyclerView, title, tvExplain, tvLength, tvName, tvPhone, tvPhone86,
          tvPic, tvReason, tvTipOff, tvUserName);
    }
    // Only a break reaches here; getResourceName gives the failed id in package:type/entry form
    // for the message, and a NullPointerException is thrown instead of returning a binding with a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
