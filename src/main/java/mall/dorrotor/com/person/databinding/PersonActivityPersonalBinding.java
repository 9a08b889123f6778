/*
 * Gives typed access to the person_activity_personal layout: its CoordinatorLayout root and
 * twenty-six child views, each held in a final field so callers need no ID lookups of their own.
 * Both inflate overloads end in bind, and bind can also be called directly on a view tree that is
 * already inflated. bind finds each required child by ID in field order and passes them all to the
 * private constructor. An instance therefore exists only when every view was found; otherwise bind
 * throws and names the first ID it could not find.
 */
package mall.dorrotor.com.person.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorrotor.base_lib.widget.FollowButton;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the layout root
 * through getRoot.
 */
public final class PersonActivityPersonalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FollowButton btnFollow;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbarLayout;

  @NonNull
  public final FrameLayout flPersonalTitleStatus;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivTalentTag;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llOpenFansPage;

  @NonNull
  public final LinearLayout llOpenFollowPage;

  @NonNull
  public final LinearLayout llOpenLikeAndCollectPage;

  @NonNull
  public final LinearLayout llPersonalEditStatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPersonPersonalUserAge;

  @NonNull
  public final ReadMoreTextView tvPersonPersonalUserDesc;

  @NonNull
  public final EmojiconTextView tvPersonPersonalUserName;

  @NonNull
  public final TextView tvPersonTitleEditStatus;

  @NonNull
  public final TextView tvPersonTitleFollowStatus;

  @NonNull
  public final TextView tvPersonalFansNum;

  @NonNull
  public final TextView tvPersonalFollowNum;

  @NonNull
  public final TextView tvPersonalLikeAndCollectNum;

  @NonNull
  public final TextView tvTitleUserAge;

  @NonNull
  public final TextView tvTitleUserName;

  /**
   * Typed as plain View, so the layout may put any View subclass under this ID without a cast
   * failing in bind.
   */
  @NonNull
  public final View viewUserAvatorTopAssistClick;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ImageView zoomImageView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor itself checks nothing and stores each reference as given.
   */
  private PersonActivityPersonalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FollowButton btnFollow,
      @NonNull CollapsingToolbarLayout collapseToolbarLayout,
      @NonNull FrameLayout flPersonalTitleStatus, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivTalentTag, @NonNull ImageView ivTitleBarBack,
      @NonNull ImageView ivUserHead, @NonNull LinearLayout llOpenFansPage,
      @NonNull LinearLayout llOpenFollowPage, @NonNull LinearLayout llOpenLikeAndCollectPage,
      @NonNull LinearLayout llPersonalEditStatus, @NonNull Toolbar toolbar,
      @NonNull TextView tvPersonPersonalUserAge, @NonNull ReadMoreTextView tvPersonPersonalUserDesc,
      @NonNull EmojiconTextView tvPersonPersonalUserName, @NonNull TextView tvPersonTitleEditStatus,
      @NonNull TextView tvPersonTitleFollowStatus, @NonNull TextView tvPersonalFansNum,
      @NonNull TextView tvPersonalFollowNum, @NonNull TextView tvPersonalLikeAndCollectNum,
      @NonNull TextView tvTitleUserAge, @NonNull TextView tvTitleUserName,
      @NonNull View viewUserAvatorTopAssistClick, @NonNull ViewPager viewpager,
      @NonNull ImageView zoomImageView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnFollow = btnFollow;
    this.collapseToolbarLayout = collapseToolbarLayout;
    this.flPersonalTitleStatus = flPersonalTitleStatus;
    this.indicator = indicator;
    this.ivTalentTag = ivTalentTag;
    this.ivTitleBarBack = ivTitleBarBack;
    this.ivUserHead = ivUserHead;
    this.llOpenFansPage = llOpenFansPage;
    this.llOpenFollowPage = llOpenFollowPage;
    this.llOpenLikeAndCollectPage = llOpenLikeAndCollectPage;
    this.llPersonalEditStatus = llPersonalEditStatus;
    this.toolbar = toolbar;
    this.tvPersonPersonalUserAge = tvPersonPersonalUserAge;
    this.tvPersonPersonalUserDesc = tvPersonPersonalUserDesc;
    this.tvPersonPersonalUserName = tvPersonPersonalUserName;
    this.tvPersonTitleEditStatus = tvPersonTitleEditStatus;
    this.tvPersonTitleFollowStatus = tvPersonTitleFollowStatus;
    this.tvPersonalFansNum = tvPersonalFansNum;
    this.tvPersonalFollowNum = tvPersonalFollowNum;
    this.tvPersonalLikeAndCollectNum = tvPersonalLikeAndCollectNum;
    this.tvTitleUserAge = tvTitleUserAge;
    this.tvTitleUserName = tvTitleUserName;
    this.viewUserAvatorTopAssistClick = viewUserAvatorTopAssistClick;
    this.viewpager = viewpager;
    this.zoomImageView = zoomImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into LayoutParams and the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static PersonActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static PersonActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies LayoutParams; with
    // attachToRoot set to true, inflate would return parent instead of the layout's own root,
    // which bind needs.
    View root = inflater.inflate(R.layout.person_activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's CoordinatorLayout root, since it is cast at the end; a root of
   * another class fails with ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static PersonActivityPersonalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so a break leaves id holding exactly the ID
      // that was not found. Only the first missing view is reported: if both btn_follow and
      // toolbar are absent, the break at btn_follow ends the block and toolbar is never checked.
      id = R.id.appBar;
      // findChildViewById searches the views below rootView, and its result is cast to the
      // declared type by generic inference; a view of a different class under this ID fails with
      // ClassCastException here instead of returning null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      FollowButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.collapseToolbarLayout;
      CollapsingToolbarLayout collapseToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fl_personal_title_status;
      FrameLayout flPersonalTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (flPersonalTitleStatus == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_talent_tag;
      ImageView ivTalentTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTalentTag == null) {
        break missingId;
      }

      id = R.id.iv_titleBar_back;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_open_fans_page;
      LinearLayout llOpenFansPage = ViewBindings.findChildViewById(rootView, id);
      if (llOpenFansPage == null) {
        break missingId;
      }

      id = R.id.ll_open_follow_page;
      LinearLayout llOpenFollowPage = ViewBindings.findChildViewById(rootView, id);
      if (llOpenFollowPage == null) {
        break missingId;
      }

      id = R.id.ll_open_like_and_collect_page;
      LinearLayout llOpenLikeAndCollectPage = ViewBindings.findChildViewById(rootView, id);
      if (llOpenLikeAndCollectPage == null) {
        break missingId;
      }

      id = R.id.ll_personal_edit_status;
      LinearLayout llPersonalEditStatus = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalEditStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_person_personal_user_age;
      TextView tvPersonPersonalUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonPersonalUserAge == null) {
        break missingId;
      }

      id = R.id.tv_person_personal_user_desc;
      ReadMoreTextView tvPersonPersonalUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonPersonalUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_person_personal_user_name;
      EmojiconTextView tvPersonPersonalUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonPersonalUserName == null) {
        break missingId;
      }

      id = R.id.tv_person_title_edit_status;
      TextView tvPersonTitleEditStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTitleEditStatus == null) {
        break missingId;
      }

      id = R.id.tv_person_title_follow_status;
      TextView tvPersonTitleFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTitleFollowStatus == null) {
        break missingId;
      }

      id = R.id.tv_personal_fans_num;
      TextView tvPersonalFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalFansNum == null) {
        break missingId;
      }

      id = R.id.tv_personal_follow_num;
      TextView tvPersonalFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_personal_like_and_collect_num;
      TextView tvPersonalLikeAndCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalLikeAndCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_title_user_age;
      TextView tvTitleUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUserAge == null) {
        break missingId;
      }

      id = R.id.tv_title_user_name;
      TextView tvTitleUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUserName == null) {
        break missingId;
      }

      id = R.id.view_user_avator_top_assist_click;
      View viewUserAvatorTopAssistClick = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAvatorTopAssistClick == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.zoom_image_view;
      ImageView zoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageView == null) {
        break missingId;
      }

      // Reached only if no check broke out of the block, so every argument is non-null, as the
      // constructor's annotations require.
      return new PersonActivityPersonalBinding((CoordinatorLayout) rootView, appBar, btnFollow,
          collapseToolbarLayout, flPersonalTitleStatus, indicator, ivTalentTag, ivTitleBarBack,
          ivUserHead, llOpenFansPage, llOpenFollowPage, llOpenLikeAndCollectPage,
          llPersonalEditStatus, toolbar, tvPersonPersonalUserAge, tvPersonPersonalUserDesc,
          tvPersonPersonalUserName, tvPersonTitleEditStatus, tvPersonTitleFollowStatus,
          tvPersonalFansNum, tvPersonalFollowNum, tvPersonalLikeAndCollectNum, tvTitleUserAge,
          tvTitleUserName, viewUserAvatorTopAssistClick, viewpager, zoomImageView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name, of
    // the form package:id/entry, and throws Resources.NotFoundException instead if these resources
    // have no name for the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with an exception, so callers never receive a binding with null fields; for
    // example, a missing appBar gives a message ending in ":id/appBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
