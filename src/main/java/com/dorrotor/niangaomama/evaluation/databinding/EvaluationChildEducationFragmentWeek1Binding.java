/*
 * Binds the evaluation_child_education_fragment_week1 layout. Its RelativeLayout root holds a
 * CoordinatorLayout, a fragment frame, the record selector texts and their container, a content
 * RecyclerView and two included free tip blocks. Both inflate overloads load the layout and hand
 * the root to bind. bind checks nine ids in field order and aborts at the first absent one with a
 * NullPointerException naming it. The two included blocks, second1 and stick1, are each wrapped in
 * an EvaluationChildEducationItemFreeTipBinding, so both share one inner structure and are read
 * through those nested bindings.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationFragmentWeek1Binding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerAll;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView recordAll;

  @NonNull
  public final TextView recordMy;

  @NonNull
  public final LinearLayout recordSelect;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Nested binding over the view with id second1. It has the same type as stick1 but is a separate
   * instance over a different view.
   */
  @NonNull
  public final EvaluationChildEducationItemFreeTipBinding second1;

  @NonNull
  public final EvaluationChildEducationItemFreeTipBinding stick1;

  /**
   * Only bind calls this private constructor, so every field is non-null, as its annotation
   * states.
   */
  private EvaluationChildEducationFragmentWeek1Binding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerAll, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView recordAll, @NonNull TextView recordMy, @NonNull LinearLayout recordSelect,
      @NonNull TextView recordTitle, @NonNull RecyclerView rvContent,
      @NonNull EvaluationChildEducationItemFreeTipBinding second1,
      @NonNull EvaluationChildEducationItemFreeTipBinding stick1) {
    this.rootView = rootView;
    this.containerAll = containerAll;
    this.fragmentContainer = fragmentContainer;
    this.recordAll = recordAll;
    this.recordMy = recordMy;
    this.recordSelect = recordSelect;
    this.recordTitle = recordTitle;
    this.rvContent = rvContent;
    this.second1 = second1;
    this.stick1 = stick1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationFragmentWeek1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationFragmentWeek1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and the view is added afterwards, so bind receives the
    // inflated root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.evaluation_child_education_fragment_week1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationFragmentWeek1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container_all;
      CoordinatorLayout containerAll = ViewBindings.findChildViewById(rootView, id);
      if (containerAll == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.record_all;
      TextView recordAll = ViewBindings.findChildViewById(rootView, id);
      if (recordAll == null) {
        break missingId;
      }

      id = R.id.record_my;
      TextView recordMy = ViewBindings.findChildViewById(rootView, id);
      if (recordMy == null) {
        break missingId;
      }

      id = R.id.record_select;
      LinearLayout recordSelect = ViewBindings.findChildViewById(rootView, id);
      if (recordSelect == null) {
        break missingId;
      }

      id = R.id.record_title;
      TextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.second1;
      // Only presence is checked before the view is wrapped by the nested bind. If this view is
      // missing, stick1 is never looked up.
      View second1 = ViewBindings.findChildViewById(rootView, id);
      if (second1 == null) {
        break missingId;
      }
      // Bound before stick1 is searched, so if stick1 turns out to be missing, this nested binding
      // is simply dropped along with the exception.
      EvaluationChildEducationItemFreeTipBinding binding_second1 = EvaluationChildEducationItemFreeTipBinding.bind(second1);

      id = R.id.stick1;
      View stick1 = ViewBindings.findChildViewById(rootView, id);
      if (stick1 == null) {
        break missingId;
      }
      EvaluationChildEducationItemFreeTipBinding binding_stick1 = EvaluationChildEducationItemFreeTipBinding.bind(stick1);

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new EvaluationChildEducationFragmentWeek1Binding((RelativeLayout) rootView,
          containerAll, fragmentContainer, recordAll, recordMy, recordSelect, recordTitle, rvContent,
          binding_second1, binding_stick1);
    }
    // Example: if every id is present except record_my, then container_all, fragment_container and
    // record_all pass, id holds R.id.record_my, and the message names record_my.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
