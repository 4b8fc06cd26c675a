/*
 * Binds the views of layout R.layout.pop_tx, whose root is a LinearLayoutCompat, to twenty typed
 * fields. The ch, i and t fields form groups that share the suffixes 1, 2, 5, 6 and 7, beside four
 * m images and a single money text view. Both inflate overloads go through bind. bind resolves
 * every id in turn and either builds the binding or throws for the first id that is absent.
 * Nothing changes after construction.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopTxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The ch fields cover suffixes 1, 2, 5, 6 and 7 only, with no 3 or 4. The i and t TextView
   * groups use the same five suffixes.
   */
  @NonNull
  public final ImageView ch1;

  @NonNull
  public final ImageView ch2;

  @NonNull
  public final ImageView ch5;

  @NonNull
  public final ImageView ch6;

  @NonNull
  public final ImageView ch7;

  @NonNull
  public final TextView i1;

  @NonNull
  public final TextView i2;

  @NonNull
  public final TextView i5;

  @NonNull
  public final TextView i6;

  @NonNull
  public final TextView i7;

  /**
   * Unlike the ch, i and t groups, the m ImageViews stop at m6: there is no m7 field and no m7
   * lookup.
   */
  @NonNull
  public final ImageView m1;

  @NonNull
  public final ImageView m2;

  @NonNull
  public final ImageView m5;

  @NonNull
  public final ImageView m6;

  /**
   * The only view field without a numeric suffix.
   */
  @NonNull
  public final TextView money;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so two swapped
   * arguments of the same type would still compile but would bind the wrong views.
   */
  private PopTxBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ch1,
      @NonNull ImageView ch2, @NonNull ImageView ch5, @NonNull ImageView ch6,
      @NonNull ImageView ch7, @NonNull TextView i1, @NonNull TextView i2, @NonNull TextView i5,
      @NonNull TextView i6, @NonNull TextView i7, @NonNull ImageView m1, @NonNull ImageView m2,
      @NonNull ImageView m5, @NonNull ImageView m6, @NonNull TextView money, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t5, @NonNull TextView t6, @NonNull TextView t7) {
    this.rootView = rootView;
    this.ch1 = ch1;
    this.ch2 = ch2;
    this.ch5 = ch5;
    this.ch6 = ch6;
    this.ch7 = ch7;
    this.i1 = i1;
    this.i2 = i2;
    this.i5 = i5;
    this.i6 = i6;
    this.i7 = i7;
    this.m1 = m1;
    this.m2 = m2;
    this.m5 = m5;
    this.m6 = m6;
    this.money = money;
    this.t1 = t1;
    this.t2 = t2;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attachment happens afterwards through addView.
   * The binding's root is therefore the same view either way. If attachToParent is true and parent
   * is null, addView throws NullPointerException.
   */
  @NonNull
  public static PopTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The twenty lookups run in field order. The labeled block gives them one shared exit, which
   * builds the error from whichever id was assigned last.
   */
  @NonNull
  public static PopTxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ch1;
      ImageView ch1 = ViewBindings.findChildViewById(rootView, id);
      if (ch1 == null) {
        break missingId;
      }

      id = R.id.ch2;
      ImageView ch2 = ViewBindings.findChildViewById(rootView, id);
      if (ch2 == null) {
        break missingId;
      }

      id = R.id.ch5;
      ImageView ch5 = ViewBindings.findChildViewById(rootView, id);
      if (ch5 == null) {
        break missingId;
      }

      id = R.id.ch6;
      ImageView ch6 = ViewBindings.findChildViewById(rootView, id);
      if (ch6 == null) {
        break missingId;
      }

      id = R.id.ch7;
      ImageView ch7 = ViewBindings.findChildViewById(rootView, id);
      if (ch7 == null) {
        break missingId;
      }

      id = R.id.i1;
      TextView i1 = ViewBindings.findChildViewById(rootView, id);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.i2;
      TextView i2 = ViewBindings.findChildViewById(rootView, id);
      if (i2 == null) {
        break missingId;
      }

      id = R.id.i5;
      TextView i5 = ViewBindings.findChildViewById(rootView, id);
      if (i5 == null) {
        break missingId;
      }

      id = R.id.i6;
      TextView i6 = ViewBindings.findChildViewById(rootView, id);
      if (i6 == null) {
        break missingId;
      }

      id = R.id.i7;
      TextView i7 = ViewBindings.findChildViewById(rootView, id);
      if (i7 == null) {
        break missingId;
      }

      id = R.id.m1;
      ImageView m1 = ViewBindings.findChildViewById(rootView, id);
      if (m1 == null) {
        break missingId;
      }

      id = R.id.m2;
      ImageView m2 = ViewBindings.findChildViewById(rootView, id);
      if (m2 == null) {
        break missingId;
      }

      id = R.id.m5;
      ImageView m5 = ViewBindings.findChildViewById(rootView, id);
      if (m5 == null) {
        break missingId;
      }

      id = R.id.m6;
      ImageView m6 = ViewBindings.findChildViewById(rootView, id);
      if (m6 == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = ViewBindings.findChildViewById(rootView, id);
      if (t7 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a LinearLayoutCompat
      // but holds all twenty ids therefore fails here with ClassCastException, not with the
      // missing-view error.
      return new PopTxBinding((LinearLayoutCompat) rootView, ch1, ch2, ch5, ch6, ch7, i1, i2, i5, i6,
          i7, m1, m2, m5, m6, money, t1, t2, t5, t6, t7);
    }
    // For example, if ch1 through i5 resolve but i6 is missing, id equals R.id.i6 and the message
    // carries its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
