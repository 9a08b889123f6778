/*
 * Wraps a tree inflated from R.layout.artbox_activity_level2 in one object whose public fields
 * point at fifteen child views found by id under a FrameLayout root. Callers can use the inflate
 * overloads, which build the tree and hand it to bind, or they can pass an already inflated tree
 * to bind directly. bind looks up each required child in a fixed order and builds the instance
 * only when every lookup succeeds. Otherwise it throws a NullPointerException that names the first
 * absent id. All fields are final and set once in the private constructor, so a binding keeps
 * pointing at the views of the tree it was built from.
 */
package com.ralvavan.artbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.seriescourse.learn.widget.SeriesCourseLevelView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class ArtboxActivityLevel2Binding implements ViewBinding {
  /**
   * Root of the tree given to bind, reachable from outside only through getRoot.
   */
  private final FrameLayout rootView;

  public final LinearLayout artboxTeacherReplyLay;

  public final LinearLayout babyInfoMedalLay;

  public final TextView babyMedalCount;

  public final ImageView babyProductIv;

  public final LinearLayout babyProductShowLay;

  public final LinearLayout buyCourseLay;

  public final FrameLayout content;

  public final SeriesCourseLevelView courseLevelView;

  public final ImageView ivBack;

  public final ImageView ivMessageIcon;

  public final RelativeLayout topButtonLay;

  public final TextView tvArtboxTeacherReply;

  public final EmojiconTextView tvBuyCourse;

  public final TextView tvBuyCourseTip;

  public final EmojiconTextView tvMyWorkText;

  /**
   * Private, so instances come only from bind, which passes views that have each already been
   * checked for null.
   */
  private ArtboxActivityLevel2Binding(FrameLayout rootView, LinearLayout artboxTeacherReplyLay,
      LinearLayout babyInfoMedalLay, TextView babyMedalCount, ImageView babyProductIv,
      LinearLayout babyProductShowLay, LinearLayout buyCourseLay, FrameLayout content,
      SeriesCourseLevelView courseLevelView, ImageView ivBack, ImageView ivMessageIcon,
      RelativeLayout topButtonLay, TextView tvArtboxTeacherReply, EmojiconTextView tvBuyCourse,
      TextView tvBuyCourseTip, EmojiconTextView tvMyWorkText) {
    this.rootView = rootView;
    this.artboxTeacherReplyLay = artboxTeacherReplyLay;
    this.babyInfoMedalLay = babyInfoMedalLay;
    this.babyMedalCount = babyMedalCount;
    this.babyProductIv = babyProductIv;
    this.babyProductShowLay = babyProductShowLay;
    this.buyCourseLay = buyCourseLay;
    this.content = content;
    this.courseLevelView = courseLevelView;
    this.ivBack = ivBack;
    this.ivMessageIcon = ivMessageIcon;
    this.topButtonLay = topButtonLay;
    this.tvArtboxTeacherReply = tvArtboxTeacherReply;
    this.tvBuyCourse = tvBuyCourse;
    this.tvBuyCourseTip = tvBuyCourseTip;
    this.tvMyWorkText = tvMyWorkText;
  }

  /**
   * Returns the same root view that bind received, typed as FrameLayout so callers need no cast.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container; same as inflate(inflater,
   * null, false).
   */
  public static ArtboxActivityLevel2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ArtboxActivityLevel2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.artbox_activity_level2, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a caller-supplied tree, so a
    // layout lacking a required id fails here with the same exception.
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the cast at the constructor call throws ClassCastException.
   * Each of the fifteen ids must also be found by ViewBindings.findChildViewById under the root.
   */
  public static ArtboxActivityLevel2Binding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still set to the lookup that failed, and only a full
    // pass reaches the return inside it. A break also skips the remaining lookups, so only the
    // first missing id is reported. If both iv_back and tv_buy_course were absent, the message
    // would name iv_back.
    missingId: {
      id = R.id.artbox_teacher_reply_lay;
      LinearLayout artboxTeacherReplyLay = ViewBindings.findChildViewById(rootView, id);
      if (artboxTeacherReplyLay == null) {
        break missingId;
      }

      id = R.id.baby_info_medal_lay;
      LinearLayout babyInfoMedalLay = ViewBindings.findChildViewById(rootView, id);
      if (babyInfoMedalLay == null) {
        break missingId;
      }

      id = R.id.baby_medal_count;
      TextView babyMedalCount = ViewBindings.findChildViewById(rootView, id);
      if (babyMedalCount == null) {
        break missingId;
      }

      id = R.id.baby_product_iv;
      ImageView babyProductIv = ViewBindings.findChildViewById(rootView, id);
      if (babyProductIv == null) {
        break missingId;
      }

      id = R.id.baby_product_show_lay;
      LinearLayout babyProductShowLay = ViewBindings.findChildViewById(rootView, id);
      if (babyProductShowLay == null) {
        break missingId;
      }

      id = R.id.buy_course_lay;
      LinearLayout buyCourseLay = ViewBindings.findChildViewById(rootView, id);
      if (buyCourseLay == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.course_level_view;
      SeriesCourseLevelView courseLevelView = ViewBindings.findChildViewById(rootView, id);
      if (courseLevelView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_message_icon;
      ImageView ivMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.top_button_lay;
      RelativeLayout topButtonLay = ViewBindings.findChildViewById(rootView, id);
      if (topButtonLay == null) {
        break missingId;
      }

      id = R.id.tv_artbox_teacher_reply;
      TextView tvArtboxTeacherReply = ViewBindings.findChildViewById(rootView, id);
      if (tvArtboxTeacherReply == null) {
        break missingId;
      }

      id = R.id.tv_buy_course;
      EmojiconTextView tvBuyCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCourse == null) {
        break missingId;
      }

      id = R.id.tv_buy_course_tip;
      TextView tvBuyCourseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCourseTip == null) {
        break missingId;
      }

      id = R.id.tv_my_work_text;
      EmojiconTextView tvMyWorkText = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWorkText == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null views; a root of another type
      // fails at this cast.
      return new ArtboxActivityLevel2Binding((FrameLayout) rootView, artboxTeacherReplyLay,
          babyInfoMedalLay, babyMedalCount, babyProductIv, babyProductShowLay, buyCourseLay,
          content, courseLevelView, ivBack, ivMessageIcon, topButtonLay, tvArtboxTeacherReply,
          tvBuyCourse, tvBuyCourseTip, tvMyWorkText);
    }
    // id always holds one of the R.id constants above, so its resource name can be looked up
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full name returned by getResourceName, which
    // includes package, type and entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
