/*
 * Holds typed references to the five child views of the pop_other_money2 layout under a
 * ConstraintLayout root. Both inflate methods inflate pop_other_money2 and hand the root to bind.
 * bind looks up cancel, etMoney, money, pay and tvMoney in that order and builds the object only
 * when every one exists. The first absent id stops bind with a NullPointerException naming it.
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

import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class PopOtherMoney2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeTextView from com.hjq.shape, so the view under this id, like pay, must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView cancel;

  /**
   * Only the view reference is held here; reading or checking the entered text is left to callers.
   */
  @NonNull
  public final AppCompatEditText etMoney;

  @NonNull
  public final TextView money;

  @NonNull
  public final ShapeTextView pay;

  @NonNull
  public final TextView tvMoney;

  private PopOtherMoney2Binding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView cancel,
      @NonNull AppCompatEditText etMoney, @NonNull TextView money, @NonNull ShapeTextView pay,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etMoney = etMoney;
    this.money = money;
    this.pay = pay;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOtherMoney2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOtherMoney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_other_money2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOtherMoney2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that came back null.
      id = R.id.cancel;
      ShapeTextView cancel = ViewBindings.findChildViewById(rootView, id);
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
      ShapeTextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // cancel and pay share one type, and money and tvMoney share another, so a swapped argument
      // compiles and binds the wrong view.
      return new PopOtherMoney2Binding((ConstraintLayout) rootView, cancel, etMoney, money, pay,
          tvMoney);
    }
    // For example, if the first four views exist but tvMoney does not, the message ends with a
    // name of the form package:id/tvMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
