/*
 * Binds the trade-list screen: a LinearLayout root holding a MagicIndicator, a back ImageView, a
 * LinearLayout llRedPoint, a RelativeLayout title bar, a title TextView and a ViewPager. inflate
 * creates the tree and bind resolves the six children by ID in declaration order. The first one
 * not found stops the lookup and raises a NullPointerException with its resource name, so a
 * returned binding has no null fields.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LearnActivityTradeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRedPoint;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * This binding does not connect viewPager to indicator; any link between them is made outside
   * this class.
   */
  @NonNull
  public final ViewPager viewPager;

  private LearnActivityTradeListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivBack,
      @NonNull LinearLayout llRedPoint, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.llRedPoint = llRedPoint;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnActivityTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnActivityTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout's own root; attaching, when requested, happens
    // afterwards.
    View root = inflater.inflate(R.layout.learn_activity_trade_list, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnActivityTradeListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error below names exactly the view that
    // failed.
    int id;
    missingId: {
      id = R.id.indicator;
      // Lookups search rootView's descendants, not rootView itself.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_red_point;
      LinearLayout llRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (llRedPoint == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new LearnActivityTradeListBinding((LinearLayout) rootView, indicator, ivBack,
          llRedPoint, titleBar, tvTitle, viewPager);
    }
    // The lookup order fixes which ID is reported. If both ivBack and viewPager are missing, the
    // message names ivBack, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
