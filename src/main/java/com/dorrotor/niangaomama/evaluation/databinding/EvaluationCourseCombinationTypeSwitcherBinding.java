/*
 * Binds a LinearLayout holding a MagicIndicator, a LinearLayout tab container and a ViewPager, all
 * required. inflate passes the inflated root to bind, which finds the three children in order,
 * casts the root and builds the binding. The first id not found is reported by resource name in a
 * NullPointerException.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class EvaluationCourseCombinationTypeSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final ViewPager viewPager;

  private EvaluationCourseCombinationTypeSwitcherBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull LinearLayout tabContainer,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tabContainer = tabContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationCourseCombinationTypeSwitcherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationCourseCombinationTypeSwitcherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach rule as the other overloads: parent gives layout params, and addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.evaluation_course_combination_type_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationCourseCombinationTypeSwitcherBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each null lookup breaks here to the throw, leaving id on the view that was not found.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tab_container;
      // Declared as LinearLayout, so the view with this id must be a LinearLayout, or the lookup
      // fails with a ClassCastException rather than returning null.
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // With indicator and tab_container found but no view with this id, the exception message
      // names viewPager.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new EvaluationCourseCombinationTypeSwitcherBinding((LinearLayout) rootView, indicator,
          tabContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
