/*
 * Holds typed references to the four child views of the pop_other_money layout under a
 * ConstraintLayout root. Both inflate methods inflate that layout and pass the root to bind. bind
 * looks up cancel, etMoney, money and pay in that order and builds the object only when all four
 * exist. The first missing one ends bind with a NullPointerException naming it.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopOtherMoneyBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Holds only the input view; reading and validating its text is left to callers.
   */
  @NonNull
  public final AppCompatEditText etMoney;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView pay;

  private PopOtherMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull AppCompatEditText etMoney, @NonNull TextView money, @NonNull TextView pay) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etMoney = etMoney;
    this.money = money;
    this.pay = pay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOtherMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOtherMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_other_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOtherMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the last id tried, so the message after a break names the missing view.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.etMoney;
      AppCompatEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      // cancel, money and pay are all TextView, so the argument order must follow the constructor,
      // or views are silently swapped.
      return new PopOtherMoneyBinding((ConstraintLayout) rootView, cancel, etMoney, money, pay);
    }
    // For example, a missing pay view leaves id at R.id.pay, and the message ends with a name of
    // the form package:id/pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
