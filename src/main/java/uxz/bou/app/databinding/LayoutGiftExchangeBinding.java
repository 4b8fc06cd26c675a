/*
 * Wraps one inflated gift exchange layout whose root is a NestedScrollView and exposes that root
 * and its named children as public final fields, so callers read views without repeated lookups.
 * Both inflate overloads inflate R.layout.layout_gift_exchange, attach the result to a parent only
 * when asked, and then hand the root to bind. bind looks up each required child by id in a fixed
 * order and either builds the binding or throws as soon as one is absent, so a binding never
 * exists with a missing field. An instance only holds view references and registers no listeners.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class LayoutGiftExchangeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object as the public nsvGift field,
   * because bind passes the root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final AppCompatImageView aivBack;

  @NonNull
  public final AppCompatImageView aivGift;

  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final ConstraintLayout clExchange;

  @NonNull
  public final LinearLayout clExchangeName;

  @NonNull
  public final LinearLayout clExchangeName2;

  @NonNull
  public final ConstraintLayout clExchangeParent;

  @NonNull
  public final ShapeTextView dtvMax;

  @NonNull
  public final AppCompatEditText etNum;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivExchange;

  @NonNull
  public final AppCompatImageView ivExchange2;

  @NonNull
  public final ShapeImageView ivLeftBase;

  @NonNull
  public final ShapeImageView ivRightBase;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final AppCompatImageView minus;

  /**
   * Refers to the root scroll view, not a child; bind fills it by casting the root instead of
   * searching for an id.
   */
  @NonNull
  public final NestedScrollView nsvGift;

  @NonNull
  public final RecyclerView rvGiftExchange;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvExchangeGiftName02;

  @NonNull
  public final TextView tvExchangeGiftName2;

  @NonNull
  public final TextView tvExchangeGiftName22;

  @NonNull
  public final TextView tvExchangeScore;

  @NonNull
  public final TextView tvExchangeScore2;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftName2;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final AppCompatTextView tvTitleName2;

  @NonNull
  public final TextView tvTitleName3;

  @NonNull
  public final ShapeTextView tvTitleType;

  private LayoutGiftExchangeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView add, @NonNull AppCompatImageView aivBack,
      @NonNull AppCompatImageView aivGift, @NonNull ShapeTextView cancel,
      @NonNull ConstraintLayout clExchange, @NonNull LinearLayout clExchangeName,
      @NonNull LinearLayout clExchangeName2, @NonNull ConstraintLayout clExchangeParent,
      @NonNull ShapeTextView dtvMax, @NonNull AppCompatEditText etNum, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivExchange, @NonNull AppCompatImageView ivExchange2,
      @NonNull ShapeImageView ivLeftBase, @NonNull ShapeImageView ivRightBase,
      @NonNull LinearLayoutCompat llBtn, @NonNull AppCompatImageView minus,
      @NonNull NestedScrollView nsvGift, @NonNull RecyclerView rvGiftExchange,
      @NonNull TextView sure, @NonNull TextView tvExchangeGiftName02,
      @NonNull TextView tvExchangeGiftName2, @NonNull TextView tvExchangeGiftName22,
      @NonNull TextView tvExchangeScore, @NonNull TextView tvExchangeScore2,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftName2, @NonNull TextView tvGiftNum,
      @NonNull AppCompatTextView tvTitle2, @NonNull TextView tvTitleName,
      @NonNull AppCompatTextView tvTitleName2, @NonNull TextView tvTitleName3,
      @NonNull ShapeTextView tvTitleType) {
    this.rootView = rootView;
    this.add = add;
    this.aivBack = aivBack;
    this.aivGift = aivGift;
    this.cancel = cancel;
    this.clExchange = clExchange;
    this.clExchangeName = clExchangeName;
    this.clExchangeName2 = clExchangeName2;
    this.clExchangeParent = clExchangeParent;
    this.dtvMax = dtvMax;
    this.etNum = etNum;
    this.guideline = guideline;
    this.ivExchange = ivExchange;
    this.ivExchange2 = ivExchange2;
    this.ivLeftBase = ivLeftBase;
    this.ivRightBase = ivRightBase;
    this.llBtn = llBtn;
    this.minus = minus;
    this.nsvGift = nsvGift;
    this.rvGiftExchange = rvGiftExchange;
    this.sure = sure;
    this.tvExchangeGiftName02 = tvExchangeGiftName02;
    this.tvExchangeGiftName2 = tvExchangeGiftName2;
    this.tvExchangeGiftName22 = tvExchangeGiftName22;
    this.tvExchangeScore = tvExchangeScore;
    this.tvExchangeScore2 = tvExchangeScore2;
    this.tvGiftName = tvGiftName;
    this.tvGiftName2 = tvGiftName2;
    this.tvGiftNum = tvGiftNum;
    this.tvTitle2 = tvTitle2;
    this.tvTitleName = tvTitleName;
    this.tvTitleName2 = tvTitleName2;
    this.tvTitleName3 = tvTitleName3;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view that inflate produced or bind received, which is the outermost view of this
    // layout whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static LayoutGiftExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is built without parent layout params and is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asks to attach: with true,
    // LayoutInflater returns the parent instead of the layout's own root, and bind would then
    // search and cast the wrong view. The parent is still passed so the root gets matching layout
    // params.
    View root = inflater.inflate(R.layout.layout_gift_exchange, parent, false);
    // Attaching is done by hand afterwards; attachToParent true with a null parent throws a
    // NullPointerException at addView, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the layout root even when it was added to parent, so getRoot never yields
    // the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose class and children match this layout, for example one inflated
   * elsewhere; the root must be a NestedScrollView or the casts below fail with
   * ClassCastException.
   */
  @NonNull
  public static LayoutGiftExchangeBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only the return
    // inside it leaves the method normally, so the code after the block runs only when a view is
    // missing.
    missingId: {
      // Lookups run in this fixed order and id is set before each one, so when several children
      // are absent the error names the first in this order; for example, if add and aivBack are
      // present but aivGift is not, the block is left with id equal to R.id.aivGift.
      id = R.id.add;
      // findChildViewById searches below rootView for the id; the result is assigned to the
      // declared type without a check, so a view of another class under this id fails here with
      // ClassCastException.
      AppCompatImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.aivBack;
      AppCompatImageView aivBack = ViewBindings.findChildViewById(rootView, id);
      if (aivBack == null) {
        break missingId;
      }

      id = R.id.aivGift;
      AppCompatImageView aivGift = ViewBindings.findChildViewById(rootView, id);
      if (aivGift == null) {
        break missingId;
      }

      id = R.id.cancel;
      ShapeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clExchange;
      ConstraintLayout clExchange = ViewBindings.findChildViewById(rootView, id);
      if (clExchange == null) {
        break missingId;
      }

      id = R.id.clExchangeName;
      LinearLayout clExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (clExchangeName == null) {
        break missingId;
      }

      id = R.id.clExchangeName2;
      LinearLayout clExchangeName2 = ViewBindings.findChildViewById(rootView, id);
      if (clExchangeName2 == null) {
        break missingId;
      }

      id = R.id.clExchangeParent;
      ConstraintLayout clExchangeParent = ViewBindings.findChildViewById(rootView, id);
      if (clExchangeParent == null) {
        break missingId;
      }

      id = R.id.dtvMax;
      ShapeTextView dtvMax = ViewBindings.findChildViewById(rootView, id);
      if (dtvMax == null) {
        break missingId;
      }

      id = R.id.etNum;
      AppCompatEditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      AppCompatImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ivExchange2;
      AppCompatImageView ivExchange2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange2 == null) {
        break missingId;
      }

      id = R.id.ivLeftBase;
      ShapeImageView ivLeftBase = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBase == null) {
        break missingId;
      }

      id = R.id.ivRightBase;
      ShapeImageView ivRightBase = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBase == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayoutCompat llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.minus;
      AppCompatImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      // No lookup here: the scroll view is the layout root itself, so it is taken by casting
      // rootView, and id keeps its previous value because this step cannot fail.
      NestedScrollView nsvGift = (NestedScrollView) rootView;

      id = R.id.rvGiftExchange;
      RecyclerView rvGiftExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftExchange == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tvExchangeGiftName02;
      TextView tvExchangeGiftName02 = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGiftName02 == null) {
        break missingId;
      }

      id = R.id.tvExchangeGiftName2;
      TextView tvExchangeGiftName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGiftName2 == null) {
        break missingId;
      }

      id = R.id.tvExchangeGiftName22;
      TextView tvExchangeGiftName22 = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGiftName22 == null) {
        break missingId;
      }

      id = R.id.tvExchangeScore;
      TextView tvExchangeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeScore == null) {
        break missingId;
      }

      id = R.id.tvExchangeScore2;
      TextView tvExchangeScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeScore2 == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftName2;
      TextView tvGiftName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName2 == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvTitleName2;
      AppCompatTextView tvTitleName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName2 == null) {
        break missingId;
      }

      id = R.id.tvTitleName3;
      TextView tvTitleName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName3 == null) {
        break missingId;
      }

      id = R.id.tvTitleType;
      ShapeTextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is passed twice, once as
      // rootView and once as nsvGift.
      return new LayoutGiftExchangeBinding((NestedScrollView) rootView, add, aivBack, aivGift,
          cancel, clExchange, clExchangeName, clExchangeName2, clExchangeParent, dtvMax, etNum,
          guideline, ivExchange, ivExchange2, ivLeftBase, ivRightBase, llBtn, minus, nsvGift,
          rvGiftExchange, sure, tvExchangeGiftName02, tvExchangeGiftName2, tvExchangeGiftName22,
          tvExchangeScore, tvExchangeScore2, tvGiftName, tvGiftName2, tvGiftNum, tvTitle2,
          tvTitleName, tvTitleName2, tvTitleName3, tvTitleType);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message identifies the view by name; it throws Resources.NotFoundException for an id the
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; the
    // message is this fixed text followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
