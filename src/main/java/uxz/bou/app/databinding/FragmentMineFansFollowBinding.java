/*
 * Holds the views of the fragment_mine_fans_follow layout: an EditText, a RecyclerView, a
 * TextView, and an included sub-layout wrapped in its own LayoutCommonListBinding. inflate builds
 * the tree and calls bind, which finds each view in order and throws, naming the first missing id.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsafen.base.databinding.LayoutCommonListBinding;

import uxz.bou.app.R;

public final class FragmentMineFansFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds a binding object for the included layout, not the included View itself.
   */
  @NonNull
  public final LayoutCommonListBinding included;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNumber;

  private FragmentMineFansFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull LayoutCommonListBinding included,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.included = included;
    this.recyclerView = recyclerView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineFansFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineFansFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the new root, not the parent, comes back for bind; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_fans_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineFansFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.included;
      // Found as plain View because only its id is needed here; the typed views inside it are
      // resolved by the nested bind call below.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView and tv_number are checked, so its views are
      // resolved even if a later lookup in this method fails.
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new FragmentMineFansFollowBinding((ConstraintLayout) rootView, etSearch,
          binding_included, recyclerView, tvNumber);
    }
    // Reached only via a break, with id still holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
