/*
 * Binds the early-buy widget layout, a LinearLayout root with ten looked-up children: two
 * ExRelativeLayouts, two ImageView arrows, a LinearLayout, a RecyclerView and four TextViews.
 * inflate creates the tree and passes it to bind. bind resolves the ten ids in a fixed order and
 * builds the instance only after all of them succeed, so no half-filled binding is ever returned.
 * Callers then reach the views through the public final fields instead of repeated findViewById
 * calls.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.nicobox.R;

public final class LibraryWidgetEarlyBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExRelativeLayout clPreviewClassroomEarlyBuy;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowClassroomTitle;

  @NonNull
  public final LinearLayout llSubjectName;

  @NonNull
  public final ExRelativeLayout rlClassroomTitle;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView; it only hands out the
   * reference.
   */
  @NonNull
  public final RecyclerView rvListClassroomEarlyBuy;

  @NonNull
  public final TextView tvClassroomTitle;

  @NonNull
  public final TextView tvNamePreviewClassroomEarlyBuyItem;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTimePreview;

  private LibraryWidgetEarlyBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ExRelativeLayout clPreviewClassroomEarlyBuy, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrowClassroomTitle, @NonNull LinearLayout llSubjectName,
      @NonNull ExRelativeLayout rlClassroomTitle, @NonNull RecyclerView rvListClassroomEarlyBuy,
      @NonNull TextView tvClassroomTitle, @NonNull TextView tvNamePreviewClassroomEarlyBuyItem,
      @NonNull TextView tvSubjectName, @NonNull TextView tvTimePreview) {
    this.rootView = rootView;
    this.clPreviewClassroomEarlyBuy = clPreviewClassroomEarlyBuy;
    this.ivArrow = ivArrow;
    this.ivArrowClassroomTitle = ivArrowClassroomTitle;
    this.llSubjectName = llSubjectName;
    this.rlClassroomTitle = rlClassroomTitle;
    this.rvListClassroomEarlyBuy = rvListClassroomEarlyBuy;
    this.tvClassroomTitle = tvClassroomTitle;
    this.tvNamePreviewClassroomEarlyBuyItem = tvNamePreviewClassroomEarlyBuyItem;
    this.tvSubjectName = tvSubjectName;
    this.tvTimePreview = tvTimePreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryWidgetEarlyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which gives a detached root with no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryWidgetEarlyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params, and the attach is
    // done by addView, so the inflated view itself is returned rather than parent.
    View root = inflater.inflate(R.layout.library_widget_early_buy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryWidgetEarlyBuyBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // Ids are checked in field order. If both iv_arrow and tv_time_preview are missing, the error
    // names iv_arrow and the later lookups never run.
    missingId: {
      id = R.id.cl_preview_classroom_early_buy;
      ExRelativeLayout clPreviewClassroomEarlyBuy = ViewBindings.findChildViewById(rootView, id);
      if (clPreviewClassroomEarlyBuy == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_classroom_title;
      ImageView ivArrowClassroomTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowClassroomTitle == null) {
        break missingId;
      }

      id = R.id.ll_subject_name;
      LinearLayout llSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (llSubjectName == null) {
        break missingId;
      }

      id = R.id.rl_classroom_title;
      ExRelativeLayout rlClassroomTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlClassroomTitle == null) {
        break missingId;
      }

      id = R.id.rv_list_classroom_early_buy;
      RecyclerView rvListClassroomEarlyBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvListClassroomEarlyBuy == null) {
        break missingId;
      }

      id = R.id.tv_classroom_title;
      TextView tvClassroomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassroomTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_preview_classroom_early_buy_item;
      TextView tvNamePreviewClassroomEarlyBuyItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePreviewClassroomEarlyBuyItem == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_time_preview;
      TextView tvTimePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePreview == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LibraryWidgetEarlyBuyBinding((LinearLayout) rootView, clPreviewClassroomEarlyBuy,
          ivArrow, ivArrowClassroomTitle, llSubjectName, rlClassroomTitle, rvListClassroomEarlyBuy,
          tvClassroomTitle, tvNamePreviewClassroomEarlyBuyItem, tvSubjectName, tvTimePreview);
    }
    // getResourceName yields the full package:id/entry name, for example one ending in
    // id/rv_list_classroom_early_buy, and throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
