/*
 * Gives typed access to the fragment_gang_modify_profile layout with a NestedScrollView root. Both
 * inflate overloads end in bind, which can also be called directly on a view that is already
 * inflated. bind finds four children in order and wraps the toolbar child in a
 * LayoutTongBarBinding. It returns a holder of final references, or throws a NullPointerException
 * naming the first id it could not find.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pelsafen.widget.ImageSelectTongView;

import uxz.bou.app.R;

public final class FragmentGangModifyProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeLinearLayout llCreate;

  @NonNull
  public final LayoutTongBarBinding toolbar;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final ImageSelectTongView tvHeadAdd;

  private FragmentGangModifyProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeLinearLayout llCreate, @NonNull LayoutTongBarBinding toolbar,
      @NonNull TextView tvHead, @NonNull ImageSelectTongView tvHeadAdd) {
    this.rootView = rootView;
    this.llCreate = llCreate;
    this.toolbar = toolbar;
    this.tvHead = tvHead;
    this.tvHeadAdd = tvHeadAdd;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGangModifyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGangModifyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout root itself and not the
    // parent; the root is added to the parent afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gang_modify_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks llCreate, toolbar, tvHead and tvHeadAdd in that order and stops at the first that is
   * absent; a root lacking both tvHead and tvHeadAdd produces an error naming tvHead only.
   */
  @NonNull
  public static FragmentGangModifyProfileBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.llCreate;
      ShapeLinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTongBarBinding binding_toolbar = LayoutTongBarBinding.bind(toolbar);

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvHeadAdd;
      // The generic lookup result is cast to ImageSelectTongView at this assignment; a view with
      // this id of another class throws ClassCastException rather than taking the break.
      ImageSelectTongView tvHeadAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadAdd == null) {
        break missingId;
      }

      // The NestedScrollView cast is the last step, so a wrong root class is reported only after
      // all four children were found.
      return new FragmentGangModifyProfileBinding((NestedScrollView) rootView, llCreate,
          binding_toolbar, tvHead, tvHeadAdd);
    }
    // The id comes from the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
