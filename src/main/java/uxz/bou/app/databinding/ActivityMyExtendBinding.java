/*
 * Binds the activity_my_extend layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up each required descendant by resource id and
 * passes them all to the private constructor. A caller can also skip inflate and call bind on a
 * root it inflated itself, as long as that root is a ConstraintLayout containing every listed id.
 * The lookups run in a fixed order and stop at the first absent id, whose resource name goes into
 * the thrown exception, so a binding either holds every view or is never created.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.view.text.view.TagTextView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

/**
 * The constructor is private, so instances come only from bind and every public field holds a
 * non-null view found under the root; the fields are final and never reassigned.
 */
public final class ActivityMyExtendBinding implements ViewBinding {
  /**
   * The root is not looked up by id; it is the view passed to bind, and outside code reaches it
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is named after the resource id it is bound from, with underscores turned
   * into camel case: iv_avatar binds ivAvatar and ll_avatar binds llAvatar, while ids already in
   * camel case, such as clExchangeName, keep their spelling.
   */
  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final TextView b1;

  @NonNull
  public final TextView b2;

  @NonNull
  public final TextView b3;

  @NonNull
  public final LinearLayout clExchangeName;

  @NonNull
  public final ConstraintLayout clRecords;

  @NonNull
  public final ConstraintLayout co1;

  @NonNull
  public final ConstraintLayout co5;

  @NonNull
  public final ConstraintLayout co6;

  @NonNull
  public final ConstraintLayout co7;

  @NonNull
  public final ShapeTextView dtvMax;

  @NonNull
  public final AppCompatTextView etNum;

  @NonNull
  public final TextView fz;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so the group
   * can override a visibility set directly on one of those views.
   */
  @NonNull
  public final Group group;

  /**
   * A ConstraintLayout Guideline is only a positioning reference for constraints, yet bind
   * requires it like any other view, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView im22;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivBorder;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final ConstraintLayout llAvatar;

  @NonNull
  public final AppCompatImageView minus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView rs1;

  @NonNull
  public final TextView rs2;

  @NonNull
  public final TextView rs3;

  @NonNull
  public final TextView rsNum1;

  @NonNull
  public final TextView rsNum2;

  @NonNull
  public final TextView rsNum3;

  /**
   * The RecyclerView is bound without an adapter or LayoutManager, and it shows no rows until both
   * are attached.
   */
  @NonNull
  public final RecyclerView signList;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView time;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TagTextView ttvImg;

  @NonNull
  public final TextView tvCurrentRecords;

  @NonNull
  public final TextView tvCurrentRecordsTitle;

  @NonNull
  public final TextView tvExchangeScore3;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftName2;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvRecords;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTg;

  @NonNull
  public final TextView zy;

  @NonNull
  public final TextView zy1;

  /**
   * Takes every view in the order bind passes them. Many neighbouring parameters share the type
   * TextView, so swapping two of them here or at the call in bind would still compile and silently
   * bind the wrong views.
   */
  private ActivityMyExtendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView add, @NonNull TextView b1, @NonNull TextView b2,
      @NonNull TextView b3, @NonNull LinearLayout clExchangeName,
      @NonNull ConstraintLayout clRecords, @NonNull ConstraintLayout co1,
      @NonNull ConstraintLayout co5, @NonNull ConstraintLayout co6, @NonNull ConstraintLayout co7,
      @NonNull ShapeTextView dtvMax, @NonNull AppCompatTextView etNum, @NonNull TextView fz,
      @NonNull Group group, @NonNull Guideline guideline, @NonNull ImageView im22,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivBorder,
      @NonNull AppCompatImageView ivGift, @NonNull LinearLayoutCompat ll,
      @NonNull ConstraintLayout llAvatar, @NonNull AppCompatImageView minus, @NonNull TextView name,
      @NonNull TextView num1, @NonNull TextView num2, @NonNull TextView num3, @NonNull TextView rs1,
      @NonNull TextView rs2, @NonNull TextView rs3, @NonNull TextView rsNum1,
      @NonNull TextView rsNum2, @NonNull TextView rsNum3, @NonNull RecyclerView signList,
      @NonNull TextView t1, @NonNull TextView t11, @NonNull TextView t2, @NonNull TextView t3,
      @NonNull TextView t5, @NonNull TextView time, @NonNull StatusBarView title,
      @NonNull TagTextView ttvImg, @NonNull TextView tvCurrentRecords,
      @NonNull TextView tvCurrentRecordsTitle, @NonNull TextView tvExchangeScore3,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftName2, @NonNull TextView tvId,
      @NonNull TextView tvIdNum, @NonNull TextView tvPeople, @NonNull TextView tvRecords,
      @NonNull TextView tvSure, @NonNull TextView tvTg, @NonNull TextView zy,
      @NonNull TextView zy1) {
    this.rootView = rootView;
    this.add = add;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.clExchangeName = clExchangeName;
    this.clRecords = clRecords;
    this.co1 = co1;
    this.co5 = co5;
    this.co6 = co6;
    this.co7 = co7;
    this.dtvMax = dtvMax;
    this.etNum = etNum;
    this.fz = fz;
    this.group = group;
    this.guideline = guideline;
    this.im22 = im22;
    this.ivAvatar = ivAvatar;
    this.ivBorder = ivBorder;
    this.ivGift = ivGift;
    this.ll = ll;
    this.llAvatar = llAvatar;
    this.minus = minus;
    this.name = name;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.rs1 = rs1;
    this.rs2 = rs2;
    this.rs3 = rs3;
    this.rsNum1 = rsNum1;
    this.rsNum2 = rsNum2;
    this.rsNum3 = rsNum3;
    this.signList = signList;
    this.t1 = t1;
    this.t11 = t11;
    this.t2 = t2;
    this.t3 = t3;
    this.t5 = t5;
    this.time = time;
    this.title = title;
    this.ttvImg = ttvImg;
    this.tvCurrentRecords = tvCurrentRecords;
    this.tvCurrentRecordsTitle = tvCurrentRecordsTitle;
    this.tvExchangeScore3 = tvExchangeScore3;
    this.tvGiftName = tvGiftName;
    this.tvGiftName2 = tvGiftName2;
    this.tvId = tvId;
    this.tvIdNum = tvIdNum;
    this.tvPeople = tvPeople;
    this.tvRecords = tvRecords;
    this.tvSure = tvSure;
    this.tvTg = tvTg;
    this.zy = zy;
    this.zy1 = zy1;
  }

  /**
   * Returns the same root instance on every call; that is the view to place in a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the layout's root, so the
   * returned root has no layout params until it is added to a parent.
   */
  @NonNull
  public static ActivityMyExtendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a non-null parent supplies layout params for the root
   * without adding it. The root is then added with addView only when attachToParent is true, and
   * passing true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityMyExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout that lacks one of the ids fails here
    // rather than at the first use of a field.
    return bind(root);
  }

  /**
   * Can also be called directly on a root inflated elsewhere. The root must be a ConstraintLayout,
   * but that cast is reached only after all lookups succeed, so a wrong root type with every id
   * present throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityMyExtendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup break out to one shared error path, with id
    // still holding the id that was just tried.
    missingId: {
      id = R.id.add;
      // findChildViewById searches below rootView and casts the match to the variable's type, so a
      // view with the right id but an incompatible class fails with ClassCastException rather than
      // returning null.
      AppCompatImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.b1;
      TextView b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      TextView b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      TextView b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.clExchangeName;
      LinearLayout clExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (clExchangeName == null) {
        break missingId;
      }

      id = R.id.clRecords;
      ConstraintLayout clRecords = ViewBindings.findChildViewById(rootView, id);
      if (clRecords == null) {
        break missingId;
      }

      id = R.id.co1;
      ConstraintLayout co1 = ViewBindings.findChildViewById(rootView, id);
      if (co1 == null) {
        break missingId;
      }

      id = R.id.co5;
      ConstraintLayout co5 = ViewBindings.findChildViewById(rootView, id);
      if (co5 == null) {
        break missingId;
      }

      id = R.id.co6;
      ConstraintLayout co6 = ViewBindings.findChildViewById(rootView, id);
      if (co6 == null) {
        break missingId;
      }

      id = R.id.co7;
      ConstraintLayout co7 = ViewBindings.findChildViewById(rootView, id);
      if (co7 == null) {
        break missingId;
      }

      id = R.id.dtvMax;
      ShapeTextView dtvMax = ViewBindings.findChildViewById(rootView, id);
      if (dtvMax == null) {
        break missingId;
      }

      id = R.id.etNum;
      AppCompatTextView etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.fz;
      TextView fz = ViewBindings.findChildViewById(rootView, id);
      if (fz == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.im22;
      ImageView im22 = ViewBindings.findChildViewById(rootView, id);
      if (im22 == null) {
        break missingId;
      }

      // Here the id is iv_avatar while the local and the field are ivAvatar; on failure the
      // underscore form is the one reported.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_border;
      ShapeableImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      ConstraintLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.minus;
      AppCompatImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.rs1;
      TextView rs1 = ViewBindings.findChildViewById(rootView, id);
      if (rs1 == null) {
        break missingId;
      }

      id = R.id.rs2;
      TextView rs2 = ViewBindings.findChildViewById(rootView, id);
      if (rs2 == null) {
        break missingId;
      }

      id = R.id.rs3;
      TextView rs3 = ViewBindings.findChildViewById(rootView, id);
      if (rs3 == null) {
        break missingId;
      }

      id = R.id.rsNum1;
      TextView rsNum1 = ViewBindings.findChildViewById(rootView, id);
      if (rsNum1 == null) {
        break missingId;
      }

      id = R.id.rsNum2;
      TextView rsNum2 = ViewBindings.findChildViewById(rootView, id);
      if (rsNum2 == null) {
        break missingId;
      }

      id = R.id.rsNum3;
      TextView rsNum3 = ViewBindings.findChildViewById(rootView, id);
      if (rsNum3 == null) {
        break missingId;
      }

      id = R.id.signList;
      RecyclerView signList = ViewBindings.findChildViewById(rootView, id);
      if (signList == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t11;
      TextView t11 = ViewBindings.findChildViewById(rootView, id);
      if (t11 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Once a lookup fails, the later ones never run. When several ids are absent, only the first
      // in this order is reported, and fixing it can reveal the next.
      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ttvImg;
      TagTextView ttvImg = ViewBindings.findChildViewById(rootView, id);
      if (ttvImg == null) {
        break missingId;
      }

      id = R.id.tvCurrentRecords;
      TextView tvCurrentRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRecords == null) {
        break missingId;
      }

      id = R.id.tvCurrentRecordsTitle;
      TextView tvCurrentRecordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRecordsTitle == null) {
        break missingId;
      }

      id = R.id.tvExchangeScore3;
      TextView tvExchangeScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeScore3 == null) {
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

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIdNum;
      TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tvRecords;
      TextView tvRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvRecords == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTg;
      TextView tvTg = ViewBindings.findChildViewById(rootView, id);
      if (tvTg == null) {
        break missingId;
      }

      id = R.id.zy;
      TextView zy = ViewBindings.findChildViewById(rootView, id);
      if (zy == null) {
        break missingId;
      }

      id = R.id.zy1;
      TextView zy1 = ViewBindings.findChildViewById(rootView, id);
      if (zy1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the arguments are positional and
      // must stay in the constructor's order.
      return new ActivityMyExtendBinding((ConstraintLayout) rootView, add, b1, b2, b3,
          clExchangeName, clRecords, co1, co5, co6, co7, dtvMax, etNum, fz, group, guideline, im22,
          ivAvatar, ivBorder, ivGift, ll, llAvatar, minus, name, num1, num2, num3, rs1, rs2, rs3,
          rsNum1, rsNum2, rsNum3, signList, t1, t11, t2, t3, t5, time, title, ttvImg,
          tvCurrentRecords, tvCurrentRecordsTitle, tvExchangeScore3, tvGiftName, tvGiftName2, tvId,
          tvIdNum, tvPeople, tvRecords, tvSure, tvTg, zy, zy1);
    }
    // getResourceName yields the full "package:type/entry" form. For example, if only tvSure is
    // absent, every lookup through tvRecords succeeds, id is left at R.id.tvSure, and the message
    // ends with ":id/tvSure".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and nothing here catches it, so it reaches whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
