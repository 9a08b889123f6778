/*
 * Turns the content_read_after_category_detail_activity layout into an object with one typed field
 * per required view, so calling code needs no lookups of its own. Inflate builds the tree from the
 * layout and passes its root to bind. Bind fetches each child by ID in a fixed order, stops at the
 * first one absent and throws naming that ID; otherwise it passes everything to the private
 * constructor. The root CoordinatorLayout is held twice, as rootView and as
 * clReadAfterCategoryCoordinator. One entry is a nested binding for an included bottom layout
 * rather than a bare View.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.base_lib.widget.toolbar.BaseToolBar;
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyViewPager;
import com.dorrotor.lib.audioplayer.widget.AudioListPlayerView;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ContentReadAfterCategoryDetailActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the constructor receives the same object for
   * clReadAfterCategoryCoordinator, so both fields refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abReadAfterCategoryAppbar;

  @NonNull
  public final AudioListPlayerView alpvReadAfterAudioplayerview;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout clReadAfterCategoryCoordinator;

  @NonNull
  public final ImageView ivReadAfterCategoryHeadimg;

  @NonNull
  public final ImageView ivReadAfterCategoryImage;

  @NonNull
  public final LinearLayout llReadAfterBehavior;

  @NonNull
  public final LinearLayout llReadAfterCategoryCustomerService;

  @NonNull
  public final LinearLayout llReadAfterGoalbum;

  @NonNull
  public final MagicIndicator miReadAfterCategoryMagicindicator;

  /**
   * Holds the binding built over the included bottom view, so that view's children are reached
   * through this object rather than by lookups in this class.
   */
  @NonNull
  public final ContentCourseDetailBottomViewBinding readAfterDetailActivityNewBottom;

  @NonNull
  public final FrameLayout rlReadAfterCategoryMagicindicator;

  @NonNull
  public final BaseToolBar tbReadAfterCategoryTitlebar;

  @NonNull
  public final Toolbar tbReadAfterCategoryToolbar;

  @NonNull
  public final TextView tvReadAfterCategoryAlbumTitle;

  @NonNull
  public final TextView tvReadAfterCategoryDesc;

  @NonNull
  public final TextView tvReadAfterCategoryMine;

  @NonNull
  public final TextView tvReadAfterCategoryTitle1;

  @NonNull
  public final TextView tvReadAfterCategoryTitle2;

  /**
   * Typed as plain View, so callers that need a subtype's methods have to cast it themselves.
   */
  @NonNull
  public final View viewSpaceContainer;

  @NonNull
  public final LazyViewPager vpMathReadAfterCategoryViewpager;

  /**
   * Private, so instances come only from bind or inflate, which null-check each looked-up view
   * before calling this.
   */
  private ContentReadAfterCategoryDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout abReadAfterCategoryAppbar,
      @NonNull AudioListPlayerView alpvReadAfterAudioplayerview,
      @NonNull CoordinatorLayout clReadAfterCategoryCoordinator,
      @NonNull ImageView ivReadAfterCategoryHeadimg,
      @NonNull ImageView ivReadAfterCategoryImage,
      @NonNull LinearLayout llReadAfterBehavior,
      @NonNull LinearLayout llReadAfterCategoryCustomerService,
      @NonNull LinearLayout llReadAfterGoalbum,
      @NonNull MagicIndicator miReadAfterCategoryMagicindicator,
      @NonNull ContentCourseDetailBottomViewBinding readAfterDetailActivityNewBottom,
      @NonNull FrameLayout rlReadAfterCategoryMagicindicator,
      @NonNull BaseToolBar tbReadAfterCategoryTitlebar,
      @NonNull Toolbar tbReadAfterCategoryToolbar,
      @NonNull TextView tvReadAfterCategoryAlbumTitle,
      @NonNull TextView tvReadAfterCategoryDesc,
      @NonNull TextView tvReadAfterCategoryMine,
      @NonNull TextView tvReadAfterCategoryTitle1,
      @NonNull TextView tvReadAfterCategoryTitle2,
      @NonNull View viewSpaceContainer,
      @NonNull LazyViewPager vpMathReadAfterCategoryViewpager) {
    this.rootView = rootView;
    this.abReadAfterCategoryAppbar = abReadAfterCategoryAppbar;
    this.alpvReadAfterAudioplayerview = alpvReadAfterAudioplayerview;
    this.clReadAfterCategoryCoordinator = clReadAfterCategoryCoordinator;
    this.ivReadAfterCategoryHeadimg = ivReadAfterCategoryHeadimg;
    this.ivReadAfterCategoryImage = ivReadAfterCategoryImage;
    this.llReadAfterBehavior = llReadAfterBehavior;
    this.llReadAfterCategoryCustomerService = llReadAfterCategoryCustomerService;
    this.llReadAfterGoalbum = llReadAfterGoalbum;
    this.miReadAfterCategoryMagicindicator = miReadAfterCategoryMagicindicator;
    this.readAfterDetailActivityNewBottom = readAfterDetailActivityNewBottom;
    this.rlReadAfterCategoryMagicindicator = rlReadAfterCategoryMagicindicator;
    this.tbReadAfterCategoryTitlebar = tbReadAfterCategoryTitlebar;
    this.tbReadAfterCategoryToolbar = tbReadAfterCategoryToolbar;
    this.tvReadAfterCategoryAlbumTitle = tvReadAfterCategoryAlbumTitle;
    this.tvReadAfterCategoryDesc = tvReadAfterCategoryDesc;
    this.tvReadAfterCategoryMine = tvReadAfterCategoryMine;
    this.tvReadAfterCategoryTitle1 = tvReadAfterCategoryTitle1;
    this.tvReadAfterCategoryTitle2 = tvReadAfterCategoryTitle2;
    this.viewSpaceContainer = viewSpaceContainer;
    this.vpMathReadAfterCategoryViewpager = vpMathReadAfterCategoryViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReadAfterCategoryDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReadAfterCategoryDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; false stops the inflater from attaching, and the
    // if below does that instead, so a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.content_read_after_category_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReadAfterCategoryDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below first stores its ID in id, so a break leaves id naming the missing view;
    // once one lookup fails, views later in the order are not checked.
    missingId: {
      id = R.id.ab_read_after_category_appbar;
      AppBarLayout abReadAfterCategoryAppbar = ViewBindings.findChildViewById(rootView, id);
      if (abReadAfterCategoryAppbar == null) {
        break missingId;
      }

      // Example: if the app bar is found but this player view is not, the break happens here with
      // id set to R.id.alpv_read_after_audioplayerview, and the exception message names that
      // resource.
      id = R.id.alpv_read_after_audioplayerview;
      AudioListPlayerView alpvReadAfterAudioplayerview = ViewBindings.findChildViewById(rootView, id);
      if (alpvReadAfterAudioplayerview == null) {
        break missingId;
      }

      // No lookup for this field: the root itself is cast, which throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      CoordinatorLayout clReadAfterCategoryCoordinator = (CoordinatorLayout) rootView;

      id = R.id.iv_read_after_category_headimg;
      ImageView ivReadAfterCategoryHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAfterCategoryHeadimg == null) {
        break missingId;
      }

      id = R.id.iv_read_after_category_image;
      ImageView ivReadAfterCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAfterCategoryImage == null) {
        break missingId;
      }

      id = R.id.ll_read_after_behavior;
      LinearLayout llReadAfterBehavior = ViewBindings.findChildViewById(rootView, id);
      if (llReadAfterBehavior == null) {
        break missingId;
      }

      id = R.id.ll_read_after_category_customer_service;
      LinearLayout llReadAfterCategoryCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llReadAfterCategoryCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_read_after_goalbum;
      LinearLayout llReadAfterGoalbum = ViewBindings.findChildViewById(rootView, id);
      if (llReadAfterGoalbum == null) {
        break missingId;
      }

      id = R.id.mi_read_after_category_magicindicator;
      MagicIndicator miReadAfterCategoryMagicindicator = ViewBindings.findChildViewById(rootView, id);
      if (miReadAfterCategoryMagicindicator == null) {
        break missingId;
      }

      id = R.id.read_after_detail_activity_new_bottom;
      // The included layout is fetched as a plain View, because only its presence is checked here
      // before it is wrapped below.
      View readAfterDetailActivityNewBottom = ViewBindings.findChildViewById(rootView, id);
      if (readAfterDetailActivityNewBottom == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; its result,
      // not the View, goes to the constructor.
      ContentCourseDetailBottomViewBinding binding_readAfterDetailActivityNewBottom = ContentCourseDetailBottomViewBinding.bind(readAfterDetailActivityNewBottom);

      id = R.id.rl_read_after_category_magicindicator;
      FrameLayout rlReadAfterCategoryMagicindicator = ViewBindings.findChildViewById(rootView, id);
      if (rlReadAfterCategoryMagicindicator == null) {
        break missingId;
      }

      id = R.id.tb_read_after_category_titlebar;
      BaseToolBar tbReadAfterCategoryTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (tbReadAfterCategoryTitlebar == null) {
        break missingId;
      }

      id = R.id.tb_read_after_category_toolbar;
      Toolbar tbReadAfterCategoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbReadAfterCategoryToolbar == null) {
        break missingId;
      }

      id = R.id.tv_read_after_category_album_title;
      TextView tvReadAfterCategoryAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterCategoryAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tv_read_after_category_desc;
      TextView tvReadAfterCategoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterCategoryDesc == null) {
        break missingId;
      }

      id = R.id.tv_read_after_category_mine;
      TextView tvReadAfterCategoryMine = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterCategoryMine == null) {
        break missingId;
      }

      id = R.id.tv_read_after_category_title1;
      TextView tvReadAfterCategoryTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterCategoryTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_read_after_category_title2;
      TextView tvReadAfterCategoryTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterCategoryTitle2 == null) {
        break missingId;
      }

      id = R.id.view_space_container;
      // Looked up as View, so a view of any type with this ID passes the check.
      View viewSpaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceContainer == null) {
        break missingId;
      }

      id = R.id.vp_math_read_after_category_viewpager;
      // Last lookup in the order; reaching the return below means all nineteen looked-up children
      // were found and the root cast succeeded.
      LazyViewPager vpMathReadAfterCategoryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpMathReadAfterCategoryViewpager == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView, and clReadAfterCategoryCoordinator holds
      // the same object, so the two fields are identical.
      return new ContentReadAfterCategoryDetailActivityBinding((CoordinatorLayout) rootView,
          abReadAfterCategoryAppbar, alpvReadAfterAudioplayerview, clReadAfterCategoryCoordinator,
          ivReadAfterCategoryHeadimg, ivReadAfterCategoryImage, llReadAfterBehavior,
          llReadAfterCategoryCustomerService, llReadAfterGoalbum, miReadAfterCategoryMagicindicator,
          binding_readAfterDetailActivityNewBottom, rlReadAfterCategoryMagicindicator,
          tbReadAfterCategoryTitlebar, tbReadAfterCategoryToolbar, tvReadAfterCategoryAlbumTitle,
          tvReadAfterCategoryDesc, tvReadAfterCategoryMine, tvReadAfterCategoryTitle1,
          tvReadAfterCategoryTitle2, viewSpaceContainer, vpMathReadAfterCategoryViewpager);
    }
    // Reached only through a break; getResourceName turns the numeric ID left in id into its
    // resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so every caller gets either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
