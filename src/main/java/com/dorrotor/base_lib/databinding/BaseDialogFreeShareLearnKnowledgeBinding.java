/*
 * Gives typed, final references to ten required views of a free-share dialog layout rooted at a
 * LinearLayout: three ImageViews, two LinearLayouts, an RCImageView and three EmojiconTextViews.
 * It looks up the same seven ids as the FrameLayout-rooted binding above, but expects a different
 * root type and two more views. The inflate overloads feed the layout root to bind, which checks
 * every id in order and throws a NullPointerException naming the first absent one. Only a fully
 * resolved tree reaches the constructor.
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

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class BaseDialogFreeShareLearnKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFreeShareClose;

  @NonNull
  public final ImageView ivFreeShareSession;

  @NonNull
  public final ImageView ivFreeShareTimeline;

  @NonNull
  public final LinearLayout llFreeShareSession;

  @NonNull
  public final LinearLayout llFreeShareTimeline;

  @NonNull
  public final RCImageView rcivFreeShareHead;

  @NonNull
  public final EmojiconTextView tvFreeShareDesc1;

  @NonNull
  public final EmojiconTextView tvFreeShareDesc2;

  @NonNull
  public final EmojiconTextView tvFreeShareTitle;

  /**
   * Only bind calls this, after all ten lookups succeed; the references are final and stay bound
   * to that one view tree.
   */
  private BaseDialogFreeShareLearnKnowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFreeShareClose, @NonNull ImageView ivFreeShareSession,
      @NonNull ImageView ivFreeShareTimeline, @NonNull LinearLayout llFreeShareSession,
      @NonNull LinearLayout llFreeShareTimeline, @NonNull RCImageView rcivFreeShareHead,
      @NonNull EmojiconTextView tvFreeShareDesc1, @NonNull EmojiconTextView tvFreeShareDesc2,
      @NonNull EmojiconTextView tvFreeShareTitle) {
    this.rootView = rootView;
    this.ivFreeShareClose = ivFreeShareClose;
    this.ivFreeShareSession = ivFreeShareSession;
    this.ivFreeShareTimeline = ivFreeShareTimeline;
    this.llFreeShareSession = llFreeShareSession;
    this.llFreeShareTimeline = llFreeShareTimeline;
    this.rcivFreeShareHead = rcivFreeShareHead;
    this.tvFreeShareDesc1 = tvFreeShareDesc1;
    this.tvFreeShareDesc2 = tvFreeShareDesc2;
    this.tvFreeShareTitle = tvFreeShareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogFreeShareLearnKnowledgeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent-derived layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogFreeShareLearnKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false, the inflater returns the layout's own root, which bind needs,
    // rather than parent; the addView below attaches it only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_dialog_free_share_learn_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogFreeShareLearnKnowledgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id at the value that failed; e.g. if rciv_free_share_head and
    // tv_free_share_desc1 were both absent, the break happens at rciv_free_share_head, and the
    // later lookups never run.
    missingId: {
      id = R.id.iv_free_share_close;
      ImageView ivFreeShareClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeShareClose == null) {
        break missingId;
      }

      id = R.id.iv_free_share_session;
      ImageView ivFreeShareSession = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeShareSession == null) {
        break missingId;
      }

      id = R.id.iv_free_share_timeline;
      ImageView ivFreeShareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeShareTimeline == null) {
        break missingId;
      }

      id = R.id.ll_free_share_session;
      LinearLayout llFreeShareSession = ViewBindings.findChildViewById(rootView, id);
      if (llFreeShareSession == null) {
        break missingId;
      }

      id = R.id.ll_free_share_timeline;
      LinearLayout llFreeShareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llFreeShareTimeline == null) {
        break missingId;
      }

      id = R.id.rciv_free_share_head;
      RCImageView rcivFreeShareHead = ViewBindings.findChildViewById(rootView, id);
      if (rcivFreeShareHead == null) {
        break missingId;
      }

      id = R.id.tv_free_share_desc1;
      EmojiconTextView tvFreeShareDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShareDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_free_share_desc2;
      EmojiconTextView tvFreeShareDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShareDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_free_share_title;
      EmojiconTextView tvFreeShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShareTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a FrameLayout root, like the one the earlier free-share
      // binding expects, fails this cast with ClassCastException.
      return new BaseDialogFreeShareLearnKnowledgeBinding((LinearLayout) rootView, ivFreeShareClose,
          ivFreeShareSession, ivFreeShareTimeline, llFreeShareSession, llFreeShareTimeline,
          rcivFreeShareHead, tvFreeShareDesc1, tvFreeShareDesc2, tvFreeShareTitle);
    }
    // getResourceName reports the failed id in package:type/name form, which the message appends
    // after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
