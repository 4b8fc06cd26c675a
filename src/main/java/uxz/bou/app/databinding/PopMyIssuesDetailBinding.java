/*
 * Holds typed references to the views of the pop_my_issues_detail layout, with a nested
 * LayoutCommonEmptyLoveBinding for the view under includeEmpty. Both inflate methods inflate that
 * layout and pass the root to bind. bind looks up twenty-four child ids in a fixed order. The
 * object is built only when all of them are found and the nested bind returns; otherwise an
 * exception stops construction and no partial object exists. Fields are final and set once, so an
 * instance mirrors one inflated tree for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class PopMyIssuesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clTotalNum;

  @NonNull
  public final ConstraintLayout clTotalNumMe;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Holds a nested binding built from the view under includeEmpty, not the raw view itself. The
   * included layout's children are reached through that binding.
   */
  @NonNull
  public final LayoutCommonEmptyLoveBinding includeEmpty;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView luckName;

  @NonNull
  public final TextView luckNumber;

  @NonNull
  public final TextView meNum;

  @NonNull
  public final TextView meNum2;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView nameGift;

  @NonNull
  public final TextView numberTitle;

  @NonNull
  public final AppCompatImageView previousIssuesTitle;

  /**
   * recycleNumbers and recyclerView are separate ids of the same type, so the compiler cannot
   * catch a mix-up between them anywhere they are used.
   */
  @NonNull
  public final RecyclerView recycleNumbers;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView refresh;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView totalNum2;

  /**
   * videoView and viewLine are typed as plain View, so any widget class under those ids passes the
   * lookup.
   */
  @NonNull
  public final View videoView;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every view has been found. All twenty-five
   * references are stored as given, with no further checks.
   */
  private PopMyIssuesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatImageView back,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clTotalNum,
      @NonNull ConstraintLayout clTotalNumMe, @NonNull AppCompatImageView close,
      @NonNull LayoutCommonEmptyLoveBinding includeEmpty, @NonNull ConstraintLayout llContent,
      @NonNull TextView luckName, @NonNull TextView luckNumber, @NonNull TextView meNum,
      @NonNull TextView meNum2, @NonNull TextView name, @NonNull AppCompatImageView nameGift,
      @NonNull TextView numberTitle, @NonNull AppCompatImageView previousIssuesTitle,
      @NonNull RecyclerView recycleNumbers, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView refresh, @NonNull TextView time, @NonNull TextView totalNum,
      @NonNull TextView totalNum2, @NonNull View videoView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.clEmpty = clEmpty;
    this.clTotalNum = clTotalNum;
    this.clTotalNumMe = clTotalNumMe;
    this.close = close;
    this.includeEmpty = includeEmpty;
    this.llContent = llContent;
    this.luckName = luckName;
    this.luckNumber = luckNumber;
    this.meNum = meNum;
    this.meNum2 = meNum2;
    this.name = name;
    this.nameGift = nameGift;
    this.numberTitle = numberTitle;
    this.previousIssuesTitle = previousIssuesTitle;
    this.recycleNumbers = recycleNumbers;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.time = time;
    this.totalNum = totalNum;
    this.totalNum2 = totalNum2;
    this.videoView = videoView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMyIssuesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMyIssuesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_my_issues_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMyIssuesDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after any break it holds exactly the id that came
      // back null.
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clTotalNum;
      ConstraintLayout clTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (clTotalNum == null) {
        break missingId;
      }

      id = R.id.clTotalNumMe;
      ConstraintLayout clTotalNumMe = ViewBindings.findChildViewById(rootView, id);
      if (clTotalNumMe == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Fetched as plain View because only the nested bind below uses it. A null here still breaks
      // out with id set to R.id.includeEmpty.
      id = R.id.includeEmpty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // Runs before llContent and the later ids are checked. If the nested bind throws, that
      // exception leaves this method directly and never reaches the message built at the end.
      LayoutCommonEmptyLoveBinding binding_includeEmpty = LayoutCommonEmptyLoveBinding.bind(includeEmpty);

      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.luckName;
      TextView luckName = ViewBindings.findChildViewById(rootView, id);
      if (luckName == null) {
        break missingId;
      }

      id = R.id.luckNumber;
      TextView luckNumber = ViewBindings.findChildViewById(rootView, id);
      if (luckNumber == null) {
        break missingId;
      }

      id = R.id.meNum;
      TextView meNum = ViewBindings.findChildViewById(rootView, id);
      if (meNum == null) {
        break missingId;
      }

      id = R.id.meNum2;
      TextView meNum2 = ViewBindings.findChildViewById(rootView, id);
      if (meNum2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameGift;
      AppCompatImageView nameGift = ViewBindings.findChildViewById(rootView, id);
      if (nameGift == null) {
        break missingId;
      }

      id = R.id.numberTitle;
      TextView numberTitle = ViewBindings.findChildViewById(rootView, id);
      if (numberTitle == null) {
        break missingId;
      }

      id = R.id.previousIssuesTitle;
      AppCompatImageView previousIssuesTitle = ViewBindings.findChildViewById(rootView, id);
      if (previousIssuesTitle == null) {
        break missingId;
      }

      id = R.id.recycleNumbers;
      RecyclerView recycleNumbers = ViewBindings.findChildViewById(rootView, id);
      if (recycleNumbers == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      AppCompatImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.totalNum;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      id = R.id.totalNum2;
      TextView totalNum2 = ViewBindings.findChildViewById(rootView, id);
      if (totalNum2 == null) {
        break missingId;
      }

      id = R.id.videoView;
      View videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Nine parameters are TextView and four besides the root are ConstraintLayout. The argument
      // order must track the constructor exactly, because a swap compiles and silently binds the
      // wrong view.
      return new PopMyIssuesDetailBinding((ConstraintLayout) rootView, avatar, back, clEmpty,
          clTotalNum, clTotalNumMe, close, binding_includeEmpty, llContent, luckName, luckNumber,
          meNum, meNum2, name, nameGift, numberTitle, previousIssuesTitle, recycleNumbers,
          recyclerView, refresh, time, totalNum, totalNum2, videoView, viewLine);
    }
    // Worked case: if every view up to time exists but totalNum does not, id is R.id.totalNum
    // here. The message then ends with a name of the form package:id/totalNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
