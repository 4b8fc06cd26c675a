/*
 * Holds typed references to the views of the activity_special_set layout, so callers reach them as
 * fields instead of looking them up by id. A caller either inflates the layout through one of the
 * two inflate overloads, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent, so a built instance has every field non-null. The children form six parallel groups
 * (All, Car, Gift, Join, Who, Words), and each group has one ImageView, one ConstraintLayout and
 * two TextViews.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so one
 * binding stays tied to one view tree for its whole lifetime.
 */
public final class ActivitySpecialSetBinding implements ViewBinding {
  /**
   * The root of this binding's hierarchy and the view returned by {@link #getRoot()}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btAll;

  @NonNull
  public final ImageView btCar;

  @NonNull
  public final ImageView btGift;

  @NonNull
  public final ImageView btJoin;

  @NonNull
  public final ImageView btWho;

  @NonNull
  public final ImageView btWords;

  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final ConstraintLayout llCar;

  @NonNull
  public final ConstraintLayout llGift;

  @NonNull
  public final ConstraintLayout llJoin;

  @NonNull
  public final ConstraintLayout llWho;

  @NonNull
  public final ConstraintLayout llWords;

  /**
   * main is the root itself, not a child. bind fills it from the same view as rootView, so main
   * and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAll1;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCar1;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGift1;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoin1;

  @NonNull
  public final TextView tvWho;

  @NonNull
  public final TextView tvWho1;

  @NonNull
  public final TextView tvWords;

  @NonNull
  public final TextView tvWords1;

  /**
   * Private, so bind is the only way to build an instance. It only stores views that bind has
   * already checked and does no lookups of its own.
   */
  private ActivitySpecialSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btAll,
      @NonNull ImageView btCar, @NonNull ImageView btGift, @NonNull ImageView btJoin,
      @NonNull ImageView btWho, @NonNull ImageView btWords, @NonNull ConstraintLayout llAll,
      @NonNull ConstraintLayout llCar, @NonNull ConstraintLayout llGift,
      @NonNull ConstraintLayout llJoin, @NonNull ConstraintLayout llWho,
      @NonNull ConstraintLayout llWords, @NonNull ConstraintLayout main,
      @NonNull StatusBarView title, @NonNull TextView tvAll, @NonNull TextView tvAll1,
      @NonNull TextView tvCar, @NonNull TextView tvCar1, @NonNull TextView tvGift,
      @NonNull TextView tvGift1, @NonNull TextView tvJoin, @NonNull TextView tvJoin1,
      @NonNull TextView tvWho, @NonNull TextView tvWho1, @NonNull TextView tvWords,
      @NonNull TextView tvWords1) {
    this.rootView = rootView;
    this.btAll = btAll;
    this.btCar = btCar;
    this.btGift = btGift;
    this.btJoin = btJoin;
    this.btWho = btWho;
    this.btWords = btWords;
    this.llAll = llAll;
    this.llCar = llCar;
    this.llGift = llGift;
    this.llJoin = llJoin;
    this.llWho = llWho;
    this.llWords = llWords;
    this.main = main;
    this.title = title;
    this.tvAll = tvAll;
    this.tvAll1 = tvAll1;
    this.tvCar = tvCar;
    this.tvCar1 = tvCar1;
    this.tvGift = tvGift;
    this.tvGift1 = tvGift1;
    this.tvJoin = tvJoin;
    this.tvJoin1 = tvJoin1;
    this.tvWho = tvWho;
    this.tvWho1 = tvWho1;
    this.tvWords = tvWords;
    this.tvWords1 = tvWords1;
  }

  /**
   * Returns the exact ConstraintLayout that bind was given, which is the top of the bound view
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params from the XML are ignored, and nothing is
   * attached.
   */
  @NonNull
  public static ActivitySpecialSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it.
   */
  @NonNull
  public static ActivitySpecialSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // always deferred here and done by the addView below.
    View root = inflater.inflate(R.layout.activity_special_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check the ids. bind does, and it throws if the layout lacks any of
    // them.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts throw ClassCastException. A lookup that
   * returns null breaks out of the labeled block while id still holds that child's id.
   */
  @NonNull
  public static ActivitySpecialSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // The labeled block gives one shared failure path. Any break skips the return and falls
    // through to the throw below, and id is definitely assigned because it is set before every
    // break.
    missingId: {
      id = R.id.bt_all;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches.
      ImageView btAll = ViewBindings.findChildViewById(rootView, id);
      if (btAll == null) {
        break missingId;
      }

      id = R.id.bt_car;
      ImageView btCar = ViewBindings.findChildViewById(rootView, id);
      if (btCar == null) {
        break missingId;
      }

      id = R.id.bt_gift;
      ImageView btGift = ViewBindings.findChildViewById(rootView, id);
      if (btGift == null) {
        break missingId;
      }

      id = R.id.bt_join;
      ImageView btJoin = ViewBindings.findChildViewById(rootView, id);
      if (btJoin == null) {
        break missingId;
      }

      id = R.id.bt_who;
      ImageView btWho = ViewBindings.findChildViewById(rootView, id);
      if (btWho == null) {
        break missingId;
      }

      id = R.id.bt_words;
      ImageView btWords = ViewBindings.findChildViewById(rootView, id);
      if (btWords == null) {
        break missingId;
      }

      id = R.id.llAll;
      ConstraintLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llCar;
      ConstraintLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.llGift;
      ConstraintLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llJoin;
      ConstraintLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.llWho;
      ConstraintLayout llWho = ViewBindings.findChildViewById(rootView, id);
      if (llWho == null) {
        break missingId;
      }

      id = R.id.llWords;
      ConstraintLayout llWords = ViewBindings.findChildViewById(rootView, id);
      if (llWords == null) {
        break missingId;
      }

      // The root needs no lookup and is cast here for the main field. A root of the wrong type
      // fails at this point with ClassCastException, after the twelve lookups above have already
      // succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all1;
      TextView tvAll1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAll1 == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_car1;
      TextView tvCar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCar1 == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift1;
      TextView tvGift1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift1 == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_join1;
      TextView tvJoin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin1 == null) {
        break missingId;
      }

      id = R.id.tv_who;
      TextView tvWho = ViewBindings.findChildViewById(rootView, id);
      if (tvWho == null) {
        break missingId;
      }

      id = R.id.tv_who1;
      TextView tvWho1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWho1 == null) {
        break missingId;
      }

      id = R.id.tv_words;
      TextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      id = R.id.tv_words1;
      TextView tvWords1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWords1 == null) {
        break missingId;
      }

      // Reached only when all 25 child lookups succeeded. rootView is cast again for the private
      // root field, which gives the same object as main.
      return new ActivitySpecialSetBinding((ConstraintLayout) rootView, btAll, btCar, btGift,
          btJoin, btWho, btWords, llAll, llCar, llGift, llJoin, llWho, llWords, main, title,
          tvAll, tvAll1, tvCar, tvCar1, tvGift, tvGift1, tvJoin, tvJoin1, tvWho, tvWho1, tvWords,
          tvWords1);
    }
    // Example: if tv_car1 is absent, id still holds R.id.tv_car1 after the break, and
    // getResourceName turns it into its full package:id/tv_car1 name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a partly bound instance. Because
    // the lookups stop at the first missing view, only that one is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
