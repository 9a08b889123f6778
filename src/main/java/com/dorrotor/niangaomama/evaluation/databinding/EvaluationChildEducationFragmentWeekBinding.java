/*
 * Binds the evaluation_child_education_fragment_week layout. Its RelativeLayout root holds images,
 * a MagicIndicator and its container, a lock tip area with its text, a ConsumeNestedScrollView,
 * record title views, a content RecyclerView, two EducationChildFreeView widgets, an
 * AutoHeightViewPager and an included week title block. Both inflate overloads load the layout and
 * pass its root to bind. bind resolves fifteen ids in field order and throws a
 * NullPointerException naming the first one absent. Custom widgets are found directly with their
 * own types, while the week title is wrapped in EvaluationChildEducationItemWeekTitleBinding.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.evaluation.v2.learn.main.widget.AutoHeightViewPager;
import com.dorrotor.evaluation.v2.learn.main.widget.ConsumeNestedScrollView;
import com.dorrotor.evaluation.v2.learn.main.widget.EducationChildFreeView;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class EvaluationChildEducationFragmentWeekBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerAll;

  @NonNull
  public final ImageView imgBells;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ConstraintLayout lockTipContainer;

  @NonNull
  public final ConsumeNestedScrollView nestedContainer;

  /**
   * Here this is a LinearLayout, with its text held separately in recordTitleTv. In the week1
   * binding, the field with the same name is a TextView.
   */
  @NonNull
  public final LinearLayout recordTitle;

  @NonNull
  public final TextView recordTitleTv;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Typed as the custom EducationChildFreeView and found directly. This differs from second1 and
   * stick1 in the week1 binding, which are nested bindings.
   */
  @NonNull
  public final EducationChildFreeView second;

  @NonNull
  public final EducationChildFreeView stick;

  @NonNull
  public final TextView tvUnlockTip;

  @NonNull
  public final AutoHeightViewPager viewPage;

  /**
   * Nested binding over the included view with id weekTitle, built in bind only after all other
   * lookups succeed.
   */
  @NonNull
  public final EvaluationChildEducationItemWeekTitleBinding weekTitle;

  /**
   * Only bind calls this private constructor, so each of the sixteen fields is non-null when
   * callers see it.
   */
  private EvaluationChildEducationFragmentWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerAll, @NonNull ImageView imgBells, @NonNull ImageView imgBg,
      @NonNull MagicIndicator indicator, @NonNull LinearLayout indicatorContainer,
      @NonNull ConstraintLayout lockTipContainer, @NonNull ConsumeNestedScrollView nestedContainer,
      @NonNull LinearLayout recordTitle, @NonNull TextView recordTitleTv,
      @NonNull RecyclerView rvContent, @NonNull EducationChildFreeView second,
      @NonNull EducationChildFreeView stick, @NonNull TextView tvUnlockTip,
      @NonNull AutoHeightViewPager viewPage,
      @NonNull EvaluationChildEducationItemWeekTitleBinding weekTitle) {
    this.rootView = rootView;
    this.containerAll = containerAll;
    this.imgBells = imgBells;
    this.imgBg = imgBg;
    this.indicator = indicator;
    this.indicatorContainer = indicatorContainer;
    this.lockTipContainer = lockTipContainer;
    this.nestedContainer = nestedContainer;
    this.recordTitle = recordTitle;
    this.recordTitleTv = recordTitleTv;
    this.rvContent = rvContent;
    this.second = second;
    this.stick = stick;
    this.tvUnlockTip = tvUnlockTip;
    this.viewPage = viewPage;
    this.weekTitle = weekTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationFragmentWeekBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationFragmentWeekBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after an inflate that does not attach, so bind always gets the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.evaluation_child_education_fragment_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationFragmentWeekBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container_all;
      LinearLayout containerAll = ViewBindings.findChildViewById(rootView, id);
      if (containerAll == null) {
        break missingId;
      }

      id = R.id.img_bells;
      ImageView imgBells = ViewBindings.findChildViewById(rootView, id);
      if (imgBells == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.indicator;
      // findChildViewById returns the view cast to the declared type. A view of another class
      // under this id therefore fails with ClassCastException, not with the missing-view
      // exception.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.lock_tip_container;
      ConstraintLayout lockTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (lockTipContainer == null) {
        break missingId;
      }

      id = R.id.nested_container;
      ConsumeNestedScrollView nestedContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedContainer == null) {
        break missingId;
      }

      id = R.id.record_title;
      LinearLayout recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.record_title_tv;
      TextView recordTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTitleTv == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.second;
      EducationChildFreeView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.stick;
      EducationChildFreeView stick = ViewBindings.findChildViewById(rootView, id);
      if (stick == null) {
        break missingId;
      }

      id = R.id.tv_unlock_tip;
      TextView tvUnlockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTip == null) {
        break missingId;
      }

      id = R.id.view_page;
      AutoHeightViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.weekTitle;
      // Found as a plain View and checked only for presence; the nested bind below then receives
      // it.
      View weekTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle == null) {
        break missingId;
      }
      EvaluationChildEducationItemWeekTitleBinding binding_weekTitle = EvaluationChildEducationItemWeekTitleBinding.bind(weekTitle);

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new EvaluationChildEducationFragmentWeekBinding((RelativeLayout) rootView, containerAll,
          imgBells, imgBg, indicator, indicatorContainer, lockTipContainer, nestedContainer,
          recordTitle, recordTitleTv, rvContent, second, stick, tvUnlockTip, viewPage,
          binding_weekTitle);
    }
    // Example: for a layout lacking view_page, thirteen lookups succeed first, id is
    // R.id.view_page at the break, and weekTitle is never searched or bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
