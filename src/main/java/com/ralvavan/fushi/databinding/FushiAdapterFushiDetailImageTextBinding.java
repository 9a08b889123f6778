/*
 * Binds the step-by-step image-and-text item layout, whose root is a LinearLayout, to seven typed
 * fields. Inflating or binding an existing view both go through bind. bind looks each view up
 * under the root and fails fast with a named exception when one is absent, so a constructed
 * binding never holds a null field.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.fushi.detail.widiget.PictureRecyclerView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class FushiAdapterFushiDetailImageTextBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the type to LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flStepsSequenceContainer;

  @NonNull
  public final ImageView ivDividerBottom;

  @NonNull
  public final TextView tvFlowTitle;

  @NonNull
  public final EmojiconTextView tvStepsContent;

  @NonNull
  public final EmojiconTextView tvStepsTips;

  @NonNull
  public final PictureRecyclerView viewPictureRecyclerView;

  @NonNull
  public final EmojiconTextView viewStepsSequenceName;

  private FushiAdapterFushiDetailImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flStepsSequenceContainer, @NonNull ImageView ivDividerBottom,
      @NonNull TextView tvFlowTitle, @NonNull EmojiconTextView tvStepsContent,
      @NonNull EmojiconTextView tvStepsTips, @NonNull PictureRecyclerView viewPictureRecyclerView,
      @NonNull EmojiconTextView viewStepsSequenceName) {
    this.rootView = rootView;
    this.flStepsSequenceContainer = flStepsSequenceContainer;
    this.ivDividerBottom = ivDividerBottom;
    this.tvFlowTitle = tvFlowTitle;
    this.tvStepsContent = tvStepsContent;
    this.tvStepsTips = tvStepsTips;
    this.viewPictureRecyclerView = viewPictureRecyclerView;
    this.viewStepsSequenceName = viewStepsSequenceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiAdapterFushiDetailImageTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the inflated root gets no parent-derived layout
    // params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiAdapterFushiDetailImageTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attachment stays false so the returned
    // view is the layout root rather than the parent. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fushi_adapter_fushi_detail_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiAdapterFushiDetailImageTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The seven lookups run in this fixed order and stop at the first one that finds nothing. The
    // id left in the variable then identifies exactly that view for the error below.
    missingId: {
      id = R.id.fl_steps_sequence_container;
      FrameLayout flStepsSequenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (flStepsSequenceContainer == null) {
        break missingId;
      }

      id = R.id.iv_divider_bottom;
      ImageView ivDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerBottom == null) {
        break missingId;
      }

      id = R.id.tv_flow_title;
      TextView tvFlowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowTitle == null) {
        break missingId;
      }

      id = R.id.tv_steps_content;
      EmojiconTextView tvStepsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsContent == null) {
        break missingId;
      }

      id = R.id.tv_steps_tips;
      EmojiconTextView tvStepsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsTips == null) {
        break missingId;
      }

      // The id is spelled as the layout declares it, in mixed case. Renaming it in the layout
      // means changing this reference too.
      id = R.id.view_pictureRecyclerView;
      PictureRecyclerView viewPictureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewPictureRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_steps_sequence_name;
      EmojiconTextView viewStepsSequenceName = ViewBindings.findChildViewById(rootView, id);
      if (viewStepsSequenceName == null) {
        break missingId;
      }

      // The cast holds only while the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FushiAdapterFushiDetailImageTextBinding((LinearLayout) rootView,
          flStepsSequenceContainer, ivDividerBottom, tvFlowTitle, tvStepsContent, tvStepsTips,
          viewPictureRecyclerView, viewStepsSequenceName);
    }
    // Runs only after a break. If tv_steps_tips were the first view not found, id would hold
    // R.id.tv_steps_tips, and the message would end in that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
