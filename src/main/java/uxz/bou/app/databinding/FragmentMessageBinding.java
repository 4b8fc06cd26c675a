/*
 * Binds the fragment_message layout: bind looks up a banner, two image views, two text views, co
 * and an included sub-layout, then returns one holder of typed references. The included view is
 * wrapped in its own LayoutCommonListBinding, so callers reach its children through included
 * rather than directly. Any absent id ends binding with a NullPointerException naming that id.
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

import cn.bingoogolapple.bgabanner.BGABanner;
import com.pelsafen.base.databinding.LayoutCommonListBinding;

import uxz.bou.app.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final LinearLayout co;

  /**
   * Holds the nested binding built from the included view, not the view itself; its root is the
   * view found under R.id.included.
   */
  @NonNull
  public final LayoutCommonListBinding included;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull BGABanner banner,
      @NonNull LinearLayout co, @NonNull LayoutCommonListBinding included,
      @NonNull ImageView ivClean, @NonNull ImageView ivMine, @NonNull TextView tvMessage,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.banner = banner;
    this.co = co;
    this.included = included;
    this.ivClean = ivClean;
    this.ivMine = ivMine;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached at inflation; parent only lends layout parameters and receives the
    // manual addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id tracks the lookup in progress so the code after the labeled block can report exactly
      // which view was missing; the first absent id in this sequence wins.
      id = R.id.banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.co;
      LinearLayout co = ViewBindings.findChildViewById(rootView, id);
      if (co == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested binding is made right after its view is found and before ivClean and the rest
      // are checked, so it binds against the included subtree independently of those siblings.
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      id = R.id.ivClean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ivMine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentMessageBinding((LinearLayout) rootView, banner, co, binding_included,
          ivClean, ivMine, tvMessage, tvTime);
    }
    // getResourceName turns the numeric id back into a readable package:type/entry name; a missing
    // tv_time, for example, yields a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
