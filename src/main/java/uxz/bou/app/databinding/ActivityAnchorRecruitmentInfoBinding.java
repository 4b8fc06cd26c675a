/*
 * Inflates one screen layout and resolves its child views by id into final fields, so callers get
 * typed references without their own lookups. Both inflate overloads funnel into bind, which looks
 * each view up in a fixed order and builds the object only when every lookup succeeds. When any
 * view is absent, bind stops at the first one and throws with that view's resource name. The root
 * ConstraintLayout is never looked up: it is the inflated view itself, exposed both as main and
 * through getRoot.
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

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

/**
 * Holds one public final reference per bound view, and rootView for getRoot; the object carries no
 * other state and never reloads a view after bind.
 */
public final class ActivityAnchorRecruitmentInfoBinding implements ViewBinding {
  /**
   * Same object as main, because bind passes the cast rootView into both constructor slots.
   */
  private final ConstraintLayout rootView;

  public final EditText etAddress;

  public final EditText etGroup;

  public final EditText etQq;

  public final RecyclerView guildList;

  public final ShapeableImageView ivCameraBack;

  public final ShapeableImageView ivCameraFront;

  public final ShapeableImageView ivTemp;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the layout's outermost
   * view and not a child.
   */
  public final ConstraintLayout main;

  public final StatusBarView title;

  public final TextView tvAddress;

  public final TextView tvAuditing;

  public final TextView tvBack;

  public final TextView tvBaseInfo;

  public final TextView tvCardTitle;

  public final TextView tvFront;

  public final TextView tvGroup;

  /**
   * An EditText despite the tv prefix, as are tvName and tvPhone, so these accept input; the other
   * tv fields are plain TextViews.
   */
  public final EditText tvIdCard;

  public final TextView tvIdCardDesc;

  public final TextView tvInfoTitle;

  public final TextView tvLiveInfo;

  public final EditText tvName;

  public final TextView tvNameDesc;

  public final TextView tvNext;

  public final EditText tvPhone;

  public final TextView tvPhoneDesc;

  public final TextView tvPre;

  public final TextView tvQq;

  public final TextView tvSexDesc;

  public final TextView tvSexMan;

  public final TextView tvSexWoman;

  public final TextView tvTip;

  public final View viewTop;

  /**
   * Private, and its only caller is bind after every lookup has returned non-null. So no field of
   * a returned binding is null.
   */
  private ActivityAnchorRecruitmentInfoBinding(ConstraintLayout rootView, EditText etAddress,
      EditText etGroup, EditText etQq, RecyclerView guildList, ShapeableImageView ivCameraBack,
      ShapeableImageView ivCameraFront, ShapeableImageView ivTemp, ConstraintLayout main,
      StatusBarView title, TextView tvAddress, TextView tvAuditing, TextView tvBack,
      TextView tvBaseInfo, TextView tvCardTitle, TextView tvFront, TextView tvGroup, EditText tvIdCard,
      TextView tvIdCardDesc, TextView tvInfoTitle, TextView tvLiveInfo, EditText tvName,
      TextView tvNameDesc, TextView tvNext, EditText tvPhone, TextView tvPhoneDesc, TextView tvPre,
      TextView tvQq, TextView tvSexDesc, TextView tvSexMan, TextView tvSexWoman, TextView tvTip,
      View viewTop) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etGroup = etGroup;
    this.etQq = etQq;
    this.guildList = guildList;
    this.ivCameraBack = ivCameraBack;
    this.ivCameraFront = ivCameraFront;
    this.ivTemp = ivTemp;
    this.main = main;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAuditing = tvAuditing;
    this.tvBack = tvBack;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCardTitle = tvCardTitle;
    this.tvFront = tvFront;
    this.tvGroup = tvGroup;
    this.tvIdCard = tvIdCard;
    this.tvIdCardDesc = tvIdCardDesc;
    this.tvInfoTitle = tvInfoTitle;
    this.tvLiveInfo = tvLiveInfo;
    this.tvName = tvName;
    this.tvNameDesc = tvNameDesc;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvPre = tvPre;
    this.tvQq = tvQq;
    this.tvSexDesc = tvSexDesc;
    this.tvSexMan = tvSexMan;
    this.tvSexWoman = tvSexWoman;
    this.tvTip = tvTip;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same ConstraintLayout as main, which is what a caller adds to the screen or a
   * container.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a parent and stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityAnchorRecruitmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorRecruitmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach false, so the inflater can use it to build
    // layout params for the root. Adding the view happens only in the next step, and only on
    // request.
    View root = inflater.inflate(R.layout.activity_anchor_recruitment_info, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since otherwise addView is called
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. A layout lacking a required view therefore
    // throws here even after it has been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child under rootView, in the order the fields are declared, and
   * returns a fully populated binding. If a lookup finds nothing it throws NullPointerException
   * naming that id, and a root that is not a ConstraintLayout throws ClassCastException at the
   * cast.
   */
  @NonNull
  public static ActivityAnchorRecruitmentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A break jumps past the return to the throw, leaving id at the lookup that failed. Only the
    // first missing view in order gets reported: with both et_address and tv_tip absent, the
    // message names et_address.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_group;
      EditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.et_qq;
      EditText etQq = ViewBindings.findChildViewById(rootView, id);
      if (etQq == null) {
        break missingId;
      }

      id = R.id.guildList;
      RecyclerView guildList = ViewBindings.findChildViewById(rootView, id);
      if (guildList == null) {
        break missingId;
      }

      id = R.id.iv_camera_back;
      ShapeableImageView ivCameraBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraBack == null) {
        break missingId;
      }

      id = R.id.iv_camera_front;
      ShapeableImageView ivCameraFront = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraFront == null) {
        break missingId;
      }

      id = R.id.iv_temp;
      ShapeableImageView ivTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivTemp == null) {
        break missingId;
      }

      // Cast with no lookup and no id change, so a wrong root type surfaces here as
      // ClassCastException. A missing et_address, et_group, et_qq, guildList, iv_camera_back,
      // iv_camera_front or iv_temp is reported first because those are checked earlier.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_auditing;
      TextView tvAuditing = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditing == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      TextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_front;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      EditText tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_id_card_desc;
      TextView tvIdCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_info;
      TextView tvLiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_desc;
      TextView tvNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_desc;
      TextView tvPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_sex_desc;
      TextView tvSexDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSexDesc == null) {
        break missingId;
      }

      id = R.id.tv_sex_man;
      TextView tvSexMan = ViewBindings.findChildViewById(rootView, id);
      if (tvSexMan == null) {
        break missingId;
      }

      id = R.id.tv_sex_woman;
      TextView tvSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvSexWoman == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all lookups passed; the root is cast again here and is the same object
      // already held in main.
      return new ActivityAnchorRecruitmentInfoBinding((ConstraintLayout) rootView, etAddress,
          etGroup, etQq, guildList, ivCameraBack, ivCameraFront, ivTemp, main, title, tvAddress,
          tvAuditing, tvBack, tvBaseInfo, tvCardTitle, tvFront, tvGroup, tvIdCard, tvIdCardDesc,
          tvInfoTitle, tvLiveInfo, tvName, tvNameDesc, tvNext, tvPhone, tvPhoneDesc, tvPre, tvQq,
          tvSexDesc, tvSexMan, tvSexWoman, tvTip, viewTop);
    }
    // Turns the numeric id left by the failed lookup into a readable name of the form
    // package:id/entry. A missing tv_group, for example, gives a message ending in id/tv_group.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
