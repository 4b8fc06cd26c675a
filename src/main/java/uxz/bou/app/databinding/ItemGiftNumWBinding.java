/*
 * Declares the data-binding holder for the item_gift_num_w layout, exposing its root co and two
 * text views, num and numName. The static inflate and bind overloads do no view lookup themselves.
 * They delegate to ViewDataBinding, which resolves the layout id to a concrete subclass and passes
 * the mapped views into the protected constructor. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uxz.bou.app.R;

public abstract class ItemGiftNumWBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat co;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView numName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ItemGiftNumWBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat co, TextView num, TextView numName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.co = co;
    this.num = num;
    this.numName = numName;
  }

  @NonNull
  public static ItemGiftNumWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftNumWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces a binding for item_gift_num_w
    // whatever the caller passes.
    return ViewDataBinding.<ItemGiftNumWBinding>inflateInternal(inflater, R.layout.item_gift_num_w, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftNumWBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftNumWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftNumWBinding>inflateInternal(inflater, R.layout.item_gift_num_w, null, false, component);
  }

  public static ItemGiftNumWBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftNumWBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves a binding for this view using the layout id, and the cast assumes the view is
    // the root of an item_gift_num_w layout.
    return (ItemGiftNumWBinding)bind(component, view, R.layout.item_gift_num_w);
  }
}
