/*
 * Binds the evaluation_home_item_one_report layout to typed fields: a card, an arrow image, two
 * linear layouts, a radar view, two text views and a custom pager group. Callers either inflate
 * through the inflate methods or pass an existing root to bind, and both reach bind. bind looks up
 * eight children by id in a fixed order, casts the root for one more field, then calls the private
 * constructor. rootCard is not a child lookup but the root itself, so rootView and rootCard are
 * one object. A failed lookup ends in a NullPointerException naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.evaluation.widget.EvViewPagerGroup;
import com.dorrotor.evaluation.widget.RadarGroupClickableView;
import com.ralvavan.nicobox.R;

public final class EvaluationHomeItemOneReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardReportBottom;

  @NonNull
  public final ImageView ivReportArrow;

  @NonNull
  public final LinearLayout llReportTop;

  @NonNull
  public final LinearLayout pointersReportBottom;

  @NonNull
  public final RadarGroupClickableView radarReportBottom;

  /**
   * The same object as rootView: bind assigns it from the cast root, so changes made through
   * either field affect one view.
   */
  @NonNull
  public final RelativeLayout rootCard;

  @NonNull
  public final TextView tvReportAge;

  @NonNull
  public final TextView tvReportNum;

  @NonNull
  public final EvViewPagerGroup viewpagers;

  /**
   * Private so that instances only come from bind, after every lookup has returned a non-null
   * view.
   */
  private EvaluationHomeItemOneReportBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardReportBottom, @NonNull ImageView ivReportArrow,
      @NonNull LinearLayout llReportTop, @NonNull LinearLayout pointersReportBottom,
      @NonNull RadarGroupClickableView radarReportBottom, @NonNull RelativeLayout rootCard,
      @NonNull TextView tvReportAge, @NonNull TextView tvReportNum,
      @NonNull EvViewPagerGroup viewpagers) {
    this.rootView = rootView;
    this.cardReportBottom = cardReportBottom;
    this.ivReportArrow = ivReportArrow;
    this.llReportTop = llReportTop;
    this.pointersReportBottom = pointersReportBottom;
    this.radarReportBottom = radarReportBottom;
    this.rootCard = rootCard;
    this.tvReportAge = tvReportAge;
    this.tvReportNum = tvReportNum;
    this.viewpagers = viewpagers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationHomeItemOneReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for layout params and for adding the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationHomeItemOneReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the explicit addView does, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.evaluation_home_item_one_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationHomeItemOneReportBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, and id keeps the last id tried, which is the one
    // that came back null.
    missingId: {
      id = R.id.card_report_bottom;
      CardView cardReportBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardReportBottom == null) {
        break missingId;
      }

      id = R.id.iv_report_arrow;
      ImageView ivReportArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReportArrow == null) {
        break missingId;
      }

      id = R.id.ll_report_top;
      LinearLayout llReportTop = ViewBindings.findChildViewById(rootView, id);
      if (llReportTop == null) {
        break missingId;
      }

      id = R.id.pointers_report_bottom;
      LinearLayout pointersReportBottom = ViewBindings.findChildViewById(rootView, id);
      if (pointersReportBottom == null) {
        break missingId;
      }

      id = R.id.radar_report_bottom;
      RadarGroupClickableView radarReportBottom = ViewBindings.findChildViewById(rootView, id);
      if (radarReportBottom == null) {
        break missingId;
      }

      // Taken by cast between the radar and age lookups. It cannot fail the null check, but a root
      // of another type throws ClassCastException here, before the remaining lookups run.
      RelativeLayout rootCard = (RelativeLayout) rootView;

      id = R.id.tv_report_age;
      TextView tvReportAge = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAge == null) {
        break missingId;
      }

      id = R.id.tv_report_num;
      TextView tvReportNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNum == null) {
        break missingId;
      }

      id = R.id.viewpagers;
      // The found view is cast to EvViewPagerGroup on assignment, so a view of a different class
      // with this id throws ClassCastException rather than the missing-view error.
      EvViewPagerGroup viewpagers = ViewBindings.findChildViewById(rootView, id);
      if (viewpagers == null) {
        break missingId;
      }

      return new EvaluationHomeItemOneReportBinding((RelativeLayout) rootView,
          cardReportBottom, ivReportArrow, llReportTop, pointersReportBottom, radarReportBottom,
          rootCard, tvReportAge, tvReportNum, viewpagers);
    }
    // Turns the failed numeric id into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
