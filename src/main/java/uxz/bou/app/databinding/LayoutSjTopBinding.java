/*
 * Wraps the layout_sj_top view tree in an object whose public final fields point at its child
 * views, so callers reach them without their own lookups. Both inflate overloads end in bind,
 * which is the only code that calls the private constructor. Bind looks up each id in a fixed
 * order and stops at the first one that is missing, then throws a NullPointerException naming that
 * id. Because of this, every field of a returned instance is non-null. The root view is stored
 * twice, as rootView and as phb1, so getRoot() and phb1 return the same ConstraintLayout.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

/**
 * Instances are created only through bind. No field is reassigned after construction, so one
 * instance stays tied to a single inflated tree for as long as it lives.
 */
public final class LayoutSjTopBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(). It is the same object as the public phb1 field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gxz1;

  @NonNull
  public final TextView gxz2;

  @NonNull
  public final TextView gxz3;

  /**
   * imDw1 to imDw3 are plain ImageViews, each with its own id. Like the other 1/2/3 groups here,
   * the three are separate views and are not held in an array or list.
   */
  @NonNull
  public final ImageView imDw1;

  @NonNull
  public final ImageView imDw2;

  @NonNull
  public final ImageView imDw3;

  @NonNull
  public final TextView isLive1;

  @NonNull
  public final TextView isLive2;

  @NonNull
  public final TextView isLive3;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView no1Dw;

  @NonNull
  public final TextView no1Dw2;

  @NonNull
  public final TextView no1Dw3;

  @NonNull
  public final ImageView no1Header;

  /**
   * no1Header1 is a ShapeableImageView, while no1Header is a plain ImageView with a different id.
   * The same split holds for no2Header/no2Header2 and no3Header/no3Header3.
   */
  @NonNull
  public final ShapeableImageView no1Header1;

  @NonNull
  public final TextView no1Name;

  @NonNull
  public final ImageView no1bg;

  @NonNull
  public final ImageView no2Header;

  @NonNull
  public final ShapeableImageView no2Header2;

  @NonNull
  public final TextView no2Name;

  @NonNull
  public final ImageView no2bg;

  @NonNull
  public final ImageView no3Header;

  @NonNull
  public final ShapeableImageView no3Header3;

  @NonNull
  public final TextView no3Name;

  @NonNull
  public final ImageView no3bg;

  /**
   * Not looked up by id. Bind fills it by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout phb1;

  @NonNull
  public final LinearLayoutCompat pwh;

  /**
   * The tag fields run from tvTag0 to tvTag3, which makes four views, unlike the three-member
   * numbered groups above.
   */
  @NonNull
  public final TextView tvTag0;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  /**
   * Stores every argument as given, with no checks of its own. Non-null values are guaranteed only
   * because bind returns early by throwing.
   */
  private LayoutSjTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gxz1,
      @NonNull TextView gxz2, @NonNull TextView gxz3, @NonNull ImageView imDw1,
      @NonNull ImageView imDw2, @NonNull ImageView imDw3, @NonNull TextView isLive1,
      @NonNull TextView isLive2, @NonNull TextView isLive3, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull TextView no1Dw,
      @NonNull TextView no1Dw2, @NonNull TextView no1Dw3, @NonNull ImageView no1Header,
      @NonNull ShapeableImageView no1Header1, @NonNull TextView no1Name, @NonNull ImageView no1bg,
      @NonNull ImageView no2Header, @NonNull ShapeableImageView no2Header2,
      @NonNull TextView no2Name, @NonNull ImageView no2bg, @NonNull ImageView no3Header,
      @NonNull ShapeableImageView no3Header3, @NonNull TextView no3Name, @NonNull ImageView no3bg,
      @NonNull ConstraintLayout phb1, @NonNull LinearLayoutCompat pwh, @NonNull TextView tvTag0,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTag3) {
    this.rootView = rootView;
    this.gxz1 = gxz1;
    this.gxz2 = gxz2;
    this.gxz3 = gxz3;
    this.imDw1 = imDw1;
    this.imDw2 = imDw2;
    this.imDw3 = imDw3;
    this.isLive1 = isLive1;
    this.isLive2 = isLive2;
    this.isLive3 = isLive3;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.no1Dw = no1Dw;
    this.no1Dw2 = no1Dw2;
    this.no1Dw3 = no1Dw3;
    this.no1Header = no1Header;
    this.no1Header1 = no1Header1;
    this.no1Name = no1Name;
    this.no1bg = no1bg;
    this.no2Header = no2Header;
    this.no2Header2 = no2Header2;
    this.no2Name = no2Name;
    this.no2bg = no2bg;
    this.no3Header = no3Header;
    this.no3Header3 = no3Header3;
    this.no3Name = no3Name;
    this.no3bg = no3bg;
    this.phb1 = phb1;
    this.pwh = pwh;
    this.tvTag0 = tvTag0;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSjTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root therefore gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSjTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params.
    // Attaching is done by addView, which means bind always receives the layout's own root and not
    // the parent. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_sj_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSjTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id before searching. After any break, id therefore holds exactly the
    // view that was not found, and the code after the block uses it in the error message.
    missingId: {
      id = R.id.gxz1;
      // ViewBindings.findChildViewById searches below the root's children, not the root itself,
      // and returns null when nothing matches. The result is cast to the declared type, so a view
      // of the wrong class fails here with a ClassCastException rather than with the missing-id
      // exception.
      TextView gxz1 = ViewBindings.findChildViewById(rootView, id);
      if (gxz1 == null) {
        break missingId;
      }

      id = R.id.gxz2;
      TextView gxz2 = ViewBindings.findChildViewById(rootView, id);
      if (gxz2 == null) {
        break missingId;
      }

      id = R.id.gxz3;
      TextView gxz3 = ViewBindings.findChildViewById(rootView, id);
      if (gxz3 == null) {
        break missingId;
      }

      id = R.id.imDw1;
      ImageView imDw1 = ViewBindings.findChildViewById(rootView, id);
      if (imDw1 == null) {
        break missingId;
      }

      id = R.id.imDw2;
      ImageView imDw2 = ViewBindings.findChildViewById(rootView, id);
      if (imDw2 == null) {
        break missingId;
      }

      id = R.id.imDw3;
      ImageView imDw3 = ViewBindings.findChildViewById(rootView, id);
      if (imDw3 == null) {
        break missingId;
      }

      id = R.id.isLive1;
      TextView isLive1 = ViewBindings.findChildViewById(rootView, id);
      if (isLive1 == null) {
        break missingId;
      }

      id = R.id.isLive2;
      TextView isLive2 = ViewBindings.findChildViewById(rootView, id);
      if (isLive2 == null) {
        break missingId;
      }

      id = R.id.isLive3;
      TextView isLive3 = ViewBindings.findChildViewById(rootView, id);
      if (isLive3 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.no1_dw;
      TextView no1Dw = ViewBindings.findChildViewById(rootView, id);
      if (no1Dw == null) {
        break missingId;
      }

      id = R.id.no1_dw2;
      TextView no1Dw2 = ViewBindings.findChildViewById(rootView, id);
      if (no1Dw2 == null) {
        break missingId;
      }

      id = R.id.no1_dw3;
      TextView no1Dw3 = ViewBindings.findChildViewById(rootView, id);
      if (no1Dw3 == null) {
        break missingId;
      }

      id = R.id.no1Header;
      ImageView no1Header = ViewBindings.findChildViewById(rootView, id);
      if (no1Header == null) {
        break missingId;
      }

      id = R.id.no1Header1;
      ShapeableImageView no1Header1 = ViewBindings.findChildViewById(rootView, id);
      if (no1Header1 == null) {
        break missingId;
      }

      id = R.id.no1Name;
      TextView no1Name = ViewBindings.findChildViewById(rootView, id);
      if (no1Name == null) {
        break missingId;
      }

      id = R.id.no1bg;
      ImageView no1bg = ViewBindings.findChildViewById(rootView, id);
      if (no1bg == null) {
        break missingId;
      }

      id = R.id.no2Header;
      ImageView no2Header = ViewBindings.findChildViewById(rootView, id);
      if (no2Header == null) {
        break missingId;
      }

      id = R.id.no2Header2;
      ShapeableImageView no2Header2 = ViewBindings.findChildViewById(rootView, id);
      if (no2Header2 == null) {
        break missingId;
      }

      id = R.id.no2Name;
      TextView no2Name = ViewBindings.findChildViewById(rootView, id);
      if (no2Name == null) {
        break missingId;
      }

      id = R.id.no2bg;
      ImageView no2bg = ViewBindings.findChildViewById(rootView, id);
      if (no2bg == null) {
        break missingId;
      }

      id = R.id.no3Header;
      ImageView no3Header = ViewBindings.findChildViewById(rootView, id);
      if (no3Header == null) {
        break missingId;
      }

      id = R.id.no3Header3;
      ShapeableImageView no3Header3 = ViewBindings.findChildViewById(rootView, id);
      if (no3Header3 == null) {
        break missingId;
      }

      id = R.id.no3Name;
      TextView no3Name = ViewBindings.findChildViewById(rootView, id);
      if (no3Name == null) {
        break missingId;
      }

      id = R.id.no3bg;
      ImageView no3bg = ViewBindings.findChildViewById(rootView, id);
      if (no3bg == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because a child search cannot return the root.
      // If the root is not a ConstraintLayout, a ClassCastException is raised here, but only after
      // the 27 earlier lookups have all succeeded.
      ConstraintLayout phb1 = (ConstraintLayout) rootView;

      id = R.id.pwh;
      LinearLayoutCompat pwh = ViewBindings.findChildViewById(rootView, id);
      if (pwh == null) {
        break missingId;
      }

      id = R.id.tvTag0;
      TextView tvTag0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag0 == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as phb1. The remaining arguments
      // follow the constructor's parameter order, which is also the field order.
      return new LayoutSjTopBinding((ConstraintLayout) rootView, gxz1, gxz2, gxz3, imDw1, imDw2,
          imDw3, isLive1, isLive2, isLive3, ll1, ll2, ll3, no1Dw, no1Dw2, no1Dw3, no1Header,
          no1Header1, no1Name, no1bg, no2Header, no2Header2, no2Name, no2bg, no3Header, no3Header3,
          no3Name, no3bg, phb1, pwh, tvTag0, tvTag1, tvTag2, tvTag3);
    }
    // The resource name has the form package:id/entry. For example, if only tvTag3 is absent, the
    // message ends in ":id/tvTag3", which identifies the view without a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by throwing, never by returning null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
