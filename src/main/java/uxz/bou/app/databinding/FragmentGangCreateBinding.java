/*
 * Binds the fragment_gang_create layout, whose root is a NestedScrollView, to typed view fields.
 * inflate creates the view tree, optionally attaches it to a parent and then delegates to bind.
 * bind finds each required child by ID in field order, builds a LayoutTongBarBinding for the
 * toolbar child and constructs the object. A missing child aborts binding with a
 * NullPointerException carrying the resource name of the first absent ID.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.pelsafen.widget.ImageSelectTongView;

import uxz.bou.app.R;

public final class FragmentGangCreateBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it is given to NestedScrollView, so binding a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeEditText etName;

  @NonNull
  public final ShapeEditText etNotice;

  @NonNull
  public final ImageView ivAboutMore;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ShapeLinearLayout llCreate;

  /**
   * Nested binding for the included toolbar, built from the view with ID toolbar rather than kept
   * as a plain View.
   */
  @NonNull
  public final LayoutTongBarBinding toolbar;

  @NonNull
  public final TextView tvHead;

  /**
   * findChildViewById takes its return type from the assignment in bind, so a view of another
   * class under this ID fails with ClassCastException there.
   */
  @NonNull
  public final ImageSelectTongView tvHeadAdd;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNameTitle2;

  /**
   * Reached only from bind once all eleven child lookups have returned non-null, so every field is
   * set when a binding exists.
   */
  private FragmentGangCreateBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeEditText etName, @NonNull ShapeEditText etNotice,
      @NonNull ImageView ivAboutMore, @NonNull AppCompatImageView ivBg,
      @NonNull ShapeLinearLayout llCreate, @NonNull LayoutTongBarBinding toolbar,
      @NonNull TextView tvHead, @NonNull ImageSelectTongView tvHeadAdd,
      @NonNull TextView tvNameHint, @NonNull TextView tvNameTitle, @NonNull TextView tvNameTitle2) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNotice = etNotice;
    this.ivAboutMore = ivAboutMore;
    this.ivBg = ivBg;
    this.llCreate = llCreate;
    this.toolbar = toolbar;
    this.tvHead = tvHead;
    this.tvHeadAdd = tvHeadAdd;
    this.tvNameHint = tvNameHint;
    this.tvNameTitle = tvNameTitle;
    this.tvNameTitle2 = tvNameTitle2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGangCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGangCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root instead of the parent;
    // when attachToParent is true the root is added afterwards, so bind still gets the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_gang_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGangCreateBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the ID of the lookup that failed survives the break.
    int id;
    missingId: {
      id = R.id.etName;
      ShapeEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNotice;
      ShapeEditText etNotice = ViewBindings.findChildViewById(rootView, id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.ivAboutMore;
      ImageView ivAboutMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutMore == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llCreate;
      ShapeLinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is checked for null before LayoutTongBarBinding.bind is called, so the nested
      // binding only ever receives a found view.
      LayoutTongBarBinding binding_toolbar = LayoutTongBarBinding.bind(toolbar);

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvHeadAdd;
      ImageSelectTongView tvHeadAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadAdd == null) {
        break missingId;
      }

      id = R.id.tvNameHint;
      TextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNameTitle2;
      TextView tvNameTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle2 == null) {
        break missingId;
      }

      return new FragmentGangCreateBinding((NestedScrollView) rootView, etName, etNotice,
          ivAboutMore, ivBg, llCreate, binding_toolbar, tvHead, tvHeadAdd, tvNameHint, tvNameTitle,
          tvNameTitle2);
    }
    // getResourceName converts the numeric ID into its resource name so the message is readable,
    // for example naming etNotice rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
