/*
 * Binds the fragment_real_love3 layout, resolving seven required children (fsNum, list, ll, type,
 * type1, type2 and type3) under a LinearLayout root. bind checks them one by one in that order and
 * stops at the first absent id, reporting it in a NullPointerException. Only when all seven are
 * found is the holder built, so every public field is non-null.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class FragmentRealLove3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fsNum;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  private FragmentRealLove3Binding(@NonNull LinearLayout rootView, @NonNull TextView fsNum,
      @NonNull RecyclerView list, @NonNull LinearLayout ll, @NonNull TextView type,
      @NonNull TextView type1, @NonNull TextView type2, @NonNull TextView type3) {
    this.rootView = rootView;
    this.fsNum = fsNum;
    this.list = list;
    this.ll = ll;
    this.type = type;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealLove3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealLove3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView so bind always sees the inflated layout root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_real_love3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealLove3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup first stores its id so the failure path can name it. For example, if type2 is
      // missing, fsNum through type1 are found, id becomes R.id.type2, the block is left, and
      // type3 is never searched.
      id = R.id.fsNum;
      TextView fsNum = ViewBindings.findChildViewById(rootView, id);
      if (fsNum == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type1;
      TextView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      TextView type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      return new FragmentRealLove3Binding((LinearLayout) rootView, fsNum, list, ll, type, type1,
          type2, type3);
    }
    // Reached only by break, with id holding the failed lookup; getResourceName converts it to a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
