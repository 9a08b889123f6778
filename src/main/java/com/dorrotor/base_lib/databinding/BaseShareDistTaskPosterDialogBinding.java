/*
 * Binds the base_share_dist_task_poster_dialog layout, with its LinearLayout root, to nine typed
 * view fields. inflate creates the tree, optionally adds it to a parent, and calls bind. bind
 * resolves eight descendants by id in a fixed order, reuses the root as the poster field, and
 * builds the binding only after all of them are found. Any missing descendant ends the lookup with
 * a NullPointerException carrying that view's resource name. All fields are final and set only in
 * the constructor.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class BaseShareDistTaskPosterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flReadAfterShareContainer;

  @NonNull
  public final ImageView ivReadAfterShareCancel;

  /**
   * Declared as RCImageView, so the generic result of findChildViewById is cast to that type. A
   * view with this id of another class makes bind throw ClassCastException.
   */
  @NonNull
  public final RCImageView ivReadAfterShareImagebg;

  @NonNull
  public final ImageView ivReadAfterShareQrCode;

  @NonNull
  public final LinearLayout llReadAfterShareCover;

  /**
   * Refers to the same LinearLayout as rootView. bind takes it from the root, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout llReadAfterSharePoster;

  @NonNull
  public final LinearLayout llReadAfterShareSession;

  @NonNull
  public final LinearLayout llReadAfterShareTimeline;

  @NonNull
  public final RelativeLayout rlReadAfterShareBg;

  private BaseShareDistTaskPosterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flReadAfterShareContainer, @NonNull ImageView ivReadAfterShareCancel,
      @NonNull RCImageView ivReadAfterShareImagebg, @NonNull ImageView ivReadAfterShareQrCode,
      @NonNull LinearLayout llReadAfterShareCover, @NonNull LinearLayout llReadAfterSharePoster,
      @NonNull LinearLayout llReadAfterShareSession, @NonNull LinearLayout llReadAfterShareTimeline,
      @NonNull RelativeLayout rlReadAfterShareBg) {
    this.rootView = rootView;
    this.flReadAfterShareContainer = flReadAfterShareContainer;
    this.ivReadAfterShareCancel = ivReadAfterShareCancel;
    this.ivReadAfterShareImagebg = ivReadAfterShareImagebg;
    this.ivReadAfterShareQrCode = ivReadAfterShareQrCode;
    this.llReadAfterShareCover = llReadAfterShareCover;
    this.llReadAfterSharePoster = llReadAfterSharePoster;
    this.llReadAfterShareSession = llReadAfterShareSession;
    this.llReadAfterShareTimeline = llReadAfterShareTimeline;
    this.rlReadAfterShareBg = rlReadAfterShareBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseShareDistTaskPosterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseShareDistTaskPosterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, and adding it to the
    // parent happens by hand below. This requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.base_share_dist_task_poster_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseShareDistTaskPosterDialogBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, for the error message
    int id;
    // The lookups follow the constructor's parameter order. id always holds the id searched most
    // recently, so the throw after this block reports the first gap in that order.
    missingId: {
      id = R.id.fl_read_after_share_container;
      FrameLayout flReadAfterShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (flReadAfterShareContainer == null) {
        break missingId;
      }

      id = R.id.iv_read_after_share_cancel;
      ImageView ivReadAfterShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAfterShareCancel == null) {
        break missingId;
      }

      id = R.id.iv_read_after_share_imagebg;
      RCImageView ivReadAfterShareImagebg = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAfterShareImagebg == null) {
        break missingId;
      }

      id = R.id.iv_read_after_share_qr_code;
      ImageView ivReadAfterShareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAfterShareQrCode == null) {
        break missingId;
      }

      id = R.id.ll_read_after_share_cover;
      LinearLayout llReadAfterShareCover = ViewBindings.findChildViewById(rootView, id);
      if (llReadAfterShareCover == null) {
        break missingId;
      }

      // Sets no id and searches for nothing, so its place in the sequence does not change which
      // name an error reports. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llReadAfterSharePoster = (LinearLayout) rootView;

      id = R.id.ll_read_after_share_session;
      LinearLayout llReadAfterShareSession = ViewBindings.findChildViewById(rootView, id);
      if (llReadAfterShareSession == null) {
        break missingId;
      }

      id = R.id.ll_read_after_share_timeline;
      LinearLayout llReadAfterShareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llReadAfterShareTimeline == null) {
        break missingId;
      }

      id = R.id.rl_read_after_share_bg;
      RelativeLayout rlReadAfterShareBg = ViewBindings.findChildViewById(rootView, id);
      if (rlReadAfterShareBg == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new BaseShareDistTaskPosterDialogBinding((LinearLayout) rootView,
          flReadAfterShareContainer, ivReadAfterShareCancel, ivReadAfterShareImagebg,
          ivReadAfterShareQrCode, llReadAfterShareCover, llReadAfterSharePoster,
          llReadAfterShareSession, llReadAfterShareTimeline, rlReadAfterShareBg);
    }
    // Example: for a layout that lacks only the timeline view, the first six lookups succeed, from
    // container through session. id is R.id.ll_read_after_share_timeline when the break fires, and
    // the message is the fixed prefix plus that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
