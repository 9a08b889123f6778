/*
 * Wraps the view tree of the learn_activity_home_web layout so callers get typed references to its
 * back image, four ViewStub placeholders and a LinearLayout container without repeating id
 * lookups. Both inflate overloads end in bind, which resolves each child by id and hands the
 * results to the private constructor. A binding therefore exists only when all six views were
 * found. The root must be a FrameLayout, and getRoot returns it for use as content or as a child
 * of a parent.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnActivityHomeWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView learnActivityHomeWebBack;

  /**
   * The four stubs stay in the tree until their own inflate is called. ViewStub.inflate replaces
   * the stub in its parent, so afterwards these fields still point at the detached stub, and a
   * second inflate on the same stub fails because it has no parent left.
   */
  @NonNull
  public final ViewStub learnActivityHomeWebMask;

  @NonNull
  public final ViewStub learnActivityHomeWebMaskAddress;

  @NonNull
  public final ViewStub learnActivityHomeWebMaskGuide;

  @NonNull
  public final ViewStub learnActivityHomeWebMaskJoinWechat;

  @NonNull
  public final LinearLayout llContainer;

  private LearnActivityHomeWebBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView learnActivityHomeWebBack, @NonNull ViewStub learnActivityHomeWebMask,
      @NonNull ViewStub learnActivityHomeWebMaskAddress,
      @NonNull ViewStub learnActivityHomeWebMaskGuide,
      @NonNull ViewStub learnActivityHomeWebMaskJoinWechat,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.learnActivityHomeWebBack = learnActivityHomeWebBack;
    this.learnActivityHomeWebMask = learnActivityHomeWebMask;
    this.learnActivityHomeWebMaskAddress = learnActivityHomeWebMaskAddress;
    this.learnActivityHomeWebMaskGuide = learnActivityHomeWebMaskGuide;
    this.learnActivityHomeWebMaskJoinWechat = learnActivityHomeWebMaskJoinWechat;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnActivityHomeWebBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container, so its layout_
    // attributes are not turned into params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnActivityHomeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attaching is
    // done by hand below. A true attachToParent therefore needs a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.learn_activity_home_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnActivityHomeWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in check order. For example, if the back image is absent, the first check breaks and the
    // later ids are never queried.
    missingId: {
      id = R.id.learn_activity_home_web_back;
      ImageView learnActivityHomeWebBack = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityHomeWebBack == null) {
        break missingId;
      }

      id = R.id.learn_activity_home_web_mask;
      ViewStub learnActivityHomeWebMask = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityHomeWebMask == null) {
        break missingId;
      }

      id = R.id.learn_activity_home_web_mask_address;
      ViewStub learnActivityHomeWebMaskAddress = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityHomeWebMaskAddress == null) {
        break missingId;
      }

      id = R.id.learn_activity_home_web_mask_guide;
      ViewStub learnActivityHomeWebMaskGuide = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityHomeWebMaskGuide == null) {
        break missingId;
      }

      id = R.id.learn_activity_home_web_mask_join_wechat;
      ViewStub learnActivityHomeWebMaskJoinWechat = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityHomeWebMaskJoinWechat == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new LearnActivityHomeWebBinding((FrameLayout) rootView, learnActivityHomeWebBack,
          learnActivityHomeWebMask, learnActivityHomeWebMaskAddress, learnActivityHomeWebMaskGuide,
          learnActivityHomeWebMaskJoinWechat, llContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
