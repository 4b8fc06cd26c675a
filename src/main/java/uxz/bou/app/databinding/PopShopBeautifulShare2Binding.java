/*
 * Binds the pop_shop_beautiful_share2 layout: an editable field, a guideline, back and avatar
 * images, several text views and a shape view, kept as final fields beside the root. inflate
 * inflates the layout and delegates to bind. bind resolves twelve child IDs in a fixed order and
 * throws on the first that is absent, so every constructed instance has all fields filled. As in
 * the other bindings here, itemParent is the root itself.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeView;

import uxz.bou.app.R;

public final class PopShopBeautifulShare2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etId;

  /**
   * The guideline is a required binding like the rest. A layout without it fails bind, even though
   * a Guideline only positions other views and draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final AppCompatTextView tvMoneyBtn;

  @NonNull
  public final TextView tvMoneyDesc;

  @NonNull
  public final TextView tvName2;

  /**
   * Bound as a ShapeView here, while PopShopBeautifulShareBinding binds the same tv_share ID as a
   * TextView. Code written against one binding cannot call text methods on this field without a
   * cast.
   */
  @NonNull
  public final ShapeView tvShare;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserId;

  /**
   * Private; bind is the only path that builds an instance, and it passes the root cast to
   * ConstraintLayout as both rootView and itemParent.
   */
  private PopShopBeautifulShare2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etId, @NonNull Guideline guideline,
      @NonNull ConstraintLayout itemParent, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivName, @NonNull TextView tvId,
      @NonNull AppCompatTextView tvMoneyBtn, @NonNull TextView tvMoneyDesc,
      @NonNull TextView tvName2, @NonNull ShapeView tvShare, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvUserId) {
    this.rootView = rootView;
    this.etId = etId;
    this.guideline = guideline;
    this.itemParent = itemParent;
    this.ivBack = ivBack;
    this.ivName = ivName;
    this.tvId = tvId;
    this.tvMoneyBtn = tvMoneyBtn;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvName2 = tvName2;
    this.tvShare = tvShare;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShopBeautifulShare2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShopBeautifulShare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; the view is attached on the following lines, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_shop_beautiful_share2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShopBeautifulShare2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // et_id and guideline are looked up before the root cast, so a layout missing either one
      // reports a missing ID even if its root is not a ConstraintLayout.
      id = R.id.et_id;
      ShapeEditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // A root of any other type that holds both earlier IDs fails here with a ClassCastException.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ShapeableImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      // tv_id also appears in PopShopBeautifulBuyBinding. That causes no clash, because each bind
      // searches only below the root it is given.
      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvMoneyBtn;
      AppCompatTextView tvMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBtn == null) {
        break missingId;
      }

      id = R.id.tv_money_desc;
      TextView tvMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ShapeView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the order of arguments must match the
      // constructor's parameter order, since several share the type TextView.
      return new PopShopBeautifulShare2Binding((ConstraintLayout) rootView, etId, guideline,
          itemParent, ivBack, ivName, tvId, tvMoneyBtn, tvMoneyDesc, tvName2, tvShare, tvTips,
          tvTitle, tvUserId);
    }
    // Turns the last attempted ID into its resource name. For example, a layout lacking tvUserId
    // passes eleven checks and then reports tvUserId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
