/*
 * Gives typed access to the fragment_gang_modify_name layout, whose root is a NestedScrollView.
 * The inflate overloads inflate the layout without attaching it, add it to the parent when asked,
 * and then call bind. bind resolves five children in a fixed order, and builds the nested toolbar
 * binding as soon as that child is found. It returns the holder only when every lookup succeeds;
 * otherwise it throws for the first id it could not find.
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
import com.hjq.shape.view.ShapeEditText;

import uxz.bou.app.R;

public final class FragmentGangModifyNameBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeEditText etName;

  @NonNull
  public final ShapeLinearLayout llCreate;

  @NonNull
  public final LayoutTongBarBinding toolbar;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvNameTitle;

  /**
   * Private, so instances come only from bind after every lookup has passed; each field is final
   * and set once.
   */
  private FragmentGangModifyNameBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeEditText etName, @NonNull ShapeLinearLayout llCreate,
      @NonNull LayoutTongBarBinding toolbar, @NonNull TextView tvNameHint,
      @NonNull TextView tvNameTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.llCreate = llCreate;
    this.toolbar = toolbar;
    this.tvNameHint = tvNameHint;
    this.tvNameTitle = tvNameTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGangModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGangModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params are generated; attachment happens on the next
    // lines. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gang_modify_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGangModifyNameBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.etName;
      // findChildViewById is generic, so the result is cast to ShapeEditText at this assignment; a
      // view with this id of another class throws ClassCastException instead of breaking out.
      ShapeEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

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
      // The toolbar binding is built before tvNameHint and tvNameTitle are checked, so it is
      // created and then discarded if either of those is missing.
      LayoutTongBarBinding binding_toolbar = LayoutTongBarBinding.bind(toolbar);

      id = R.id.tvNameHint;
      TextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView; a layout whose root is another class fails here with
      // ClassCastException.
      return new FragmentGangModifyNameBinding((NestedScrollView) rootView, etName, llCreate,
          binding_toolbar, tvNameHint, tvNameTitle);
    }
    // Only the first missing id in checking order is reported; a root lacking both etName and
    // tvNameTitle yields a message naming etName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
