/*
 * Binds the base_micro_scroll_toolbar layout, a RelativeLayout root holding three ImageViews,
 * three LinearLayouts, two EmojiconTextViews and a plain TextView. The inflate overloads create
 * the tree and finish in bind, which resolves nine children by id in field order and stops at the
 * first missing one with a NullPointerException naming it. The tenth view field,
 * rlBaseMicroHeadbarContainer, is not looked up: it is the root itself, so it and getRoot return
 * the same object.
 */
package com.dorrotor.base_lib.databinding;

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

import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class BaseMicroScrollToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBaseMicroHeadbarBabyinfo;

  @NonNull
  public final ImageView ivBaseMicroHeadbarNotice;

  @NonNull
  public final ImageView ivBaseMicroHeadbarSearch;

  @NonNull
  public final LinearLayout llBaseMicroHeadbarSearch;

  @NonNull
  public final LinearLayout llBaseMicroHeadbarSearchContainer;

  @NonNull
  public final LinearLayout llBaseMicroHeadbarStickyTitlebar;

  /**
   * Same instance as rootView; bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout rlBaseMicroHeadbarContainer;

  @NonNull
  public final EmojiconTextView tvBaseMicroHeadbarName;

  @NonNull
  public final TextView tvBaseMicroHeadbarNoticePoint;

  @NonNull
  public final EmojiconTextView tvBaseMicroHeadbarSearch;

  private BaseMicroScrollToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBaseMicroHeadbarBabyinfo, @NonNull ImageView ivBaseMicroHeadbarNotice,
      @NonNull ImageView ivBaseMicroHeadbarSearch,
      @NonNull LinearLayout llBaseMicroHeadbarSearch,
      @NonNull LinearLayout llBaseMicroHeadbarSearchContainer,
      @NonNull LinearLayout llBaseMicroHeadbarStickyTitlebar,
      @NonNull RelativeLayout rlBaseMicroHeadbarContainer,
      @NonNull EmojiconTextView tvBaseMicroHeadbarName,
      @NonNull TextView tvBaseMicroHeadbarNoticePoint,
      @NonNull EmojiconTextView tvBaseMicroHeadbarSearch) {
    this.rootView = rootView;
    this.ivBaseMicroHeadbarBabyinfo = ivBaseMicroHeadbarBabyinfo;
    this.ivBaseMicroHeadbarNotice = ivBaseMicroHeadbarNotice;
    this.ivBaseMicroHeadbarSearch = ivBaseMicroHeadbarSearch;
    this.llBaseMicroHeadbarSearch = llBaseMicroHeadbarSearch;
    this.llBaseMicroHeadbarSearchContainer = llBaseMicroHeadbarSearchContainer;
    this.llBaseMicroHeadbarStickyTitlebar = llBaseMicroHeadbarStickyTitlebar;
    this.rlBaseMicroHeadbarContainer = rlBaseMicroHeadbarContainer;
    this.tvBaseMicroHeadbarName = tvBaseMicroHeadbarName;
    this.tvBaseMicroHeadbarNoticePoint = tvBaseMicroHeadbarNoticePoint;
    this.tvBaseMicroHeadbarSearch = tvBaseMicroHeadbarSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMicroScrollToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into LayoutParams and the
    // view stays unattached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMicroScrollToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new RelativeLayout itself instead of parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.base_micro_scroll_toolbar, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMicroScrollToolbarBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after any break, it names the view that could not be
    // found.
    int id;
    // Example: if the three ImageViews and the first two LinearLayouts are present but
    // ll_base_micro_headbar_sticky_titlebar is not, the block is left at that lookup, id keeps its
    // value, and the text views are never searched.
    missingId: {
      id = R.id.iv_base_micro_headbar_babyinfo;
      ImageView ivBaseMicroHeadbarBabyinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseMicroHeadbarBabyinfo == null) {
        break missingId;
      }

      id = R.id.iv_base_micro_headbar_notice;
      ImageView ivBaseMicroHeadbarNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseMicroHeadbarNotice == null) {
        break missingId;
      }

      id = R.id.iv_base_micro_headbar_search;
      ImageView ivBaseMicroHeadbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseMicroHeadbarSearch == null) {
        break missingId;
      }

      id = R.id.ll_base_micro_headbar_search;
      LinearLayout llBaseMicroHeadbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (llBaseMicroHeadbarSearch == null) {
        break missingId;
      }

      id = R.id.ll_base_micro_headbar_search_container;
      LinearLayout llBaseMicroHeadbarSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBaseMicroHeadbarSearchContainer == null) {
        break missingId;
      }

      id = R.id.ll_base_micro_headbar_sticky_titlebar;
      LinearLayout llBaseMicroHeadbarStickyTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (llBaseMicroHeadbarStickyTitlebar == null) {
        break missingId;
      }

      // No lookup and no break here: the root is taken as the container, so this step fails only
      // with a ClassCastException when the root is not a RelativeLayout.
      RelativeLayout rlBaseMicroHeadbarContainer = (RelativeLayout) rootView;

      id = R.id.tv_base_micro_headbar_name;
      EmojiconTextView tvBaseMicroHeadbarName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseMicroHeadbarName == null) {
        break missingId;
      }

      id = R.id.tv_base_micro_headbar_notice_point;
      TextView tvBaseMicroHeadbarNoticePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseMicroHeadbarNoticePoint == null) {
        break missingId;
      }

      id = R.id.tv_base_micro_headbar_search;
      EmojiconTextView tvBaseMicroHeadbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseMicroHeadbarSearch == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as rootView and again as
      // rlBaseMicroHeadbarContainer.
      return new BaseMicroScrollToolbarBinding((RelativeLayout) rootView,
          ivBaseMicroHeadbarBabyinfo, ivBaseMicroHeadbarNotice, ivBaseMicroHeadbarSearch,
          llBaseMicroHeadbarSearch, llBaseMicroHeadbarSearchContainer,
          llBaseMicroHeadbarStickyTitlebar, rlBaseMicroHeadbarContainer, tvBaseMicroHeadbarName,
          tvBaseMicroHeadbarNoticePoint, tvBaseMicroHeadbarSearch);
    }
    // Converts the failing id to its "package:id/name" form, so the message ends like
    // ":id/ll_base_micro_headbar_sticky_titlebar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
