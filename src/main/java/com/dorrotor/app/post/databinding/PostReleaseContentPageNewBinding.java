/*
 * Exposes the views of the R.layout.post_release_content_page_new tree as final, typed fields. Two
 * of those fields are themselves bindings for nested subtrees. inflate builds the tree and hands
 * its root to bind. bind checks each required id in a fixed order, stores what it finds in locals,
 * and builds the instance only after every lookup succeeds. The nested parts are bound by calling
 * the nested classes' own bind methods on the views found at their ids, so a failure inside a
 * nested part is thrown from that call. Callers reach both nested parts through their fields, and
 * the outer tree through getRoot.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class PostReleaseContentPageNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmojiconTextView postArticleContent;

  @NonNull
  public final TextView postArticlePicOrderTips;

  @NonNull
  public final Button postArticlePostBtn;

  @NonNull
  public final RelativeLayout postArticlePostContainer;

  @NonNull
  public final EmojiconTextView postArticleTitle;

  @NonNull
  public final RelativeLayout postArticleTitleContainer;

  @NonNull
  public final LinearLayout postArticleTitleContentContainer;

  @NonNull
  public final View postArticleTitleDivider;

  @NonNull
  public final EmojiconTextView postPageOfTitleNumber;

  @NonNull
  public final RecyclerView postRecycler;

  @NonNull
  public final LinearLayout postReleaseContentPageNewPeriodTips;

  @NonNull
  public final LinearLayout postReleaseContentPageNewSuitPeriodContainer;

  @NonNull
  public final TextView postReleaseContentPageNewSuitPeriodContent;

  /**
   * This is a full nested binding, not a view: its getRoot is the view found at
   * post_release_content_related_course, and its fields reach that subtree's children.
   */
  @NonNull
  public final PostRelatedCourseBinding postReleaseContentRelatedCourse;

  @NonNull
  public final LinearLayout postReleaseContentSuitPeriodClickZone;

  /**
   * Also a nested binding, built by BaseWidgetViewTitleBinding.bind from the view found at
   * titleBar.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding titleBar;

  private PostReleaseContentPageNewBinding(@NonNull RelativeLayout rootView,
      @NonNull EmojiconTextView postArticleContent, @NonNull TextView postArticlePicOrderTips,
      @NonNull Button postArticlePostBtn, @NonNull RelativeLayout postArticlePostContainer,
      @NonNull EmojiconTextView postArticleTitle,
      @NonNull RelativeLayout postArticleTitleContainer,
      @NonNull LinearLayout postArticleTitleContentContainer, @NonNull View postArticleTitleDivider,
      @NonNull EmojiconTextView postPageOfTitleNumber, @NonNull RecyclerView postRecycler,
      @NonNull LinearLayout postReleaseContentPageNewPeriodTips,
      @NonNull LinearLayout postReleaseContentPageNewSuitPeriodContainer,
      @NonNull TextView postReleaseContentPageNewSuitPeriodContent,
      @NonNull PostRelatedCourseBinding postReleaseContentRelatedCourse,
      @NonNull LinearLayout postReleaseContentSuitPeriodClickZone,
      @NonNull BaseWidgetViewTitleBinding titleBar) {
    this.rootView = rootView;
    this.postArticleContent = postArticleContent;
    this.postArticlePicOrderTips = postArticlePicOrderTips;
    this.postArticlePostBtn = postArticlePostBtn;
    this.postArticlePostContainer = postArticlePostContainer;
    this.postArticleTitle = postArticleTitle;
    this.postArticleTitleContainer = postArticleTitleContainer;
    this.postArticleTitleContentContainer = postArticleTitleContentContainer;
    this.postArticleTitleDivider = postArticleTitleDivider;
    this.postPageOfTitleNumber = postPageOfTitleNumber;
    this.postRecycler = postRecycler;
    this.postReleaseContentPageNewPeriodTips = postReleaseContentPageNewPeriodTips;
    this.postReleaseContentPageNewSuitPeriodContainer = postReleaseContentPageNewSuitPeriodContainer;
    this.postReleaseContentPageNewSuitPeriodContent = postReleaseContentPageNewSuitPeriodContent;
    this.postReleaseContentRelatedCourse = postReleaseContentRelatedCourse;
    this.postReleaseContentSuitPeriodClickZone = postReleaseContentSuitPeriodClickZone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostReleaseContentPageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostReleaseContentPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind gets the layout's own root and never the
    // parent. When attachToParent is true, the root is added afterwards with addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.post_release_content_page_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostReleaseContentPageNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just tried.
    // Lookups run in the order written, so when several views are missing, only the first in this
    // order is named. For example, if post_article_title and post_recycler are both absent, the
    // break happens at post_article_title and post_recycler is never searched for.
    missingId: {
      id = R.id.post_article_content;
      // findChildViewById returns the type the variable asks for. A view with this id that is not
      // an EmojiconTextView therefore throws ClassCastException here instead of breaking out to
      // the missing-view message.
      EmojiconTextView postArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (postArticleContent == null) {
        break missingId;
      }

      id = R.id.post_article_pic_order_tips;
      TextView postArticlePicOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (postArticlePicOrderTips == null) {
        break missingId;
      }

      id = R.id.post_article_post_btn;
      Button postArticlePostBtn = ViewBindings.findChildViewById(rootView, id);
      if (postArticlePostBtn == null) {
        break missingId;
      }

      id = R.id.post_article_post_container;
      RelativeLayout postArticlePostContainer = ViewBindings.findChildViewById(rootView, id);
      if (postArticlePostContainer == null) {
        break missingId;
      }

      id = R.id.post_article_title;
      EmojiconTextView postArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (postArticleTitle == null) {
        break missingId;
      }

      id = R.id.post_article_title_container;
      RelativeLayout postArticleTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (postArticleTitleContainer == null) {
        break missingId;
      }

      id = R.id.post_article_title_content_container;
      LinearLayout postArticleTitleContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (postArticleTitleContentContainer == null) {
        break missingId;
      }

      id = R.id.post_article_title_divider;
      // Typed as plain View, so any kind of view at this id is accepted.
      View postArticleTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (postArticleTitleDivider == null) {
        break missingId;
      }

      id = R.id.post_page_of_title_number;
      EmojiconTextView postPageOfTitleNumber = ViewBindings.findChildViewById(rootView, id);
      if (postPageOfTitleNumber == null) {
        break missingId;
      }

      id = R.id.post_recycler;
      RecyclerView postRecycler = ViewBindings.findChildViewById(rootView, id);
      if (postRecycler == null) {
        break missingId;
      }

      id = R.id.post_release_content_page_new_period_tips;
      LinearLayout postReleaseContentPageNewPeriodTips = ViewBindings.findChildViewById(rootView, id);
      if (postReleaseContentPageNewPeriodTips == null) {
        break missingId;
      }

      id = R.id.post_release_content_page_new_suit_period_container;
      LinearLayout postReleaseContentPageNewSuitPeriodContainer = ViewBindings.findChildViewById(rootView, id);
      if (postReleaseContentPageNewSuitPeriodContainer == null) {
        break missingId;
      }

      id = R.id.post_release_content_page_new_suit_period_content;
      TextView postReleaseContentPageNewSuitPeriodContent = ViewBindings.findChildViewById(rootView, id);
      if (postReleaseContentPageNewSuitPeriodContent == null) {
        break missingId;
      }

      id = R.id.post_release_content_related_course;
      // The view is fetched untyped because the nested bind takes a View; typed access comes from
      // the binding built on the next line.
      View postReleaseContentRelatedCourse = ViewBindings.findChildViewById(rootView, id);
      if (postReleaseContentRelatedCourse == null) {
        break missingId;
      }
      // PostRelatedCourseBinding.bind requires this view to be a RelativeLayout holding iv_image,
      // iv_source_type, tv_summary and tv_title. If one of those is missing, the exception comes
      // from that call and carries the inner id. It is not handled by this method's block.
      PostRelatedCourseBinding binding_postReleaseContentRelatedCourse = PostRelatedCourseBinding.bind(postReleaseContentRelatedCourse);

      id = R.id.post_release_content_suit_period_click_zone;
      LinearLayout postReleaseContentSuitPeriodClickZone = ViewBindings.findChildViewById(rootView, id);
      if (postReleaseContentSuitPeriodClickZone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Only the presence of titleBar is checked here; what its children must be is decided by the
      // bind call that follows.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      BaseWidgetViewTitleBinding binding_titleBar = BaseWidgetViewTitleBinding.bind(titleBar);

      // The root is cast to RelativeLayout only after every lookup has passed. A root of another
      // type therefore throws ClassCastException, not the missing-view exception.
      return new PostReleaseContentPageNewBinding((RelativeLayout) rootView, postArticleContent,
          postArticlePicOrderTips, postArticlePostBtn, postArticlePostContainer, postArticleTitle,
          postArticleTitleContainer, postArticleTitleContentContainer, postArticleTitleDivider,
          postPageOfTitleNumber, postRecycler, postReleaseContentPageNewPeriodTips,
          postReleaseContentPageNewSuitPeriodContainer, postReleaseContentPageNewSuitPeriodContent,
          binding_postReleaseContentRelatedCourse, postReleaseContentSuitPeriodClickZone,
          binding_titleBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
