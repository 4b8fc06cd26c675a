/*
 * Gives typed access to nineteen child views of the pop_gift_pk layout, whose root is a
 * RelativeLayout. Callers get an instance either from inflate, which builds the tree and delegates
 * to bind, or by calling bind on an existing view. bind resolves each id in declaration order. It
 * either constructs the instance with all nineteen references or throws, naming the first absent
 * id, so no partial binding is returned.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopGiftPkBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the received view to it; getRoot returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView black;

  @NonNull
  public final TextView chooseLx;

  @NonNull
  public final TextView chooseNum;

  @NonNull
  public final TextView chooseTime;

  /**
   * listLx and listTime are separate RecyclerViews, and each needs its own adapter and layout
   * manager before it shows items.
   */
  @NonNull
  public final RecyclerView listLx;

  @NonNull
  public final RecyclerView listTime;

  /**
   * Despite the shared prefix, ll1, ll2 and ll3 are three different classes (LinearLayoutCompat,
   * ConstraintLayout and LinearLayout), so code can treat them alike only through ViewGroup.
   */
  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final ConstraintLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView pk1;

  @NonNull
  public final TextView pk2;

  @NonNull
  public final TextView pk3;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  /**
   * Private; reachable only through bind, after every argument has been found.
   */
  private PopGiftPkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView black,
      @NonNull TextView chooseLx, @NonNull TextView chooseNum, @NonNull TextView chooseTime,
      @NonNull RecyclerView listLx, @NonNull RecyclerView listTime, @NonNull LinearLayoutCompat ll1,
      @NonNull ConstraintLayout ll2, @NonNull LinearLayout ll3, @NonNull TextView pk1,
      @NonNull TextView pk2, @NonNull TextView pk3, @NonNull ImageView popClose,
      @NonNull TextView sure, @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3,
      @NonNull TextView t4, @NonNull TextView t5) {
    this.rootView = rootView;
    this.black = black;
    this.chooseLx = chooseLx;
    this.chooseNum = chooseNum;
    this.chooseTime = chooseTime;
    this.listLx = listLx;
    this.listTime = listTime;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.pk1 = pk1;
    this.pk2 = pk2;
    this.pk3 = pk3;
    this.popClose = popClose;
    this.sure = sure;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the root's layout_ attributes then have no parent to
   * produce params from.
   */
  @NonNull
  public static PopGiftPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only to build layout params during inflation; when attachToParent is true the
   * root is added by addView afterwards, so parent must then be non-null.
   */
  @NonNull
  public static PopGiftPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_gift_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftPkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Ids are tried from black through t5 in declaration order, so if several are missing only the
    // earliest one reaches the exception.
    missingId: {
      id = R.id.black;
      ImageView black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.chooseLx;
      TextView chooseLx = ViewBindings.findChildViewById(rootView, id);
      if (chooseLx == null) {
        break missingId;
      }

      id = R.id.chooseNum;
      TextView chooseNum = ViewBindings.findChildViewById(rootView, id);
      if (chooseNum == null) {
        break missingId;
      }

      id = R.id.chooseTime;
      TextView chooseTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseTime == null) {
        break missingId;
      }

      id = R.id.listLx;
      RecyclerView listLx = ViewBindings.findChildViewById(rootView, id);
      if (listLx == null) {
        break missingId;
      }

      id = R.id.listTime;
      RecyclerView listTime = ViewBindings.findChildViewById(rootView, id);
      if (listTime == null) {
        break missingId;
      }

      id = R.id.ll1;
      // Declared as LinearLayoutCompat, so a plain LinearLayout under this id would fail with
      // ClassCastException here, not with the missing-view message.
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      ConstraintLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.pk1;
      TextView pk1 = ViewBindings.findChildViewById(rootView, id);
      if (pk1 == null) {
        break missingId;
      }

      id = R.id.pk2;
      TextView pk2 = ViewBindings.findChildViewById(rootView, id);
      if (pk2 == null) {
        break missingId;
      }

      id = R.id.pk3;
      TextView pk3 = ViewBindings.findChildViewById(rootView, id);
      if (pk3 == null) {
        break missingId;
      }

      id = R.id.popClose;
      ImageView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; with so many TextView arguments, a
      // swapped pair would still compile.
      return new PopGiftPkBinding((RelativeLayout) rootView, black, chooseLx, chooseNum, chooseTime,
          listLx, listTime, ll1, ll2, ll3, pk1, pk2, pk3, popClose, sure, t1, t2, t3, t4, t5);
    }
    // getResourceName gives the package:type/entry form of the failed id, and the exception is a
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
