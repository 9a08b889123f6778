/*
 * Gives typed access to the root of the post_learn_sign_result_base layout, which must be a
 * LearnSignResultBaseView, and to six views beneath it. inflate builds the layout and hands its
 * root to bind; bind casts the root first, then looks up each child by id in order. A missing
 * child stops the lookups and produces a NullPointerException naming its id. Otherwise all views
 * go to the private constructor, and the root is exposed both through getRoot and as
 * postLearnSignResultBase.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.app.post.learn.base.LearnSignResultBaseView;
import com.ralvavan.nicobox.R;

public final class PostLearnSignResultBaseBinding implements ViewBinding {
  /**
   * Same object as postLearnSignResultBase; its type lets getRoot return LearnSignResultBaseView
   * without a cast.
   */
  @NonNull
  private final LearnSignResultBaseView rootView;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() are two
   * names for one view.
   */
  @NonNull
  public final LearnSignResultBaseView postLearnSignResultBase;

  @NonNull
  public final ImageView postLearnSignResultBaseBack;

  @NonNull
  public final RelativeLayout postLearnSignResultBaseContentContainer;

  @NonNull
  public final LinearLayout postLearnSignResultBaseShareItemBc;

  @NonNull
  public final LinearLayout postLearnSignResultBaseShareItemPy;

  @NonNull
  public final LinearLayout postLearnSignResultBaseShareItemWx;

  @NonNull
  public final LinearLayout postLearnSignResultBaseShareItemsContainer;

  /**
   * Only bind calls this, after every child lookup has succeeded, so no argument arrives null.
   */
  private PostLearnSignResultBaseBinding(@NonNull LearnSignResultBaseView rootView,
      @NonNull LearnSignResultBaseView postLearnSignResultBase,
      @NonNull ImageView postLearnSignResultBaseBack,
      @NonNull RelativeLayout postLearnSignResultBaseContentContainer,
      @NonNull LinearLayout postLearnSignResultBaseShareItemBc,
      @NonNull LinearLayout postLearnSignResultBaseShareItemPy,
      @NonNull LinearLayout postLearnSignResultBaseShareItemWx,
      @NonNull LinearLayout postLearnSignResultBaseShareItemsContainer) {
    this.rootView = rootView;
    this.postLearnSignResultBase = postLearnSignResultBase;
    this.postLearnSignResultBaseBack = postLearnSignResultBaseBack;
    this.postLearnSignResultBaseContentContainer = postLearnSignResultBaseContentContainer;
    this.postLearnSignResultBaseShareItemBc = postLearnSignResultBaseShareItemBc;
    this.postLearnSignResultBaseShareItemPy = postLearnSignResultBaseShareItemPy;
    this.postLearnSignResultBaseShareItemWx = postLearnSignResultBaseShareItemWx;
    this.postLearnSignResultBaseShareItemsContainer = postLearnSignResultBaseShareItemsContainer;
  }

  @Override
  @NonNull
  public LearnSignResultBaseView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostLearnSignResultBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostLearnSignResultBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root is what reaches bind; when
    // attachToParent is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.post_learn_sign_result_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostLearnSignResultBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class throws ClassCastException at once. id
      // has no value yet here, which Java allows because every break follows an assignment to id.
      LearnSignResultBaseView postLearnSignResultBase = (LearnSignResultBaseView) rootView;

      // First child lookup: if this and the share items container are both missing, only this id
      // is named in the error.
      id = R.id.post_learn_sign_result_base_back;
      // findChildViewById returns null when no view below rootView has the id; a view with the id
      // that is not an ImageView throws ClassCastException on assignment.
      ImageView postLearnSignResultBaseBack = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultBaseBack == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_base_content_container;
      RelativeLayout postLearnSignResultBaseContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultBaseContentContainer == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_base_share_item_bc;
      LinearLayout postLearnSignResultBaseShareItemBc = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultBaseShareItemBc == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_base_share_item_py;
      LinearLayout postLearnSignResultBaseShareItemPy = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultBaseShareItemPy == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_base_share_item_wx;
      LinearLayout postLearnSignResultBaseShareItemWx = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultBaseShareItemWx == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_base_share_items_container;
      LinearLayout postLearnSignResultBaseShareItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultBaseShareItemsContainer == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root is cast again, so rootView and
      // postLearnSignResultBase hold the same object.
      return new PostLearnSignResultBaseBinding((LearnSignResultBaseView) rootView,
          postLearnSignResultBase, postLearnSignResultBaseBack,
          postLearnSignResultBaseContentContainer, postLearnSignResultBaseShareItemBc,
          postLearnSignResultBaseShareItemPy, postLearnSignResultBaseShareItemWx,
          postLearnSignResultBaseShareItemsContainer);
    }
    // id holds the lookup that broke out of the block, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
