/*
 * Binds the home screen layout, whose root is a RelativeLayout. bind finds each required child by
 * ID in a fixed order and builds the binding only once all are found. It holds the title bar
 * views, the category list, a text view and a nested binding for the bottom community block. The
 * first missing ID stops the search and is reported in a NullPointerException. Both inflate
 * overloads inflate detached and then call bind, so the same checks apply to inflated and existing
 * views.
 */
package com.dorrotor.niangaomama.math.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.math.home.slide.MathHomeCategoryRecyclerView;
import com.ralvavan.nicobox.R;

public final class MathActivityMathHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout mathActivityHome;

  @NonNull
  public final MathHomeCategoryRecyclerView mathActivityHomeRecycler;

  /**
   * Not a view but the binding of the included topic flipper layout. Its views are reached through
   * it, and its root through getRoot.
   */
  @NonNull
  public final MathActivityTopicFlipperBinding mathHomeBottomCommunity;

  @NonNull
  public final FrameLayout mathHomeTitle;

  @NonNull
  public final ImageView mathHomeTitleBack;

  @NonNull
  public final TextView mathHomeTitleBuy;

  @NonNull
  public final ImageView mathHomeTitleBuyArrow;

  @NonNull
  public final FrameLayout mathHomeTitleBuyContainer;

  @NonNull
  public final ImageView mathHomeTitleName;

  @NonNull
  public final LinearLayout mathHomeTitleTryZone;

  @NonNull
  public final TextView tvMathAddTeacher;

  private MathActivityMathHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mathActivityHome,
      @NonNull MathHomeCategoryRecyclerView mathActivityHomeRecycler,
      @NonNull MathActivityTopicFlipperBinding mathHomeBottomCommunity,
      @NonNull FrameLayout mathHomeTitle, @NonNull ImageView mathHomeTitleBack,
      @NonNull TextView mathHomeTitleBuy, @NonNull ImageView mathHomeTitleBuyArrow,
      @NonNull FrameLayout mathHomeTitleBuyContainer, @NonNull ImageView mathHomeTitleName,
      @NonNull LinearLayout mathHomeTitleTryZone, @NonNull TextView tvMathAddTeacher) {
    this.rootView = rootView;
    this.mathActivityHome = mathActivityHome;
    this.mathActivityHomeRecycler = mathActivityHomeRecycler;
    this.mathHomeBottomCommunity = mathHomeBottomCommunity;
    this.mathHomeTitle = mathHomeTitle;
    this.mathHomeTitleBack = mathHomeTitleBack;
    this.mathHomeTitleBuy = mathHomeTitleBuy;
    this.mathHomeTitleBuyArrow = mathHomeTitleBuyArrow;
    this.mathHomeTitleBuyContainer = mathHomeTitleBuyContainer;
    this.mathHomeTitleName = mathHomeTitleName;
    this.mathHomeTitleTryZone = mathHomeTitleTryZone;
    this.tvMathAddTeacher = tvMathAddTeacher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MathActivityMathHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathActivityMathHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.math_activity_math_home, parent, false);
    // parent may be null only when attachToParent is false, since addView would otherwise be
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathActivityMathHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root itself fills this field, so no lookup is made and nothing can be missing at this
      // step; id is first set below.
      RelativeLayout mathActivityHome = (RelativeLayout) rootView;

      id = R.id.math_activity_home_recycler;
      MathHomeCategoryRecyclerView mathActivityHomeRecycler = (MathHomeCategoryRecyclerView) ViewBindings.findChildViewById(rootView, R.id.math_activity_home_recycler);
      if (mathActivityHomeRecycler == null) {
        break missingId;
      }

      id = R.id.math_home_bottom_community;
      // The included layout is first found as a plain View by its include ID, so this null check
      // covers only the include itself.
      View mathHomeBottomCommunity = ViewBindings.findChildViewById(rootView, R.id.math_home_bottom_community);
      if (mathHomeBottomCommunity == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and casts its root to
      // MathTopicFlipperView. A failure there throws its own exception naming the nested ID,
      // before any later view here is searched.
      MathActivityTopicFlipperBinding binding_mathHomeBottomCommunity = MathActivityTopicFlipperBinding.bind(mathHomeBottomCommunity);

      id = R.id.math_home_title;
      FrameLayout mathHomeTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.math_home_title);
      if (mathHomeTitle == null) {
        break missingId;
      }

      id = R.id.math_home_title_back;
      ImageView mathHomeTitleBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.math_home_title_back);
      if (mathHomeTitleBack == null) {
        break missingId;
      }

      id = R.id.math_home_title_buy;
      TextView mathHomeTitleBuy = (TextView) ViewBindings.findChildViewById(rootView, R.id.math_home_title_buy);
      if (mathHomeTitleBuy == null) {
        break missingId;
      }

      id = R.id.math_home_title_buy_arrow;
      ImageView mathHomeTitleBuyArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.math_home_title_buy_arrow);
      if (mathHomeTitleBuyArrow == null) {
        break missingId;
      }

      id = R.id.math_home_title_buy_container;
      FrameLayout mathHomeTitleBuyContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.math_home_title_buy_container);
      if (mathHomeTitleBuyContainer == null) {
        break missingId;
      }

      id = R.id.math_home_title_name;
      ImageView mathHomeTitleName = (ImageView) ViewBindings.findChildViewById(rootView, R.id.math_home_title_name);
      if (mathHomeTitleName == null) {
        break missingId;
      }

      id = R.id.math_home_title_try_zone;
      LinearLayout mathHomeTitleTryZone = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.math_home_title_try_zone);
      if (mathHomeTitleTryZone == null) {
        break missingId;
      }

      id = R.id.tv_math_add_teacher;
      TextView tvMathAddTeacher = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_math_add_teacher);
      if (tvMathAddTeacher == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as mathActivityHome. The cast requires
      // the layout root to be a RelativeLayout.
      return new MathActivityMathHomeBinding((RelativeLayout) rootView, mathActivityHome,
          mathActivityHomeRecycler, binding_mathHomeBottomCommunity, mathHomeTitle, mathHomeTitleBack,
          mathHomeTitleBuy, mathHomeTitleBuyArrow, mathHomeTitleBuyContainer, mathHomeTitleName,
          mathHomeTitleTryZone, tvMathAddTeacher);
    }
    // Reached only by a break, with id on the first view not found. For example, if the recycler
    // and the included block exist but the title bar is absent, id holds the title ID and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
