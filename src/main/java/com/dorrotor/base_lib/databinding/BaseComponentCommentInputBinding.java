/*
 * Binds the base_component_comment_input layout: a LinearLayout root with a circular author head
 * image, a talent tag ImageView and a LinearLayout input container, all required. The inflate
 * overloads inflate the tree and pass the root to bind. bind looks up the three children in that
 * order and builds the binding only if all are present; otherwise it throws a NullPointerException
 * naming the first id that is missing.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BaseComponentCommentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the lookup in bind throws ClassCastException if iv_author_head is
   * declared as another view class.
   */
  @NonNull
  public final CircleImageView ivAuthorHead;

  /**
   * Uses the same id, iv_talent_tag, as the comment floor binding. Lookups stay under this
   * layout's root, so the two do not collide.
   */
  @NonNull
  public final ImageView ivTalentTag;

  @NonNull
  public final LinearLayout llInputContainer;

  private BaseComponentCommentInputBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAuthorHead, @NonNull ImageView ivTalentTag,
      @NonNull LinearLayout llInputContainer) {
    this.rootView = rootView;
    this.ivAuthorHead = ivAuthorHead;
    this.ivTalentTag = ivTalentTag;
    this.llInputContainer = llInputContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseComponentCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseComponentCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater. addView attaches it when asked, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.base_component_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseComponentCommentInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the failed view.
      id = R.id.iv_author_head;
      CircleImageView ivAuthorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorHead == null) {
        break missingId;
      }

      // Reached only if the author head was found. If both it and the tag are missing, the error
      // names iv_author_head.
      id = R.id.iv_talent_tag;
      ImageView ivTalentTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTalentTag == null) {
        break missingId;
      }

      // This is the last lookup; a null here yields a message ending in id/ll_input_container.
      id = R.id.ll_input_container;
      LinearLayout llInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputContainer == null) {
        break missingId;
      }

      // The root is cast only after all three children resolve, throwing ClassCastException if it
      // is not a LinearLayout.
      return new BaseComponentCommentInputBinding((LinearLayout) rootView, ivAuthorHead, ivTalentTag,
          llInputContainer);
    }
    // Runs only after a break and turns the failed numeric id into its package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
