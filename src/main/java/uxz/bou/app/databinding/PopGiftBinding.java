/*
 * Holds twenty-five typed references into the pop_gift layout: twenty-four child views and one
 * nested binding for an included layout. The inflate overloads create the tree and delegate to
 * bind. bind resolves each id in order and binds the included part through LayoutComboBinding as
 * soon as its view is found. Only after every lookup succeeds does it construct the instance, so
 * an absent id aborts with an exception naming it and a built instance has every reference set.
 * Fields are final and public, so callers read views directly, and getRoot exposes the top
 * ConstraintLayout.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;
import uxz.bou.app.widght.SwitchButton;

public final class PopGiftBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout, so a root
   * of another type fails in bind with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout clProp;

  /**
   * Typed as a plain View, so any view carrying R.id.closeProp satisfies the lookup; viewBaseLine
   * and viewLine are typed the same way.
   */
  @NonNull
  public final View closeProp;

  /**
   * Bound from R.id.et_input; tvNum and tvOk likewise come from the underscored ids tv_num and
   * tv_ok.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView giftNumList;

  /**
   * Holds the binding of an included layout rather than a view, built from the view found under
   * R.id.includeCombo, so its inner views are reached through this object.
   */
  @NonNull
  public final LayoutComboBinding includeCombo;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView levelUp;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView pay;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final TextView sure;

  @NonNull
  public final SwitchButton switch1;

  /**
   * tabs is a SlidingTabLayout from the flyco library while tabsProp is a material TabLayout; they
   * are separate widget classes with different APIs.
   */
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TabLayout tabsProp;

  @NonNull
  public final AppCompatTextView tvBag;

  @NonNull
  public final DrawableTextView tvDiamond;

  @NonNull
  public final DrawableTextView tvDiamond2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View viewBaseLine;

  @NonNull
  public final View viewLine;

  /**
   * Both pager generations are present: viewPager is a ViewPager, fed by a PagerAdapter, while
   * viewPagerProp is a ViewPager2, fed by a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager2 viewPagerProp;

  @NonNull
  public final AppCompatImageView viewProp;

  /**
   * Private; bind is its only caller, and it passes arguments in the same order as the field
   * declarations.
   */
  private PopGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout clProp, @NonNull View closeProp, @NonNull EditText etInput,
      @NonNull RecyclerView giftNumList, @NonNull LayoutComboBinding includeCombo,
      @NonNull TextView level, @NonNull TextView levelUp, @NonNull LinearLayout llInput,
      @NonNull TextView pay, @NonNull SeekBar seek, @NonNull TextView sure,
      @NonNull SwitchButton switch1, @NonNull SlidingTabLayout tabs, @NonNull TabLayout tabsProp,
      @NonNull AppCompatTextView tvBag, @NonNull DrawableTextView tvDiamond,
      @NonNull DrawableTextView tvDiamond2, @NonNull TextView tvNum, @NonNull TextView tvOk,
      @NonNull View viewBaseLine, @NonNull View viewLine, @NonNull ViewPager viewPager,
      @NonNull ViewPager2 viewPagerProp, @NonNull AppCompatImageView viewProp) {
    this.rootView = rootView;
    this.bg = bg;
    this.clProp = clProp;
    this.closeProp = closeProp;
    this.etInput = etInput;
    this.giftNumList = giftNumList;
    this.includeCombo = includeCombo;
    this.level = level;
    this.levelUp = levelUp;
    this.llInput = llInput;
    this.pay = pay;
    this.seek = seek;
    this.sure = sure;
    this.switch1 = switch1;
    this.tabs = tabs;
    this.tabsProp = tabsProp;
    this.tvBag = tvBag;
    this.tvDiamond = tvDiamond;
    this.tvDiamond2 = tvDiamond2;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
    this.viewBaseLine = viewBaseLine;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
    this.viewPagerProp = viewPagerProp;
    this.viewProp = viewProp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so the root receives matching layout params; attaching happens
   * later through addView, which requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static PopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups follow the order bg, clProp, closeProp and so on through viewProp; the first one
    // that returns null decides the reported id.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.clProp;
      ConstraintLayout clProp = ViewBindings.findChildViewById(rootView, id);
      if (clProp == null) {
        break missingId;
      }

      id = R.id.closeProp;
      View closeProp = ViewBindings.findChildViewById(rootView, id);
      if (closeProp == null) {
        break missingId;
      }

      id = R.id.et_input;
      // findChildViewById is generic, so a view with this id whose class is not EditText fails
      // here with ClassCastException rather than with the missing-view message.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.giftNumList;
      RecyclerView giftNumList = ViewBindings.findChildViewById(rootView, id);
      if (giftNumList == null) {
        break missingId;
      }

      id = R.id.includeCombo;
      // Looked up as a plain View because only the included layout's binding needs its concrete
      // type.
      View includeCombo = ViewBindings.findChildViewById(rootView, id);
      if (includeCombo == null) {
        break missingId;
      }
      // Runs before level is looked up, so any exception from the included layout's bind surfaces
      // ahead of the checks for views later in this list.
      LayoutComboBinding binding_includeCombo = LayoutComboBinding.bind(includeCombo);

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelUp;
      TextView levelUp = ViewBindings.findChildViewById(rootView, id);
      if (levelUp == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchButton switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabsProp;
      TabLayout tabsProp = ViewBindings.findChildViewById(rootView, id);
      if (tabsProp == null) {
        break missingId;
      }

      id = R.id.tvBag;
      AppCompatTextView tvBag = ViewBindings.findChildViewById(rootView, id);
      if (tvBag == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      DrawableTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvDiamond2;
      DrawableTextView tvDiamond2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond2 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.viewBaseLine;
      View viewBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseLine == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerProp;
      ViewPager2 viewPagerProp = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerProp == null) {
        break missingId;
      }

      id = R.id.viewProp;
      AppCompatImageView viewProp = ViewBindings.findChildViewById(rootView, id);
      if (viewProp == null) {
        break missingId;
      }

      // Passes binding_includeCombo rather than the raw included view, which is why the
      // includeCombo field exposes the nested binding.
      return new PopGiftBinding((ConstraintLayout) rootView, bg, clProp, closeProp, etInput,
          giftNumList, binding_includeCombo, level, levelUp, llInput, pay, seek, sure, switch1,
          tabs, tabsProp, tvBag, tvDiamond, tvDiamond2, tvNum, tvOk, viewBaseLine, viewLine,
          viewPager, viewPagerProp, viewProp);
    }
    // Reached only through a break, so id still holds the last id assigned, the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
