/*
 * Holds typed references to the five required child views of the week item layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout with one of the two inflate methods or pass
 * an existing view to bind. Both routes end in bind, which looks up every child by id and builds
 * the holder through the private constructor only once all of them are found. A missing child
 * stops binding with an exception that names its resource id.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.evaluation.v2.learn.main.widget.ClipPagerTitleView;
import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationHomeItemWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View endView;

  @NonNull
  public final ImageView imgFree;

  @NonNull
  public final View startView;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ClipPagerTitleView tvWeek;

  private EvaluationChildEducationHomeItemWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull View endView, @NonNull ImageView imgFree, @NonNull View startView,
      @NonNull LinearLayout titleContainer, @NonNull ClipPagerTitleView tvWeek) {
    // Every field is final and set only here, so a binding always points at the views that bind
    // found and never changes later.
    this.rootView = rootView;
    this.endView = endView;
    this.imgFree = imgFree;
    this.startView = startView;
    this.titleContainer = titleContainer;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationHomeItemWeekBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root, and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationHomeItemWeekBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. A non-null parent is still
    // used to build the root's layout params, and attaching happens only through addView below.
    View root = inflater.inflate(R.layout.evaluation_child_education_home_item_week, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationHomeItemWeekBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. When a lookup returns null and breaks out of the
    // labeled block, id still holds the missing one for the message below. Because the checks run
    // in a fixed order, only the first missing view is reported.
    missingId: {
      id = R.id.end_view;
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.img_free;
      ImageView imgFree = ViewBindings.findChildViewById(rootView, id);
      if (imgFree == null) {
        break missingId;
      }

      id = R.id.start_view;
      View startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_week;
      ClipPagerTitleView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when all five children were found.
      return new EvaluationChildEducationHomeItemWeekBinding((ConstraintLayout) rootView, endView,
          imgFree, startView, titleContainer, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
