/*
 * Binds the content_fragment_book_shelf layout's views to typed fields, with a RelativeLayout at
 * the root. inflate hands the inflated view to bind. bind looks up 13 required views beneath the
 * root in declaration order and throws with the resource name of the first one missing. The bound
 * views include a CoordinatorLayout, an app bar, a refresh layout and two ViewStubs, so callers
 * reach nested containers directly instead of walking the hierarchy.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.base_lib.resource.ResourceBannerView;
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mall.dorrotor.com.freecourse.books.shelf.widget.BookShelfHeadView;
import mall.dorrotor.com.freecourse.books.shelf.widget.CourseSubscribeView;

/**
 * Created only through bind, so every field is non-null; it holds references to the live views and
 * adds no behaviour of its own.
 */
public final class ContentFragmentBookShelfBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, while coordLayout is a separate view found beneath it, so
   * getRoot does not return the coordinator.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CourseSubscribeView bookShelfSubscribe;

  @NonNull
  public final CoordinatorLayout coordLayout;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final PlaceHolderView placeHolderView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbarContainer;

  @NonNull
  public final BookShelfHeadView topBar;

  @NonNull
  public final TextView tvSubscribeNumber;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ResourceBannerView viewContentBookBannerBottomFreecourse;

  /**
   * Both stub fields keep referring to the stubs themselves. After a stub is inflated it leaves
   * the hierarchy, and its content is reached through the view its inflate call returns, not
   * through these fields.
   */
  @NonNull
  public final ViewStub vsAudioplayer;

  @NonNull
  public final ViewStub vsGroupBuyBarrage;

  /**
   * Parameter order must match the constructor call at the end of bind; no checks are made here
   * because bind has already rejected every null lookup.
   */
  private ContentFragmentBookShelfBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CourseSubscribeView bookShelfSubscribe,
      @NonNull CoordinatorLayout coordLayout, @NonNull LinearLayout linTop,
      @NonNull PlaceHolderView placeHolderView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbarContainer, @NonNull BookShelfHeadView topBar,
      @NonNull TextView tvSubscribeNumber, @NonNull TextView tvSubtitle,
      @NonNull ResourceBannerView viewContentBookBannerBottomFreecourse,
      @NonNull ViewStub vsAudioplayer, @NonNull ViewStub vsGroupBuyBarrage) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bookShelfSubscribe = bookShelfSubscribe;
    this.coordLayout = coordLayout;
    this.linTop = linTop;
    this.placeHolderView = placeHolderView;
    this.refreshLayout = refreshLayout;
    this.toolbarContainer = toolbarContainer;
    this.topBar = topBar;
    this.tvSubscribeNumber = tvSubscribeNumber;
    this.tvSubtitle = tvSubtitle;
    this.viewContentBookBannerBottomFreecourse = viewContentBookBannerBottomFreecourse;
    this.vsAudioplayer = vsAudioplayer;
    this.vsGroupBuyBarrage = vsGroupBuyBarrage;
  }

  /**
   * Returns the same RelativeLayout bind received, typed as such so callers can use it without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root element are not applied as layout
   * parameters; the caller attaches the returned root itself.
   */
  @NonNull
  public static ContentFragmentBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFragmentBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because attaching in the inflater would make it return parent
    // instead of the inflated layout that bind needs; parent is still passed so layout parameters
    // are built for that container.
    View root = inflater.inflate(R.layout.content_fragment_book_shelf, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    // The root is added before bind, so a missing view is reported after the root is already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. Each lookup assigns id first, so on failure id
   * holds the view that was not found.
   */
  @NonNull
  public static ContentFragmentBookShelfBinding bind(@NonNull View rootView) {
    int id;
    // Any break exits to the error path below; only a pass through all 13 lookups reaches the
    // return.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById returns null when no descendant has the id; a view with the id but
      // another class throws ClassCastException at this assignment.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.book_shelf_subscribe;
      CourseSubscribeView bookShelfSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfSubscribe == null) {
        break missingId;
      }

      id = R.id.coord_layout;
      CoordinatorLayout coordLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordLayout == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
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

      id = R.id.toolbar_container;
      Toolbar toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.top_bar;
      BookShelfHeadView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_number;
      TextView tvSubscribeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNumber == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.view_content_book_banner_bottom_freecourse;
      ResourceBannerView viewContentBookBannerBottomFreecourse = ViewBindings.findChildViewById(rootView, id);
      if (viewContentBookBannerBottomFreecourse == null) {
        break missingId;
      }

      // Stubs are looked up like other views, so bind has to run before either stub is inflated,
      // while both are still in the tree.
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

      // The cast requires the layout's root element to be a RelativeLayout; a different root
      // throws ClassCastException even after every child was found.
      return new ContentFragmentBookShelfBinding((RelativeLayout) rootView, appbarLayout,
          bookShelfSubscribe, coordLayout, linTop, placeHolderView, refreshLayout, toolbarContainer,
          topBar, tvSubscribeNumber, tvSubtitle, viewContentBookBannerBottomFreecourse,
          vsAudioplayer, vsGroupBuyBarrage);
    }
    // getResourceName turns the failing numeric id into a package:id/entry name. For example, a
    // layout without tv_subtitle passes every lookup through tv_subscribe_number, then breaks at
    // tv_subtitle and reports a name ending in id/tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
