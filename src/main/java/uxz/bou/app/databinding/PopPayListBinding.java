/*
 * Binds the views of the pop_pay_list layout to typed fields so callers reach them without their
 * own lookups. Callers either call inflate, which builds the layout and passes its root to bind,
 * or call bind on a root they already hold. bind resolves fourteen child ids in a fixed order and
 * builds the holder only when every one is found. The holder keeps references only and does not
 * change the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopPayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView line0;

  @NonNull
  public final ImageView line01;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView pay;

  @NonNull
  public final RecyclerView payList;

  @NonNull
  public final RecyclerView payWayList;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView t1;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final TextView yh;

  private PopPayListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeBtn,
      @NonNull ImageView line, @NonNull ImageView line0, @NonNull ImageView line01,
      @NonNull LinearLayoutCompat ll, @NonNull TextView money, @NonNull TextView other,
      @NonNull TextView pay, @NonNull RecyclerView payList, @NonNull RecyclerView payWayList,
      @NonNull NestedScrollView scrollview, @NonNull TextView t1, @NonNull View viewEmpty,
      @NonNull TextView yh) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.line = line;
    this.line0 = line0;
    this.line01 = line01;
    this.ll = ll;
    this.money = money;
    this.other = other;
    this.pay = pay;
    this.payList = payList;
    this.payWayList = payWayList;
    this.scrollview = scrollview;
    this.t1 = t1;
    this.viewEmpty = viewEmpty;
    this.yh = yh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent's
    // type without attaching it. Attaching happens on the next lines, and only when asked.
    View root = inflater.inflate(R.layout.pop_pay_list, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Labeled block: any lookup that returns null breaks out with id still set to that view's id.
    // Only falling through to the return avoids the throw.
    missingId: {
      id = R.id.agree_btn;
      // ViewBindings.findChildViewById searches the views under rootView for the id. Lookups run
      // in field order, so if both agree_btn and money are missing, only agree_btn is reported.
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line0;
      ImageView line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line01;
      ImageView line01 = ViewBindings.findChildViewById(rootView, id);
      if (line01 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.payList;
      RecyclerView payList = ViewBindings.findChildViewById(rootView, id);
      if (payList == null) {
        break missingId;
      }

      id = R.id.payWayList;
      RecyclerView payWayList = ViewBindings.findChildViewById(rootView, id);
      if (payWayList == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.yh;
      TextView yh = ViewBindings.findChildViewById(rootView, id);
      if (yh == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups found a view, so every field of the holder is
      // non-null.
      return new PopPayListBinding((ConstraintLayout) rootView, agreeBtn, line, line0, line01, ll,
          money, other, pay, payList, payWayList, scrollview, t1, viewEmpty, yh);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // runs only on failure, so a successful bind never reads resources here.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers catching other exception types
    // will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
