/*
 * Binds the activity_add_emoji-style pattern to the activity_anchor_card layout, whose root is a
 * NestedScrollView, with twenty-two typed child fields. inflate creates the tree and passes its
 * root to bind. bind finds each child by id in a fixed order and stops at the first absent one
 * with a NullPointerException naming it. Otherwise it builds the object through the private
 * constructor. No public field holds the root, so the scroll view is reachable only through
 * getRoot.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityAnchorCardBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is never looked up by id, only cast at the end of
   * bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView address;

  /**
   * The EditText fields hold the live widgets, so reading their text gives whatever is entered at
   * that moment, not a value captured at bind time.
   */
  @NonNull
  public final EditText etAli;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etCardName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuditing;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvCTitle;

  @NonNull
  public final TextView tvIdCardDesc;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvLiveInfo;

  @NonNull
  public final TextView tvNameDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPhoneDesc;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final View viewTop;

  /**
   * All arguments are non-null because bind calls this only after every lookup has succeeded; the
   * constructor itself does no checking.
   */
  private ActivityAnchorCardBinding(@NonNull NestedScrollView rootView, @NonNull TextView address,
      @NonNull EditText etAli, @NonNull EditText etBank, @NonNull EditText etCard,
      @NonNull EditText etCardName, @NonNull EditText etName, @NonNull StatusBarView title,
      @NonNull TextView tvAddress, @NonNull TextView tvAuditing, @NonNull TextView tvBank,
      @NonNull TextView tvBaseInfo, @NonNull TextView tvCTitle, @NonNull TextView tvIdCardDesc,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvLiveInfo, @NonNull TextView tvNameDesc,
      @NonNull TextView tvNext, @NonNull TextView tvOther, @NonNull TextView tvPhoneDesc,
      @NonNull TextView tvPre, @NonNull TextView tvQq, @NonNull View viewTop) {
    this.rootView = rootView;
    this.address = address;
    this.etAli = etAli;
    this.etBank = etBank;
    this.etCard = etCard;
    this.etCardName = etCardName;
    this.etName = etName;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAuditing = tvAuditing;
    this.tvBank = tvBank;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCTitle = tvCTitle;
    this.tvIdCardDesc = tvIdCardDesc;
    this.tvInfoTitle = tvInfoTitle;
    this.tvLiveInfo = tvLiveInfo;
    this.tvNameDesc = tvNameDesc;
    this.tvNext = tvNext;
    this.tvOther = tvOther;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvPre = tvPre;
    this.tvQq = tvQq;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated NestedScrollView, which bind must
    // receive; a given parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_anchor_card, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but it must be non-null when attachToParent is true,
      // or this throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attachment, so if it throws, the inflated root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Setting id before each lookup is what lets the single exit below name the missing view. The
    // order only matters for which id is reported when several views are absent.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the descendants of rootView and does not match rootView itself.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.et_ali;
      EditText etAli = ViewBindings.findChildViewById(rootView, id);
      if (etAli == null) {
        break missingId;
      }

      id = R.id.et_bank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_card_name;
      EditText etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.title;
      // title is read as a StatusBarView; an element with this id but another class fails with
      // ClassCastException, not with the missing-view message.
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

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      TextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_c_title;
      TextView tvCTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCTitle == null) {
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

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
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

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, so a layout with another root class passes
      // every lookup and then throws ClassCastException at this point.
      return new ActivityAnchorCardBinding((NestedScrollView) rootView, address, etAli, etBank,
          etCard, etCardName, etName, title, tvAddress, tvAuditing, tvBank, tvBaseInfo, tvCTitle,
          tvIdCardDesc, tvInfoTitle, tvLiveInfo, tvNameDesc, tvNext, tvOther, tvPhoneDesc, tvPre,
          tvQq, viewTop);
    }
    // Worked case: if the first six fields resolve but title is absent, id still holds R.id.title
    // and the message ends with that resource's package:id/title name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException so that bind never returns null, in line with its
    // @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
