/*
 * Binds the views of layout R.layout.pop_user_information2, whose root is a ConstraintLayout, to
 * typed fields: two ShapeableImageViews, a LinearLayoutCompat and five TextViews. Both inflate
 * overloads lead into bind. bind checks all eight ids in order and builds the binding only when
 * every one is present.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class PopUserInformation2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * header and ivXk are typed as the Material ShapeableImageView. A plain ImageView under either
   * id fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final ShapeableImageView ivXk;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSilence;

  private PopUserInformation2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView header, @NonNull ShapeableImageView ivXk,
      @NonNull LinearLayoutCompat ll, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvReport, @NonNull TextView tvSign, @NonNull TextView tvSilence) {
    this.rootView = rootView;
    this.header = header;
    this.ivXk = ivXk;
    this.ll = ll;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvSign = tvSign;
    this.tvSilence = tvSilence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserInformation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent but is told not to attach, so layout params come from the parent
   * without adding the view. Attaching is then done by addView only when requested, which requires
   * a non-null parent.
   */
  @NonNull
  public static PopUserInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_user_information2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids mix snake_case, such as tv_id, with camelCase, such as tvReport, while the field names
   * are all camelCase. It is the id constant, not the field name, that must match the layout.
   */
  @NonNull
  public static PopUserInformation2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_xk;
      ShapeableImageView ivXk = ViewBindings.findChildViewById(rootView, id);
      if (ivXk == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvSilence;
      TextView tvSilence = ViewBindings.findChildViewById(rootView, id);
      if (tvSilence == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups, so a root that is not a ConstraintLayout
      // fails only once every child has been found.
      return new PopUserInformation2Binding((ConstraintLayout) rootView, header, ivXk, ll, tvId,
          tvName, tvReport, tvSign, tvSilence);
    }
    // For example, with header, iv_xk and ll present but tv_id missing, the exception names
    // tv_id's resource and none of the later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
