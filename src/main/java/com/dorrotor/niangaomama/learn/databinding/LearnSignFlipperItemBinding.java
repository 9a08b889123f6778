/*
 * Binds learn_sign_flipper_item, whose root is a SignInfoFlipperItemView holding an
 * EmojiconTextView and a CircleImageView from third-party libraries. inflate builds the tree and
 * calls bind, which finds the description view first and the icon second, throws for the first one
 * absent, and otherwise returns the holder.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.sign.widget.flipper.SignInfoFlipperItemView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class LearnSignFlipperItemBinding implements ViewBinding {
  @NonNull
  private final SignInfoFlipperItemView rootView;

  @NonNull
  public final EmojiconTextView learnSignFlipperItemDesc;

  @NonNull
  public final CircleImageView learnSignFlipperItemIcon;

  private LearnSignFlipperItemBinding(@NonNull SignInfoFlipperItemView rootView,
      @NonNull EmojiconTextView learnSignFlipperItemDesc,
      @NonNull CircleImageView learnSignFlipperItemIcon) {
    this.rootView = rootView;
    this.learnSignFlipperItemDesc = learnSignFlipperItemDesc;
    this.learnSignFlipperItemIcon = learnSignFlipperItemIcon;
  }

  @Override
  @NonNull
  public SignInfoFlipperItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSignFlipperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSignFlipperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a new view tree and returns a binding over it; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(com.ralvavan.nicobox.R.layout.learn_sign_flipper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSignFlipperItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Only the first missing view is named: if the description is absent, the icon lookup is
    // skipped.
    missingId: {
      id = com.ralvavan.nicobox.R.id.learn_sign_flipper_item_desc;
      EmojiconTextView learnSignFlipperItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (learnSignFlipperItemDesc == null) {
        break missingId;
      }

      id = com.ralvavan.nicobox.R.id.learn_sign_flipper_item_icon;
      CircleImageView learnSignFlipperItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnSignFlipperItemIcon == null) {
        break missingId;
      }

      // The cast needs the root to be a SignInfoFlipperItemView, and getRoot then returns it with
      // that type.
      return new LearnSignFlipperItemBinding((SignInfoFlipperItemView) rootView,
          learnSignFlipperItemDesc, learnSignFlipperItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
