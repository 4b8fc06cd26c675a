/*
 * Binds the fragment_talk layout: a bottom bar of type TalkBottomView, a back image, a
 * RecyclerView and two text views. inflate creates the tree and hands its root to bind, which
 * finds every child by id and only then builds the object. Any missing id stops binding with a
 * NullPointerException naming that id.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;
import uxz.bou.app.widght.TalkBottomView;

public final class FragmentTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under id cl_bottom with type TalkBottomView, so a view of another class under that
   * id fails with ClassCastException at lookup.
   */
  @NonNull
  public final TalkBottomView clBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDesc;

  private FragmentTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TalkBottomView clBottom, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull TextView titleDesc) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleDesc = titleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id; lookups stop at the first
    // gap, so later ids are never checked.
    missingId: {
      id = R.id.cl_bottom;
      TalkBottomView clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_desc;
      TextView titleDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, so a wrong root type shows up
      // as ClassCastException only on a layout that otherwise binds.
      return new FragmentTalkBinding((ConstraintLayout) rootView, clBottom, ivBack, recyclerView,
          title, titleDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
