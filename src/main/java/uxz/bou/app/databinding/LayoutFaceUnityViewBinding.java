/*
 * Binds a layout_face_unity_view view tree whose ConstraintLayout root hosts a FaceUnityView and a
 * plain view. Either inflate overload inflates the layout and passes the root to bind. bind looks
 * up both children in order, then returns a binding or throws, naming the first missing child.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.ui.FaceUnityView;

import uxz.bou.app.R;

public final class LayoutFaceUnityViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root: bind fills it by casting rootView, so it needs no lookup
   * and cannot be missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FaceUnityView fuView;

  @NonNull
  public final View viewEmpty;

  private LayoutFaceUnityViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FaceUnityView fuView,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.container = container;
    this.fuView = fuView;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceUnityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceUnityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_face_unity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceUnityViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Casting first means a root of any other type fails with ClassCastException before either
      // child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fuView;
      FaceUnityView fuView = ViewBindings.findChildViewById(rootView, id);
      if (fuView == null) {
        break missingId;
      }

      // This runs only when fuView was found, so a layout lacking both children reports fuView.
      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new LayoutFaceUnityViewBinding((ConstraintLayout) rootView, container, fuView,
          viewEmpty);
    }
    // The message uses the resource name of the id assigned last, which is always the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
