/*
 * Holds the back ImageView and the next and textView TextViews of the fragment_2 layout, plus its
 * LinearLayout root. Both inflate overloads feed the new tree to bind. bind resolves the three ids
 * in a fixed order and throws on the first that is missing, so a returned holder is always
 * complete.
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

public final class Fragment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView textView;

  private Fragment2Binding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView next, @NonNull TextView textView) {
    this.rootView = rootView;
    this.back = back;
    this.next = next;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false applies the parent's layout parameters
    // without attaching. addView below attaches only on request and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires fragment_2's root element to be a LinearLayout. A different root type
      // fails here with a ClassCastException rather than the missing-view message.
      return new Fragment2Binding((LinearLayout) rootView, back, next, textView);
    }
    // id names the failed lookup; for example, <package>:id/back when back, the first one checked,
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
