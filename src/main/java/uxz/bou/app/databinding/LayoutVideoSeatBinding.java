/*
 * Wraps the layout_video_seat tree, a FrameLayout that holds a TextureView and a TXCloudVideoView.
 * inflate creates the tree and hands its root to bind. Bind casts the root to flParent and then
 * finds texture_view and video_view in that order. If either is missing, it throws a
 * NullPointerException naming the missing id, so a returned binding always holds both views.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;

import uxz.bou.app.R;

public final class LayoutVideoSeatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TXCloudVideoView videoView;

  private LayoutVideoSeatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent,
      @NonNull TextureView textureView, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.textureView = textureView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoSeatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // flParent is the root itself, obtained by a cast rather than a lookup. It is therefore the
      // same object that getRoot() returns.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The result is cast to TXCloudVideoView. A view of a different class under this id fails
      // here with a ClassCastException.
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is passed as both rootView and flParent.
      return new LayoutVideoSeatBinding((FrameLayout) rootView, flParent, textureView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
