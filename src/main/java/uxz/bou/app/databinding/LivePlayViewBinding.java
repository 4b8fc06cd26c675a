/*
 * Wraps the live_play_view layout, whose FrameLayout root holds a ViewStub for video and a Seat
 * view. bind resolves the stub and the seat by ID, reuses the root as roomLayout, and throws with
 * the name of the first ID it cannot find. Both inflate overloads build the tree and then call
 * bind.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;
import uxz.bou.app.widght.live.pk.Seat;

public final class LivePlayViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub layoutVideo;

  @NonNull
  public final FrameLayout roomLayout;

  @NonNull
  public final Seat seat;

  private LivePlayViewBinding(@NonNull FrameLayout rootView, @NonNull ViewStub layoutVideo,
      @NonNull FrameLayout roomLayout, @NonNull Seat seat) {
    this.rootView = rootView;
    this.layoutVideo = layoutVideo;
    this.roomLayout = roomLayout;
    this.seat = seat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the optional addView below does the attaching, using params the
    // inflater built from the parent.
    View root = inflater.inflate(R.layout.live_play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePlayViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_video;
      ViewStub layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      // roomLayout is the root itself, so a root that is not a FrameLayout fails here with
      // ClassCastException, after layout_video is found but before seat is looked up.
      FrameLayout roomLayout = (FrameLayout) rootView;

      id = R.id.seat;
      Seat seat = ViewBindings.findChildViewById(rootView, id);
      if (seat == null) {
        break missingId;
      }

      return new LivePlayViewBinding((FrameLayout) rootView, layoutVideo, roomLayout, seat);
    }
    // Names whichever of layout_video or seat was looked up last, because id is overwritten just
    // before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
