/*
 * Binds the fragment_gang_something layout, exposing a FrameLayout fragmentContainer, a
 * ConstraintLayout llTab, two ShapeTextViews, three plain tab views and an included toolbar as
 * final fields. inflate inflates the layout and passes its root to bind. bind looks up each id in
 * order, wraps the toolbar in LayoutTongBarBinding, and throws at the first id it cannot find.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class FragmentGangSomethingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from R.id.fragment_container; the message fields likewise come from snake_case ids such
   * as message_num.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout llTab;

  @NonNull
  public final ShapeTextView messageNum;

  @NonNull
  public final ShapeTextView messageNum1;

  @NonNull
  public final View tab0;

  @NonNull
  public final View tab1;

  @NonNull
  public final View tab2;

  /**
   * Stored as a LayoutTongBarBinding, not as the toolbar view itself.
   */
  @NonNull
  public final LayoutTongBarBinding toolbar;

  private FragmentGangSomethingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout llTab,
      @NonNull ShapeTextView messageNum, @NonNull ShapeTextView messageNum1, @NonNull View tab0,
      @NonNull View tab1, @NonNull View tab2, @NonNull LayoutTongBarBinding toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.llTab = llTab;
    this.messageNum = messageNum;
    this.messageNum1 = messageNum1;
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGangSomethingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGangSomethingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root for bind; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_gang_something, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGangSomethingBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    // Reaching the lines after this block means one lookup returned null, and id still names that
    // view.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.llTab;
      ConstraintLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.message_num;
      ShapeTextView messageNum = ViewBindings.findChildViewById(rootView, id);
      if (messageNum == null) {
        break missingId;
      }

      id = R.id.message_num1;
      ShapeTextView messageNum1 = ViewBindings.findChildViewById(rootView, id);
      if (messageNum1 == null) {
        break missingId;
      }

      id = R.id.tab0;
      View tab0 = ViewBindings.findChildViewById(rootView, id);
      if (tab0 == null) {
        break missingId;
      }

      id = R.id.tab1;
      View tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      View tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      // The toolbar is the last lookup, so its nested binding is built only after every other view
      // has been found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTongBarBinding binding_toolbar = LayoutTongBarBinding.bind(toolbar);

      // The cast happens only after all eight lookups succeed; a non-ConstraintLayout root fails
      // here with a ClassCastException.
      return new FragmentGangSomethingBinding((ConstraintLayout) rootView, fragmentContainer,
          llTab, messageNum, messageNum1, tab0, tab1, tab2, binding_toolbar);
    }
    // Reports the first missing view by its resource name, such as id/tab1, inside a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
