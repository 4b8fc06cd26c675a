/*
 * Gives typed access to the fragment_gang_manage layout. The inflate overloads build the view tree
 * and pass its root to bind. bind looks up four required children by id, wraps the toolbar child
 * in a LayoutTongBarBinding, and returns one immutable holder. Callers read the ConstraintLayout
 * root through getRoot and the children through the public final fields. If any child is absent,
 * bind throws a NullPointerException naming that id.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class FragmentGangManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutTongBarBinding toolbar;

  @NonNull
  public final ViewStub viewStub;

  @NonNull
  public final View viewTop;

  private FragmentGangManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LayoutTongBarBinding toolbar,
      @NonNull ViewStub viewStub, @NonNull View viewTop) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewStub = viewStub;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGangManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the inflater ignores the root element's layout_*
    // attributes and the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGangManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with false, and attaches afterwards, so parent only supplies
    // layout params. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_gang_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGangManageBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // The id variable is set before each lookup, so when a check breaks out it still holds the id
    // that failed.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTongBarBinding binding_toolbar = LayoutTongBarBinding.bind(toolbar);

      id = R.id.viewStub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root class throws
      // ClassCastException here, after every child was found.
      return new FragmentGangManageBinding((ConstraintLayout) rootView, recyclerView,
          binding_toolbar, viewStub, viewTop);
    }
    // Reached only through a break; for example a missing viewStub gives "Missing required view
    // with ID: uxz.bou.app:id/viewStub".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
