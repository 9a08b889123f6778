/*
 * Binds the base_dialog_rate layout, a LinearLayout root with views for closing, scoring, tags, a
 * vote title, a tip, submitting and an included edit section. bind finds each child by id in a
 * fixed order and stops at the first missing one, throwing with its resource name. The container
 * field is the root itself, taken by a cast. editContainer is not a view but a nested binding
 * built from the view found at edit_container, so the inner views of that section are reached
 * through it.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.flowlayout.SearchFlowLayout;
import com.ralvavan.nicobox.R;

public final class BaseDialogRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View alphaView;

  @NonNull
  public final FrameLayout close;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Holds a BaseItemScoreVoteEditBinding rather than a View; bind builds it by passing the view
   * found under edit_container to that class's bind.
   */
  @NonNull
  public final BaseItemScoreVoteEditBinding editContainer;

  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final LinearLayout nestChild;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final TextView scoreTip;

  @NonNull
  public final View space;

  @NonNull
  public final TextView submit;

  @NonNull
  public final SearchFlowLayout tagsLayout;

  @NonNull
  public final TextView voteTitle;

  private BaseDialogRateBinding(@NonNull LinearLayout rootView, @NonNull View alphaView,
      @NonNull FrameLayout close, @NonNull LinearLayout container,
      @NonNull BaseItemScoreVoteEditBinding editContainer, @NonNull NestedScrollView nest,
      @NonNull LinearLayout nestChild, @NonNull RecyclerView rvScore, @NonNull TextView scoreTip,
      @NonNull View space, @NonNull TextView submit, @NonNull SearchFlowLayout tagsLayout,
      @NonNull TextView voteTitle) {
    this.rootView = rootView;
    this.alphaView = alphaView;
    this.close = close;
    this.container = container;
    this.editContainer = editContainer;
    this.nest = nest;
    this.nestChild = nestChild;
    this.rvScore = rvScore;
    this.scoreTip = scoreTip;
    this.space = space;
    this.submit = submit;
    this.tagsLayout = tagsLayout;
    this.voteTitle = voteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.base_dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogRateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is alphaView, close, edit_container, nest, nest_child, rv_score, score_tip, space,
    // submit, tagsLayout, voteTitle; with nest and voteTitle both missing, the error names nest.
    missingId: {
      id = R.id.alphaView;
      View alphaView = ViewBindings.findChildViewById(rootView, id);
      if (alphaView == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Cast instead of lookup, so this cannot break out; a non-LinearLayout root throws
      // ClassCastException before edit_container is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.edit_container;
      View editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }
      // The nested bind runs only after edit_container is known to exist and before the later
      // lookups. Any exception it throws propagates out of this method unchanged rather than
      // through the labelled break, so it does not produce the missing-view message below.
      BaseItemScoreVoteEditBinding binding_editContainer = BaseItemScoreVoteEditBinding.bind(editContainer);

      id = R.id.nest;
      NestedScrollView nest = ViewBindings.findChildViewById(rootView, id);
      if (nest == null) {
        break missingId;
      }

      id = R.id.nest_child;
      LinearLayout nestChild = ViewBindings.findChildViewById(rootView, id);
      if (nestChild == null) {
        break missingId;
      }

      id = R.id.rv_score;
      RecyclerView rvScore = ViewBindings.findChildViewById(rootView, id);
      if (rvScore == null) {
        break missingId;
      }

      id = R.id.score_tip;
      TextView scoreTip = ViewBindings.findChildViewById(rootView, id);
      if (scoreTip == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      SearchFlowLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.voteTitle;
      TextView voteTitle = ViewBindings.findChildViewById(rootView, id);
      if (voteTitle == null) {
        break missingId;
      }

      return new BaseDialogRateBinding((LinearLayout) rootView, alphaView, close, container,
          binding_editContainer, nest, nestChild, rvScore, scoreTip, space, submit, tagsLayout,
          voteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
