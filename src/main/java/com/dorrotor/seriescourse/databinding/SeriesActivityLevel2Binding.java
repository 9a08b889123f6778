/*
 * Binds the series_activity_level2 layout, a FrameLayout root holding several LinearLayouts, a
 * content FrameLayout, a SeriesCourseLevelView, a back ImageView, a RelativeLayout and text views.
 * inflate builds the tree from the layout and passes it to bind, which looks up all twelve
 * required views by ID and fails fast if any is absent. The resulting object only stores
 * references; it keeps no other state and changes nothing in the views.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.seriescourse.learn.widget.SeriesCourseLevelView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class SeriesActivityLevel2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout babyInfoMedalLay;

  @NonNull
  public final TextView babyMedalCount;

  @NonNull
  public final LinearLayout babyProductShowLay;

  @NonNull
  public final LinearLayout buyCourseLay;

  /**
   * Shares the ID name content with a LinearLayout in the level-3 layout; IDs are resolved per
   * root, so the types differ between the two bindings.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final SeriesCourseLevelView courseLevelView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout topButtonLay;

  @NonNull
  public final EmojiconTextView tvBuyCourse;

  @NonNull
  public final TextView tvBuyCourseTip;

  @NonNull
  public final EmojiconTextView tvMyWorkText;

  @NonNull
  public final TextView tvTeacherReplay;

  /**
   * Private so instances come only from bind, after every reference has been checked non-null.
   */
  private SeriesActivityLevel2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout babyInfoMedalLay, @NonNull TextView babyMedalCount,
      @NonNull LinearLayout babyProductShowLay, @NonNull LinearLayout buyCourseLay,
      @NonNull FrameLayout content, @NonNull SeriesCourseLevelView courseLevelView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout topButtonLay,
      @NonNull EmojiconTextView tvBuyCourse, @NonNull TextView tvBuyCourseTip,
      @NonNull EmojiconTextView tvMyWorkText, @NonNull TextView tvTeacherReplay) {
    this.rootView = rootView;
    this.babyInfoMedalLay = babyInfoMedalLay;
    this.babyMedalCount = babyMedalCount;
    this.babyProductShowLay = babyProductShowLay;
    this.buyCourseLay = buyCourseLay;
    this.content = content;
    this.courseLevelView = courseLevelView;
    this.ivBack = ivBack;
    this.topButtonLay = topButtonLay;
    this.tvBuyCourse = tvBuyCourse;
    this.tvBuyCourseTip = tvBuyCourseTip;
    this.tvMyWorkText = tvMyWorkText;
    this.tvTeacherReplay = tvTeacherReplay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesActivityLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesActivityLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only uses parent for layout params; the
    // optional addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.series_activity_level2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesActivityLevel2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step writes the ID about to be searched into id, and any failed lookup
    // breaks out, skipping the constructor and landing on the throw with id still naming the
    // missing view.
    missingId: {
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
      // The lookup is generic, so the result is cast to SeriesCourseLevelView on assignment; a
      // view with this ID of another type would fail with ClassCastException.
      SeriesCourseLevelView courseLevelView = ViewBindings.findChildViewById(rootView, id);
      if (courseLevelView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_button_lay;
      RelativeLayout topButtonLay = ViewBindings.findChildViewById(rootView, id);
      if (topButtonLay == null) {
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

      id = R.id.tv_teacher_replay;
      TextView tvTeacherReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherReplay == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView is cast to FrameLayout, matching
      // the root field's type.
      return new SeriesActivityLevel2Binding((FrameLayout) rootView, babyInfoMedalLay,
          babyMedalCount, babyProductShowLay, buyCourseLay, content, courseLevelView, ivBack,
          topButtonLay, tvBuyCourse, tvBuyCourseTip, tvMyWorkText, tvTeacherReplay);
    }
    // Example: if the first five views are found but course_level_view is missing, id holds
    // R.id.course_level_view, the earlier results are discarded, and the exception message ends
    // with that ID's resource name in the package:id/course_level_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
