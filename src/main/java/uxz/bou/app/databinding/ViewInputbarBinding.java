/*
 * Binds the view_inputbar layout: a ConstraintLayout root with a content container, an emoji
 * image, a RegexEditText message field, an emoji RecyclerView, a send text and three texts named
 * type1 to type3. inflate creates the tree and passes it to bind, which resolves the eight
 * children in declaration order. The binding is built only when none is missing; otherwise bind
 * throws naming the first absent ID. The class only collects references and sets no listeners or
 * text.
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

import com.hjq.widget.view.RegexEditText;

import uxz.bou.app.R;

public final class ViewInputbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView emoji;

  /**
   * The lookup result is cast to RegexEditText on assignment. The view with ID etMessage must be
   * that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final RegexEditText etMessage;

  @NonNull
  public final RecyclerView recyclerEmoji;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  private ViewInputbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView emoji,
      @NonNull RegexEditText etMessage, @NonNull RecyclerView recyclerEmoji,
      @NonNull TextView send, @NonNull TextView type1, @NonNull TextView type2,
      @NonNull TextView type3) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.emoji = emoji;
    this.etMessage = etMessage;
    this.recyclerEmoji = recyclerEmoji;
    this.send = send;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach stays false. The manual addView runs only when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_inputbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Failure path example: if clContent, emoji and etMessage are found but recyclerEmoji is
      // not, id is R.id.recyclerEmoji at the break. send and the type views are never looked up,
      // and the message names recyclerEmoji.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.emoji;
      AppCompatImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.etMessage;
      RegexEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.recyclerEmoji;
      RecyclerView recyclerEmoji = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmoji == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.type1;
      TextView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      TextView type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. The class keeps no other state, so each
      // call to bind builds a new binding over the same views.
      return new ViewInputbarBinding((ConstraintLayout) rootView, clContent, emoji, etMessage,
          recyclerEmoji, send, type1, type2, type3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
