/*
 * Gives typed access to the views of the activity_privacy_set layout: eight SwitchButtons, their
 * TextViews, two plain View lines and a StatusBarView. Either inflate method builds the layout and
 * passes its root to bind, or a caller may call bind on a view tree it already has. bind finds
 * each child by id in a fixed order and throws as soon as one is absent. It calls the private
 * constructor only after all 26 lookups succeed, so a finished instance never holds a null view.
 * The root ConstraintLayout is exposed both through getRoot and through the main field.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SwitchButton;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

/**
 * Every field is final and set only in the private constructor, and only bind calls that
 * constructor, so an instance cannot change after it is built.
 */
public final class ActivityPrivacySetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and as main, so the two always
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton btCameraAuthority;

  @NonNull
  public final SwitchButton btGiftNotice;

  @NonNull
  public final SwitchButton btMicAuthority;

  @NonNull
  public final SwitchButton btNoFollow;

  @NonNull
  public final SwitchButton btNoticeAuthority;

  @NonNull
  public final SwitchButton btOnlineState;

  @NonNull
  public final SwitchButton btRecommend;

  @NonNull
  public final SwitchButton btRoomPrivacy;

  /**
   * line and line1 are typed as plain View, so bind checks only that a view with each id exists,
   * not what class it is.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * Not found by id: bind casts the root itself into this field, so main is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * bind assigns a generic lookup result to this type, so a view with id title that is not a
   * StatusBarView makes bind throw ClassCastException.
   */
  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvAuthorityTitle;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvCameraAuthority;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvGiftNotice;

  @NonNull
  public final TextView tvMicAuthority;

  @NonNull
  public final TextView tvNoFollow;

  @NonNull
  public final TextView tvNoFollowTitle;

  @NonNull
  public final TextView tvNoticeAuthority;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvRoomDesc;

  @NonNull
  public final TextView tvRoomPrivacy;

  @NonNull
  public final TextView tvRoomSetTitle;

  /**
   * Only stores its arguments. Same-typed parameters such as the SwitchButtons or the fifteen
   * TextViews can be swapped without a compile error, so their order must match the argument list
   * at the end of bind.
   */
  private ActivityPrivacySetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton btCameraAuthority, @NonNull SwitchButton btGiftNotice,
      @NonNull SwitchButton btMicAuthority, @NonNull SwitchButton btNoFollow,
      @NonNull SwitchButton btNoticeAuthority, @NonNull SwitchButton btOnlineState,
      @NonNull SwitchButton btRecommend, @NonNull SwitchButton btRoomPrivacy, @NonNull View line,
      @NonNull View line1, @NonNull ConstraintLayout main, @NonNull StatusBarView title,
      @NonNull TextView tvAuthorityTitle, @NonNull TextView tvBlackList,
      @NonNull TextView tvCameraAuthority, @NonNull TextView tvGiftDesc,
      @NonNull TextView tvGiftNotice, @NonNull TextView tvMicAuthority, @NonNull TextView tvNoFollow,
      @NonNull TextView tvNoFollowTitle, @NonNull TextView tvNoticeAuthority,
      @NonNull TextView tvOnlineState, @NonNull TextView tvRecommend,
      @NonNull TextView tvRecommendTitle, @NonNull TextView tvRoomDesc,
      @NonNull TextView tvRoomPrivacy, @NonNull TextView tvRoomSetTitle) {
    this.rootView = rootView;
    this.btCameraAuthority = btCameraAuthority;
    this.btGiftNotice = btGiftNotice;
    this.btMicAuthority = btMicAuthority;
    this.btNoFollow = btNoFollow;
    this.btNoticeAuthority = btNoticeAuthority;
    this.btOnlineState = btOnlineState;
    this.btRecommend = btRecommend;
    this.btRoomPrivacy = btRoomPrivacy;
    this.line = line;
    this.line1 = line1;
    this.main = main;
    this.title = title;
    this.tvAuthorityTitle = tvAuthorityTitle;
    this.tvBlackList = tvBlackList;
    this.tvCameraAuthority = tvCameraAuthority;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftNotice = tvGiftNotice;
    this.tvMicAuthority = tvMicAuthority;
    this.tvNoFollow = tvNoFollow;
    this.tvNoFollowTitle = tvNoFollowTitle;
    this.tvNoticeAuthority = tvNoticeAuthority;
    this.tvOnlineState = tvOnlineState;
    this.tvRecommend = tvRecommend;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvRoomDesc = tvRoomDesc;
    this.tvRoomPrivacy = tvRoomPrivacy;
    this.tvRoomSetTitle = tvRoomSetTitle;
  }

  /**
   * The narrower ConstraintLayout return type lets callers use ConstraintLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching: a non-null parent still lets the inflater build
    // layout parameters for the root, and the attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_privacy_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing, the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Needs a root that is a ConstraintLayout and contains every required id. An absent id ends in a
   * NullPointerException naming it. A root of another class reaches the cast into main only after
   * the first ten lookups succeed.
   */
  @NonNull
  public static ActivityPrivacySetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each step sets id before searching, so when a break leaves this block, id holds the id that
    // was not found. For example, if bt_gift_notice and tv_black_list are both absent, the
    // sequence stops at bt_gift_notice and reports only that id.
    missingId: {
      id = R.id.bt_camera_authority;
      // Searches the views below rootView, not rootView itself, and returns null when none of them
      // carries the id.
      SwitchButton btCameraAuthority = ViewBindings.findChildViewById(rootView, id);
      if (btCameraAuthority == null) {
        break missingId;
      }

      id = R.id.bt_gift_notice;
      SwitchButton btGiftNotice = ViewBindings.findChildViewById(rootView, id);
      if (btGiftNotice == null) {
        break missingId;
      }

      id = R.id.bt_mic_authority;
      SwitchButton btMicAuthority = ViewBindings.findChildViewById(rootView, id);
      if (btMicAuthority == null) {
        break missingId;
      }

      id = R.id.bt_no_follow;
      SwitchButton btNoFollow = ViewBindings.findChildViewById(rootView, id);
      if (btNoFollow == null) {
        break missingId;
      }

      id = R.id.bt_notice_authority;
      SwitchButton btNoticeAuthority = ViewBindings.findChildViewById(rootView, id);
      if (btNoticeAuthority == null) {
        break missingId;
      }

      id = R.id.bt_online_state;
      SwitchButton btOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (btOnlineState == null) {
        break missingId;
      }

      id = R.id.bt_recommend;
      SwitchButton btRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btRecommend == null) {
        break missingId;
      }

      id = R.id.bt_room_privacy;
      SwitchButton btRoomPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btRoomPrivacy == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The root is cast here rather than searched, because findChildViewById looks only below the
      // root. This cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_authority_title;
      TextView tvAuthorityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorityTitle == null) {
        break missingId;
      }

      id = R.id.tv_black_list;
      TextView tvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = R.id.tv_camera_authority;
      TextView tvCameraAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraAuthority == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_notice;
      TextView tvGiftNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNotice == null) {
        break missingId;
      }

      id = R.id.tv_mic_authority;
      TextView tvMicAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tvMicAuthority == null) {
        break missingId;
      }

      id = R.id.tv_no_follow;
      TextView tvNoFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFollow == null) {
        break missingId;
      }

      id = R.id.tv_no_follow_title;
      TextView tvNoFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFollowTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice_authority;
      TextView tvNoticeAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeAuthority == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_desc;
      TextView tvRoomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomDesc == null) {
        break missingId;
      }

      id = R.id.tv_room_privacy;
      TextView tvRoomPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_room_set_title;
      TextView tvRoomSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSetTitle == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The root is cast again for the first argument,
      // which is the same object as main.
      return new ActivityPrivacySetBinding((ConstraintLayout) rootView, btCameraAuthority,
          btGiftNotice, btMicAuthority, btNoFollow, btNoticeAuthority, btOnlineState, btRecommend,
          btRoomPrivacy, line, line1, main, title, tvAuthorityTitle, tvBlackList, tvCameraAuthority,
          tvGiftDesc, tvGiftNotice, tvMicAuthority, tvNoFollow, tvNoFollowTitle, tvNoticeAuthority,
          tvOnlineState, tvRecommend, tvRecommendTitle, tvRoomDesc, tvRoomPrivacy, tvRoomSetTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, ending in id/tv_room_desc for that view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails here, when bind runs, rather than leaving a null field to fail
    // on some later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
