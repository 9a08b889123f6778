/*
 * Binds the childcare flow layout to typed view fields, so callers can reach its tabs, title row,
 * rolling switcher and two audio text views without doing their own lookups. Either inflate
 * overload creates the layout and hands the root to bind. bind resolves every required child by id
 * in a fixed order and builds one immutable holder. bind can also be called alone on a view
 * inflated elsewhere. A missing child aborts with an exception naming the first id that was not
 * found.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.dorrotor.base_lib.exposure.view.ExTextView;
import com.ralvavan.niangaomama.micropage.component.base.MicroCourseAudioTextView;
import com.ralvavan.niangaomama.micropage.component.childcare.widget.RollingViewSwitcher;
import com.ralvavan.nicobox.R;

public final class LibraryMicroChildcareFlow2Binding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final ImageView ivTabHotBg;

  @NonNull
  public final ImageView ivTabTimelineBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ExLinearLayout llMicroChildcareTitle;

  @NonNull
  public final ExLinearLayout llTabHot;

  @NonNull
  public final ExLinearLayout llTabTimeline;

  @NonNull
  public final ExRelativeLayout rlMicroChildcareContainer;

  @NonNull
  public final RollingViewSwitcher rollingSwitcher;

  @NonNull
  public final ExTextView tvMore;

  @NonNull
  public final TextView tvTabHot;

  @NonNull
  public final TextView tvTabTimeline;

  @NonNull
  public final MicroCourseAudioTextView viewAudiotext0;

  @NonNull
  public final MicroCourseAudioTextView viewAudiotext1;

  /**
   * Private, so instances come only from bind, after every child has been checked non-null.
   */
  private LibraryMicroChildcareFlow2Binding(@NonNull ExRelativeLayout rootView,
      @NonNull ImageView ivTabHotBg, @NonNull ImageView ivTabTimelineBg,
      @NonNull LinearLayout llContent, @NonNull ExLinearLayout llMicroChildcareTitle,
      @NonNull ExLinearLayout llTabHot, @NonNull ExLinearLayout llTabTimeline,
      @NonNull ExRelativeLayout rlMicroChildcareContainer,
      @NonNull RollingViewSwitcher rollingSwitcher, @NonNull ExTextView tvMore,
      @NonNull TextView tvTabHot, @NonNull TextView tvTabTimeline,
      @NonNull MicroCourseAudioTextView viewAudiotext0,
      @NonNull MicroCourseAudioTextView viewAudiotext1) {
    this.rootView = rootView;
    this.ivTabHotBg = ivTabHotBg;
    this.ivTabTimelineBg = ivTabTimelineBg;
    this.llContent = llContent;
    this.llMicroChildcareTitle = llMicroChildcareTitle;
    this.llTabHot = llTabHot;
    this.llTabTimeline = llTabTimeline;
    this.rlMicroChildcareContainer = rlMicroChildcareContainer;
    this.rollingSwitcher = rollingSwitcher;
    this.tvMore = tvMore;
    this.tvTabHot = tvTabHot;
    this.tvTabTimeline = tvTabTimeline;
    this.viewAudiotext0 = viewAudiotext0;
    this.viewAudiotext1 = viewAudiotext1;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroChildcareFlow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroChildcareFlow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so bind receives the
    // inflated root itself while parent still supplies layout params. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.library_micro_childcare_flow2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroChildcareFlow2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, so
    // the code after the block can name it. Lookups run in this order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.iv_tab_hot_bg;
      ImageView ivTabHotBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTabHotBg == null) {
        break missingId;
      }

      id = R.id.iv_tab_timeline_bg;
      ImageView ivTabTimelineBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTabTimelineBg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_micro_childcare_title;
      ExLinearLayout llMicroChildcareTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMicroChildcareTitle == null) {
        break missingId;
      }

      id = R.id.ll_tab_hot;
      ExLinearLayout llTabHot = ViewBindings.findChildViewById(rootView, id);
      if (llTabHot == null) {
        break missingId;
      }

      id = R.id.ll_tab_timeline;
      ExLinearLayout llTabTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llTabTimeline == null) {
        break missingId;
      }

      // Not looked up: the container is the root view itself, cast to ExRelativeLayout. A root of
      // another type makes this cast throw ClassCastException before any later lookup runs.
      ExRelativeLayout rlMicroChildcareContainer = (ExRelativeLayout) rootView;

      id = R.id.rolling_switcher;
      // The view under rolling_switcher must be a RollingViewSwitcher, or the generic lookup's
      // assignment throws ClassCastException; the same holds for each custom type bound here.
      RollingViewSwitcher rollingSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (rollingSwitcher == null) {
        break missingId;
      }

      id = R.id.tv_more;
      ExTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_tab_hot;
      TextView tvTabHot = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHot == null) {
        break missingId;
      }

      id = R.id.tv_tab_timeline;
      TextView tvTabTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTimeline == null) {
        break missingId;
      }

      id = R.id.view_audiotext_0;
      MicroCourseAudioTextView viewAudiotext0 = ViewBindings.findChildViewById(rootView, id);
      if (viewAudiotext0 == null) {
        break missingId;
      }

      id = R.id.view_audiotext_1;
      MicroCourseAudioTextView viewAudiotext1 = ViewBindings.findChildViewById(rootView, id);
      if (viewAudiotext1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed.
      return new LibraryMicroChildcareFlow2Binding((ExRelativeLayout) rootView, ivTabHotBg,
          ivTabTimelineBg, llContent, llMicroChildcareTitle, llTabHot, llTabTimeline,
          rlMicroChildcareContainer, rollingSwitcher, tvMore, tvTabHot, tvTabTimeline,
          viewAudiotext0, viewAudiotext1);
    }
    // Turns the failing numeric id into its resource name. For example, if tv_more is absent, id
    // still equals R.id.tv_more and the message ends with that id's full name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
