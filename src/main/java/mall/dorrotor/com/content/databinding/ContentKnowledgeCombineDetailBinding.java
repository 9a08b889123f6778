/*
 * Wraps a view tree inflated from the content_knowledge_combine_detail layout, rooted at a
 * CollapsingToolbarLayout, and keeps a final reference to each required child. The inflate methods
 * build the tree and, when asked, add it to a parent, then hand the root to bind. bind resolves
 * the children one ID at a time in field order. It builds the binding only when every child is
 * found, and otherwise throws naming the first missing ID. The two ViewStub children are held
 * uninflated for the caller to expand later.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorrotor.base_lib.widget.IntegralItemView;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.widget.ContentToolBar;

/**
 * Created only through bind, since the constructor is private, and its fields are fixed once
 * built.
 */
public final class ContentKnowledgeCombineDetailBinding implements ViewBinding {
  /**
   * Refers to the same object as collapseToolbarLayout, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbarLayout;

  @NonNull
  public final Toolbar combineToolbar;

  /**
   * Until a caller inflates this stub it adds nothing visible. After ViewStub.inflate the stub
   * leaves the hierarchy, so work with the returned view.
   */
  @NonNull
  public final ViewStub contentKnowledgeCombineCourse;

  @NonNull
  public final ViewStub contentKnowledgeMemberLine;

  @NonNull
  public final IntegralItemView integralItemView;

  @NonNull
  public final ImageView ivContentCombineKnowledgeCover;

  @NonNull
  public final LinearLayout llContentCombineKnowledgeCustomerService;

  @NonNull
  public final LinearLayout llContentCombineKnowledgeDetailGiftContainer;

  @NonNull
  public final LinearLayout llContentCombineKnowledgeSubscribes;

  @NonNull
  public final RelativeLayout llContentCombineKnowledgeSubscribesAndService;

  @NonNull
  public final TextView tvContentCombineKnowledgeSubscribes;

  @NonNull
  public final TextView tvContentCombineKnowledgeSubtitle;

  @NonNull
  public final TextView tvContentCombineKnowledgeTitle;

  @NonNull
  public final ContentToolBar viewContentCombineTitleBar;

  /**
   * Only assigns fields. Several parameters share a type (four TextView-like and three
   * LinearLayout slots), so argument order in bind's call must match this list exactly.
   */
  private ContentKnowledgeCombineDetailBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout collapseToolbarLayout, @NonNull Toolbar combineToolbar,
      @NonNull ViewStub contentKnowledgeCombineCourse,
      @NonNull ViewStub contentKnowledgeMemberLine, @NonNull IntegralItemView integralItemView,
      @NonNull ImageView ivContentCombineKnowledgeCover,
      @NonNull LinearLayout llContentCombineKnowledgeCustomerService,
      @NonNull LinearLayout llContentCombineKnowledgeDetailGiftContainer,
      @NonNull LinearLayout llContentCombineKnowledgeSubscribes,
      @NonNull RelativeLayout llContentCombineKnowledgeSubscribesAndService,
      @NonNull TextView tvContentCombineKnowledgeSubscribes,
      @NonNull TextView tvContentCombineKnowledgeSubtitle,
      @NonNull TextView tvContentCombineKnowledgeTitle,
      @NonNull ContentToolBar viewContentCombineTitleBar) {
    this.rootView = rootView;
    this.collapseToolbarLayout = collapseToolbarLayout;
    this.combineToolbar = combineToolbar;
    this.contentKnowledgeCombineCourse = contentKnowledgeCombineCourse;
    this.contentKnowledgeMemberLine = contentKnowledgeMemberLine;
    this.integralItemView = integralItemView;
    this.ivContentCombineKnowledgeCover = ivContentCombineKnowledgeCover;
    this.llContentCombineKnowledgeCustomerService = llContentCombineKnowledgeCustomerService;
    this.llContentCombineKnowledgeDetailGiftContainer = llContentCombineKnowledgeDetailGiftContainer;
    this.llContentCombineKnowledgeSubscribes = llContentCombineKnowledgeSubscribes;
    this.llContentCombineKnowledgeSubscribesAndService = llContentCombineKnowledgeSubscribesAndService;
    this.tvContentCombineKnowledgeSubscribes = tvContentCombineKnowledgeSubscribes;
    this.tvContentCombineKnowledgeSubtitle = tvContentCombineKnowledgeSubtitle;
    this.tvContentCombineKnowledgeTitle = tvContentCombineKnowledgeTitle;
    this.viewContentCombineTitleBar = viewContentCombineTitleBar;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentKnowledgeCombineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's own root layout parameters are dropped by
    // LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentKnowledgeCombineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive fitting layout parameters. attachToRoot stays false so
    // the root can be returned and added below.
    View root = inflater.inflate(R.layout.content_knowledge_combine_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentKnowledgeCombineDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    CollapsingToolbarLayout collapseToolbarLayout = (CollapsingToolbarLayout) rootView;
    // Keeps the ID currently being looked up, so the throw after the block reports the one that
    // failed.
    int id;
    // Each break exits this block and skips the return, landing on the error path.
    missingId: {
      id = R.id.combine_toolbar;
      // The generic lookup casts to the declared type, so a view with this ID of another class
      // throws ClassCastException instead of a missing-view error.
      Toolbar combineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (combineToolbar == null) {
        break missingId;
      }

      id = R.id.content_knowledge_combine_course;
      ViewStub contentKnowledgeCombineCourse = ViewBindings.findChildViewById(rootView, id);
      if (contentKnowledgeCombineCourse == null) {
        break missingId;
      }

      id = R.id.content_knowledge_member_line;
      ViewStub contentKnowledgeMemberLine = ViewBindings.findChildViewById(rootView, id);
      if (contentKnowledgeMemberLine == null) {
        break missingId;
      }

      id = R.id.integralItemView;
      IntegralItemView integralItemView = ViewBindings.findChildViewById(rootView, id);
      if (integralItemView == null) {
        break missingId;
      }

      id = R.id.iv_content_combine_knowledge_cover;
      ImageView ivContentCombineKnowledgeCover = ViewBindings.findChildViewById(rootView, id);
      if (ivContentCombineKnowledgeCover == null) {
        break missingId;
      }

      id = R.id.ll_content_combine_knowledge_customer_service;
      LinearLayout llContentCombineKnowledgeCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llContentCombineKnowledgeCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_content_combine_knowledge_detail_gift_container;
      LinearLayout llContentCombineKnowledgeDetailGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentCombineKnowledgeDetailGiftContainer == null) {
        break missingId;
      }

      id = R.id.ll_content_combine_knowledge_subscribes;
      LinearLayout llContentCombineKnowledgeSubscribes = ViewBindings.findChildViewById(rootView, id);
      if (llContentCombineKnowledgeSubscribes == null) {
        break missingId;
      }

      id = R.id.ll_content_combine_knowledge_subscribes_and_service;
      RelativeLayout llContentCombineKnowledgeSubscribesAndService = ViewBindings.findChildViewById(rootView, id);
      if (llContentCombineKnowledgeSubscribesAndService == null) {
        break missingId;
      }

      id = R.id.tv_content_combine_knowledge_subscribes;
      TextView tvContentCombineKnowledgeSubscribes = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCombineKnowledgeSubscribes == null) {
        break missingId;
      }

      id = R.id.tv_content_combine_knowledge_subtitle;
      TextView tvContentCombineKnowledgeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCombineKnowledgeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_content_combine_knowledge_title;
      TextView tvContentCombineKnowledgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCombineKnowledgeTitle == null) {
        break missingId;
      }

      id = R.id.view_content_combine_titleBar;
      ContentToolBar viewContentCombineTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCombineTitleBar == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeeded. The root is passed for both rootView and
      // collapseToolbarLayout.
      return new ContentKnowledgeCombineDetailBinding(collapseToolbarLayout,
          collapseToolbarLayout, combineToolbar, contentKnowledgeCombineCourse,
          contentKnowledgeMemberLine, integralItemView, ivContentCombineKnowledgeCover,
          llContentCombineKnowledgeCustomerService, llContentCombineKnowledgeDetailGiftContainer,
          llContentCombineKnowledgeSubscribes, llContentCombineKnowledgeSubscribesAndService,
          tvContentCombineKnowledgeSubscribes, tvContentCombineKnowledgeSubtitle,
          tvContentCombineKnowledgeTitle, viewContentCombineTitleBar);
    }
    // Produces the full package:type/entry resource name. An ID unknown to these resources raises
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a returned binding always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
