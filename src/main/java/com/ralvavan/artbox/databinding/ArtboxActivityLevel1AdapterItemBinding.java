/*
 * Gives typed access to the views of the artbox_activity_level1_adapter_item layout. inflate
 * builds the view tree and hands it to bind. bind finds each required child by id in a fixed order
 * and stores them in final fields. If any child is absent, bind throws a NullPointerException
 * naming the first id not found.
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

public final class ArtboxActivityLevel1AdapterItemBinding implements ViewBinding {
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
   * Private, so bind is the only way to get an instance, and every field is non-null once built.
   */
  private ArtboxActivityLevel1AdapterItemBinding(@NonNull FrameLayout rootView,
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

  @NonNull
  public static ArtboxActivityLevel1AdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtboxActivityLevel1AdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it even though it is not attached here.
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.artbox_activity_level1_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtboxActivityLevel1AdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break from this block skips the return and falls through to the throw, so only a full set
    // of found views reaches the constructor.
    missingId: {
      id = R.id.artbox_level1_item_progress_text;
      // The found view is cast to the declared type. A view with this id but another class
      // therefore ends in a ClassCastException rather than the NullPointerException below.
      TextView artboxLevel1ItemProgressText = ViewBindings.findChildViewById(rootView, id);
      if (artboxLevel1ItemProgressText == null) {
        break missingId;
      }

      id = R.id.iv_stage;
      ImageView ivStage = ViewBindings.findChildViewById(rootView, id);
      if (ivStage == null) {
        break missingId;
      }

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

      // The root itself must be a FrameLayout for this cast to succeed.
      return new ArtboxActivityLevel1AdapterItemBinding((FrameLayout) rootView,
          artboxLevel1ItemProgressText, ivStage, ivStageLock, ivStageTitle, levelProgress);
    }
    // getResourceName turns the int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
