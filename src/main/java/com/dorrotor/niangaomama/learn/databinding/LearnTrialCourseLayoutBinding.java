/*
 * Binds a layout whose root is a SmartRefreshLayout holding one RecyclerView, and gives callers
 * both as typed fields. inflate hands the inflated root to bind, which looks up the list by id and
 * throws if it is absent.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LearnTrialCourseLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView learnTrialCourseLayoutContent;

  /**
   * The same object as the root, exposed under the layout's own field name.
   */
  @NonNull
  public final SmartRefreshLayout learnTrialCourseLayoutRefresh;

  private LearnTrialCourseLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView learnTrialCourseLayoutContent,
      @NonNull SmartRefreshLayout learnTrialCourseLayoutRefresh) {
    this.rootView = rootView;
    this.learnTrialCourseLayoutContent = learnTrialCourseLayoutContent;
    this.learnTrialCourseLayoutRefresh = learnTrialCourseLayoutRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnTrialCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnTrialCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root that bind expects; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.learn_trial_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnTrialCourseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.learn_trial_course_layout_content;
      RecyclerView learnTrialCourseLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCourseLayoutContent == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is taken by cast instead of by a child
      // lookup, which searches only below the root.
      SmartRefreshLayout learnTrialCourseLayoutRefresh = (SmartRefreshLayout) rootView;

      return new LearnTrialCourseLayoutBinding((SmartRefreshLayout) rootView,
          learnTrialCourseLayoutContent, learnTrialCourseLayoutRefresh);
    }
    // Only the RecyclerView lookup can break out of the block, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
