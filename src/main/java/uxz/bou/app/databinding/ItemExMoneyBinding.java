/*
 * Wraps the views of R.layout.item_ex_money: a LinearLayout root holding two TextViews and two
 * plain Views. The inflate overloads build the view tree and pass it to bind, which finds each
 * required child by id and builds the binding; callers then read the public final fields. If a
 * child is missing, binding stops with a NullPointerException that names the first absent id.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ItemExMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView num2;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg2;

  private ItemExMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView num,
      @NonNull TextView num2, @NonNull View viewBg, @NonNull View viewBg2) {
    this.rootView = rootView;
    this.num = num;
    this.num2 = num2;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens below through addView, so
    // attachToParent alone decides whether the row joins the parent.
    View root = inflater.inflate(R.layout.item_ex_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are looked up in field order, and id always holds the last one tried, so a break
    // leaves the id of the first missing view.
    missingId: {
      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      return new ItemExMoneyBinding((LinearLayout) rootView, num, num2, viewBg, viewBg2);
    }
    // getResourceName gives the full resource name, in the form package:id/num2 if num2 was
    // absent, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
