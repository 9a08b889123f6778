/*
 * Wraps the learn_fragment_formal_course layout: a SmartRefreshLayout root containing a
 * FrameLayout content area, a MagicIndicator and a NoScrollViewPager. inflate builds the tree and
 * passes its root to bind, which resolves the three children in a fixed order and stops at the
 * first one absent. The holder is immutable once built, and its refresh field and getRoot refer to
 * the same root view.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.viewpager.noscroll.NoScrollViewPager;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LearnFragmentFormalCourseBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flFormalCourseContentLearnEceCourse;

  @NonNull
  public final MagicIndicator indicatorLearnEceCourse;

  /**
   * Not a child: this is the root view cast to SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutLearnEceCourse;

  @NonNull
  public final NoScrollViewPager vpIndicatorLearnEceCourse;

  private LearnFragmentFormalCourseBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flFormalCourseContentLearnEceCourse,
      @NonNull MagicIndicator indicatorLearnEceCourse,
      @NonNull SmartRefreshLayout refreshLayoutLearnEceCourse,
      @NonNull NoScrollViewPager vpIndicatorLearnEceCourse) {
    this.rootView = rootView;
    this.flFormalCourseContentLearnEceCourse = flFormalCourseContentLearnEceCourse;
    this.indicatorLearnEceCourse = indicatorLearnEceCourse;
    this.refreshLayoutLearnEceCourse = refreshLayoutLearnEceCourse;
    this.vpIndicatorLearnEceCourse = vpIndicatorLearnEceCourse;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnFragmentFormalCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnFragmentFormalCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_fragment_formal_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnFragmentFormalCourseBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that failed; for
    // example, with the FrameLayout present but the indicator missing, the message names
    // indicator_learn_ece_course.
    int id;
    missingId: {
      id = R.id.fl_formal_course_content_learn_ece_course;
      FrameLayout flFormalCourseContentLearnEceCourse = ViewBindings.findChildViewById(rootView, id);
      if (flFormalCourseContentLearnEceCourse == null) {
        break missingId;
      }

      id = R.id.indicator_learn_ece_course;
      MagicIndicator indicatorLearnEceCourse = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLearnEceCourse == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing FrameLayout or indicator is reported as a
      // missing view before a wrong root type can raise ClassCastException.
      SmartRefreshLayout refreshLayoutLearnEceCourse = (SmartRefreshLayout) rootView;

      id = R.id.vp_indicator_learn_ece_course;
      NoScrollViewPager vpIndicatorLearnEceCourse = ViewBindings.findChildViewById(rootView, id);
      if (vpIndicatorLearnEceCourse == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same object.
      return new LearnFragmentFormalCourseBinding((SmartRefreshLayout) rootView,
          flFormalCourseContentLearnEceCourse, indicatorLearnEceCourse,
          refreshLayoutLearnEceCourse, vpIndicatorLearnEceCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
