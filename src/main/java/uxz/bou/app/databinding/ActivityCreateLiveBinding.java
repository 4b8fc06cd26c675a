/*
 * Holds typed references to the fifteen child views of the activity_create_live layout, among them
 * a TextureView, a TXCloudVideoView from the Tencent RTMP SDK, a ViewStub and a nested
 * ConstraintLayout. Callers inflate through one of the inflate methods, which delegate to bind, or
 * call bind on an existing root. bind looks up each id in a fixed order and throws a
 * NullPointerException naming the first one it does not find. There is no main field, so the root
 * is reached only through getRoot.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import uxz.bou.app.R;

public final class ActivityCreateLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ShapeableImageView header;

  /**
   * Resolved from the layout_video id; like every field, it is non-null once the binding exists.
   */
  @NonNull
  public final TXCloudVideoView layoutVideo;

  @NonNull
  public final TextView liveFz;

  @NonNull
  public final TextView liveGg;

  @NonNull
  public final TextView liveJx;

  @NonNull
  public final TextView liveShare;

  @NonNull
  public final TextView liveZp;

  @NonNull
  public final TextView my;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextureView textureView;

  /**
   * A nested ConstraintLayout distinct from the outer rootView.
   */
  @NonNull
  public final ConstraintLayout titleView;

  /**
   * ViewStub.inflate replaces the stub in the hierarchy with its layout, and this field keeps
   * pointing at the detached stub afterwards. To reach the content, use the view that inflate
   * returns. A second inflate call throws IllegalStateException because the stub no longer has a
   * parent.
   */
  @NonNull
  public final ViewStub viewStub;

  private ActivityCreateLiveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ImageView back, @NonNull EditText etName, @NonNull ShapeableImageView header,
      @NonNull TXCloudVideoView layoutVideo, @NonNull TextView liveFz, @NonNull TextView liveGg,
      @NonNull TextView liveJx, @NonNull TextView liveShare, @NonNull TextView liveZp,
      @NonNull TextView my, @NonNull TextView start, @NonNull TextureView textureView,
      @NonNull ConstraintLayout titleView, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.etName = etName;
    this.header = header;
    this.layoutVideo = layoutVideo;
    this.liveFz = liveFz;
    this.liveGg = liveGg;
    this.liveJx = liveJx;
    this.liveShare = liveShare;
    this.liveZp = liveZp;
    this.my = my;
    this.start = start;
    this.textureView = textureView;
    this.titleView = titleView;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent supplies only layout params; it is attached
    // below only on request. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_create_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here to the throw, so only the first missing id in this sequence
    // is ever reported.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.header;
      ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_video;
      TXCloudVideoView layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.liveFz;
      TextView liveFz = ViewBindings.findChildViewById(rootView, id);
      if (liveFz == null) {
        break missingId;
      }

      id = R.id.liveGg;
      TextView liveGg = ViewBindings.findChildViewById(rootView, id);
      if (liveGg == null) {
        break missingId;
      }

      id = R.id.liveJx;
      TextView liveJx = ViewBindings.findChildViewById(rootView, id);
      if (liveJx == null) {
        break missingId;
      }

      id = R.id.liveShare;
      TextView liveShare = ViewBindings.findChildViewById(rootView, id);
      if (liveShare == null) {
        break missingId;
      }

      id = R.id.liveZp;
      TextView liveZp = ViewBindings.findChildViewById(rootView, id);
      if (liveZp == null) {
        break missingId;
      }

      id = R.id.my;
      TextView my = ViewBindings.findChildViewById(rootView, id);
      if (my == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewStub;
      // If the stub was already inflated, it is no longer in the hierarchy, and this lookup can
      // fail.
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // In this file, the cast of the root happens only here, so a root that is not a
      // ConstraintLayout fails with ClassCastException after all fifteen lookups have succeeded.
      return new ActivityCreateLiveBinding((ConstraintLayout) rootView, address, back, etName,
          header, layoutVideo, liveFz, liveGg, liveJx, liveShare, liveZp, my, start, textureView,
          titleView, viewStub);
    }
    // Example: if the start view is missing, id is R.id.start, the later lookups for texture_view,
    // titleView and viewStub are skipped, and the message names only start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
