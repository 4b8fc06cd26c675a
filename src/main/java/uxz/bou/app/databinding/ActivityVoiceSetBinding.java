/*
 * Binds the activity_voice_set layout, a ConstraintLayout root with four required children, to
 * typed final fields. Both inflate overloads end in bind, which finds each child by ID and only
 * then builds the binding, so every field is non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityVoiceSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ch1;

  @NonNull
  public final TextView t1;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvContent;

  /**
   * Private so that instances only come from bind after all four views have been found.
   */
  private ActivityVoiceSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ch1,
      @NonNull TextView t1, @NonNull StatusBarView title, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ch1 = ch1;
    this.t1 = t1;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the returned view is the layout root, then
    // attaches it manually; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voice_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds the ID of the first missing
    // view in the order ch1, t1, title, tvContent, and only that one is reported.
    missingId: {
      id = R.id.ch1;
      ImageView ch1 = ViewBindings.findChildViewById(rootView, id);
      if (ch1 == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityVoiceSetBinding((ConstraintLayout) rootView, ch1, t1, title, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
