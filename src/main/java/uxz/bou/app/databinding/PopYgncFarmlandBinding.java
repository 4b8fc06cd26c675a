/*
 * Binds the views of the pop_ygnc_farmland layout to typed fields, so callers reach them without
 * their own lookups. Callers either inflate the layout through one of the two inflate methods,
 * which end in bind, or pass an already inflated root straight to bind. bind looks up every
 * required child by id in a fixed order and wraps six included sub-layouts in the two nested cloud
 * binding classes. It builds an instance only when all lookups succeed; otherwise it throws,
 * naming the first missing id. The resulting object holds final references and no other state.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsafen.widget.TextBannerView2;

import uxz.bou.app.R;

/**
 * Immutable holder for one inflated copy of the layout; every field is set once by the private
 * constructor, which only bind calls.
 */
public final class PopYgncFarmlandBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout returned by getRoot; it is the same view bind received, cast only
   * after all children were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final Guideline guidelineH02;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH20;

  @NonNull
  public final Guideline guidelineH200;

  @NonNull
  public final Guideline guidelineH2000;

  @NonNull
  public final Guideline guidelineW02;

  @NonNull
  public final Guideline guidelineW2;

  @NonNull
  public final Guideline guidelineW20;

  @NonNull
  public final Guideline guidelineW200;

  @NonNull
  public final Guideline guidelineW2000;

  @NonNull
  public final AppCompatImageView imgGet;

  /**
   * Three includes of the first cloud sub-layout, each wrapped in its own
   * PopYgncFarmlandCloudBinding so its inner views are reached as includeLayout001.iv1 and so on.
   */
  @NonNull
  public final PopYgncFarmlandCloudBinding includeLayout001;

  @NonNull
  public final PopYgncFarmlandCloudBinding includeLayout002;

  @NonNull
  public final PopYgncFarmlandCloudBinding includeLayout003;

  /**
   * Three includes of the second cloud sub-layout, wrapped in PopYgncFarmlandCloud2Binding; each
   * copy carries the same inner ids, so each copy is reached through its own binding rather than
   * through the root.
   */
  @NonNull
  public final PopYgncFarmlandCloud2Binding includeLayout01;

  @NonNull
  public final PopYgncFarmlandCloud2Binding includeLayout02;

  @NonNull
  public final PopYgncFarmlandCloud2Binding includeLayout03;

  @NonNull
  public final AppCompatImageView title;

  /**
   * Bound from the id tv_content, not tvContent; renaming either the field or the layout id must
   * keep bind's lookup in step.
   */
  @NonNull
  public final TextBannerView2 tvContent;

  @NonNull
  public final TextView tvGetNum;

  @NonNull
  public final AppCompatImageView videoView;

  /**
   * Only stores the references; all null checks happen in bind before this runs, so the NonNull
   * annotations hold for every instance.
   */
  private PopYgncFarmlandBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView close, @NonNull Guideline guidelineH,
      @NonNull Guideline guidelineH02, @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH20,
      @NonNull Guideline guidelineH200, @NonNull Guideline guidelineH2000,
      @NonNull Guideline guidelineW02, @NonNull Guideline guidelineW2, @NonNull Guideline guidelineW20,
      @NonNull Guideline guidelineW200, @NonNull Guideline guidelineW2000,
      @NonNull AppCompatImageView imgGet, @NonNull PopYgncFarmlandCloudBinding includeLayout001,
      @NonNull PopYgncFarmlandCloudBinding includeLayout002,
      @NonNull PopYgncFarmlandCloudBinding includeLayout003,
      @NonNull PopYgncFarmlandCloud2Binding includeLayout01,
      @NonNull PopYgncFarmlandCloud2Binding includeLayout02,
      @NonNull PopYgncFarmlandCloud2Binding includeLayout03, @NonNull AppCompatImageView title,
      @NonNull TextBannerView2 tvContent, @NonNull TextView tvGetNum,
      @NonNull AppCompatImageView videoView) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.guidelineH = guidelineH;
    this.guidelineH02 = guidelineH02;
    this.guidelineH2 = guidelineH2;
    this.guidelineH20 = guidelineH20;
    this.guidelineH200 = guidelineH200;
    this.guidelineH2000 = guidelineH2000;
    this.guidelineW02 = guidelineW02;
    this.guidelineW2 = guidelineW2;
    this.guidelineW20 = guidelineW20;
    this.guidelineW200 = guidelineW200;
    this.guidelineW2000 = guidelineW2000;
    this.imgGet = imgGet;
    this.includeLayout001 = includeLayout001;
    this.includeLayout002 = includeLayout002;
    this.includeLayout003 = includeLayout003;
    this.includeLayout01 = includeLayout01;
    this.includeLayout02 = includeLayout02;
    this.includeLayout03 = includeLayout03;
    this.title = title;
    this.tvContent = tvContent;
    this.tvGetNum = tvGetNum;
    this.videoView = videoView;
  }

  /**
   * Returns the root held since construction, the view to attach or show when using this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static PopYgncFarmlandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly for addView.
   */
  @NonNull
  public static PopYgncFarmlandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, while a non-null parent still supplies matching layout params; this root is
    // what bind and its cast to ConstraintLayout expect.
    View root = inflater.inflate(R.layout.pop_ygnc_farmland, parent, false);
    // Attaching is done by hand after inflation, so the returned view stays the layout root either
    // way.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks a required id, for example after a layout edit that
    // drops or renames a view.
    return bind(root);
  }

  /**
   * Works on any view that is itself a ConstraintLayout and whose descendants carry all required
   * ids; otherwise a lookup throws NullPointerException or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static PopYgncFarmlandBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; its id is then reported.
    int id;
    // id is assigned just before each lookup, so when a lookup returns null and breaks out, id
    // still holds that view's id; for example, if back is found but close is not, the message ends
    // with the full resource name of close.
    missingId: {
      // Lookups search only rootView's descendants and run in a fixed order, so only the first
      // missing view is reported even if several are absent.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guidelineH;
      Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
        break missingId;
      }

      id = R.id.guidelineH02;
      Guideline guidelineH02 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH02 == null) {
        break missingId;
      }

      id = R.id.guidelineH2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guidelineH20;
      Guideline guidelineH20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH20 == null) {
        break missingId;
      }

      id = R.id.guidelineH200;
      Guideline guidelineH200 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH200 == null) {
        break missingId;
      }

      id = R.id.guidelineH2000;
      Guideline guidelineH2000 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2000 == null) {
        break missingId;
      }

      id = R.id.guidelineW02;
      Guideline guidelineW02 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineW02 == null) {
        break missingId;
      }

      id = R.id.guidelineW2;
      Guideline guidelineW2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineW2 == null) {
        break missingId;
      }

      id = R.id.guidelineW20;
      Guideline guidelineW20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineW20 == null) {
        break missingId;
      }

      id = R.id.guidelineW200;
      Guideline guidelineW200 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineW200 == null) {
        break missingId;
      }

      id = R.id.guidelineW2000;
      Guideline guidelineW2000 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineW2000 == null) {
        break missingId;
      }

      id = R.id.imgGet;
      AppCompatImageView imgGet = ViewBindings.findChildViewById(rootView, id);
      if (imgGet == null) {
        break missingId;
      }

      id = R.id.includeLayout001;
      View includeLayout001 = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout001 == null) {
        break missingId;
      }
      // The nested bind runs right after the include is found; if a view inside the include is
      // missing, it throws from there with that inner id, and no outer binding is built.
      PopYgncFarmlandCloudBinding binding_includeLayout001 = PopYgncFarmlandCloudBinding.bind(includeLayout001);

      id = R.id.includeLayout002;
      View includeLayout002 = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout002 == null) {
        break missingId;
      }
      PopYgncFarmlandCloudBinding binding_includeLayout002 = PopYgncFarmlandCloudBinding.bind(includeLayout002);

      id = R.id.includeLayout003;
      View includeLayout003 = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout003 == null) {
        break missingId;
      }
      PopYgncFarmlandCloudBinding binding_includeLayout003 = PopYgncFarmlandCloudBinding.bind(includeLayout003);

      id = R.id.includeLayout01;
      View includeLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout01 == null) {
        break missingId;
      }
      PopYgncFarmlandCloud2Binding binding_includeLayout01 = PopYgncFarmlandCloud2Binding.bind(includeLayout01);

      id = R.id.includeLayout02;
      View includeLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout02 == null) {
        break missingId;
      }
      PopYgncFarmlandCloud2Binding binding_includeLayout02 = PopYgncFarmlandCloud2Binding.bind(includeLayout02);

      id = R.id.includeLayout03;
      View includeLayout03 = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout03 == null) {
        break missingId;
      }
      PopYgncFarmlandCloud2Binding binding_includeLayout03 = PopYgncFarmlandCloud2Binding.bind(includeLayout03);

      id = R.id.title;
      AppCompatImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextBannerView2 tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGetNum;
      TextView tvGetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNum == null) {
        break missingId;
      }

      id = R.id.videoView;
      AppCompatImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast requires the layout's
      // root to be a ConstraintLayout.
      return new PopYgncFarmlandBinding((ConstraintLayout) rootView, back, close, guidelineH,
          guidelineH02, guidelineH2, guidelineH20, guidelineH200, guidelineH2000, guidelineW02,
          guidelineW2, guidelineW20, guidelineW200, guidelineW2000, imgGet, binding_includeLayout001,
          binding_includeLayout002, binding_includeLayout003, binding_includeLayout01,
          binding_includeLayout02, binding_includeLayout03, title, tvContent, tvGetNum, videoView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
