/*
 * Gives typed access to the fragment_gang_number_all layout, a ConstraintLayout holding 24
 * required children plus a nested toolbar binding. The inflate overloads create the tree and
 * delegate to bind. bind looks each child up in a fixed order, wraps the toolbar child in a
 * LayoutTongBarBinding, and passes everything to a private constructor in that same order. The
 * result is an immutable holder whose fields are assigned once. The first missing id ends bind
 * with a NullPointerException that names it.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class FragmentGangNumberAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ivName, name and tvName series each cover suffixes 2 and 3, and name and tvName also cover
   * 0; no field with suffix 1 exists in these series.
   */
  @NonNull
  public final AppCompatImageView ivName2;

  @NonNull
  public final AppCompatImageView ivName3;

  @NonNull
  public final AppCompatImageView ivTab;

  /**
   * The ivTag, tvTag and tab series each cover suffixes 0, 1 and 2.
   */
  @NonNull
  public final AppCompatImageView ivTag0;

  @NonNull
  public final AppCompatImageView ivTag1;

  @NonNull
  public final AppCompatImageView ivTag2;

  /**
   * Layer is a ConstraintLayout helper that groups the views it references. Of the fields named
   * layer, only layer0 and layerTop have this type, while layer2 and layer3 are
   * AppCompatImageView.
   */
  @NonNull
  public final Layer layer0;

  @NonNull
  public final AppCompatImageView layer2;

  @NonNull
  public final AppCompatImageView layer3;

  /**
   * Bound from the resource id layer_top; view binding converts that snake_case id to the
   * camelCase field name, so an error for this view names layer_top.
   */
  @NonNull
  public final Layer layerTop;

  @NonNull
  public final ShapeableImageView name0;

  @NonNull
  public final ShapeableImageView name2;

  @NonNull
  public final ShapeableImageView name3;

  /**
   * The only RecyclerView in this layout; bind requires it, though its adapter is set elsewhere.
   */
  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final ShapeableImageView tab0;

  @NonNull
  public final ShapeableImageView tab1;

  @NonNull
  public final ShapeableImageView tab2;

  @NonNull
  public final LayoutTongBarBinding toolbar;

  @NonNull
  public final TextView tvName0;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvTag0;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * Takes 25 positional arguments with long runs of the same type, for example six
   * AppCompatImageView in a row. Swapping two of those in the call from bind still compiles but
   * binds the wrong views, so the argument order must follow the parameter order exactly.
   */
  private FragmentGangNumberAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivName2, @NonNull AppCompatImageView ivName3,
      @NonNull AppCompatImageView ivTab, @NonNull AppCompatImageView ivTag0,
      @NonNull AppCompatImageView ivTag1, @NonNull AppCompatImageView ivTag2, @NonNull Layer layer0,
      @NonNull AppCompatImageView layer2, @NonNull AppCompatImageView layer3,
      @NonNull Layer layerTop, @NonNull ShapeableImageView name0, @NonNull ShapeableImageView name2,
      @NonNull ShapeableImageView name3, @NonNull RecyclerView rvMember,
      @NonNull ShapeableImageView tab0, @NonNull ShapeableImageView tab1,
      @NonNull ShapeableImageView tab2, @NonNull LayoutTongBarBinding toolbar,
      @NonNull TextView tvName0, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvTag0, @NonNull TextView tvTag1, @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.ivName2 = ivName2;
    this.ivName3 = ivName3;
    this.ivTab = ivTab;
    this.ivTag0 = ivTag0;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.layer0 = layer0;
    this.layer2 = layer2;
    this.layer3 = layer3;
    this.layerTop = layerTop;
    this.name0 = name0;
    this.name2 = name2;
    this.name3 = name3;
    this.rvMember = rvMember;
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.toolbar = toolbar;
    this.tvName0 = tvName0;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvTag0 = tvTag0;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGangNumberAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGangNumberAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches on the next lines if asked. Passing attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_gang_number_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in the order of the field list and stops at the first that is absent. For
   * example, a root missing both tab1 and tvTag2 reports tab1, because tab1 is checked first.
   */
  @NonNull
  public static FragmentGangNumberAllBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivName2;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view with this id of another class throws ClassCastException rather than
      // taking the break.
      AppCompatImageView ivName2 = ViewBindings.findChildViewById(rootView, id);
      if (ivName2 == null) {
        break missingId;
      }

      id = R.id.ivName3;
      AppCompatImageView ivName3 = ViewBindings.findChildViewById(rootView, id);
      if (ivName3 == null) {
        break missingId;
      }

      id = R.id.ivTab;
      AppCompatImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.ivTag0;
      AppCompatImageView ivTag0 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag0 == null) {
        break missingId;
      }

      id = R.id.ivTag1;
      AppCompatImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.ivTag2;
      AppCompatImageView ivTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.layer0;
      Layer layer0 = ViewBindings.findChildViewById(rootView, id);
      if (layer0 == null) {
        break missingId;
      }

      id = R.id.layer2;
      AppCompatImageView layer2 = ViewBindings.findChildViewById(rootView, id);
      if (layer2 == null) {
        break missingId;
      }

      id = R.id.layer3;
      AppCompatImageView layer3 = ViewBindings.findChildViewById(rootView, id);
      if (layer3 == null) {
        break missingId;
      }

      // The resource id is layer_top while the field is layerTop, so the message for a missing
      // view carries the underscore form.
      id = R.id.layer_top;
      Layer layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.name0;
      ShapeableImageView name0 = ViewBindings.findChildViewById(rootView, id);
      if (name0 == null) {
        break missingId;
      }

      id = R.id.name2;
      ShapeableImageView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      ShapeableImageView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tab0;
      ShapeableImageView tab0 = ViewBindings.findChildViewById(rootView, id);
      if (tab0 == null) {
        break missingId;
      }

      id = R.id.tab1;
      ShapeableImageView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      ShapeableImageView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and wrapped on the next line, so the holder exposes the toolbar's
      // own children through binding_toolbar rather than the toolbar view itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the six text views are checked, so it is created and
      // then discarded if any of them is missing.
      LayoutTongBarBinding binding_toolbar = LayoutTongBarBinding.bind(toolbar);

      id = R.id.tvName0;
      TextView tvName0 = ViewBindings.findChildViewById(rootView, id);
      if (tvName0 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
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

      // Arguments are listed in the constructor's parameter order; the ConstraintLayout cast
      // throws ClassCastException if the layout root is another class.
      return new FragmentGangNumberAllBinding((ConstraintLayout) rootView, ivName2, ivName3, ivTab,
          ivTag0, ivTag1, ivTag2, layer0, layer2, layer3, layerTop, name0, name2, name3, rvMember,
          tab0, tab1, tab2, binding_toolbar, tvName0, tvName2, tvName3, tvTag0, tvTag1, tvTag2);
    }
    // id still holds the lookup that returned null; for example, a missing rvMember gives "Missing
    // required view with ID: uxz.bou.app:id/rvMember".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
