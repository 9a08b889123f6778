/*
 * Wraps a view tree inflated from the content_knowledge_column_detail layout, whose root is a
 * CollapsingToolbarLayout, and exposes each required child through a final field. Both inflate
 * methods inflate without attaching, optionally add the result to a parent, and then pass the root
 * to bind. bind resolves the child IDs in a fixed order and calls the private constructor only
 * after every lookup succeeds, so a caller never receives a partly filled binding. The view with
 * the activity ID is wrapped in its own ContentActivityNoticeViewBinding by that class's bind. The
 * ViewStub children are held uninflated for the caller to expand.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.widget.ContentToolBar;

/**
 * Instances come only from bind, because the constructor is private, and no field changes after
 * construction.
 */
public final class ContentKnowledgeColumnDetailBinding implements ViewBinding {
  /**
   * Same object as collapseToolbarLayout: bind casts the root once and passes it for both
   * parameters.
   */
  @NonNull
  private final CollapsingToolbarLayout rootView;

  /**
   * Not found by ID; this is the root view itself after the cast in bind.
   */
  @NonNull
  public final CollapsingToolbarLayout collapseToolbarLayout;

  /**
   * A nested binding rather than a View, so reach the underlying view through its getRoot.
   */
  @NonNull
  public final ContentActivityNoticeViewBinding contentKnowledgeColumnDetailActivity;

  /**
   * A ViewStub stays empty until a caller inflates it, and ViewStub.inflate removes the stub from
   * its parent, so after that this field refers to a detached stub. Use the view that inflate
   * returns instead.
   */
  @NonNull
  public final ViewStub contentKnowledgeColumnDetailAtmosphere;

  @NonNull
  public final ViewStub contentKnowledgeColumnDetailFloatingTipsStub;

  /**
   * Typed as a plain View, so any subclass-specific call needs a cast.
   */
  @NonNull
  public final View contentKnowledgeGroupBuyProtect;

  @NonNull
  public final ViewStub contentKnowledgeMemberLine;

  @NonNull
  public final ViewStub contentKnowledgeSkuDetailGroupBuying;

  @NonNull
  public final IntegralItemView integralItemView;

  @NonNull
  public final RatioCornerImageView ivContentKnowledgeCover;

  @NonNull
  public final LinearLayout llContentKnowledgeCustomerService;

  @NonNull
  public final LinearLayout llContentKnowledgeDetailDiscounts;

  @NonNull
  public final LinearLayout llContentKnowledgeDetailGiftContainer;

  @NonNull
  public final LinearLayout llContentKnowledgeDetailTimecounterContainer;

  @NonNull
  public final RelativeLayout llContentKnowledgeSubscribesAndPeriods;

  @NonNull
  public final LinearLayout llContentKnowledgeSubscribesAndPeriodsOnly;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContentKnowledgeDetailDiscountsLeft;

  @NonNull
  public final TextView tvContentKnowledgeDetailDiscountsRight;

  @NonNull
  public final TextView tvContentKnowledgeDetailTimeCounterDesc;

  @NonNull
  public final TextView tvContentKnowledgePeriods;

  @NonNull
  public final TextView tvContentKnowledgeSubscribes;

  @NonNull
  public final TextView tvContentKnowledgeSubtitle;

  @NonNull
  public final TextView tvContentKnowledgeTitle;

  @NonNull
  public final ContentToolBar viewContentTitleBar;

  /**
   * Stores references only. Many parameters share a type (nine TextView, six LinearLayout, four
   * ViewStub), so swapping two arguments in bind's call still compiles and silently misbinds the
   * fields.
   */
  private ContentKnowledgeColumnDetailBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout collapseToolbarLayout,
      @NonNull ContentActivityNoticeViewBinding contentKnowledgeColumnDetailActivity,
      @NonNull ViewStub contentKnowledgeColumnDetailAtmosphere,
      @NonNull ViewStub contentKnowledgeColumnDetailFloatingTipsStub,
      @NonNull View contentKnowledgeGroupBuyProtect, @NonNull ViewStub contentKnowledgeMemberLine,
      @NonNull ViewStub contentKnowledgeSkuDetailGroupBuying,
      @NonNull IntegralItemView integralItemView,
      @NonNull RatioCornerImageView ivContentKnowledgeCover,
      @NonNull LinearLayout llContentKnowledgeCustomerService,
      @NonNull LinearLayout llContentKnowledgeDetailDiscounts,
      @NonNull LinearLayout llContentKnowledgeDetailGiftContainer,
      @NonNull LinearLayout llContentKnowledgeDetailTimecounterContainer,
      @NonNull RelativeLayout llContentKnowledgeSubscribesAndPeriods,
      @NonNull LinearLayout llContentKnowledgeSubscribesAndPeriodsOnly, @NonNull Toolbar toolbar,
      @NonNull TextView tvContentKnowledgeDetailDiscountsLeft,
      @NonNull TextView tvContentKnowledgeDetailDiscountsRight,
      @NonNull TextView tvContentKnowledgeDetailTimeCounterDesc,
      @NonNull TextView tvContentKnowledgePeriods, @NonNull TextView tvContentKnowledgeSubscribes,
      @NonNull TextView tvContentKnowledgeSubtitle, @NonNull TextView tvContentKnowledgeTitle,
      @NonNull ContentToolBar viewContentTitleBar) {
    this.rootView = rootView;
    this.collapseToolbarLayout = collapseToolbarLayout;
    this.contentKnowledgeColumnDetailActivity = contentKnowledgeColumnDetailActivity;
    this.contentKnowledgeColumnDetailAtmosphere = contentKnowledgeColumnDetailAtmosphere;
    this.contentKnowledgeColumnDetailFloatingTipsStub = contentKnowledgeColumnDetailFloatingTipsStub;
    this.contentKnowledgeGroupBuyProtect = contentKnowledgeGroupBuyProtect;
    this.contentKnowledgeMemberLine = contentKnowledgeMemberLine;
    this.contentKnowledgeSkuDetailGroupBuying = contentKnowledgeSkuDetailGroupBuying;
    this.integralItemView = integralItemView;
    this.ivContentKnowledgeCover = ivContentKnowledgeCover;
    this.llContentKnowledgeCustomerService = llContentKnowledgeCustomerService;
    this.llContentKnowledgeDetailDiscounts = llContentKnowledgeDetailDiscounts;
    this.llContentKnowledgeDetailGiftContainer = llContentKnowledgeDetailGiftContainer;
    this.llContentKnowledgeDetailTimecounterContainer = llContentKnowledgeDetailTimecounterContainer;
    this.llContentKnowledgeSubscribesAndPeriods = llContentKnowledgeSubscribesAndPeriods;
    this.llContentKnowledgeSubscribesAndPeriodsOnly = llContentKnowledgeSubscribesAndPeriodsOnly;
    this.toolbar = toolbar;
    this.tvContentKnowledgeDetailDiscountsLeft = tvContentKnowledgeDetailDiscountsLeft;
    this.tvContentKnowledgeDetailDiscountsRight = tvContentKnowledgeDetailDiscountsRight;
    this.tvContentKnowledgeDetailTimeCounterDesc = tvContentKnowledgeDetailTimeCounterDesc;
    this.tvContentKnowledgePeriods = tvContentKnowledgePeriods;
    this.tvContentKnowledgeSubscribes = tvContentKnowledgeSubscribes;
    this.tvContentKnowledgeSubtitle = tvContentKnowledgeSubtitle;
    this.tvContentKnowledgeTitle = tvContentKnowledgeTitle;
    this.viewContentTitleBar = viewContentTitleBar;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentKnowledgeColumnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root layout parameters are ignored by LayoutInflater, so
    // the caller must set parameters when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentKnowledgeColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters that
    // suit the parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.content_knowledge_column_detail, parent, false);
    // Adding happens here and not inside inflate, so the returned root is the layout root itself.
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, after the root may already have been added to the parent
    // above.
    return bind(root);
  }

  @NonNull
  public static ContentKnowledgeColumnDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    CollapsingToolbarLayout collapseToolbarLayout = (CollapsingToolbarLayout) rootView;
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the throw below.
    missingId: {
      // This first lookup uses the nested-if form instead of a break: when it is null the if is
      // skipped, and the code falls out of the block with id still set to this ID.
      id = R.id.content_knowledge_column_detail_activity;
      View contentKnowledgeColumnDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (contentKnowledgeColumnDetailActivity != null) {
        // The nested bind checks the notice view's own children and throws its own missing-ID
        // error if one is absent, before any later ID here is tried.
        ContentActivityNoticeViewBinding binding_contentKnowledgeColumnDetailActivity = ContentActivityNoticeViewBinding.bind(contentKnowledgeColumnDetailActivity);
        id = R.id.content_knowledge_column_detail_atmosphere;
        // findChildViewById is generic, so the assignment casts the result. A view with this ID
        // but a different class fails with ClassCastException rather than taking the missing-view
        // path.
        ViewStub contentKnowledgeColumnDetailAtmosphere = ViewBindings.findChildViewById(rootView, id);
        if (contentKnowledgeColumnDetailAtmosphere == null) {
          break missingId;
        }

        id = R.id.content_knowledge_column_detail_floating_tips_stub;
        ViewStub contentKnowledgeColumnDetailFloatingTipsStub = ViewBindings.findChildViewById(rootView, id);
        if (contentKnowledgeColumnDetailFloatingTipsStub == null) {
          break missingId;
        }

        // Lookups run in field order. If both this view and the toolbar were missing, the message
        // names content_knowledge_group_buy_protect, because it is checked first.
        id = R.id.content_knowledge_group_buy_protect;
        View contentKnowledgeGroupBuyProtect = ViewBindings.findChildViewById(rootView, id);
        if (contentKnowledgeGroupBuyProtect == null) {
          break missingId;
        }

        id = R.id.content_knowledge_member_line;
        ViewStub contentKnowledgeMemberLine = ViewBindings.findChildViewById(rootView, id);
        if (contentKnowledgeMemberLine == null) {
          break missingId;
        }

        id = R.id.content_knowledge_sku_detail_group_buying;
        ViewStub contentKnowledgeSkuDetailGroupBuying = ViewBindings.findChildViewById(rootView, id);
        if (contentKnowledgeSkuDetailGroupBuying == null) {
          break missingId;
        }

        id = R.id.integralItemView;
        IntegralItemView integralItemView = ViewBindings.findChildViewById(rootView, id);
        if (integralItemView == null) {
          break missingId;
        }

        id = R.id.iv_content_knowledge_cover;
        RatioCornerImageView ivContentKnowledgeCover = ViewBindings.findChildViewById(rootView, id);
        if (ivContentKnowledgeCover == null) {
          break missingId;
        }

        id = R.id.ll_content_knowledge_customer_service;
        LinearLayout llContentKnowledgeCustomerService = ViewBindings.findChildViewById(rootView, id);
        if (llContentKnowledgeCustomerService == null) {
          break missingId;
        }

        id = R.id.ll_content_knowledge_detail_discounts;
        LinearLayout llContentKnowledgeDetailDiscounts = ViewBindings.findChildViewById(rootView, id);
        if (llContentKnowledgeDetailDiscounts == null) {
          break missingId;
        }

        id = R.id.ll_content_knowledge_detail_gift_container;
        LinearLayout llContentKnowledgeDetailGiftContainer = ViewBindings.findChildViewById(rootView, id);
        if (llContentKnowledgeDetailGiftContainer == null) {
          break missingId;
        }

        id = R.id.ll_content_knowledge_detail_timecounter_container;
        LinearLayout llContentKnowledgeDetailTimecounterContainer = ViewBindings.findChildViewById(rootView, id);
        if (llContentKnowledgeDetailTimecounterContainer == null) {
          break missingId;
        }

        id = R.id.ll_content_knowledge_subscribes_and_periods;
        RelativeLayout llContentKnowledgeSubscribesAndPeriods = ViewBindings.findChildViewById(rootView, id);
        if (llContentKnowledgeSubscribesAndPeriods == null) {
          break missingId;
        }

        id = R.id.ll_content_knowledge_subscribes_and_periods_only;
        LinearLayout llContentKnowledgeSubscribesAndPeriodsOnly = ViewBindings.findChildViewById(rootView, id);
        if (llContentKnowledgeSubscribesAndPeriodsOnly == null) {
          break missingId;
        }

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        id = R.id.tv_content_knowledge_detail_discounts_left;
        TextView tvContentKnowledgeDetailDiscountsLeft = ViewBindings.findChildViewById(rootView, id);
        if (tvContentKnowledgeDetailDiscountsLeft == null) {
          break missingId;
        }

        id = R.id.tv_content_knowledge_detail_discounts_right;
        TextView tvContentKnowledgeDetailDiscountsRight = ViewBindings.findChildViewById(rootView, id);
        if (tvContentKnowledgeDetailDiscountsRight == null) {
          break missingId;
        }

        id = R.id.tv_content_knowledge_detail_time_counter_desc;
        TextView tvContentKnowledgeDetailTimeCounterDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvContentKnowledgeDetailTimeCounterDesc == null) {
          break missingId;
        }

        id = R.id.tv_content_knowledge_periods;
        TextView tvContentKnowledgePeriods = ViewBindings.findChildViewById(rootView, id);
        if (tvContentKnowledgePeriods == null) {
          break missingId;
        }

        id = R.id.tv_content_knowledge_subscribes;
        TextView tvContentKnowledgeSubscribes = ViewBindings.findChildViewById(rootView, id);
        if (tvContentKnowledgeSubscribes == null) {
          break missingId;
        }

        id = R.id.tv_content_knowledge_subtitle;
        TextView tvContentKnowledgeSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (tvContentKnowledgeSubtitle == null) {
          break missingId;
        }

        id = R.id.tv_content_knowledge_title;
        TextView tvContentKnowledgeTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvContentKnowledgeTitle == null) {
          break missingId;
        }

        id = R.id.view_content_titleBar;
        ContentToolBar viewContentTitleBar = ViewBindings.findChildViewById(rootView, id);
        if (viewContentTitleBar == null) {
          break missingId;
        }

        // Reached only when all lookups succeeded. The root is passed twice to fill both rootView
        // and collapseToolbarLayout.
        return new ContentKnowledgeColumnDetailBinding(collapseToolbarLayout,
            collapseToolbarLayout, binding_contentKnowledgeColumnDetailActivity,
            contentKnowledgeColumnDetailAtmosphere, contentKnowledgeColumnDetailFloatingTipsStub,
            contentKnowledgeGroupBuyProtect, contentKnowledgeMemberLine,
            contentKnowledgeSkuDetailGroupBuying, integralItemView, ivContentKnowledgeCover,
            llContentKnowledgeCustomerService, llContentKnowledgeDetailDiscounts,
            llContentKnowledgeDetailGiftContainer, llContentKnowledgeDetailTimecounterContainer,
            llContentKnowledgeSubscribesAndPeriods, llContentKnowledgeSubscribesAndPeriodsOnly,
            toolbar, tvContentKnowledgeDetailDiscountsLeft, tvContentKnowledgeDetailDiscountsRight,
            tvContentKnowledgeDetailTimeCounterDesc, tvContentKnowledgePeriods,
            tvContentKnowledgeSubscribes, tvContentKnowledgeSubtitle, tvContentKnowledgeTitle,
            viewContentTitleBar);
      }
    }
    // getResourceName returns the full package:type/entry name of the failing ID. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a NullPointerException instead of returning null, so callers never need a
    // null check on the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
