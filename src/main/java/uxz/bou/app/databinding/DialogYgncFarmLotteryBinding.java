/*
 * Binds the dialog_ygnc_farm_lottery layout to typed fields, nesting a PopYgncButtonBinding for
 * the clBottom child alongside six directly found views. Either inflate overload inflates the
 * layout and passes its root to bind. bind looks up each required ID in order, wrapping clBottom
 * as soon as it is found and before the remaining lookups run. The private constructor is called
 * only after every lookup succeeds. A null lookup ends in an exception naming that ID.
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

public final class DialogYgncFarmLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view, so callers reach clBottom's own children through it rather
   * than through this class.
   */
  @NonNull
  public final PopYgncButtonBinding clBottom;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final TextView tvGiftCoins;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final View viewBg;

  /**
   * Looked up as a ConstraintLayout, so the view under this ID must be of that type.
   */
  @NonNull
  public final ConstraintLayout viewGift;

  private DialogYgncFarmLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PopYgncButtonBinding clBottom, @NonNull AppCompatImageView ivGift,
      @NonNull TextView tvGiftCoins, @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum,
      @NonNull View viewBg, @NonNull ConstraintLayout viewGift) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivGift = ivGift;
    this.tvGiftCoins = tvGiftCoins;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.viewBg = viewBg;
    this.viewGift = viewGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYgncFarmLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYgncFarmLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_ygnc_farm_lottery, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYgncFarmLotteryBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.clBottom;
      // Found as a plain View first, so a missing clBottom takes the same break path and message
      // as the other children.
      View clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }
      // Wrapped immediately, before the remaining lookups. Any exception from
      // PopYgncButtonBinding.bind therefore passes straight out of this method instead of
      // producing this method's missing-ID message.
      PopYgncButtonBinding binding_clBottom = PopYgncButtonBinding.bind(clBottom);

      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tvGiftCoins;
      TextView tvGiftCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCoins == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewGift;
      ConstraintLayout viewGift = ViewBindings.findChildViewById(rootView, id);
      if (viewGift == null) {
        break missingId;
      }

      // The nested binding, not the raw clBottom view, goes to the constructor; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogYgncFarmLotteryBinding((ConstraintLayout) rootView, binding_clBottom, ivGift,
          tvGiftCoins, tvGiftName, tvGiftNum, viewBg, viewGift);
    }
    // id holds the first ID whose lookup returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
