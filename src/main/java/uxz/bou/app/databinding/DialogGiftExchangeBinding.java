/*
 * Binds the dialog_gift_exchange layout: a PageRefreshLayout, a RecyclerView and a nested binding
 * for the view_bottom subtree under a LinearLayout root. bind resolves the two plain views by id,
 * then finds the view_bottom view and hands it to LayoutGiftExchangeBinding.bind, so the nested
 * binding is built with that view as its root.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;

import uxz.bou.app.R;

public final class DialogGiftExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGift;

  /**
   * Holds another binding object, not a view; its views are reached through it.
   */
  @NonNull
  public final LayoutGiftExchangeBinding viewBottom;

  private DialogGiftExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvGift,
      @NonNull LayoutGiftExchangeBinding viewBottom) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvGift = rvGift;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_gift_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }
      // Nothing here catches failures from this call, so problems inside the nested binding do not
      // go through the missingId path below.
      LayoutGiftExchangeBinding binding_viewBottom = LayoutGiftExchangeBinding.bind(viewBottom);

      return new DialogGiftExchangeBinding((LinearLayout) rootView, refreshLayout, rvGift,
          binding_viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
