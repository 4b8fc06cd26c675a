/*
 * Gives typed access to the views of the activity_real_name_authentication layout: two EditTexts,
 * two plain View lines, a StatusBarView and three TextViews. The root ConstraintLayout is exposed
 * as main and through getRoot. inflate builds the tree and calls bind, which finds each child in a
 * fixed order and reaches the private constructor only when all eight lookups succeed. Each
 * EditText field holds the view inside the inflated tree, so reading it shows whatever is typed
 * into it at that moment.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns a lookup typed as EditText to this field, so a view of another class at et_card
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument list at the end of bind. Swapping same-typed
   * arguments, such as line and line1, etCard and etName, or the three TextViews, would still
   * compile but store views in the wrong fields.
   */
  private ActivityRealNameAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCard, @NonNull EditText etName, @NonNull View line, @NonNull View line1,
      @NonNull ConstraintLayout main, @NonNull StatusBarView title, @NonNull TextView tvDesc,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCard = etCard;
    this.etName = etName;
    this.line = line;
    this.line1 = line1;
    this.main = main;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed; at this step the parent, if any, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_real_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      // Reached after the four lookups above. The root is cast rather than searched, because
      // findChildViewById looks only below the root and would not return it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityRealNameAuthenticationBinding((ConstraintLayout) rootView, etCard, etName,
          line, line1, main, title, tvDesc, tvSure, tvTitle);
    }
    // For example, with et_card and et_name present but line absent, id is R.id.line here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
