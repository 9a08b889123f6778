/*
 * Wraps an inflated poster header whose root is an EvaAutoAdjustPoster, exposing eight required
 * child views as final fields: the background, baby name, age, head image, info row, radar, close
 * button and container. Callers get an instance from inflate, which inflates the layout and can
 * attach it, or from bind on a view that already exists. Both paths end in bind, which finds every
 * child by ID before the private constructor runs. So an instance never holds a null field: bind
 * either returns a complete object or throws, naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.evaluation.poster.EvaAutoAdjustPoster;
import com.dorrotor.evaluation.widget.RadarView;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EvaluationReportPosterTopViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final EvaAutoAdjustPoster rootView;

  @NonNull
  public final RelativeLayout evaluationReportPosterImgBg;

  @NonNull
  public final TextView evaluationReportPosterImgBgBabyAge;

  @NonNull
  public final CircleImageView evaluationReportPosterImgBgBabyHead;

  @NonNull
  public final LinearLayout evaluationReportPosterImgBgBabyInfo;

  @NonNull
  public final TextView evaluationReportPosterImgBgBabyName;

  @NonNull
  public final RadarView evaluationReportPosterImgBgReportRadar;

  @NonNull
  public final ImageView evaluationReportPosterTopViewClose;

  @NonNull
  public final RelativeLayout evaluationReportPosterTopViewContainer;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private EvaluationReportPosterTopViewBinding(@NonNull EvaAutoAdjustPoster rootView,
      @NonNull RelativeLayout evaluationReportPosterImgBg,
      @NonNull TextView evaluationReportPosterImgBgBabyAge,
      @NonNull CircleImageView evaluationReportPosterImgBgBabyHead,
      @NonNull LinearLayout evaluationReportPosterImgBgBabyInfo,
      @NonNull TextView evaluationReportPosterImgBgBabyName,
      @NonNull RadarView evaluationReportPosterImgBgReportRadar,
      @NonNull ImageView evaluationReportPosterTopViewClose,
      @NonNull RelativeLayout evaluationReportPosterTopViewContainer) {
    this.rootView = rootView;
    this.evaluationReportPosterImgBg = evaluationReportPosterImgBg;
    this.evaluationReportPosterImgBgBabyAge = evaluationReportPosterImgBgBabyAge;
    this.evaluationReportPosterImgBgBabyHead = evaluationReportPosterImgBgBabyHead;
    this.evaluationReportPosterImgBgBabyInfo = evaluationReportPosterImgBgBabyInfo;
    this.evaluationReportPosterImgBgBabyName = evaluationReportPosterImgBgBabyName;
    this.evaluationReportPosterImgBgReportRadar = evaluationReportPosterImgBgReportRadar;
    this.evaluationReportPosterTopViewClose = evaluationReportPosterTopViewClose;
    this.evaluationReportPosterTopViewContainer = evaluationReportPosterTopViewContainer;
  }

  @Override
  @NonNull
  public EvaAutoAdjustPoster getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationReportPosterTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationReportPosterTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent's type without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.evaluation_report_poster_top_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind looks up the children on the newly inflated root, so a layout lacking any expected ID
    // fails here.
    return bind(root);
  }

  /**
   * Looks up each required child among the descendants of rootView in a fixed order. The first
   * lookup that returns null breaks out of the labeled block, leaving id holding that child's ID
   * for the error message. Example: if the radar view is absent, the five earlier lookups succeed,
   * id becomes evaluation_report_poster_img_bg_report_radar, and the exception names it; the close
   * button and container are never searched.
   */
  @NonNull
  public static EvaluationReportPosterTopViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip past the return straight to the throw below;
    // the return is reached only after all eight lookups succeed.
    missingId: {
      id = R.id.evaluation_report_poster_img_bg;
      RelativeLayout evaluationReportPosterImgBg = ViewBindings.findChildViewById(rootView, id);
      if (evaluationReportPosterImgBg == null) {
        break missingId;
      }

      id = R.id.evaluation_report_poster_img_bg_baby_age;
      TextView evaluationReportPosterImgBgBabyAge = ViewBindings.findChildViewById(rootView, id);
      if (evaluationReportPosterImgBgBabyAge == null) {
        break missingId;
      }

      id = R.id.evaluation_report_poster_img_bg_baby_head;
      CircleImageView evaluationReportPosterImgBgBabyHead = ViewBindings.findChildViewById(rootView, id);
      if (evaluationReportPosterImgBgBabyHead == null) {
        break missingId;
      }

      id = R.id.evaluation_report_poster_img_bg_baby_info;
      LinearLayout evaluationReportPosterImgBgBabyInfo = ViewBindings.findChildViewById(rootView, id);
      if (evaluationReportPosterImgBgBabyInfo == null) {
        break missingId;
      }

      id = R.id.evaluation_report_poster_img_bg_baby_name;
      TextView evaluationReportPosterImgBgBabyName = ViewBindings.findChildViewById(rootView, id);
      if (evaluationReportPosterImgBgBabyName == null) {
        break missingId;
      }

      id = R.id.evaluation_report_poster_img_bg_report_radar;
      RadarView evaluationReportPosterImgBgReportRadar = ViewBindings.findChildViewById(rootView, id);
      if (evaluationReportPosterImgBgReportRadar == null) {
        break missingId;
      }

      id = R.id.evaluation_report_poster_top_view_close;
      ImageView evaluationReportPosterTopViewClose = ViewBindings.findChildViewById(rootView, id);
      if (evaluationReportPosterTopViewClose == null) {
        break missingId;
      }

      id = R.id.evaluation_report_poster_top_view_container;
      RelativeLayout evaluationReportPosterTopViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (evaluationReportPosterTopViewContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not an EvaAutoAdjustPoster, even when
      // every child was found.
      return new EvaluationReportPosterTopViewBinding((EvaAutoAdjustPoster) rootView,
          evaluationReportPosterImgBg, evaluationReportPosterImgBgBabyAge,
          evaluationReportPosterImgBgBabyHead, evaluationReportPosterImgBgBabyInfo,
          evaluationReportPosterImgBgBabyName, evaluationReportPosterImgBgReportRadar,
          evaluationReportPosterTopViewClose, evaluationReportPosterTopViewContainer);
    }
    // Reached only through a break, so id is always the ID of the missing view; getResourceName
    // turns it into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
