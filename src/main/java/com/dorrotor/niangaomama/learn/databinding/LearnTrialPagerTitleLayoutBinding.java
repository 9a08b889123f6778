/*
 * Binds a pager title layout whose root is a RelativeLayout with two TextViews, exposed as typed
 * fields. inflate passes the root to bind, which finds both views by id and throws
 * NullPointerException naming the first one that is absent.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnTrialPagerTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView learnTrialPagerTitleLayoutPoint;

  @NonNull
  public final TextView learnTrialPagerTitleLayoutText;

  /**
   * Private, so instances come only from bind, with both views found.
   */
  private LearnTrialPagerTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView learnTrialPagerTitleLayoutPoint,
      @NonNull TextView learnTrialPagerTitleLayoutText) {
    this.rootView = rootView;
    this.learnTrialPagerTitleLayoutPoint = learnTrialPagerTitleLayoutPoint;
    this.learnTrialPagerTitleLayoutText = learnTrialPagerTitleLayoutText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnTrialPagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnTrialPagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so bind receives the title root
    // rather than the parent.
    View root = inflater.inflate(R.layout.learn_trial_pager_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnTrialPagerTitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The point view is checked before the text view, so if both are missing the message names the
    // point view's id.
    missingId: {
      id = R.id.learn_trial_pager_title_layout_point;
      TextView learnTrialPagerTitleLayoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialPagerTitleLayoutPoint == null) {
        break missingId;
      }

      id = R.id.learn_trial_pager_title_layout_text;
      TextView learnTrialPagerTitleLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialPagerTitleLayoutText == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new LearnTrialPagerTitleLayoutBinding((RelativeLayout) rootView,
          learnTrialPagerTitleLayoutPoint, learnTrialPagerTitleLayoutText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
