/*
 * Binds a view tree rooted at a CollapsingToolbarLayout and exposes the views found under it: two
 * ImageViews, a LinearLayout, a RelativeLayout, an androidx Toolbar, a FreeKnowledgeInfoView and a
 * ContentToolBar. inflate builds the content_freeknowledge_head layout and passes it to bind. bind
 * casts the root, then resolves the seven children in order and fails fast with a
 * NullPointerException naming the first id it cannot find. The fields are final, so they stay
 * bound to the same views for the life of the binding.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.widget.ContentToolBar;
import mall.dorrotor.com.freecourse.detail.widget.FreeKnowledgeInfoView;

public final class ContentFreeknowledgeHeadBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  /**
   * Not a child view. bind sets it from the root view, so it is the same object as rootView.
   */
  @NonNull
  public final CollapsingToolbarLayout collapseToolbarLayout;

  @NonNull
  public final ImageView ivContentKnowledgeSkuCover;

  @NonNull
  public final ImageView ivContentKnowledgeSkuPlayicon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FreeKnowledgeInfoView vFreeKnowledgeInfoView;

  @NonNull
  public final ContentToolBar viewContentTitleBar;

  private ContentFreeknowledgeHeadBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout collapseToolbarLayout,
      @NonNull ImageView ivContentKnowledgeSkuCover,
      @NonNull ImageView ivContentKnowledgeSkuPlayicon, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlToolbar, @NonNull Toolbar toolbar,
      @NonNull FreeKnowledgeInfoView vFreeKnowledgeInfoView,
      @NonNull ContentToolBar viewContentTitleBar) {
    this.rootView = rootView;
    this.collapseToolbarLayout = collapseToolbarLayout;
    this.ivContentKnowledgeSkuCover = ivContentKnowledgeSkuCover;
    this.ivContentKnowledgeSkuPlayicon = ivContentKnowledgeSkuPlayicon;
    this.llContent = llContent;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.vFreeKnowledgeInfoView = vFreeKnowledgeInfoView;
    this.viewContentTitleBar = viewContentTitleBar;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFreeknowledgeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params, and attachment happens through
   * addView. That call needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ContentFreeknowledgeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_freeknowledge_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A caller that already holds an inflated content_freeknowledge_head tree can call this
   * directly. The lookups stop at the first missing id.
   */
  @NonNull
  public static ContentFreeknowledgeHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the lookups below, this cast runs first, so a root of the wrong type throws a
      // ClassCastException before any child is checked. No id is set yet, but no break can happen
      // before the first lookup assigns one.
      CollapsingToolbarLayout collapseToolbarLayout = (CollapsingToolbarLayout) rootView;

      id = R.id.iv_content_knowledge_sku_cover;
      ImageView ivContentKnowledgeSkuCover = ViewBindings.findChildViewById(rootView, id);
      if (ivContentKnowledgeSkuCover == null) {
        break missingId;
      }

      id = R.id.iv_content_knowledge_sku_playicon;
      ImageView ivContentKnowledgeSkuPlayicon = ViewBindings.findChildViewById(rootView, id);
      if (ivContentKnowledgeSkuPlayicon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_free_knowledge_info_view;
      FreeKnowledgeInfoView vFreeKnowledgeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (vFreeKnowledgeInfoView == null) {
        break missingId;
      }

      // The id's mixed-case name is used exactly as declared in the resources, so renaming it in
      // the layout means renaming it here too.
      id = R.id.view_content_titleBar;
      ContentToolBar viewContentTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewContentTitleBar == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. Both casts yield the same
      // object.
      return new ContentFreeknowledgeHeadBinding((CollapsingToolbarLayout) rootView,
          collapseToolbarLayout, ivContentKnowledgeSkuCover, ivContentKnowledgeSkuPlayicon,
          llContent, rlToolbar, toolbar, vFreeKnowledgeInfoView, viewContentTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
