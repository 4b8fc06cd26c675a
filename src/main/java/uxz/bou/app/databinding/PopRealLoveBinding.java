/*
 * Binds the pop_real_love layout's views to typed fields, including a ShapeableImageView from
 * Material Components, a SlidingTabLayout from the FlycoTabLayout library, and a ViewPager.
 * inflate builds the layout and passes the root to bind. bind finds nine children by id in a fixed
 * order and returns the holder only when all are present; otherwise it throws naming the first
 * missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class PopRealLoveBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final TextView join;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView mlz;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameLove;

  /**
   * tabs and viewPager are bound as separate fields; nothing here connects the tab strip to the
   * pager.
   */
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView what;

  private PopRealLoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView header, @NonNull TextView join, @NonNull ImageView line,
      @NonNull TextView mlz, @NonNull TextView name, @NonNull TextView nameLove,
      @NonNull SlidingTabLayout tabs, @NonNull ViewPager viewPager, @NonNull ImageView what) {
    this.rootView = rootView;
    this.header = header;
    this.join = join;
    this.line = line;
    this.mlz = mlz;
    this.name = name;
    this.nameLove = nameLove;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.what = what;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRealLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the root and supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRealLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, lends layout params only; attaching is a separate step below.
    View root = inflater.inflate(R.layout.pop_real_love, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRealLoveBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run from header to what. The first null breaks out with id set to that view. For
    // example, a missing tabs means header through nameLove were found and the message names tabs.
    missingId: {
      id = R.id.header;
      ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.join;
      TextView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mlz;
      TextView mlz = ViewBindings.findChildViewById(rootView, id);
      if (mlz == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLove;
      TextView nameLove = ViewBindings.findChildViewById(rootView, id);
      if (nameLove == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.what;
      ImageView what = ViewBindings.findChildViewById(rootView, id);
      if (what == null) {
        break missingId;
      }

      // Reached only after all nine views were found, so no field of the holder is null.
      return new PopRealLoveBinding((ConstraintLayout) rootView, header, join, line, mlz, name,
          nameLove, tabs, viewPager, what);
    }
    // Resolves the failing id to its resource name for the exception text; this runs only when a
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
