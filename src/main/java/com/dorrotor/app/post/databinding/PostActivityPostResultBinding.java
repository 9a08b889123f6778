/*
 * Binds the post result screen layout: a close button, share sections, background and title
 * containers, an included sign-guide layout, a tips text and two ViewStubs. inflate builds the
 * layout unattached, adds it to the parent only on request, and calls bind. bind checks each
 * required child in order and throws a NullPointerException naming the first missing ID. The
 * included layout is bound through PostSignGuideShareBinding, so its own required children are
 * checked as well. Once a binding is returned, every field is non-null.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PostActivityPostResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClosePage;

  @NonNull
  public final LinearLayout llPostShareSession;

  @NonNull
  public final LinearLayout llPostShareTimeline;

  @NonNull
  public final LinearLayout llSharePostCover;

  /**
   * The same object as rootView, exposed under the root's own ID name.
   */
  @NonNull
  public final LinearLayout postSuccessToShareLlRoot;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A nested binding for the included sign-guide layout, not a plain view.
   */
  @NonNull
  public final PostSignGuideShareBinding signGuide;

  @NonNull
  public final TextView tvTips;

  /**
   * This field and the next hold ViewStubs as they are found at bind time. Nothing here inflates
   * them.
   */
  @NonNull
  public final ViewStub viewstubSharePic1;

  @NonNull
  public final ViewStub viewstubSharePic2;

  private PostActivityPostResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClosePage, @NonNull LinearLayout llPostShareSession,
      @NonNull LinearLayout llPostShareTimeline, @NonNull LinearLayout llSharePostCover,
      @NonNull LinearLayout postSuccessToShareLlRoot, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlTitle, @NonNull PostSignGuideShareBinding signGuide,
      @NonNull TextView tvTips, @NonNull ViewStub viewstubSharePic1,
      @NonNull ViewStub viewstubSharePic2) {
    this.rootView = rootView;
    this.ivClosePage = ivClosePage;
    this.llPostShareSession = llPostShareSession;
    this.llPostShareTimeline = llPostShareTimeline;
    this.llSharePostCover = llSharePostCover;
    this.postSuccessToShareLlRoot = postSuccessToShareLlRoot;
    this.rlBg = rlBg;
    this.rlTitle = rlTitle;
    this.signGuide = signGuide;
    this.tvTips = tvTips;
    this.viewstubSharePic1 = viewstubSharePic1;
    this.viewstubSharePic2 = viewstubSharePic2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostActivityPostResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostActivityPostResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.post_activity_post_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostActivityPostResultBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID before checking it, so the message after the block names
    // whichever view was missing first.
    missingId: {
      id = R.id.iv_close_page;
      ImageView ivClosePage = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePage == null) {
        break missingId;
      }

      id = R.id.ll_post_share_session;
      LinearLayout llPostShareSession = ViewBindings.findChildViewById(rootView, id);
      if (llPostShareSession == null) {
        break missingId;
      }

      id = R.id.ll_post_share_timeline;
      LinearLayout llPostShareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llPostShareTimeline == null) {
        break missingId;
      }

      id = R.id.ll_share_post_cover;
      LinearLayout llSharePostCover = ViewBindings.findChildViewById(rootView, id);
      if (llSharePostCover == null) {
        break missingId;
      }

      // No lookup is needed, because this field is the root cast to LinearLayout.
      LinearLayout postSuccessToShareLlRoot = (LinearLayout) rootView;

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sign_guide;
      // Found as a plain View first, so a missing include is reported with this method's
      // sign_guide ID.
      View signGuide = ViewBindings.findChildViewById(rootView, id);
      if (signGuide == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and throws its own missing-ID
      // error if one is absent.
      PostSignGuideShareBinding binding_signGuide = PostSignGuideShareBinding.bind(signGuide);

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Both stubs are looked up like any other child, so either one missing makes bind fail.
      id = R.id.viewstub_share_pic1;
      ViewStub viewstubSharePic1 = ViewBindings.findChildViewById(rootView, id);
      if (viewstubSharePic1 == null) {
        break missingId;
      }

      id = R.id.viewstub_share_pic2;
      ViewStub viewstubSharePic2 = ViewBindings.findChildViewById(rootView, id);
      if (viewstubSharePic2 == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as postSuccessToShareLlRoot.
      return new PostActivityPostResultBinding((LinearLayout) rootView, ivClosePage,
          llPostShareSession, llPostShareTimeline, llSharePostCover, postSuccessToShareLlRoot, rlBg,
          rlTitle, binding_signGuide, tvTips, viewstubSharePic1, viewstubSharePic2);
    }
    // Reports the failing ID by name, for example "Missing required view with ID: pkg:id/tv_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
