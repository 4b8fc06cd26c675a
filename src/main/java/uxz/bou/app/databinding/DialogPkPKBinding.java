/*
 * Binds the dialog_pk_p_k layout to twenty-one typed child views under a LinearLayout root:
 * thirteen TextViews and eight ImageViews. Either inflate method inflates the layout and passes
 * its root to bind, or bind is called on an existing tree. bind resolves every child by id in
 * field order and stops with an exception at the first id that has no view, so a returned binding
 * never has a null field.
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

import uxz.bou.app.R;

/**
 * Each public field is final and set once, so a binding keeps referring to the same views for its
 * lifetime even if the tree is later changed.
 */
public final class DialogPkPKBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView m5Cancel;

  /**
   * The numbered ImageViews run from m5Head2 to m5Head6, matching the TextViews m5Name2 to m5Name6
   * by number; their ids use underscores, as in m5_head2.
   */
  @NonNull
  public final ImageView m5Head2;

  @NonNull
  public final ImageView m5Head3;

  @NonNull
  public final ImageView m5Head4;

  @NonNull
  public final ImageView m5Head5;

  @NonNull
  public final ImageView m5Head6;

  @NonNull
  public final ImageView m5JoyHead;

  @NonNull
  public final TextView m5JoyName;

  @NonNull
  public final TextView m5Name2;

  @NonNull
  public final TextView m5Name3;

  @NonNull
  public final TextView m5Name4;

  @NonNull
  public final TextView m5Name5;

  @NonNull
  public final TextView m5Name6;

  @NonNull
  public final TextView m5QqId;

  @NonNull
  public final TextView m5RoomName;

  @NonNull
  public final TextView m5RoomName2;

  @NonNull
  public final TextView m5Rules;

  @NonNull
  public final TextView m5Send;

  @NonNull
  public final TextView m5Status;

  @NonNull
  public final ImageView m5Title;

  @NonNull
  public final ImageView m5Title2;

  /**
   * Private, taking all twenty-one views in field order; bind calls it only after every lookup
   * returned non-null.
   */
  private DialogPkPKBinding(@NonNull LinearLayout rootView, @NonNull TextView m5Cancel,
      @NonNull ImageView m5Head2, @NonNull ImageView m5Head3, @NonNull ImageView m5Head4,
      @NonNull ImageView m5Head5, @NonNull ImageView m5Head6, @NonNull ImageView m5JoyHead,
      @NonNull TextView m5JoyName, @NonNull TextView m5Name2, @NonNull TextView m5Name3,
      @NonNull TextView m5Name4, @NonNull TextView m5Name5, @NonNull TextView m5Name6,
      @NonNull TextView m5QqId, @NonNull TextView m5RoomName, @NonNull TextView m5RoomName2,
      @NonNull TextView m5Rules, @NonNull TextView m5Send, @NonNull TextView m5Status,
      @NonNull ImageView m5Title, @NonNull ImageView m5Title2) {
    this.rootView = rootView;
    this.m5Cancel = m5Cancel;
    this.m5Head2 = m5Head2;
    this.m5Head3 = m5Head3;
    this.m5Head4 = m5Head4;
    this.m5Head5 = m5Head5;
    this.m5Head6 = m5Head6;
    this.m5JoyHead = m5JoyHead;
    this.m5JoyName = m5JoyName;
    this.m5Name2 = m5Name2;
    this.m5Name3 = m5Name3;
    this.m5Name4 = m5Name4;
    this.m5Name5 = m5Name5;
    this.m5Name6 = m5Name6;
    this.m5QqId = m5QqId;
    this.m5RoomName = m5RoomName;
    this.m5RoomName2 = m5RoomName2;
    this.m5Rules = m5Rules;
    this.m5Send = m5Send;
    this.m5Status = m5Status;
    this.m5Title = m5Title;
    this.m5Title2 = m5Title2;
  }

  /**
   * Returns the LinearLayout passed to the constructor, the same view inflate produced or bind was
   * given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkPKBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkPKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of parent; the root is what bind
    // must receive, and attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.dialog_pk_p_k, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkPKBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break always leaves id naming the view just found
    // missing. Example: if m5_name4 is absent, the ten lookups through m5_name3 succeed, id stays
    // R.id.m5_name4, and the remaining ten lookups never run.
    missingId: {
      id = R.id.m5Cancel;
      TextView m5Cancel = ViewBindings.findChildViewById(rootView, id);
      if (m5Cancel == null) {
        break missingId;
      }

      id = R.id.m5_head2;
      ImageView m5Head2 = ViewBindings.findChildViewById(rootView, id);
      if (m5Head2 == null) {
        break missingId;
      }

      id = R.id.m5_head3;
      ImageView m5Head3 = ViewBindings.findChildViewById(rootView, id);
      if (m5Head3 == null) {
        break missingId;
      }

      id = R.id.m5_head4;
      ImageView m5Head4 = ViewBindings.findChildViewById(rootView, id);
      if (m5Head4 == null) {
        break missingId;
      }

      id = R.id.m5_head5;
      ImageView m5Head5 = ViewBindings.findChildViewById(rootView, id);
      if (m5Head5 == null) {
        break missingId;
      }

      id = R.id.m5_head6;
      ImageView m5Head6 = ViewBindings.findChildViewById(rootView, id);
      if (m5Head6 == null) {
        break missingId;
      }

      // Lookups switch from underscore ids like m5_head6 to camel-case ids like m5JoyHead; each
      // field's id must match the layout's own spelling, which is not always the field name.
      id = R.id.m5JoyHead;
      ImageView m5JoyHead = ViewBindings.findChildViewById(rootView, id);
      if (m5JoyHead == null) {
        break missingId;
      }

      id = R.id.m5JoyName;
      TextView m5JoyName = ViewBindings.findChildViewById(rootView, id);
      if (m5JoyName == null) {
        break missingId;
      }

      id = R.id.m5_name2;
      TextView m5Name2 = ViewBindings.findChildViewById(rootView, id);
      if (m5Name2 == null) {
        break missingId;
      }

      id = R.id.m5_name3;
      TextView m5Name3 = ViewBindings.findChildViewById(rootView, id);
      if (m5Name3 == null) {
        break missingId;
      }

      id = R.id.m5_name4;
      TextView m5Name4 = ViewBindings.findChildViewById(rootView, id);
      if (m5Name4 == null) {
        break missingId;
      }

      id = R.id.m5_name5;
      TextView m5Name5 = ViewBindings.findChildViewById(rootView, id);
      if (m5Name5 == null) {
        break missingId;
      }

      id = R.id.m5_name6;
      TextView m5Name6 = ViewBindings.findChildViewById(rootView, id);
      if (m5Name6 == null) {
        break missingId;
      }

      id = R.id.m5QqId;
      TextView m5QqId = ViewBindings.findChildViewById(rootView, id);
      if (m5QqId == null) {
        break missingId;
      }

      id = R.id.m5RoomName;
      TextView m5RoomName = ViewBindings.findChildViewById(rootView, id);
      if (m5RoomName == null) {
        break missingId;
      }

      // m5RoomName2 and m5RoomName are separate ids; both must be present for bind to succeed.
      id = R.id.m5RoomName2;
      TextView m5RoomName2 = ViewBindings.findChildViewById(rootView, id);
      if (m5RoomName2 == null) {
        break missingId;
      }

      id = R.id.m5Rules;
      TextView m5Rules = ViewBindings.findChildViewById(rootView, id);
      if (m5Rules == null) {
        break missingId;
      }

      id = R.id.m5Send;
      TextView m5Send = ViewBindings.findChildViewById(rootView, id);
      if (m5Send == null) {
        break missingId;
      }

      id = R.id.m5Status;
      TextView m5Status = ViewBindings.findChildViewById(rootView, id);
      if (m5Status == null) {
        break missingId;
      }

      id = R.id.m5Title;
      ImageView m5Title = ViewBindings.findChildViewById(rootView, id);
      if (m5Title == null) {
        break missingId;
      }

      // Last check; only when this succeeds is the constructor called.
      id = R.id.m5Title2;
      ImageView m5Title2 = ViewBindings.findChildViewById(rootView, id);
      if (m5Title2 == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogPkPKBinding((LinearLayout) rootView, m5Cancel, m5Head2, m5Head3, m5Head4,
          m5Head5, m5Head6, m5JoyHead, m5JoyName, m5Name2, m5Name3, m5Name4, m5Name5, m5Name6,
          m5QqId, m5RoomName, m5RoomName2, m5Rules, m5Send, m5Status, m5Title, m5Title2);
    }
    // getResourceName turns the failing numeric id into a package:id/entry string, so the example
    // above yields a message ending in id/m5_name4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
