/*
 * Binds the views of the pop_egg layout to typed fields so callers can reach them without doing
 * their own ID lookups. Callers either use an inflate overload, which builds the view tree and
 * hands its root to bind, or call bind directly on a tree they already have. bind looks up 33
 * child views by ID in a fixed order and wraps the three included banner views in their own
 * ItemRoomBanner7Binding objects. It then passes everything to the private constructor. If any
 * lookup returns null, bind stops at that view and throws, so a PopEggBinding only exists when
 * every field has been found.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;

import uxz.bou.app.R;
import uxz.bou.app.widght.CustomRecyclerView;

public final class PopEggBinding implements ViewBinding {
  /**
   * Holds the layout's top view and is exposed only through getRoot. bind casts it to
   * ConstraintLayout just before construction, so a root of any other class fails with
   * ClassCastException, and only after all 33 lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineBottomRoom;

  @NonNull
  public final Guideline guidelineEgg;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ConstraintLayout horizontalScrollTop;

  @NonNull
  public final AppCompatImageView ivEgg;

  @NonNull
  public final AppCompatImageView ivFive;

  /**
   * ivGift and ivGift2 are SVGAImageView like the svga fields, not AppCompatImageView like the
   * other iv fields, so the SVGA player API applies to them and a plain image view under their IDs
   * would not be accepted.
   */
  @NonNull
  public final SVGAImageView ivGift;

  @NonNull
  public final SVGAImageView ivGift2;

  @NonNull
  public final AppCompatImageView ivMsgBg;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final AppCompatImageView ivOne;

  @NonNull
  public final AppCompatImageView ivRole;

  @NonNull
  public final AppCompatImageView ivTen;

  @NonNull
  public final CustomRecyclerView msgList;

  @NonNull
  public final SVGAImageView svgaEgg;

  @NonNull
  public final SVGAImageView svgaEggBg;

  @NonNull
  public final SVGAImageView svgaLeft;

  @NonNull
  public final SVGAImageView svgaRight;

  @NonNull
  public final SVGAImageView svgaZa;

  @NonNull
  public final SVGAImageView svgaZaSuperGift;

  /**
   * The three ItemRoomBanner7Binding fields hold nested bindings rather than views. Each include's
   * inner views are reached through these objects, and the three are separate instances over
   * separate subtrees.
   */
  @NonNull
  public final ItemRoomBanner7Binding textView0Top;

  @NonNull
  public final ItemRoomBanner7Binding textView1Top;

  @NonNull
  public final ItemRoomBanner7Binding textView2Top;

  @NonNull
  public final AppCompatTextView tvEggPrice;

  @NonNull
  public final AppCompatTextView tvFive;

  @NonNull
  public final AppCompatTextView tvOne;

  /**
   * tvSend and videoView are typed as plain View, so only the base View API is available on them
   * without a cast, and bind accepts any view class under those IDs.
   */
  @NonNull
  public final View tvSend;

  @NonNull
  public final ShapeTextView tvTalk;

  @NonNull
  public final AppCompatTextView tvTen;

  @NonNull
  public final View videoView;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself only stores references and does no checks of its own.
   */
  private PopEggBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineBottomRoom, @NonNull Guideline guidelineEgg,
      @NonNull Guideline guidelineTop, @NonNull ConstraintLayout horizontalScrollTop,
      @NonNull AppCompatImageView ivEgg, @NonNull AppCompatImageView ivFive,
      @NonNull SVGAImageView ivGift, @NonNull SVGAImageView ivGift2,
      @NonNull AppCompatImageView ivMsgBg, @NonNull AppCompatImageView ivMusic,
      @NonNull AppCompatImageView ivOne, @NonNull AppCompatImageView ivRole,
      @NonNull AppCompatImageView ivTen, @NonNull CustomRecyclerView msgList,
      @NonNull SVGAImageView svgaEgg, @NonNull SVGAImageView svgaEggBg,
      @NonNull SVGAImageView svgaLeft, @NonNull SVGAImageView svgaRight, @NonNull SVGAImageView svgaZa,
      @NonNull SVGAImageView svgaZaSuperGift, @NonNull ItemRoomBanner7Binding textView0Top,
      @NonNull ItemRoomBanner7Binding textView1Top, @NonNull ItemRoomBanner7Binding textView2Top,
      @NonNull AppCompatTextView tvEggPrice, @NonNull AppCompatTextView tvFive,
      @NonNull AppCompatTextView tvOne, @NonNull View tvSend, @NonNull ShapeTextView tvTalk,
      @NonNull AppCompatTextView tvTen, @NonNull View videoView) {
    this.rootView = rootView;
    this.back = back;
    this.clRoot = clRoot;
    this.guidelineBottom = guidelineBottom;
    this.guidelineBottomRoom = guidelineBottomRoom;
    this.guidelineEgg = guidelineEgg;
    this.guidelineTop = guidelineTop;
    this.horizontalScrollTop = horizontalScrollTop;
    this.ivEgg = ivEgg;
    this.ivFive = ivFive;
    this.ivGift = ivGift;
    this.ivGift2 = ivGift2;
    this.ivMsgBg = ivMsgBg;
    this.ivMusic = ivMusic;
    this.ivOne = ivOne;
    this.ivRole = ivRole;
    this.ivTen = ivTen;
    this.msgList = msgList;
    this.svgaEgg = svgaEgg;
    this.svgaEggBg = svgaEggBg;
    this.svgaLeft = svgaLeft;
    this.svgaRight = svgaRight;
    this.svgaZa = svgaZa;
    this.svgaZaSuperGift = svgaZaSuperGift;
    this.textView0Top = textView0Top;
    this.textView1Top = textView1Top;
    this.textView2Top = textView2Top;
    this.tvEggPrice = tvEggPrice;
    this.tvFive = tvFive;
    this.tvOne = tvOne;
    this.tvSend = tvSend;
    this.tvTalk = tvTalk;
    this.tvTen = tvTen;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call, the one bind received.
    return rootView;
  }

  @NonNull
  public static PopEggBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and leaves the view
    // unattached; the caller has to attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false even when attachToParent is true lets the parent supply layout params without
    // attaching yet. Inflating with true would return the parent instead of the layout root, and
    // bind would then look in the wrong tree.
    View root = inflater.inflate(R.layout.pop_egg, parent, false);
    // attachToParent set to true requires a non-null parent; with a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEggBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. A failed check breaks out with it still set, and the
    // code after the block turns it into the error message.
    int id;
    // The labeled block sends every failed lookup to the shared error path with a single break;
    // the only normal exit is the return at its end. For example, if clRoot is absent, back is
    // found, id becomes R.id.clRoot, the lookup returns null, and the break skips the remaining 31
    // lookups so the exception names clRoot.
    missingId: {
      // Lookups stop at the first missing view, so only one ID is reported even when several are
      // absent, and which one depends on this order.
      id = R.id.back;
      // findChildViewById is generic, so assigning its result to a typed local casts it. A view of
      // the wrong class under this ID therefore throws ClassCastException here instead of taking
      // the missing-ID path.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineBottomRoom;
      Guideline guidelineBottomRoom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomRoom == null) {
        break missingId;
      }

      id = R.id.guidelineEgg;
      Guideline guidelineEgg = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEgg == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.horizontalScrollTop;
      ConstraintLayout horizontalScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollTop == null) {
        break missingId;
      }

      id = R.id.ivEgg;
      AppCompatImageView ivEgg = ViewBindings.findChildViewById(rootView, id);
      if (ivEgg == null) {
        break missingId;
      }

      id = R.id.ivFive;
      AppCompatImageView ivFive = ViewBindings.findChildViewById(rootView, id);
      if (ivFive == null) {
        break missingId;
      }

      id = R.id.ivGift;
      SVGAImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivGift2;
      SVGAImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.ivMsgBg;
      AppCompatImageView ivMsgBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgBg == null) {
        break missingId;
      }

      id = R.id.ivMusic;
      AppCompatImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.ivOne;
      AppCompatImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivRole;
      AppCompatImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.ivTen;
      AppCompatImageView ivTen = ViewBindings.findChildViewById(rootView, id);
      if (ivTen == null) {
        break missingId;
      }

      id = R.id.msgList;
      // msgList must be the app's CustomRecyclerView, not just any RecyclerView, for this
      // assignment to succeed.
      CustomRecyclerView msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.svgaEgg;
      SVGAImageView svgaEgg = ViewBindings.findChildViewById(rootView, id);
      if (svgaEgg == null) {
        break missingId;
      }

      id = R.id.svgaEggBg;
      SVGAImageView svgaEggBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaEggBg == null) {
        break missingId;
      }

      id = R.id.svgaLeft;
      SVGAImageView svgaLeft = ViewBindings.findChildViewById(rootView, id);
      if (svgaLeft == null) {
        break missingId;
      }

      id = R.id.svgaRight;
      SVGAImageView svgaRight = ViewBindings.findChildViewById(rootView, id);
      if (svgaRight == null) {
        break missingId;
      }

      id = R.id.svgaZa;
      SVGAImageView svgaZa = ViewBindings.findChildViewById(rootView, id);
      if (svgaZa == null) {
        break missingId;
      }

      id = R.id.svgaZaSuperGift;
      SVGAImageView svgaZaSuperGift = ViewBindings.findChildViewById(rootView, id);
      if (svgaZaSuperGift == null) {
        break missingId;
      }

      id = R.id.textView0Top;
      // The include's root is fetched as a plain View because ItemRoomBanner7Binding.bind takes a
      // View and does its own lookups inside it. Anything that call throws is not caught here.
      View textView0Top = ViewBindings.findChildViewById(rootView, id);
      if (textView0Top == null) {
        break missingId;
      }
      ItemRoomBanner7Binding binding_textView0Top = ItemRoomBanner7Binding.bind(textView0Top);

      id = R.id.textView1Top;
      View textView1Top = ViewBindings.findChildViewById(rootView, id);
      if (textView1Top == null) {
        break missingId;
      }
      // Same pattern as textView0Top; each include gets its own nested binding.
      ItemRoomBanner7Binding binding_textView1Top = ItemRoomBanner7Binding.bind(textView1Top);

      id = R.id.textView2Top;
      View textView2Top = ViewBindings.findChildViewById(rootView, id);
      if (textView2Top == null) {
        break missingId;
      }
      ItemRoomBanner7Binding binding_textView2Top = ItemRoomBanner7Binding.bind(textView2Top);

      id = R.id.tvEggPrice;
      AppCompatTextView tvEggPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEggPrice == null) {
        break missingId;
      }

      id = R.id.tvFive;
      AppCompatTextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvOne;
      AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvSend;
      View tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTalk;
      ShapeTextView tvTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvTalk == null) {
        break missingId;
      }

      id = R.id.tvTen;
      AppCompatTextView tvTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.videoView;
      View videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as the six SVGAImageView fields or the three banner bindings, so a swapped pair would
      // still compile but bind the wrong views.
      return new PopEggBinding((ConstraintLayout) rootView, back, clRoot, guidelineBottom,
          guidelineBottomRoom, guidelineEgg, guidelineTop, horizontalScrollTop, ivEgg, ivFive,
          ivGift, ivGift2, ivMsgBg, ivMusic, ivOne, ivRole, ivTen, msgList, svgaEgg, svgaEggBg,
          svgaLeft, svgaRight, svgaZa, svgaZaSuperGift, binding_textView0Top, binding_textView1Top,
          binding_textView2Top, tvEggPrice, tvFive, tvOne, tvSend, tvTalk, tvTen, videoView);
    }
    // Turns the numeric ID left in id into its resource name, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a dedicated type. Code that wants to
    // handle it must catch that exception; the message is the fixed prefix followed by the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
