/*
 * Inflates the activity_diamond_exchange layout and holds typed references to its views: 22 public
 * fields, one of which, main, is the root itself. Control runs from either inflate overload to
 * bind and then to the private constructor. inflate only builds the view tree, bind finds every
 * required child by id, and the constructor just stores what bind found. bind stops at the first
 * id it cannot find and throws, so any binding it returns has every field filled. The root must be
 * a ConstraintLayout, and nothing changes after construction because all fields are final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityDiamondExchangeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the incoming view to
   * ConstraintLayout, so a root of another type ends in ClassCastException instead of a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView btn;

  @NonNull
  public final ConstraintLayout co;

  @NonNull
  public final TextView dh;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final View ivBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView list;

  /**
   * Same object as rootView: bind takes it from the root cast, not from a child lookup, so it can
   * never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView other;

  @NonNull
  public final DrawableTextView t1;

  @NonNull
  public final DrawableTextView t2;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final DrawableTextView tvDiamond;

  @NonNull
  public final DrawableTextView tvDiamond2;

  @NonNull
  public final AppCompatTextView tvDiamondDescription;

  @NonNull
  public final AppCompatTextView tvDiamondDescription2;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final ShapeTextView tvIdDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewBtn;

  /**
   * Private, so instances come only from bind, which has already rejected any null argument; the
   * constructor does no checks of its own.
   */
  private ActivityDiamondExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView btn,
      @NonNull ConstraintLayout co, @NonNull TextView dh, @NonNull TextView diamond,
      @NonNull TextView gold, @NonNull ShapeableImageView ivAvatar, @NonNull View ivBottom,
      @NonNull ImageView ivTop, @NonNull RecyclerView list, @NonNull ConstraintLayout main,
      @NonNull TextView other, @NonNull DrawableTextView t1, @NonNull DrawableTextView t2,
      @NonNull StatusBarView title, @NonNull DrawableTextView tvDiamond,
      @NonNull DrawableTextView tvDiamond2, @NonNull AppCompatTextView tvDiamondDescription,
      @NonNull AppCompatTextView tvDiamondDescription2, @NonNull TextView tvId,
      @NonNull ShapeTextView tvIdDesc, @NonNull TextView tvName, @NonNull View viewBtn) {
    this.rootView = rootView;
    this.btn = btn;
    this.co = co;
    this.dh = dh;
    this.diamond = diamond;
    this.gold = gold;
    this.ivAvatar = ivAvatar;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.list = list;
    this.main = main;
    this.other = other;
    this.t1 = t1;
    this.t2 = t2;
    this.title = title;
    this.tvDiamond = tvDiamond;
    this.tvDiamond2 = tvDiamond2;
    this.tvDiamondDescription = tvDiamondDescription;
    this.tvDiamondDescription2 = tvDiamondDescription2;
    this.tvId = tvId;
    this.tvIdDesc = tvIdDesc;
    this.tvName = tvName;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container from which to create the root's
   * layout parameters; the three-argument form is needed when the destination container is known.
   */
  @NonNull
  public static ActivityDiamondExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // rather than the new root, and bind needs the layout's own root view; a given parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_diamond_exchange, parent, false);
    // Attaching needs a parent: with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout, not only one made by inflate. A child found
   * under the right id but of a different class than the local it is assigned to fails with
   * ClassCastException, since findChildViewById returns a generic type that is cast at each
   * assignment.
   */
  @NonNull
  public static ActivityDiamondExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is written before each lookup so that after a break it still names the view that failed.
    // The lookup order decides which id is reported when several are missing: with both btn and co
    // absent, only btn appears in the message.
    missingId: {
      id = R.id.btn;
      ShapeView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.co;
      ConstraintLayout co = ViewBindings.findChildViewById(rootView, id);
      if (co == null) {
        break missingId;
      }

      id = R.id.dh;
      TextView dh = ViewBindings.findChildViewById(rootView, id);
      if (dh == null) {
        break missingId;
      }

      id = R.id.diamond;
      TextView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.gold;
      TextView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      View ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // No lookup here: main is the root view cast to ConstraintLayout, placed in the same order
      // the fields are declared.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.t1;
      DrawableTextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      DrawableTextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      DrawableTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvDiamond2;
      DrawableTextView tvDiamond2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond2 == null) {
        break missingId;
      }

      id = R.id.tvDiamondDescription;
      AppCompatTextView tvDiamondDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondDescription == null) {
        break missingId;
      }

      id = R.id.tvDiamondDescription2;
      AppCompatTextView tvDiamondDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondDescription2 == null) {
        break missingId;
      }

      // Underscored resource ids become camel-case names: tv_id gives tvId, and tv_id_desc below
      // gives tvIdDesc.
      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_desc;
      ShapeTextView tvIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewBtn;
      View viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      // Reached only after all 21 child lookups succeeded; rootView is cast again for the root
      // field, yielding the same object already held in main.
      return new ActivityDiamondExchangeBinding((ConstraintLayout) rootView, btn, co, dh, diamond,
          gold, ivAvatar, ivBottom, ivTop, list, main, other, t1, t2, title, tvDiamond, tvDiamond2,
          tvDiamondDescription, tvDiamondDescription2, tvId, tvIdDesc, tvName, viewBtn);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with a null field, keeps the @NonNull promise
    // on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
