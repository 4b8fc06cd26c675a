/*
 * Wraps item_tik_tok, whose root is a PercentRelativeLayout holding a cover frame and image, a
 * TXCloudVideoView, a TextureView and two plain views. The inflate overloads inflate the layout
 * and pass its root to bind. bind casts the root, then looks up six children by ID in a fixed
 * order and stops at the first one that is absent. The resulting object only holds final
 * references; callers read the public fields.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;

import uxz.bou.app.R;
import uxz.bou.app.widght.PercentRelativeLayout;

public final class ItemTikTokBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * This is the root itself; bind assigns the same cast view to container and rootView.
   */
  @NonNull
  public final PercentRelativeLayout container;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TXCloudVideoView layoutVideo;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private ItemTikTokBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull PercentRelativeLayout container, @NonNull FrameLayout flCover,
      @NonNull ImageView ivCover, @NonNull TXCloudVideoView layoutVideo,
      @NonNull TextureView textureView, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.container = container;
    this.flCover = flCover;
    this.ivCover = ivCover;
    this.layoutVideo = layoutVideo;
    this.textureView = textureView;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the parent only supplies layout params. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_tik_tok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTikTokBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type surfaces as ClassCastException even
      // when children are also missing.
      PercentRelativeLayout container = (PercentRelativeLayout) rootView;
      id = R.id.flCover;
      // findChildViewById searches below the root, not the root itself. A null result leaves the
      // labeled block with id still holding R.id.flCover.
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      TXCloudVideoView layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      // This is the last of the six lookups; getting past it means every child was found.
      if (viewTop == null) {
        break missingId;
      }

      return new ItemTikTokBinding((PercentRelativeLayout) rootView, container, flCover, ivCover,
          layoutVideo, textureView, viewBottom, viewTop);
    }
    // Example: if layoutVideo and textureView are both absent, the block breaks at layoutVideo. id
    // then holds R.id.layoutVideo, the message ends with that resource name, and textureView is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
