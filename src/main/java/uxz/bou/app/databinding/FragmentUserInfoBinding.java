/*
 * Binds the fragment_user_info layout, a NestedScrollView whose content includes an avatar, a
 * FlowLayout for labels, three RecyclerViews, ConstraintLayout Group and Layer helpers and many
 * text views. inflate builds the tree, and bind resolves all 23 child ids in a fixed order before
 * the private constructor stores them. A caller therefore gets either a fully populated binding or
 * an exception. A missing child raises a NullPointerException naming the first id that failed, and
 * later ids are not checked.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;
import uxz.bou.app.widght.FlowLayout;

public final class FragmentUserInfoBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to NestedScrollView only after every child lookup
   * succeeds.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Group is a ConstraintLayout helper: changing a Group's visibility applies it to the views it
   * references, so groupLive and groupLive2 act on several views at once.
   */
  @NonNull
  public final Group groupLive;

  @NonNull
  public final Group groupLive2;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final FlowLayout labelGroup;

  /**
   * Layer is another ConstraintLayout helper; it is looked up like any child, so the layout must
   * give it the live_layer id.
   */
  @NonNull
  public final Layer liveLayer;

  @NonNull
  public final RecyclerView recCarMedal;

  /**
   * recGift, recMedal and recCarMedal are plain RecyclerViews with no adapter or layout manager
   * set here, so the caller must attach those before any items appear.
   */
  @NonNull
  public final RecyclerView recGift;

  @NonNull
  public final RecyclerView recMedal;

  /**
   * Only the type matters here: lookup fails with ClassCastException if the view under
   * tv_car_empty is not a DrawableTextView.
   */
  @NonNull
  public final DrawableTextView tvCarEmpty;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarWall;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final DrawableTextView tvGiftEmpty;

  /**
   * Bound separately from tvGiftEmpty under its own id tv_gift_empty1; both must exist for bind to
   * succeed.
   */
  @NonNull
  public final DrawableTextView tvGiftEmpty1;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvMedalNumber;

  @NonNull
  public final TextView tvMedalWall;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameEmpty;

  /**
   * Private, so instances come only from bind, which checks that every argument is non-null first.
   */
  private FragmentUserInfoBinding(@NonNull NestedScrollView rootView, @NonNull Group groupLive,
      @NonNull Group groupLive2, @NonNull ShapeableImageView ivAvatar,
      @NonNull FlowLayout labelGroup, @NonNull Layer liveLayer, @NonNull RecyclerView recCarMedal,
      @NonNull RecyclerView recGift, @NonNull RecyclerView recMedal,
      @NonNull DrawableTextView tvCarEmpty, @NonNull TextView tvCarNumber,
      @NonNull TextView tvCarWall, @NonNull TextView tvGift,
      @NonNull DrawableTextView tvGiftEmpty, @NonNull DrawableTextView tvGiftEmpty1,
      @NonNull TextView tvGiftTitle, @NonNull TextView tvInto, @NonNull TextView tvLabel,
      @NonNull TextView tvLive, @NonNull TextView tvLiveState, @NonNull TextView tvMedalNumber,
      @NonNull TextView tvMedalWall, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameEmpty) {
    this.rootView = rootView;
    this.groupLive = groupLive;
    this.groupLive2 = groupLive2;
    this.ivAvatar = ivAvatar;
    this.labelGroup = labelGroup;
    this.liveLayer = liveLayer;
    this.recCarMedal = recCarMedal;
    this.recGift = recGift;
    this.recMedal = recMedal;
    this.tvCarEmpty = tvCarEmpty;
    this.tvCarNumber = tvCarNumber;
    this.tvCarWall = tvCarWall;
    this.tvGift = tvGift;
    this.tvGiftEmpty = tvGiftEmpty;
    this.tvGiftEmpty1 = tvGiftEmpty1;
    this.tvGiftTitle = tvGiftTitle;
    this.tvInto = tvInto;
    this.tvLabel = tvLabel;
    this.tvLive = tvLive;
    this.tvLiveState = tvLiveState;
    this.tvMedalNumber = tvMedalNumber;
    this.tvMedalWall = tvMedalWall;
    this.tvUserName = tvUserName;
    this.tvUserNameEmpty = tvUserNameEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved; use the
    // three-argument form when a parent matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does the attaching and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null the break leaves id on that
    // view; if tv_gift and tv_label are both absent, the message names tv_gift, which is checked
    // first.
    missingId: {
      id = R.id.group_live;
      Group groupLive = ViewBindings.findChildViewById(rootView, id);
      if (groupLive == null) {
        break missingId;
      }

      id = R.id.group_live2;
      Group groupLive2 = ViewBindings.findChildViewById(rootView, id);
      if (groupLive2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.labelGroup;
      // FlowLayout is the app's own view class; this binding only locates it and sets nothing on
      // it.
      FlowLayout labelGroup = ViewBindings.findChildViewById(rootView, id);
      if (labelGroup == null) {
        break missingId;
      }

      id = R.id.live_layer;
      Layer liveLayer = ViewBindings.findChildViewById(rootView, id);
      if (liveLayer == null) {
        break missingId;
      }

      id = R.id.rec_car_medal;
      RecyclerView recCarMedal = ViewBindings.findChildViewById(rootView, id);
      if (recCarMedal == null) {
        break missingId;
      }

      id = R.id.rec_gift;
      RecyclerView recGift = ViewBindings.findChildViewById(rootView, id);
      if (recGift == null) {
        break missingId;
      }

      id = R.id.rec_medal;
      RecyclerView recMedal = ViewBindings.findChildViewById(rootView, id);
      if (recMedal == null) {
        break missingId;
      }

      id = R.id.tv_car_empty;
      DrawableTextView tvCarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCarEmpty == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_wall;
      TextView tvCarWall = ViewBindings.findChildViewById(rootView, id);
      if (tvCarWall == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_empty;
      DrawableTextView tvGiftEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftEmpty == null) {
        break missingId;
      }

      id = R.id.tv_gift_empty1;
      DrawableTextView tvGiftEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftEmpty1 == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_into;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_live_state;
      TextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tv_medal_number;
      TextView tvMedalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalNumber == null) {
        break missingId;
      }

      id = R.id.tv_medal_wall;
      TextView tvMedalWall = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalWall == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name_empty;
      TextView tvUserNameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameEmpty == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; many parameters share the
      // TextView type, so a swapped pair would still compile.
      return new FragmentUserInfoBinding((NestedScrollView) rootView, groupLive, groupLive2,
          ivAvatar, labelGroup, liveLayer, recCarMedal, recGift, recMedal, tvCarEmpty, tvCarNumber,
          tvCarWall, tvGift, tvGiftEmpty, tvGiftEmpty1, tvGiftTitle, tvInto, tvLabel, tvLive,
          tvLiveState, tvMedalNumber, tvMedalWall, tvUserName, tvUserNameEmpty);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception text identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that handle binding failures must catch that
    // type; a missing id never yields a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
