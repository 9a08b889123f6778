/*
 * Binds the learn_activity_ask_detail layout, whose FrameLayout root holds an app bar, a
 * coordinator content page, a back button, a list, status bar and top space views, a toolbar
 * title, a next-ask text view and a NicoVideoSeekBarView. inflate builds the view tree and hands
 * it to bind. bind resolves nine child ids in a fixed order and creates the binding only when all
 * are present, otherwise it throws naming the missing id.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.lib.video.widget.NicoVideoSeekBarView;
import com.ralvavan.nicobox.R;

public final class LearnActivityAskDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clContentPage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvNextAsk;

  @NonNull
  public final NicoVideoSeekBarView videoView;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private LearnActivityAskDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout clContentPage,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvList, @NonNull View statusBar,
      @NonNull TextView toolbarTitle, @NonNull View topSpace, @NonNull TextView tvNextAsk,
      @NonNull NicoVideoSeekBarView videoView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clContentPage = clContentPage;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.statusBar = statusBar;
    this.toolbarTitle = toolbarTitle;
    this.topSpace = topSpace;
    this.tvNextAsk = tvNextAsk;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static LearnActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's layout
    // attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static LearnActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_activity_ask_detail, parent, false);
    // Adding happens after inflation, so the binding wraps the inflated root whether or not it was
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static LearnActivityAskDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out to the throw below while id still holds the id
    // that failed.
    missingId: {
      id = R.id.appBar;
      // findChildViewById looks the id up among the views below rootView.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_content_page;
      CoordinatorLayout clContentPage = ViewBindings.findChildViewById(rootView, id);
      if (clContentPage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // statusBar and topSpace are typed as plain View, so any view class at these ids satisfies
      // them.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_next_ask;
      TextView tvNextAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvNextAsk == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The generic lookup is assigned to NicoVideoSeekBarView, so a view of another class at this
      // id fails with ClassCastException here.
      NicoVideoSeekBarView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is cast to FrameLayout.
      return new LearnActivityAskDetailBinding((FrameLayout) rootView, appBar, clContentPage, ivBack,
          rvList, statusBar, toolbarTitle, topSpace, tvNextAsk, videoView);
    }
    // Reached only through a break; the exception message carries the resource name of the missing
    // id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
