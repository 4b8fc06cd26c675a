/*
 * Binds the help layout, whose root is a LinearLayoutCompat, to two RecyclerViews and two
 * TextViews. inflate builds the tree from R.layout.activity_help and passes the root to bind. bind
 * looks up each child in order and either builds the holder or throws a NullPointerException
 * naming the first absent ID.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, unlike the ConstraintLayout roots of the other bindings, so
   * getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView talk;

  /**
   * A second RecyclerView alongside list. Neither gets an adapter here.
   */
  @NonNull
  public final RecyclerView typeList;

  private ActivityHelpBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView list,
      @NonNull TextView phone, @NonNull TextView talk, @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.list = list;
    this.phone = phone;
    this.talk = talk;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. The manual addView below requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run list, phone, talk, typeList, and the first null stops the block with id still
    // holding that ID.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.talk;
      TextView talk = ViewBindings.findChildViewById(rootView, id);
      if (talk == null) {
        break missingId;
      }

      id = R.id.typeList;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here after all four
      // lookups pass.
      return new ActivityHelpBinding((LinearLayoutCompat) rootView, list, phone, talk, typeList);
    }
    // Runs only after a break and turns the failing int ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
