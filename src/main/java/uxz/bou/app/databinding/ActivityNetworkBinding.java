/*
 * Wraps the activity_network layout: bind finds two TextViews, phone and talk, and a RecyclerView,
 * typeList, under a LinearLayoutCompat root, and inflate builds the tree before calling bind. Any
 * of the three missing makes bind throw instead of returning a holder.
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

public final class ActivityNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView talk;

  @NonNull
  public final RecyclerView typeList;

  private ActivityNetworkBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView phone,
      @NonNull TextView talk, @NonNull RecyclerView typeList) {
    this.rootView = rootView;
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
  public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false keeps parent's layout params; the view is added
    // manually only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks go phone, talk, typeList, and id is set before each, so a failed lookup leaves
      // its own ID behind; with phone found and talk absent, the message names talk.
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

      // The cast requires the root to be a LinearLayoutCompat, otherwise ClassCastException is
      // thrown here.
      return new ActivityNetworkBinding((LinearLayoutCompat) rootView, phone, talk, typeList);
    }
    // The message joins the fixed prefix with the resource name of whichever ID stopped the
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
