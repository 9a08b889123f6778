/*
 * Wraps the inflated base_fragment_normal_web_view layout, a LinearLayout whose children include a
 * search area, a SmartRefreshLayout and a LinearLayout container. The search area is made of a
 * FrameLayout container, a LinearLayout search view, an ImageView and an EmojiconTextView hint.
 * Both inflate methods create the tree and call bind, which resolves all six children by ID in a
 * fixed order. The binding is built only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first ID it failed to find.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class BaseFragmentNormalWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Looked up by ID like the others, so it is a descendant distinct from rootView, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout llWebviewContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final EmojiconTextView tvSearchHint;

  private BaseFragmentNormalWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llWebviewContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout searchContainer,
      @NonNull LinearLayout searchView, @NonNull EmojiconTextView tvSearchHint) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llWebviewContainer = llWebviewContainer;
    this.refreshLayout = refreshLayout;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentNormalWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentNormalWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes the root's layout params here; attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.base_fragment_normal_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentNormalWebViewBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, starting with iv_search. A break at any of them leaves
    // id on that view's ID, and the views after it are never searched.
    missingId: {
      ImageView ivSearch;
      id = R.id.iv_search;
      ivSearch = ViewBindings.findChildViewById(rootView, R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      LinearLayout llWebviewContainer;
      id = R.id.ll_webview_container;
      llWebviewContainer = ViewBindings.findChildViewById(rootView, R.id.ll_webview_container);
      if (llWebviewContainer == null) {
        break missingId;
      }

      SmartRefreshLayout refreshLayout;
      id = R.id.refresh_layout;
      refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      FrameLayout searchContainer;
      id = R.id.search_container;
      searchContainer = ViewBindings.findChildViewById(rootView, R.id.search_container);
      if (searchContainer == null) {
        break missingId;
      }

      LinearLayout searchView;
      // searchView is a LinearLayout here, not the framework SearchView widget.
      id = R.id.searchView;
      searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
      if (searchView == null) {
        break missingId;
      }

      EmojiconTextView tvSearchHint;
      id = R.id.tvSearchHint;
      tvSearchHint = ViewBindings.findChildViewById(rootView, R.id.tvSearchHint);
      if (tvSearchHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and all six children are non-null at this point.
      return new BaseFragmentNormalWebViewBinding((LinearLayout) rootView, ivSearch,
          llWebviewContainer, refreshLayout, searchContainer, searchView, tvSearchHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
