/*
 * Binds the pop_play_game layout, whose FrameLayout root holds one RecyclerView, to a holder that
 * exposes that list. inflate builds the layout and passes its root to bind, which checks that the
 * list exists before returning.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopPlayGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView gameList;

  private PopPlayGameBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView gameList) {
    this.rootView = rootView;
    this.gameList = gameList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, if asked, happens on the next line and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_play_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPlayGameBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // A missing gameList exits the block with id still set to it, so the thrown message names
    // gameList.
    missingId: {
      id = R.id.gameList;
      RecyclerView gameList = ViewBindings.findChildViewById(rootView, id);
      if (gameList == null) {
        break missingId;
      }

      return new PopPlayGameBinding((FrameLayout) rootView, gameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
