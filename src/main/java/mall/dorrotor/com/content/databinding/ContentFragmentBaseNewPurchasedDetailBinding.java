/*
 * Binds the views of the content_fragment_base_new_purchased_detail layout to typed fields, so
 * callers reach them without repeated findViewById calls. Both inflate overloads lead into bind.
 * bind looks up each of the 21 required views beneath the root in a fixed order. It then either
 * builds an instance through the private constructor or throws, naming the first id it could not
 * find. Every field is final and set once, so a binding reflects the hierarchy as it stood when
 * bind ran.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.dorrotor.lib.audioplayer.widget.AudioListPlayerView;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, so holding one means every field below was non-null at bind time;
 * the class keeps no mutable state.
 */
public final class ContentFragmentBaseNewPurchasedDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is how the ViewBinding contract reaches the
   * top of the hierarchy; bind casts the view it was given to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout contentFragmentBaseNewPurchasedDetailAppBar;

  @NonNull
  public final AudioListPlayerView contentFragmentBaseNewPurchasedDetailBottomAudioPlayer;

  /**
   * Holds the stub itself. Once inflated, a stub removes itself from the hierarchy, so this
   * reference keeps pointing at the detached stub; the inflated content is reached through the
   * view the stub's inflate call returns.
   */
  @NonNull
  public final ViewStub contentFragmentBaseNewPurchasedDetailBottomBanner;

  @NonNull
  public final CollapsingToolbarLayout contentFragmentBaseNewPurchasedDetailCollapsingTool;

  @NonNull
  public final MagicIndicator contentFragmentBaseNewPurchasedDetailIndicator;

  @NonNull
  public final TextView contentFragmentBaseNewPurchasedDetailInfo11;

  @NonNull
  public final TextView contentFragmentBaseNewPurchasedDetailInfo13;

  @NonNull
  public final TextView contentFragmentBaseNewPurchasedDetailInfo2;

  @NonNull
  public final TextView contentFragmentBaseNewPurchasedDetailInfoDays;

  @NonNull
  public final TextView contentFragmentBaseNewPurchasedDetailTitle;

  @NonNull
  public final ImageView contentFragmentBaseNewPurchasedDetailTitleBack;

  @NonNull
  public final Toolbar contentFragmentBaseNewPurchasedDetailToolbar;

  @NonNull
  public final RelativeLayout contentFragmentBaseNewPurchasedDetailTop;

  @NonNull
  public final FrameLayout contentFragmentBaseNewPurchasedDetailTopMask;

  @NonNull
  public final ImageView contentFragmentBaseNewPurchasedDetailTopTimeBack;

  @NonNull
  public final RelativeLayout contentFragmentBaseNewPurchasedDetailTopTimeTitle;

  @NonNull
  public final LinearLayout contentFragmentBaseNewPurchasedDetailTopTimeZone;

  @NonNull
  public final ViewPager contentFragmentBaseNewPurchasedDetailViewPager;

  @NonNull
  public final LinearLayout llStudyReport;

  @NonNull
  public final TextView tvStudyReport;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references, because all lookup and null checking happens in bind. bind passes
   * arguments in exactly this parameter order, so adding a view means changing the field, this
   * signature and the bind call together.
   */
  private ContentFragmentBaseNewPurchasedDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout contentFragmentBaseNewPurchasedDetailAppBar,
      @NonNull AudioListPlayerView contentFragmentBaseNewPurchasedDetailBottomAudioPlayer,
      @NonNull ViewStub contentFragmentBaseNewPurchasedDetailBottomBanner,
      @NonNull CollapsingToolbarLayout contentFragmentBaseNewPurchasedDetailCollapsingTool,
      @NonNull MagicIndicator contentFragmentBaseNewPurchasedDetailIndicator,
      @NonNull TextView contentFragmentBaseNewPurchasedDetailInfo11,
      @NonNull TextView contentFragmentBaseNewPurchasedDetailInfo13,
      @NonNull TextView contentFragmentBaseNewPurchasedDetailInfo2,
      @NonNull TextView contentFragmentBaseNewPurchasedDetailInfoDays,
      @NonNull TextView contentFragmentBaseNewPurchasedDetailTitle,
      @NonNull ImageView contentFragmentBaseNewPurchasedDetailTitleBack,
      @NonNull Toolbar contentFragmentBaseNewPurchasedDetailToolbar,
      @NonNull RelativeLayout contentFragmentBaseNewPurchasedDetailTop,
      @NonNull FrameLayout contentFragmentBaseNewPurchasedDetailTopMask,
      @NonNull ImageView contentFragmentBaseNewPurchasedDetailTopTimeBack,
      @NonNull RelativeLayout contentFragmentBaseNewPurchasedDetailTopTimeTitle,
      @NonNull LinearLayout contentFragmentBaseNewPurchasedDetailTopTimeZone,
      @NonNull ViewPager contentFragmentBaseNewPurchasedDetailViewPager,
      @NonNull LinearLayout llStudyReport, @NonNull TextView tvStudyReport,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentFragmentBaseNewPurchasedDetailAppBar = contentFragmentBaseNewPurchasedDetailAppBar;
    this.contentFragmentBaseNewPurchasedDetailBottomAudioPlayer = contentFragmentBaseNewPurchasedDetailBottomAudioPlayer;
    this.contentFragmentBaseNewPurchasedDetailBottomBanner = contentFragmentBaseNewPurchasedDetailBottomBanner;
    this.contentFragmentBaseNewPurchasedDetailCollapsingTool = contentFragmentBaseNewPurchasedDetailCollapsingTool;
    this.contentFragmentBaseNewPurchasedDetailIndicator = contentFragmentBaseNewPurchasedDetailIndicator;
    this.contentFragmentBaseNewPurchasedDetailInfo11 = contentFragmentBaseNewPurchasedDetailInfo11;
    this.contentFragmentBaseNewPurchasedDetailInfo13 = contentFragmentBaseNewPurchasedDetailInfo13;
    this.contentFragmentBaseNewPurchasedDetailInfo2 = contentFragmentBaseNewPurchasedDetailInfo2;
    this.contentFragmentBaseNewPurchasedDetailInfoDays = contentFragmentBaseNewPurchasedDetailInfoDays;
    this.contentFragmentBaseNewPurchasedDetailTitle = contentFragmentBaseNewPurchasedDetailTitle;
    this.contentFragmentBaseNewPurchasedDetailTitleBack = contentFragmentBaseNewPurchasedDetailTitleBack;
    this.contentFragmentBaseNewPurchasedDetailToolbar = contentFragmentBaseNewPurchasedDetailToolbar;
    this.contentFragmentBaseNewPurchasedDetailTop = contentFragmentBaseNewPurchasedDetailTop;
    this.contentFragmentBaseNewPurchasedDetailTopMask = contentFragmentBaseNewPurchasedDetailTopMask;
    this.contentFragmentBaseNewPurchasedDetailTopTimeBack = contentFragmentBaseNewPurchasedDetailTopTimeBack;
    this.contentFragmentBaseNewPurchasedDetailTopTimeTitle = contentFragmentBaseNewPurchasedDetailTopTimeTitle;
    this.contentFragmentBaseNewPurchasedDetailTopTimeZone = contentFragmentBaseNewPurchasedDetailTopTimeZone;
    this.contentFragmentBaseNewPurchasedDetailViewPager = contentFragmentBaseNewPurchasedDetailViewPager;
    this.llStudyReport = llStudyReport;
    this.tvStudyReport = tvStudyReport;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, returning the same view object bind
   * received, so callers can use coordinator-specific methods without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Use when no parent is known: the layout is inflated without a container, so the layout_
   * attributes on its root element are not turned into layout parameters and the caller must
   * attach the root itself.
   */
  @NonNull
  public static ContentFragmentBaseNewPurchasedDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFragmentBaseNewPurchasedDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. When the
    // inflater attaches, it returns the parent rather than the inflated view, and bind needs the
    // inflated view. Passing parent still lets the inflater build layout parameters suited to that
    // container.
    View root = inflater.inflate(R.layout.content_fragment_base_new_purchased_detail, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, since addView is called on it directly and a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a required view is missing the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, for example a fragment's existing view; it
   * inflates nothing itself.
   */
  @NonNull
  public static ContentFragmentBaseNewPurchasedDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed; each step assigns it before searching.
    int id;
    // Labeled block that acts as the single exit for failed lookups: any break skips the
    // constructor call and falls through to the exception below, while a full pass returns from
    // inside the block.
    missingId: {
      id = R.id.content_fragment_base_new_purchased_detail_appBar;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when none carries the id. The result is cast to the declared type, so a view with this id
      // but another class throws ClassCastException at this assignment.
      AppBarLayout contentFragmentBaseNewPurchasedDetailAppBar = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentBaseNewPurchasedDetailAppBar == null) {
        break missingId;
      }

      id = R.id.content_fragment_base_new_purchased_detail_bottom_audio_player;
      AudioListPlayerView contentFragmentBaseNewPurchasedDetailBottomAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentBaseNewPurchasedDetailBottomAudioPlayer == null) {
        break missingId;
      }

      id = R.id.content_fragment_base_new_purchased_detail_bottom_banner;
      // The stub is found like any other view, so bind must run while it is still in the tree;
      // after inflation the stub leaves the hierarchy and its id is found only if the inflated
      // view carries the same id.
      ViewStub contentFragmentBaseNewPurchasedDetailBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentBaseNewPurchasedDetailBottomBanner == null) {
        break missingId;
      }

      id = R.id.content_fragment_base_new_purchased_detail_collapsingTool;
      CollapsingToolbarLayout contentFragmentBaseNewPurchasedDetailCollapsingTool = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentBaseNewPurchasedDetailCollapsingTool == null) {
        break missingId;
      }

      id = R.id.content_fragment_base_new_purchased_detail_indicator;
      MagicIndicator contentFragmentBaseNewPurchasedDetailIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentBaseNewPurchasedDetailIndicator == null) {
        break missingId;
      }

      id = R.id.content_fragment_base_new_purchased_detail_info_11;
      TextView contentFragmentBaseNewPurchasedDetailInfo11 = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentBaseNewPurchasedDetailInfo11 == null) {
        break missingId;
      }

      // Worked case: suppose the layout had no view with the info_13 id. The lookups from appBar
      // through info_11 succeed, id is set to the info_13 value, and the search returns null. The
      // break then leaves id holding that value for the error message, and the later views are
      // never looked up.
      id = R.id.content_fragment_base_new_purchased_detail_info_13;
      TextView contentFragmentBaseNewPurchasedDetailInfo13 = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentBaseNewPurchasedDetailInfo13 == null) {
        break missingId;
      }

      id = R.id.content_fragment_base_new_purchased_detail_info_2;
      TextView contentFragmentBaseNewPurchasedDetailInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentBaseNewPurchasedDetailInfo2 == null) {
        break missingId;
      }

      id = R.id.content_fragment_base_new_purchased_detail_info_days;
      TextView contentFragmentBaseNewPurchasedDetailInfoDays = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentBaseNewPurchasedDetailInfoDays == null) {
        break missingId;
      }

      id = R.id.content_fragment_base_new_purchased_detail_title;
      TextView contentFragmentBaseNewPurchasedDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentBaseNewPurchasedDetailTitle == null) {
        break missingId;
      }

      id = R.id.content_fragment_base_new_purchased_detail_title_back;
      ImageView contentFragmentBaseNewPurchasedDetailTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentBaseNewPurchasedDetailTitleBack == null) {
        break missingId;
      }

      id = R.id.content_fragment_base_new_purchased_detail_toolbar;
      Toolbar contentFragmentBaseNewPurchasedDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentBaseNewPurchasedDetailToolbar == null) {
        break missingId;
      }

      id = R.id.content_fragment_base_new_purchased_detail_top;
      RelativeLayout contentFragmentBaseNewPurchasedDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentBaseNewPurchasedDetailTop == null) {
        break missingId;
      }

      id = R.id.content_fragment_base_new_purchased_detail_top_mask;
      FrameLayout contentFragmentBaseNewPurchasedDetailTopMask = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentBaseNewPurchasedDetailTopMask == null) {
        break missingId;
      }

      id = R.id.content_fragment_base_new_purchased_detail_top_time_back;
      ImageView contentFragmentBaseNewPurchasedDetailTopTimeBack = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentBaseNewPurchasedDetailTopTimeBack == null) {
        break missingId;
      }

      id = R.id.content_fragment_base_new_purchased_detail_top_time_title;
      RelativeLayout contentFragmentBaseNewPurchasedDetailTopTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentBaseNewPurchasedDetailTopTimeTitle == null) {
        break missingId;
      }

      id = R.id.content_fragment_base_new_purchased_detail_top_time_zone;
      LinearLayout contentFragmentBaseNewPurchasedDetailTopTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentBaseNewPurchasedDetailTopTimeZone == null) {
        break missingId;
      }

      id = R.id.content_fragment_base_new_purchased_detail_viewPager;
      ViewPager contentFragmentBaseNewPurchasedDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentBaseNewPurchasedDetailViewPager == null) {
        break missingId;
      }

      id = R.id.llStudyReport;
      LinearLayout llStudyReport = ViewBindings.findChildViewById(rootView, id);
      if (llStudyReport == null) {
        break missingId;
      }

      id = R.id.tvStudyReport;
      TextView tvStudyReport = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyReport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast requires the layout's root element to
      // be a CoordinatorLayout; any other root throws ClassCastException here even after every
      // child was found.
      return new ContentFragmentBaseNewPurchasedDetailBinding((CoordinatorLayout) rootView,
          contentFragmentBaseNewPurchasedDetailAppBar, contentFragmentBaseNewPurchasedDetailBottomAudioPlayer,
          contentFragmentBaseNewPurchasedDetailBottomBanner, contentFragmentBaseNewPurchasedDetailCollapsingTool,
          contentFragmentBaseNewPurchasedDetailIndicator, contentFragmentBaseNewPurchasedDetailInfo11,
          contentFragmentBaseNewPurchasedDetailInfo13, contentFragmentBaseNewPurchasedDetailInfo2,
          contentFragmentBaseNewPurchasedDetailInfoDays, contentFragmentBaseNewPurchasedDetailTitle,
          contentFragmentBaseNewPurchasedDetailTitleBack, contentFragmentBaseNewPurchasedDetailToolbar,
          contentFragmentBaseNewPurchasedDetailTop, contentFragmentBaseNewPurchasedDetailTopMask,
          contentFragmentBaseNewPurchasedDetailTopTimeBack, contentFragmentBaseNewPurchasedDetailTopTimeTitle,
          contentFragmentBaseNewPurchasedDetailTopTimeZone, contentFragmentBaseNewPurchasedDetailViewPager,
          llStudyReport, tvStudyReport, tvTitle);
    }
    // Converts the numeric id left by the failed step into its resource name, of the form
    // package:id/entry, so the message names the missing view; in the info_13 case above, that
    // name ends in id/content_fragment_base_new_purchased_detail_info_13.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here at bind time with that view's name, rather than
    // later when a field is used; only the first missing id in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
