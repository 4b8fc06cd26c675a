/*
 * Binds the item_sh layout to typed fields: a LinearLayout root, three ImageViews and one
 * TextView. inflate inflates the layout, optionally adds it to a parent, and passes its root to
 * bind. bind finds the four children by ID in order and either returns a binding with all four set
 * or throws NullPointerException naming the first missing ID.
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

public final class ItemShBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView vip;

  private ItemShBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumb,
      @NonNull ImageView level, @NonNull TextView tvName, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.level = level;
    this.tvName = tvName;
    this.vip = vip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added by hand, so bind always receives the
    // layout's own root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks here to the shared throw, leaving id at the ID that was not found.
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.level;
      // This is an ImageView even though its field name is level, so the layout must declare an
      // ImageView under this ID.
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // Reached only when iv_thumb, level, tv_name and vip were all found.
      return new ItemShBinding((LinearLayout) rootView, ivThumb, level, tvName, vip);
    }
    // Reports the first missing ID in the order iv_thumb, level, tv_name, vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
