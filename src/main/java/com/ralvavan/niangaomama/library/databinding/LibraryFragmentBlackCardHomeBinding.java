/*
 * Holds typed references to the views of the library_fragment_black_card_home layout, rooted at a
 * ConstraintLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * checks seven child ids in a fixed order and either returns a binding or throws, naming the first
 * id not found. The root is also published as the root field, so getRoot() and root refer to the
 * same object.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.bottomresource.BottomResourceView;
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the library_fragment_black_card_home layout; {@link #bind} throws when a required view is absent.
 */
public final class LibraryFragmentBlackCardHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomResourceView bottomResource;

  @NonNull
  public final PlaceHolderView placeHolderView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as rootView; it is taken from the cast root, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * A ViewStub replaces itself in the hierarchy when inflated, so after that this reference no
   * longer points at an attached view, and inflating it a second time fails.
   */
  @NonNull
  public final ViewStub vsAudioplayer;

  @NonNull
  public final ViewStub vsGroupBuyBarrage;

  private LibraryFragmentBlackCardHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomResourceView bottomResource, @NonNull PlaceHolderView placeHolderView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout root,
      @NonNull TextView title, @NonNull LinearLayout titleBar,
      @NonNull ViewStub vsAudioplayer, @NonNull ViewStub vsGroupBuyBarrage) {
    this.rootView = rootView;
    this.bottomResource = bottomResource;
    this.placeHolderView = placeHolderView;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.title = title;
    this.titleBar = titleBar;
    this.vsAudioplayer = vsAudioplayer;
    this.vsGroupBuyBarrage = vsGroupBuyBarrage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryFragmentBlackCardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated unattached and then added with addView when attachToParent is true, so a
   * true flag needs a non-null parent. bind always receives the layout's root rather than the
   * parent.
   */
  @NonNull
  public static LibraryFragmentBlackCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_fragment_black_card_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryFragmentBlackCardHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Suppose bottom_resource, placeHolderView and refresh_layout are found but title is not. The
    // break leaves id equal to R.id.title, and the exception reads "Missing required view with ID:
    // " followed by a resource name ending in id/title.
    missingId: {
      id = R.id.bottom_resource;
      BottomResourceView bottomResource = ViewBindings.findChildViewById(rootView, id);
      if (bottomResource == null) {
        break missingId;
      }

      id = R.id.placeHolderView;
      PlaceHolderView placeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // root needs no lookup or null check because it is rootView itself, and id stays at
      // R.id.refresh_layout. The only failure possible here is the cast, which throws
      // ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vs_audioplayer;
      ViewStub vsAudioplayer = ViewBindings.findChildViewById(rootView, id);
      if (vsAudioplayer == null) {
        break missingId;
      }

      id = R.id.vs_group_buy_barrage;
      ViewStub vsGroupBuyBarrage = ViewBindings.findChildViewById(rootView, id);
      if (vsGroupBuyBarrage == null) {
        break missingId;
      }

      return new LibraryFragmentBlackCardHomeBinding((ConstraintLayout) rootView, bottomResource,
          placeHolderView, refreshLayout, root, title, titleBar, vsAudioplayer, vsGroupBuyBarrage);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
