/*
 * Binds the learn_sign_detail_bottom layout, whose root is a SignBottomOperateView holding one
 * FrameLayout, three TextViews and one LinearLayout. inflate builds the tree and defers to bind,
 * and bind may also be called on an existing tree, as LearnSignDetailFragmentBaseBinding does for
 * its bottom include. bind looks up the five children in a fixed order, throws for the first
 * missing one, and otherwise returns a holder whose fields are set once in the constructor.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.sign.v2.detail.widget.bottom.SignBottomOperateView;

public final class LearnSignDetailBottomBinding implements ViewBinding {
  /**
   * Typed as the custom root view so getRoot returns a SignBottomOperateView and callers need no
   * cast.
   */
  @NonNull
  private final SignBottomOperateView rootView;

  @NonNull
  public final FrameLayout learnSignDetailBottomBtn;

  @NonNull
  public final TextView learnSignDetailBottomBtnText;

  @NonNull
  public final TextView learnSignDetailBottomGiveup;

  @NonNull
  public final TextView learnSignDetailBottomNotice;

  @NonNull
  public final LinearLayout learnSignDetailBottomZone;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private LearnSignDetailBottomBinding(@NonNull SignBottomOperateView rootView,
      @NonNull FrameLayout learnSignDetailBottomBtn,
      @NonNull TextView learnSignDetailBottomBtnText, @NonNull TextView learnSignDetailBottomGiveup,
      @NonNull TextView learnSignDetailBottomNotice,
      @NonNull LinearLayout learnSignDetailBottomZone) {
    this.rootView = rootView;
    this.learnSignDetailBottomBtn = learnSignDetailBottomBtn;
    this.learnSignDetailBottomBtnText = learnSignDetailBottomBtnText;
    this.learnSignDetailBottomGiveup = learnSignDetailBottomGiveup;
    this.learnSignDetailBottomNotice = learnSignDetailBottomNotice;
    this.learnSignDetailBottomZone = learnSignDetailBottomZone;
  }

  @Override
  @NonNull
  public SignBottomOperateView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSignDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSignDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(com.ralvavan.nicobox.R.layout.learn_sign_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSignDetailBottomBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The five lookups run in the order below; if, for example, both the notice and zone views are
    // missing, only the notice id is reported, because the first break ends the search.
    missingId: {
      id = com.ralvavan.nicobox.R.id.learn_sign_detail_bottom_btn;
      FrameLayout learnSignDetailBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailBottomBtn == null) {
        break missingId;
      }

      id = com.ralvavan.nicobox.R.id.learn_sign_detail_bottom_btn_text;
      TextView learnSignDetailBottomBtnText = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailBottomBtnText == null) {
        break missingId;
      }

      id = com.ralvavan.nicobox.R.id.learn_sign_detail_bottom_giveup;
      TextView learnSignDetailBottomGiveup = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailBottomGiveup == null) {
        break missingId;
      }

      id = com.ralvavan.nicobox.R.id.learn_sign_detail_bottom_notice;
      TextView learnSignDetailBottomNotice = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailBottomNotice == null) {
        break missingId;
      }

      id = com.ralvavan.nicobox.R.id.learn_sign_detail_bottom_zone;
      LinearLayout learnSignDetailBottomZone = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailBottomZone == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a SignBottomOperateView; any other root
      // type raises ClassCastException here, after all five lookups have succeeded.
      return new LearnSignDetailBottomBinding((SignBottomOperateView) rootView,
          learnSignDetailBottomBtn, learnSignDetailBottomBtnText, learnSignDetailBottomGiveup,
          learnSignDetailBottomNotice, learnSignDetailBottomZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
