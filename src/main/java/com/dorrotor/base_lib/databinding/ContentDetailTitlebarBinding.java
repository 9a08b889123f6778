/*
 * Holds typed references to the views of the content_detail_titlebar layout. inflate builds the
 * layout, adds it to a parent if asked, and hands the root to bind. bind casts the root to
 * LinearLayout and looks up the six children by id. Callers then reach the back, bought and share
 * icons, the share container, a tag view and the title text through the public fields.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class ContentDetailTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View baseDistributionTagText;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final ImageView ivTitleBarBought;

  @NonNull
  public final ImageView ivTitleBarShare;

  @NonNull
  public final View ivTitleBarShareContainer;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Private, so instances come only from bind, which does the lookups.
   */
  private ContentDetailTitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull View baseDistributionTagText, @NonNull ImageView ivTitleBarBack,
      @NonNull ImageView ivTitleBarBought, @NonNull ImageView ivTitleBarShare,
      @NonNull View ivTitleBarShareContainer, @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.baseDistributionTagText = baseDistributionTagText;
    this.ivTitleBarBack = ivTitleBarBack;
    this.ivTitleBarBought = ivTitleBarBought;
    this.ivTitleBarShare = ivTitleBarShare;
    this.ivTitleBarShareContainer = ivTitleBarShareContainer;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes are not turned into LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout's own root. The add below is
    // done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_detail_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailTitlebarBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws. findViewById searches the root and all
    // its descendants for each id.
    return new ContentDetailTitlebarBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.base_distribution_tag_text),
        rootView.findViewById(R.id.iv_titleBar_back),
        rootView.findViewById(R.id.iv_title_bar_bought),
        rootView.findViewById(R.id.iv_titleBar_share),
        rootView.findViewById(R.id.iv_titleBar_share_container),
        rootView.findViewById(R.id.tv_topic_title));
  }
}
