/*
 * Holds the three text views of the baby-info layout, which is rooted in a LinearLayout. inflate
 * creates the layout and can attach the new root, then bind looks up baby_age, baby_name and
 * tv_gohome. bind either builds a fully filled instance or throws, naming the first ID that is
 * absent.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationReportResultBabyinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView babyAge;

  @NonNull
  public final TextView babyName;

  @NonNull
  public final TextView tvGohome;

  /**
   * Private; only bind calls it, after all three views were found.
   */
  private EvaluationReportResultBabyinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView babyAge, @NonNull TextView babyName, @NonNull TextView tvGohome) {
    this.rootView = rootView;
    this.babyAge = babyAge;
    this.babyName = babyName;
    this.tvGohome = tvGohome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationReportResultBabyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationReportResultBabyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_report_result_babyinfo, parent, false);
    // attachToParent with a null parent fails in addView; otherwise the parent only supplies
    // layout params for the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationReportResultBabyinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order age, name, go-home. If both name and go-home are missing, only
    // baby_name is reported, because the first break ends the search.
    missingId: {
      id = R.id.baby_age;
      TextView babyAge = ViewBindings.findChildViewById(rootView, id);
      if (babyAge == null) {
        break missingId;
      }

      id = R.id.baby_name;
      TextView babyName = ViewBindings.findChildViewById(rootView, id);
      if (babyName == null) {
        break missingId;
      }

      id = R.id.tv_gohome;
      TextView tvGohome = ViewBindings.findChildViewById(rootView, id);
      if (tvGohome == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new EvaluationReportResultBabyinfoBinding((LinearLayout) rootView, babyAge, babyName,
          tvGohome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
