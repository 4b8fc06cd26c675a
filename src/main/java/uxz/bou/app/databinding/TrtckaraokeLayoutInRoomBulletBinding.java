/*
 * Binds the trtckaraoke_layout_in_room_bullet layout: a FrameLayout root holding a
 * ShapeableImageView header, an in_room_group ConstraintLayout, a name text and an SVGAImageView.
 * Both inflate overloads feed the tree to bind. bind checks header, in_room_group, name and
 * svga_header in that order and returns only when all four resolve.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

import uxz.bou.app.R;

public final class TrtckaraokeLayoutInRoomBulletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final ConstraintLayout inRoomGroup;

  @NonNull
  public final TextView name;

  @NonNull
  public final SVGAImageView svgaHeader;

  private TrtckaraokeLayoutInRoomBulletBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView header, @NonNull ConstraintLayout inRoomGroup,
      @NonNull TextView name, @NonNull SVGAImageView svgaHeader) {
    this.rootView = rootView;
    this.header = header;
    this.inRoomGroup = inRoomGroup;
    this.name = name;
    this.svgaHeader = svgaHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtckaraokeLayoutInRoomBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtckaraokeLayoutInRoomBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params. The view is added afterwards only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.trtckaraoke_layout_in_room_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtckaraokeLayoutInRoomBulletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id first. If, say, header and in_room_group resolve but name does
      // not, id still equals R.id.name when the block is left, and that name goes into the
      // message.
      id = R.id.header;
      ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.in_room_group;
      ConstraintLayout inRoomGroup = ViewBindings.findChildViewById(rootView, id);
      if (inRoomGroup == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.svga_header;
      SVGAImageView svgaHeader = ViewBindings.findChildViewById(rootView, id);
      if (svgaHeader == null) {
        break missingId;
      }

      // The root cast happens only after all four children are confirmed. A root that is not a
      // FrameLayout therefore throws ClassCastException only when the children are complete.
      return new TrtckaraokeLayoutInRoomBulletBinding((FrameLayout) rootView, header, inRoomGroup,
          name, svgaHeader);
    }
    // Reached only through a break, so id names the first missing view, and the
    // NullPointerException carries its resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
