/*
 * Holds typed references to the views of the post_learn_sign_result_content_formal layout, whose
 * root is a RelativeLayout, so callers can reach each child without looking it up themselves. Both
 * inflate overloads build the view tree and pass it to bind, which finds every required child by
 * ID under the root and gives them all to the private constructor. bind can also be called on its
 * own with a tree that already exists. Every field is set once at construction and never
 * reassigned, and none is null, because bind throws instead of building the object when a required
 * view is missing.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * Instances come only from bind, because the constructor is private, and each instance wraps
 * exactly one view tree.
 */
public final class PostLearnSignResultContentFormalBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the next three are bound from IDs that begin with
   * post_learn_sign_content_formal rather than post_learn_sign_result_content_formal, so search
   * the layout under that shorter prefix when tracing them.
   */
  @NonNull
  public final LinearLayout postLearnSignContentFormalContentTargetContainer;

  @NonNull
  public final RelativeLayout postLearnSignContentFormalSignInfoCalendar;

  @NonNull
  public final RelativeLayout postLearnSignContentFormalSignInfoCalendarContainer;

  @NonNull
  public final ProgressBar postLearnSignContentFormalSignInfoProgress;

  @NonNull
  public final RelativeLayout postLearnSignResultContentFormalContent;

  @NonNull
  public final TextView postLearnSignResultContentFormalContentTarget;

  @NonNull
  public final TextView postLearnSignResultContentFormalContentText;

  @NonNull
  public final RelativeLayout postLearnSignResultContentFormalContentTextContainer;

  @NonNull
  public final TextView postLearnSignResultContentFormalContentTitle;

  @NonNull
  public final RelativeLayout postLearnSignResultContentFormalContentTitleContainer;

  @NonNull
  public final ImageView postLearnSignResultContentFormalImg;

  @NonNull
  public final ImageView postLearnSignResultContentFormalQr;

  @NonNull
  public final LinearLayout postLearnSignResultContentFormalSignInfo;

  /**
   * Bound from post_learn_sign_result_content_formal_sign_info_2, with an underscore before the
   * digit in the ID; postLearnSignResultContentFormalSignInfoDesc2 maps to desc_2 the same way.
   */
  @NonNull
  public final LinearLayout postLearnSignResultContentFormalSignInfo2;

  @NonNull
  public final TextView postLearnSignResultContentFormalSignInfoDays;

  @NonNull
  public final TextView postLearnSignResultContentFormalSignInfoDesc;

  @NonNull
  public final TextView postLearnSignResultContentFormalSignInfoDesc2;

  /**
   * Typed as the hdodenhof CircleImageView, so the layout element with this ID must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView postLearnSignResultContentFormalSignInfoHead;

  /**
   * Typed as the emojicon library's EmojiconTextView, so the matching layout element must be of
   * that class for bind to succeed.
   */
  @NonNull
  public final EmojiconTextView postLearnSignResultContentFormalSignInfoName;

  @NonNull
  public final TextView postLearnSignResultContentFormalSignInfoPhase;

  private PostLearnSignResultContentFormalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout postLearnSignContentFormalContentTargetContainer,
      @NonNull RelativeLayout postLearnSignContentFormalSignInfoCalendar,
      @NonNull RelativeLayout postLearnSignContentFormalSignInfoCalendarContainer,
      @NonNull ProgressBar postLearnSignContentFormalSignInfoProgress,
      @NonNull RelativeLayout postLearnSignResultContentFormalContent,
      @NonNull TextView postLearnSignResultContentFormalContentTarget,
      @NonNull TextView postLearnSignResultContentFormalContentText,
      @NonNull RelativeLayout postLearnSignResultContentFormalContentTextContainer,
      @NonNull TextView postLearnSignResultContentFormalContentTitle,
      @NonNull RelativeLayout postLearnSignResultContentFormalContentTitleContainer,
      @NonNull ImageView postLearnSignResultContentFormalImg,
      @NonNull ImageView postLearnSignResultContentFormalQr,
      @NonNull LinearLayout postLearnSignResultContentFormalSignInfo,
      @NonNull LinearLayout postLearnSignResultContentFormalSignInfo2,
      @NonNull TextView postLearnSignResultContentFormalSignInfoDays,
      @NonNull TextView postLearnSignResultContentFormalSignInfoDesc,
      @NonNull TextView postLearnSignResultContentFormalSignInfoDesc2,
      @NonNull CircleImageView postLearnSignResultContentFormalSignInfoHead,
      @NonNull EmojiconTextView postLearnSignResultContentFormalSignInfoName,
      @NonNull TextView postLearnSignResultContentFormalSignInfoPhase) {
    this.rootView = rootView;
    this.postLearnSignContentFormalContentTargetContainer = postLearnSignContentFormalContentTargetContainer;
    this.postLearnSignContentFormalSignInfoCalendar = postLearnSignContentFormalSignInfoCalendar;
    this.postLearnSignContentFormalSignInfoCalendarContainer = postLearnSignContentFormalSignInfoCalendarContainer;
    this.postLearnSignContentFormalSignInfoProgress = postLearnSignContentFormalSignInfoProgress;
    this.postLearnSignResultContentFormalContent = postLearnSignResultContentFormalContent;
    this.postLearnSignResultContentFormalContentTarget = postLearnSignResultContentFormalContentTarget;
    this.postLearnSignResultContentFormalContentText = postLearnSignResultContentFormalContentText;
    this.postLearnSignResultContentFormalContentTextContainer = postLearnSignResultContentFormalContentTextContainer;
    this.postLearnSignResultContentFormalContentTitle = postLearnSignResultContentFormalContentTitle;
    this.postLearnSignResultContentFormalContentTitleContainer = postLearnSignResultContentFormalContentTitleContainer;
    this.postLearnSignResultContentFormalImg = postLearnSignResultContentFormalImg;
    this.postLearnSignResultContentFormalQr = postLearnSignResultContentFormalQr;
    this.postLearnSignResultContentFormalSignInfo = postLearnSignResultContentFormalSignInfo;
    this.postLearnSignResultContentFormalSignInfo2 = postLearnSignResultContentFormalSignInfo2;
    this.postLearnSignResultContentFormalSignInfoDays = postLearnSignResultContentFormalSignInfoDays;
    this.postLearnSignResultContentFormalSignInfoDesc = postLearnSignResultContentFormalSignInfoDesc;
    this.postLearnSignResultContentFormalSignInfoDesc2 = postLearnSignResultContentFormalSignInfoDesc2;
    this.postLearnSignResultContentFormalSignInfoHead = postLearnSignResultContentFormalSignInfoHead;
    this.postLearnSignResultContentFormalSignInfoName = postLearnSignResultContentFormalSignInfoName;
    this.postLearnSignResultContentFormalSignInfoPhase = postLearnSignResultContentFormalSignInfoPhase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind; when the single-argument inflate was used, this is the view
    // the caller still has to add to a parent.
    return rootView;
  }

  @NonNull
  public static PostLearnSignResultContentFormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater leaves the XML root's layout parameters
    // unresolved and the tree unattached; the caller must place getRoot() into a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostLearnSignResultContentFormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's LayoutParams
    // for that parent without adding it, so adding stays under the explicit check below.
    View root = inflater.inflate(R.layout.post_learn_sign_result_content_formal, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the root is added before bind runs, so it stays in parent even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twenty required children in a fixed order inside the labelled block and returns a
   * new binding from inside it once all are found, so the code after the block runs only when a
   * view is missing. Only the first missing view is reported, even if later ones are missing as
   * well.
   */
  @NonNull
  public static PostLearnSignResultContentFormalBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the value it holds when a lookup breaks out is
    // still available to build the error message.
    int id;
    missingId: {
      // Each step stores the ID before looking it up, so after any break id names exactly the view
      // that was not found. findChildViewById searches the views beneath rootView, and its generic
      // result is cast to the local's type on assignment, so a view with this ID but another class
      // throws ClassCastException here instead of reaching the missing-view message.
      id = R.id.post_learn_sign_content_formal_content_target_container;
      LinearLayout postLearnSignContentFormalContentTargetContainer = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignContentFormalContentTargetContainer == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_content_formal_sign_info_calendar;
      RelativeLayout postLearnSignContentFormalSignInfoCalendar = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignContentFormalSignInfoCalendar == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_content_formal_sign_info_calendar_container;
      RelativeLayout postLearnSignContentFormalSignInfoCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignContentFormalSignInfoCalendarContainer == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_content_formal_sign_info_progress;
      ProgressBar postLearnSignContentFormalSignInfoProgress = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignContentFormalSignInfoProgress == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_formal_content;
      RelativeLayout postLearnSignResultContentFormalContent = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentFormalContent == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_formal_content_target;
      TextView postLearnSignResultContentFormalContentTarget = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentFormalContentTarget == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_formal_content_text;
      TextView postLearnSignResultContentFormalContentText = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentFormalContentText == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_formal_content_text_container;
      RelativeLayout postLearnSignResultContentFormalContentTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentFormalContentTextContainer == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_formal_content_title;
      TextView postLearnSignResultContentFormalContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentFormalContentTitle == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_formal_content_title_container;
      RelativeLayout postLearnSignResultContentFormalContentTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentFormalContentTitleContainer == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_formal_img;
      ImageView postLearnSignResultContentFormalImg = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentFormalImg == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_formal_qr;
      ImageView postLearnSignResultContentFormalQr = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentFormalQr == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_formal_sign_info;
      LinearLayout postLearnSignResultContentFormalSignInfo = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentFormalSignInfo == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_formal_sign_info_2;
      LinearLayout postLearnSignResultContentFormalSignInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentFormalSignInfo2 == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_formal_sign_info_days;
      TextView postLearnSignResultContentFormalSignInfoDays = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentFormalSignInfoDays == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_formal_sign_info_desc;
      TextView postLearnSignResultContentFormalSignInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentFormalSignInfoDesc == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_formal_sign_info_desc_2;
      TextView postLearnSignResultContentFormalSignInfoDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentFormalSignInfoDesc2 == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_formal_sign_info_head;
      CircleImageView postLearnSignResultContentFormalSignInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentFormalSignInfoHead == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_formal_sign_info_name;
      EmojiconTextView postLearnSignResultContentFormalSignInfoName = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentFormalSignInfoName == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_formal_sign_info_phase;
      TextView postLearnSignResultContentFormalSignInfoPhase = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentFormalSignInfoPhase == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails with
      // ClassCastException only at this point, after all twenty lookups have passed.
      return new PostLearnSignResultContentFormalBinding((RelativeLayout) rootView,
          postLearnSignContentFormalContentTargetContainer, postLearnSignContentFormalSignInfoCalendar,
          postLearnSignContentFormalSignInfoCalendarContainer,
          postLearnSignContentFormalSignInfoProgress, postLearnSignResultContentFormalContent,
          postLearnSignResultContentFormalContentTarget, postLearnSignResultContentFormalContentText,
          postLearnSignResultContentFormalContentTextContainer,
          postLearnSignResultContentFormalContentTitle,
          postLearnSignResultContentFormalContentTitleContainer,
          postLearnSignResultContentFormalImg, postLearnSignResultContentFormalQr,
          postLearnSignResultContentFormalSignInfo, postLearnSignResultContentFormalSignInfo2,
          postLearnSignResultContentFormalSignInfoDays, postLearnSignResultContentFormalSignInfoDesc,
          postLearnSignResultContentFormalSignInfoDesc2,
          postLearnSignResultContentFormalSignInfoHead,
          postLearnSignResultContentFormalSignInfoName,
          postLearnSignResultContentFormalSignInfoPhase);
    }
    // For example, if the layout lacks the QR image, the first eleven lookups succeed, the twelfth
    // returns null, id still holds R.id.post_learn_sign_result_content_formal_qr, and
    // getResourceName turns it into the full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind and of both
    // inflate overloads for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
