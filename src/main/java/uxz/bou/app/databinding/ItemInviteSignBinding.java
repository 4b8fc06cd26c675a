/*
 * Holds typed references to the eight views of the item_invite_sign layout and to its
 * ConstraintLayout root, so callers skip repeated findViewById calls. inflate builds the view tree
 * and passes it to bind. bind can also take a tree inflated elsewhere. bind resolves each id in a
 * fixed order and stops at the first absent view, so any instance it returns has every field
 * filled.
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

public final class ItemInviteSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final ImageView end;

  @NonNull
  public final ImageView giftIm;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView num;

  /**
   * parent is never looked up by id; bind fills it with the root view itself, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView ppBg;

  @NonNull
  public final ImageView start;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private ItemInviteSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btn,
      @NonNull ImageView end, @NonNull ImageView giftIm, @NonNull TextView giftName,
      @NonNull TextView num, @NonNull ConstraintLayout parent, @NonNull ImageView ppBg,
      @NonNull ImageView start) {
    this.rootView = rootView;
    this.btn = btn;
    this.end = end;
    this.giftIm = giftIm;
    this.giftName = giftName;
    this.num = num;
    this.parent = parent;
    this.ppBg = ppBg;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // the false flag keeps the view unattached until the explicit addView below.
    View root = inflater.inflate(R.layout.item_invite_sign, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteSignBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names exactly the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.end;
      ImageView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.giftIm;
      ImageView giftIm = ViewBindings.findChildViewById(rootView, id);
      if (giftIm == null) {
        break missingId;
      }

      id = R.id.giftName;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout, even
      // though the five lookups before it have already succeeded.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.ppBg;
      ImageView ppBg = ViewBindings.findChildViewById(rootView, id);
      if (ppBg == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      return new ItemInviteSignBinding((ConstraintLayout) rootView, btn, end, giftIm, giftName, num,
          parent, ppBg, start);
    }
    // Reached only through a break; for example, if btn is found but end is not, id equals
    // R.id.end and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
