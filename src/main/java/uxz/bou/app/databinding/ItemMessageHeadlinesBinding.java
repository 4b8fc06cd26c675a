/*
 * Binds item_message_headlines: a ConstraintLayout root with two required children, an
 * AppCompatImageView ivIcon and a TextView sysMsgBl. inflate creates the tree and passes it to
 * bind. bind checks the children in a fixed order and stops at the first one missing. The
 * sysMsgBlLayout field refers to the root itself, so it needs no lookup.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ItemMessageHeadlinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView sysMsgBl;

  @NonNull
  public final ConstraintLayout sysMsgBlLayout;

  private ItemMessageHeadlinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView sysMsgBl,
      @NonNull ConstraintLayout sysMsgBlLayout) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.sysMsgBl = sysMsgBl;
    this.sysMsgBlLayout = sysMsgBlLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageHeadlinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent supplies only layout params. attachToParent true then
    // requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.item_message_headlines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageHeadlinesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in order ivIcon, then sysMsgBl. If both are absent, only ivIcon is reported,
      // because the break happens before sysMsgBl is tried.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Overwriting id here means a miss on this lookup reports sysMsgBl rather than ivIcon.
      id = R.id.sysMsgBl;
      TextView sysMsgBl = ViewBindings.findChildViewById(rootView, id);
      if (sysMsgBl == null) {
        break missingId;
      }

      // sysMsgBlLayout is the same ConstraintLayout as getRoot(). A root of another type throws
      // ClassCastException.
      ConstraintLayout sysMsgBlLayout = (ConstraintLayout) rootView;

      return new ItemMessageHeadlinesBinding((ConstraintLayout) rootView, ivIcon, sysMsgBl,
          sysMsgBlLayout);
    }
    // id holds whichever lookup failed last, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
