/*
 * Holds typed references to the ten required child views of the library_fragment_column_tab
 * layout, whose root is a FrameLayout. inflate creates the tree and delegates to bind, which looks
 * each id up in a fixed order and stops at the first one missing. Only when all ten resolve does
 * it call the private constructor. No field aliases the root; it is reached only through getRoot.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the library_fragment_column_tab layout; {@link #bind} throws when a required view is absent.
 */
public final class LibraryFragmentColumnTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bgFrameLayout;

  @NonNull
  public final RelativeLayout container;

  /**
   * As a ViewStub it stands in for a view that appears only once inflated; after inflation the
   * stub leaves the hierarchy, but this field still references it.
   */
  @NonNull
  public final ViewStub guideStub;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivMoreTab;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ExLinearLayout searchView;

  @NonNull
  public final EmojiconTextView tvSearchHint;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind, with ten non-null views plus the cast root, in the same order as the
   * fields.
   */
  private LibraryFragmentColumnTabBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bgFrameLayout, @NonNull RelativeLayout container,
      @NonNull ViewStub guideStub, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivMoreTab, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llHeader, @NonNull ExLinearLayout searchView,
      @NonNull EmojiconTextView tvSearchHint, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bgFrameLayout = bgFrameLayout;
    this.container = container;
    this.guideStub = guideStub;
    this.indicator = indicator;
    this.ivMoreTab = ivMoreTab;
    this.ivSearch = ivSearch;
    this.llHeader = llHeader;
    this.searchView = searchView;
    this.tvSearchHint = tvSearchHint;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryFragmentColumnTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated unattached and then added with addView when attachToParent is true, so a
   * true flag needs a non-null parent. Either way bind receives the layout's own FrameLayout root.
   */
  @NonNull
  public static LibraryFragmentColumnTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_fragment_column_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryFragmentColumnTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order listed, so when two ids are absent only the earlier one is
    // reported. With both ivMoreTab and viewPager missing, the break happens at ivMoreTab with id
    // holding R.id.ivMoreTab, and viewPager is never searched.
    missingId: {
      id = R.id.bgFrameLayout;
      FrameLayout bgFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgFrameLayout == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guide_stub;
      ViewStub guideStub = ViewBindings.findChildViewById(rootView, id);
      if (guideStub == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivMoreTab;
      ImageView ivMoreTab = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTab == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.searchView;
      ExLinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvSearchHint;
      EmojiconTextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new LibraryFragmentColumnTabBinding((FrameLayout) rootView, bgFrameLayout, container,
          guideStub, indicator, ivMoreTab, ivSearch, llHeader, searchView, tvSearchHint, viewPager
      );
    }
    // Runs only after a break; a successful bind returns from inside the block and never reaches
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
