/*
 * Binds the activity_edit_user_info layout, exposing thirteen child views of its LinearLayout
 * root: ten TextViews, plus an ImageSelectView, a StatusBarView and an ImageView. Inflation goes
 * through one of the inflate methods to bind, or a caller passes an existing view tree to bind
 * directly. bind resolves the thirteen ids in declaration order and either builds the instance or
 * throws for the first id not found, so one call never reports more than one missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsafen.widget.ImageSelectView;
import uxz.bou.app.widght.StatusBarView;

import uxz.bou.app.R;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fzlh;

  @NonNull
  public final ImageSelectView imgView;

  @NonNull
  public final TextView level;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvBeauty;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayDesc;

  @NonNull
  public final TextView tvId;

  /**
   * Typed as ImageView despite the tv prefix; bind looks it up under R.id.tv_level.
   */
  @NonNull
  public final ImageView tvLevel;

  @NonNull
  public final TextView tvNameDesc;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSing;

  @NonNull
  public final TextView tvSingDesc;

  /**
   * Private; bind passes each of the thirteen views only after a non-null check, so a constructed
   * binding has no null fields.
   */
  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView fzlh,
      @NonNull ImageSelectView imgView, @NonNull TextView level, @NonNull StatusBarView title,
      @NonNull TextView tvBeauty, @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayDesc,
      @NonNull TextView tvId, @NonNull ImageView tvLevel, @NonNull TextView tvNameDesc,
      @NonNull TextView tvNickName, @NonNull TextView tvSing, @NonNull TextView tvSingDesc) {
    this.rootView = rootView;
    this.fzlh = fzlh;
    this.imgView = imgView;
    this.level = level;
    this.title = title;
    this.tvBeauty = tvBeauty;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayDesc = tvBirthdayDesc;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvNameDesc = tvNameDesc;
    this.tvNickName = tvNickName;
    this.tvSing = tvSing;
    this.tvSingDesc = tvSingDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns the layout root rather than parent, which bind
    // requires; parent, when given, still shapes the root's LayoutParams before the manual addView
    // below.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order of the fields. Example: with tvBirthday absent, fzlh through
    // tvBeauty are found, the break leaves id at R.id.tvBirthday, and the seven lookups after it
    // never run.
    missingId: {
      id = R.id.fzlh;
      TextView fzlh = ViewBindings.findChildViewById(rootView, id);
      if (fzlh == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageSelectView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBeauty;
      TextView tvBeauty = ViewBindings.findChildViewById(rootView, id);
      if (tvBeauty == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvBirthdayDesc;
      TextView tvBirthdayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayDesc == null) {
        break missingId;
      }

      // Resource ids mix naming styles (tv_id beside tvBirthday); each lookup needs the exact id
      // name from the layout, which is not always the field name.
      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_level;
      ImageView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name_desc;
      TextView tvNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDesc == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sing;
      TextView tvSing = ViewBindings.findChildViewById(rootView, id);
      if (tvSing == null) {
        break missingId;
      }

      id = R.id.tvSingDesc;
      TextView tvSingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSingDesc == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityEditUserInfoBinding((LinearLayout) rootView, fzlh, imgView, level, title,
          tvBeauty, tvBirthday, tvBirthdayDesc, tvId, tvLevel, tvNameDesc, tvNickName, tvSing,
          tvSingDesc);
    }
    // getResourceName maps the id back to a package:id/entry string, so the message names the
    // entry, for example one ending in id/tvBirthday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
