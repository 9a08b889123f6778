/*
 * Inflates the content_read_after_detail_activity layout and resolves its widgets into final
 * fields once, so callers reach each view by field instead of by repeated lookups. Both inflate
 * overloads end in bind, which looks up each required id under the root in a fixed order and calls
 * the private constructor only after every lookup has succeeded. The first id that is not found
 * stops the lookups and is reported by resource name in a NullPointerException. The bottom area is
 * wrapped in a nested ContentCourseDetailBottomViewBinding, and the coordinator field reuses the
 * root view itself.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.base_lib.widget.inputcomment.InputCommentView;
import com.dorrotor.base_lib.widget.toolbar.BaseToolBar;
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyViewPager;
import com.dorrotor.lib.audioplayer.widget.AudioListPlayerView;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, after every view has been found, so each public field is non-null
 * for the life of the binding.
 */
public final class ContentReadAfterDetailActivityBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and it is the same object stored in
   * clReadAfterCoordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abReadAfterAppbar;

  @NonNull
  public final AudioListPlayerView alpvReadAfterAudioplayerview;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so it and getRoot
   * return one instance.
   */
  @NonNull
  public final CoordinatorLayout clReadAfterCoordinator;

  @NonNull
  public final FrameLayout flBottomContainer;

  @NonNull
  public final ImageView ivReadAfterHeadimg;

  @NonNull
  public final LinearLayout llReadAfterBehavior;

  @NonNull
  public final LinearLayout llReadAfterCustomerService;

  @NonNull
  public final MagicIndicator miReadAfterMagicindicator;

  /**
   * A nested binding over the bottom view instead of a bare View, so that sub-layout's own fields
   * are reached through it.
   */
  @NonNull
  public final ContentCourseDetailBottomViewBinding readAfterDetailActivityNewBottom;

  @NonNull
  public final RelativeLayout rlReadAfterMagicindicator;

  @NonNull
  public final RecyclerView rvReadAfterList;

  @NonNull
  public final BaseToolBar tbReadAfterTitlebar;

  @NonNull
  public final Toolbar tbReadAfterToolbar;

  @NonNull
  public final TextView tvReadAfterDesc;

  @NonNull
  public final TextView tvReadAfterMine;

  @NonNull
  public final TextView tvReadAfterTitle1;

  @NonNull
  public final TextView tvReadAfterTitle2;

  @NonNull
  public final InputCommentView viewInputView;

  @NonNull
  public final View viewSpaceContainer;

  @NonNull
  public final LazyViewPager vpReadAfterViewpager;

  /**
   * Private, so bind is the only way in; it stores references without checking them and relies on
   * bind to pass only views it has found.
   */
  private ContentReadAfterDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout abReadAfterAppbar,
      @NonNull AudioListPlayerView alpvReadAfterAudioplayerview,
      @NonNull CoordinatorLayout clReadAfterCoordinator, @NonNull FrameLayout flBottomContainer,
      @NonNull ImageView ivReadAfterHeadimg, @NonNull LinearLayout llReadAfterBehavior,
      @NonNull LinearLayout llReadAfterCustomerService,
      @NonNull MagicIndicator miReadAfterMagicindicator,
      @NonNull ContentCourseDetailBottomViewBinding readAfterDetailActivityNewBottom,
      @NonNull RelativeLayout rlReadAfterMagicindicator, @NonNull RecyclerView rvReadAfterList,
      @NonNull BaseToolBar tbReadAfterTitlebar, @NonNull Toolbar tbReadAfterToolbar,
      @NonNull TextView tvReadAfterDesc, @NonNull TextView tvReadAfterMine,
      @NonNull TextView tvReadAfterTitle1, @NonNull TextView tvReadAfterTitle2,
      @NonNull InputCommentView viewInputView, @NonNull View viewSpaceContainer,
      @NonNull LazyViewPager vpReadAfterViewpager) {
    this.rootView = rootView;
    this.abReadAfterAppbar = abReadAfterAppbar;
    this.alpvReadAfterAudioplayerview = alpvReadAfterAudioplayerview;
    this.clReadAfterCoordinator = clReadAfterCoordinator;
    this.flBottomContainer = flBottomContainer;
    this.ivReadAfterHeadimg = ivReadAfterHeadimg;
    this.llReadAfterBehavior = llReadAfterBehavior;
    this.llReadAfterCustomerService = llReadAfterCustomerService;
    this.miReadAfterMagicindicator = miReadAfterMagicindicator;
    this.readAfterDetailActivityNewBottom = readAfterDetailActivityNewBottom;
    this.rlReadAfterMagicindicator = rlReadAfterMagicindicator;
    this.rvReadAfterList = rvReadAfterList;
    this.tbReadAfterTitlebar = tbReadAfterTitlebar;
    this.tbReadAfterToolbar = tbReadAfterToolbar;
    this.tvReadAfterDesc = tvReadAfterDesc;
    this.tvReadAfterMine = tvReadAfterMine;
    this.tvReadAfterTitle1 = tvReadAfterTitle1;
    this.tvReadAfterTitle2 = tvReadAfterTitle2;
    this.viewInputView = viewInputView;
    this.viewSpaceContainer = viewSpaceContainer;
    this.vpReadAfterViewpager = vpReadAfterViewpager;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams against, so layout_ attributes
   * on the layout's root are not applied until some parent adds the view.
   */
  @NonNull
  public static ContentReadAfterDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReadAfterDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams for that parent
    // without adding the view; inflate then returns the layout's own root rather than the parent,
    // which is what bind needs, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.content_read_after_detail_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReadAfterDetailActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: a failed lookup breaks out to the exception after the block, and success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.ab_read_after_appbar;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      AppBarLayout abReadAfterAppbar = ViewBindings.findChildViewById(rootView, id);
      if (abReadAfterAppbar == null) {
        break missingId;
      }

      id = R.id.alpv_read_after_audioplayerview;
      AudioListPlayerView alpvReadAfterAudioplayerview = ViewBindings.findChildViewById(rootView, id);
      if (alpvReadAfterAudioplayerview == null) {
        break missingId;
      }

      // The coordinator is the root, which a child lookup would not find, so it is cast instead; a
      // root of any other type throws ClassCastException here.
      CoordinatorLayout clReadAfterCoordinator = (CoordinatorLayout) rootView;

      id = R.id.fl_bottom_container;
      FrameLayout flBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBottomContainer == null) {
        break missingId;
      }

      id = R.id.iv_read_after_headimg;
      ImageView ivReadAfterHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAfterHeadimg == null) {
        break missingId;
      }

      id = R.id.ll_read_after_behavior;
      LinearLayout llReadAfterBehavior = ViewBindings.findChildViewById(rootView, id);
      if (llReadAfterBehavior == null) {
        break missingId;
      }

      id = R.id.ll_read_after_customer_service;
      LinearLayout llReadAfterCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llReadAfterCustomerService == null) {
        break missingId;
      }

      id = R.id.mi_read_after_magicindicator;
      MagicIndicator miReadAfterMagicindicator = ViewBindings.findChildViewById(rootView, id);
      if (miReadAfterMagicindicator == null) {
        break missingId;
      }

      id = R.id.read_after_detail_activity_new_bottom;
      // Only the presence of the bottom view is checked here; its inner views are resolved by
      // ContentCourseDetailBottomViewBinding.bind on the next step.
      View readAfterDetailActivityNewBottom = ViewBindings.findChildViewById(rootView, id);
      if (readAfterDetailActivityNewBottom == null) {
        break missingId;
      }
      ContentCourseDetailBottomViewBinding binding_readAfterDetailActivityNewBottom = ContentCourseDetailBottomViewBinding.bind(readAfterDetailActivityNewBottom);

      id = R.id.rl_read_after_magicindicator;
      RelativeLayout rlReadAfterMagicindicator = ViewBindings.findChildViewById(rootView, id);
      if (rlReadAfterMagicindicator == null) {
        break missingId;
      }

      id = R.id.rv_read_after_list;
      RecyclerView rvReadAfterList = ViewBindings.findChildViewById(rootView, id);
      if (rvReadAfterList == null) {
        break missingId;
      }

      id = R.id.tb_read_after_titlebar;
      BaseToolBar tbReadAfterTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (tbReadAfterTitlebar == null) {
        break missingId;
      }

      id = R.id.tb_read_after_toolbar;
      Toolbar tbReadAfterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbReadAfterToolbar == null) {
        break missingId;
      }

      id = R.id.tv_read_after_desc;
      TextView tvReadAfterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterDesc == null) {
        break missingId;
      }

      id = R.id.tv_read_after_mine;
      TextView tvReadAfterMine = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterMine == null) {
        break missingId;
      }

      id = R.id.tv_read_after_title1;
      TextView tvReadAfterTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_read_after_title2;
      TextView tvReadAfterTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterTitle2 == null) {
        break missingId;
      }

      id = R.id.view_input_view;
      InputCommentView viewInputView = ViewBindings.findChildViewById(rootView, id);
      if (viewInputView == null) {
        break missingId;
      }

      id = R.id.view_space_container;
      View viewSpaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceContainer == null) {
        break missingId;
      }

      id = R.id.vp_read_after_viewpager;
      LazyViewPager vpReadAfterViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpReadAfterViewpager == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; rootView goes in twice, as the private root
      // and as clReadAfterCoordinator.
      return new ContentReadAfterDetailActivityBinding((CoordinatorLayout) rootView, abReadAfterAppbar,
          alpvReadAfterAudioplayerview, clReadAfterCoordinator, flBottomContainer, ivReadAfterHeadimg,
          llReadAfterBehavior, llReadAfterCustomerService, miReadAfterMagicindicator,
          binding_readAfterDetailActivityNewBottom, rlReadAfterMagicindicator, rvReadAfterList,
          tbReadAfterTitlebar, tbReadAfterToolbar, tvReadAfterDesc, tvReadAfterMine, tvReadAfterTitle1,
          tvReadAfterTitle2, viewInputView, viewSpaceContainer, vpReadAfterViewpager);
    }
    // Example: if tv_read_after_desc is absent, id still holds R.id.tv_read_after_desc, and
    // getResourceName turns it into a package:id/tv_read_after_desc name for the message; only the
    // first missing id is reported, because the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised at bind time, so a layout that lacks a required view fails at once rather than on the
    // view's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
