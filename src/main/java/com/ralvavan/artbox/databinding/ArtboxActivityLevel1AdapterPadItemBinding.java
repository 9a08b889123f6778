/*
 * Gives typed access to the views of the artbox_activity_level1_adapter_pad_item layout, using the
 * same ids and field names as ArtboxActivityLevel1AdapterItemBinding so both can be filled the
 * same way. inflate creates the tree and passes it to bind. bind looks up the five children in
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.ralvavan.artbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.artbox.view.ArtBoxLevel1ProgressView;
import com.ralvavan.nicobox.R;

public final class ArtboxActivityLevel1AdapterPadItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView artboxLevel1ItemProgressText;

  @NonNull
  public final ImageView ivStage;

  @NonNull
  public final ImageView ivStageLock;

  @NonNull
  public final ImageView ivStageTitle;

  @NonNull
  public final ArtBoxLevel1ProgressView levelProgress;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private ArtboxActivityLevel1AdapterPadItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView artboxLevel1ItemProgressText, @NonNull ImageView ivStage,
      @NonNull ImageView ivStageLock, @NonNull ImageView ivStageTitle,
      @NonNull ArtBoxLevel1ProgressView levelProgress) {
    this.rootView = rootView;
    this.artboxLevel1ItemProgressText = artboxLevel1ItemProgressText;
    this.ivStage = ivStage;
    this.ivStageLock = ivStageLock;
    this.ivStageTitle = ivStageTitle;
    this.levelProgress = levelProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not turned into layout params, and
   * nothing is attached.
   */
  @NonNull
  public static ArtboxActivityLevel1AdapterPadItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtboxActivityLevel1AdapterPadItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by hand below, and a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.artbox_activity_level1_adapter_pad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtboxActivityLevel1AdapterPadItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any null lookup breaks out of this block to the error path; the return runs only when all
    // five succeed.
    missingId: {
      id = R.id.artbox_level1_item_progress_text;
      TextView artboxLevel1ItemProgressText = ViewBindings.findChildViewById(rootView, id);
      if (artboxLevel1ItemProgressText == null) {
        break missingId;
      }

      id = R.id.iv_stage;
      ImageView ivStage = ViewBindings.findChildViewById(rootView, id);
      if (ivStage == null) {
        break missingId;
      }

      // The lock image is required like the others, so a layout without it fails here with
      // iv_stage_lock in the message.
      id = R.id.iv_stage_lock;
      ImageView ivStageLock = ViewBindings.findChildViewById(rootView, id);
      if (ivStageLock == null) {
        break missingId;
      }

      id = R.id.iv_stage_title;
      ImageView ivStageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivStageTitle == null) {
        break missingId;
      }

      id = R.id.level_progress;
      ArtBoxLevel1ProgressView levelProgress = ViewBindings.findChildViewById(rootView, id);
      if (levelProgress == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top view is a FrameLayout.
      return new ArtboxActivityLevel1AdapterPadItemBinding((FrameLayout) rootView,
          artboxLevel1ItemProgressText, ivStage, ivStageLock, ivStageTitle, levelProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
