package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Inflated from {@code content_activity_newcell_course_detail}.
 */
public final class ContentActivityNewcellCourseDetailBinding implements ViewBinding {
  /**
   * Kept for getRoot; the same object is also exposed as the public coordinator field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /** {@code appBar}. */
  @NonNull
  public final AppBarLayout appBar;

  /** {@code collapseToolbarLayout}. */
  @NonNull
  public final CollapsingToolbarLayout collapseToolbarLayout;

  /** The root {@code CoordinatorLayout}. */
  @NonNull
  public final CoordinatorLayout coordinator;

  /** {@code indicator}. */
  @NonNull
  public final MagicIndicator indicator;

  /** {@code iv_content_knowledge_sku_cover}. */
  @NonNull
  public final RatioCornerImageView ivContentKnowledgeSkuCover;

  /** {@code ll_content}. */
  @NonNull
  public final LinearLayout llContent;

  /** {@code rl_indicator_container}. */
  @NonNull
  public final RelativeLayout rlIndicatorContainer;

  /** {@code rl_toolbar}. */
  @NonNull
  public final RelativeLayout rlToolbar;

  /** {@code toolbar}. */
  @NonNull
  public final Toolbar toolbar;

  /** {@code tv_title}. */
  @NonNull
  public final TextView tvTitle;

  /** {@code vp}. */
  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ContentActivityNewcellCourseDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapseToolbarLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull MagicIndicator indicator,
      @NonNull RatioCornerImageView ivContentKnowledgeSkuCover, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlIndicatorContainer, @NonNull RelativeLayout rlToolbar,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapseToolbarLayout = collapseToolbarLayout;
    this.coordinator = coordinator;
    this.indicator = indicator;
    this.ivContentKnowledgeSkuCover = ivContentKnowledgeSkuCover;
    this.llContent = llContent;
    this.rlIndicatorContainer = rlIndicatorContainer;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityNewcellCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityNewcellCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs to cast. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.content_activity_newcell_course_detail, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityNewcellCourseDetailBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching. When a check fails, the break leaves id holding the
    // missing view's resource id for the error message.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapseToolbarLayout;
      CollapsingToolbarLayout collapseToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbarLayout == null) {
        break missingId;
      }

      // No lookup here: the root view doubles as the coordinator. This cast throws
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_content_knowledge_sku_cover;
      RatioCornerImageView ivContentKnowledgeSkuCover = ViewBindings.findChildViewById(rootView, id);
      if (ivContentKnowledgeSkuCover == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_indicator_container;
      RelativeLayout rlIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicatorContainer == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The same root object fills both the rootView
      // slot and the coordinator slot.
      return new ContentActivityNewcellCourseDetailBinding((CoordinatorLayout) rootView, appBar,
          collapseToolbarLayout, coordinator, indicator, ivContentKnowledgeSkuCover, llContent,
          rlIndicatorContainer, rlToolbar, toolbar, tvTitle, vp);
    }
    // getResourceName turns the integer id into a package:type/entry name. For example, a layout
    // lacking tv_title reaches here with id set to R.id.tv_title and yields a message ending in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
