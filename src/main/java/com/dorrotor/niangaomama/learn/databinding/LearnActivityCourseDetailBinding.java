/*
 * Wraps the inflated course detail layout, whose root is a RelativeLayout, and exposes each
 * required child view as a final field so callers avoid repeated id lookups. Both inflate methods
 * end in bind, which also accepts a root inflated elsewhere; bind resolves every id in a fixed
 * order and fails on the first one absent. Two included sub-layouts are wrapped in their own
 * bindings, LearnCourseDetailGainStarBinding and LearnGuideNextCourseBinding. Two ViewStub
 * placeholders are kept as stubs and are not inflated here.
 */
package com.dorrotor.niangaomama.learn.databinding;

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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.v2.course.common.view.LearnLookLyricView2;
import com.ralvavan.nicobox.R;

/**
 * Instances come only from bind, because the constructor is private, so every field has passed its
 * null check before construction.
 */
public final class LearnActivityCourseDetailBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivLearnActivityCourseDetailCourseSign;

  @NonNull
  public final ImageView learnActivityCourseDetailBack;

  @NonNull
  public final RelativeLayout learnActivityCourseDetailCourseContainer;

  @NonNull
  public final CardView learnActivityCourseDetailCourseContent;

  /**
   * Binding of an included layout rather than a raw view: bind finds the include's root by its id
   * and passes it to the nested binding's bind, so the include's children are reached through this
   * object.
   */
  @NonNull
  public final LearnCourseDetailGainStarBinding learnActivityCourseDetailGainStar;

  /**
   * Held as the ViewStub itself. After ViewStub.inflate the stub is replaced in its parent, so the
   * inflated view must be taken from inflate's return value, not from this field.
   */
  @NonNull
  public final ViewStub learnActivityCourseDetailLikeGuide;

  @NonNull
  public final RecyclerView learnActivityCourseDetailMenuItems;

  @NonNull
  public final LinearLayout learnActivityCourseDetailMenuTop;

  @NonNull
  public final LinearLayout learnActivityCourseDetailMenuTopLike;

  @NonNull
  public final ImageView learnActivityCourseDetailMenuTopLikeImg;

  /**
   * Wrapped the same way as the gain star include, by binding the view found under the next course
   * id.
   */
  @NonNull
  public final LearnGuideNextCourseBinding learnActivityCourseDetailNextCourse;

  @NonNull
  public final ViewStub learnActivityCourseDetailSignGuide;

  @NonNull
  public final TextView learnActivityCourseDetailTab1Text;

  @NonNull
  public final TextView learnActivityCourseDetailTab2Text;

  @NonNull
  public final RelativeLayout rlTabs;

  /**
   * The layout must declare LearnLookLyricView2 under this id, or the typed lookup in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final LearnLookLyricView2 viewLookLyric2;

  private LearnActivityCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBuy, @NonNull ImageView ivLearnActivityCourseDetailCourseSign,
      @NonNull ImageView learnActivityCourseDetailBack,
      @NonNull RelativeLayout learnActivityCourseDetailCourseContainer,
      @NonNull CardView learnActivityCourseDetailCourseContent,
      @NonNull LearnCourseDetailGainStarBinding learnActivityCourseDetailGainStar,
      @NonNull ViewStub learnActivityCourseDetailLikeGuide,
      @NonNull RecyclerView learnActivityCourseDetailMenuItems,
      @NonNull LinearLayout learnActivityCourseDetailMenuTop,
      @NonNull LinearLayout learnActivityCourseDetailMenuTopLike,
      @NonNull ImageView learnActivityCourseDetailMenuTopLikeImg,
      @NonNull LearnGuideNextCourseBinding learnActivityCourseDetailNextCourse,
      @NonNull ViewStub learnActivityCourseDetailSignGuide,
      @NonNull TextView learnActivityCourseDetailTab1Text,
      @NonNull TextView learnActivityCourseDetailTab2Text, @NonNull RelativeLayout rlTabs,
      @NonNull LearnLookLyricView2 viewLookLyric2) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.ivLearnActivityCourseDetailCourseSign = ivLearnActivityCourseDetailCourseSign;
    this.learnActivityCourseDetailBack = learnActivityCourseDetailBack;
    this.learnActivityCourseDetailCourseContainer = learnActivityCourseDetailCourseContainer;
    this.learnActivityCourseDetailCourseContent = learnActivityCourseDetailCourseContent;
    this.learnActivityCourseDetailGainStar = learnActivityCourseDetailGainStar;
    this.learnActivityCourseDetailLikeGuide = learnActivityCourseDetailLikeGuide;
    this.learnActivityCourseDetailMenuItems = learnActivityCourseDetailMenuItems;
    this.learnActivityCourseDetailMenuTop = learnActivityCourseDetailMenuTop;
    this.learnActivityCourseDetailMenuTopLike = learnActivityCourseDetailMenuTopLike;
    this.learnActivityCourseDetailMenuTopLikeImg = learnActivityCourseDetailMenuTopLikeImg;
    this.learnActivityCourseDetailNextCourse = learnActivityCourseDetailNextCourse;
    this.learnActivityCourseDetailSignGuide = learnActivityCourseDetailSignGuide;
    this.learnActivityCourseDetailTab1Text = learnActivityCourseDetailTab1Text;
    this.learnActivityCourseDetailTab2Text = learnActivityCourseDetailTab2Text;
    this.rlTabs = rlTabs;
    this.viewLookLyric2 = viewLookLyric2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false only so the inflater can build layout params that match the
    // parent's type; attaching is decided below.
    View root = inflater.inflate(R.layout.learn_activity_course_detail, parent, false);
    // Adding by hand keeps root as the layout's own root, which bind needs; inflating with
    // attachToRoot true would return the parent instead. A true flag requires a non-null parent
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out with id still holding the failing id, and success returns from
    // inside, so the code after the block runs only on failure. For example, if iv_buy is found
    // but the course sign image is not, the block exits with id equal to
    // R.id.iv_learn_activity_course_detail_course_sign and the exception names that resource.
    missingId: {
      id = R.id.iv_buy;
      // The typed assignment casts the found view, so a view of another class under this id throws
      // ClassCastException instead of taking the missing-id path.
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_learn_activity_course_detail_course_sign;
      ImageView ivLearnActivityCourseDetailCourseSign = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnActivityCourseDetailCourseSign == null) {
        break missingId;
      }

      id = R.id.learn_activity_course_detail_back;
      ImageView learnActivityCourseDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailBack == null) {
        break missingId;
      }

      id = R.id.learn_activity_course_detail_course_container;
      RelativeLayout learnActivityCourseDetailCourseContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailCourseContainer == null) {
        break missingId;
      }

      id = R.id.learn_activity_course_detail_course_content;
      CardView learnActivityCourseDetailCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailCourseContent == null) {
        break missingId;
      }

      id = R.id.learn_activity_course_detail_gain_star;
      View learnActivityCourseDetailGainStar = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailGainStar == null) {
        break missingId;
      }
      // The nested bind runs here, so a child missing inside the included layout throws from that
      // binding before any later id in this method is checked.
      LearnCourseDetailGainStarBinding binding_learnActivityCourseDetailGainStar = LearnCourseDetailGainStarBinding.bind(learnActivityCourseDetailGainStar);

      id = R.id.learn_activity_course_detail_like_guide;
      ViewStub learnActivityCourseDetailLikeGuide = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailLikeGuide == null) {
        break missingId;
      }

      id = R.id.learn_activity_course_detail_menu_items;
      RecyclerView learnActivityCourseDetailMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailMenuItems == null) {
        break missingId;
      }

      id = R.id.learn_activity_course_detail_menu_top;
      LinearLayout learnActivityCourseDetailMenuTop = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailMenuTop == null) {
        break missingId;
      }

      id = R.id.learn_activity_course_detail_menu_top_like;
      LinearLayout learnActivityCourseDetailMenuTopLike = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailMenuTopLike == null) {
        break missingId;
      }

      id = R.id.learn_activity_course_detail_menu_top_like_img;
      ImageView learnActivityCourseDetailMenuTopLikeImg = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailMenuTopLikeImg == null) {
        break missingId;
      }

      id = R.id.learn_activity_course_detail_next_course;
      View learnActivityCourseDetailNextCourse = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailNextCourse == null) {
        break missingId;
      }
      LearnGuideNextCourseBinding binding_learnActivityCourseDetailNextCourse = LearnGuideNextCourseBinding.bind(learnActivityCourseDetailNextCourse);

      id = R.id.learn_activity_course_detail_sign_guide;
      ViewStub learnActivityCourseDetailSignGuide = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailSignGuide == null) {
        break missingId;
      }

      id = R.id.learn_activity_course_detail_tab_1_text;
      TextView learnActivityCourseDetailTab1Text = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailTab1Text == null) {
        break missingId;
      }

      id = R.id.learn_activity_course_detail_tab_2_text;
      TextView learnActivityCourseDetailTab2Text = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailTab2Text == null) {
        break missingId;
      }

      id = R.id.rl_tabs;
      RelativeLayout rlTabs = ViewBindings.findChildViewById(rootView, id);
      if (rlTabs == null) {
        break missingId;
      }

      id = R.id.view_look_lyric2;
      LearnLookLyricView2 viewLookLyric2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLookLyric2 == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed; the cast of the root comes last, so a wrongly
      // typed root is detected only after every child has been found.
      return new LearnActivityCourseDetailBinding((RelativeLayout) rootView, ivBuy,
          ivLearnActivityCourseDetailCourseSign, learnActivityCourseDetailBack,
          learnActivityCourseDetailCourseContainer, learnActivityCourseDetailCourseContent,
          binding_learnActivityCourseDetailGainStar, learnActivityCourseDetailLikeGuide,
          learnActivityCourseDetailMenuItems, learnActivityCourseDetailMenuTop,
          learnActivityCourseDetailMenuTopLike, learnActivityCourseDetailMenuTopLikeImg,
          binding_learnActivityCourseDetailNextCourse, learnActivityCourseDetailSignGuide,
          learnActivityCourseDetailTab1Text, learnActivityCourseDetailTab2Text, rlTabs,
          viewLookLyric2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view; the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
