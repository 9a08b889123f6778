/*
 * Binds the content_fragment_video_list_user layout, whose root is a FrameLayout, to ten typed
 * child fields. inflate creates the tree and passes its root to bind. bind looks up each child by
 * id in a fixed order and builds the binding only when all ten are present; otherwise it throws
 * naming the first missing id. None of the ten fields is the root itself, so getRoot is the only
 * way to reach the FrameLayout.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import mall.dorrotor.com.content.nico60._2.user.UserVideoListErrorPage;
import mall.ngmm365.com.content.nico60._2.user.widget.SubscribeButton;
import mall.ngmm365.com.content.nico60._2.widget.VideoListUserToolbar;

public final class ContentFragmentVideoListUserBinding implements ViewBinding {
  /**
   * Set from the view given to bind, so it is the very object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SubscribeButton btnSubscribe;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final VideoListUserToolbar toolbar;

  @NonNull
  public final EmojiconTextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoPvNum;

  @NonNull
  public final UserVideoListErrorPage userVideoListErrorPage;

  private ContentFragmentVideoListUserBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SubscribeButton btnSubscribe,
      @NonNull CoordinatorLayout coordinatorRoot, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull VideoListUserToolbar toolbar,
      @NonNull EmojiconTextView tvIntro, @NonNull TextView tvName, @NonNull TextView tvVideoPvNum,
      @NonNull UserVideoListErrorPage userVideoListErrorPage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubscribe = btnSubscribe;
    this.coordinatorRoot = coordinatorRoot;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvVideoPvNum = tvVideoPvNum;
    this.userVideoListErrorPage = userVideoListErrorPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFragmentVideoListUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFragmentVideoListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means bind always gets the layout's
    // own root, not the parent; attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.content_fragment_video_list_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFragmentVideoListUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Lookups run in field order from appBarLayout to userVideoListErrorPage, and only the first
      // failure is reported: with both tv_name and toolbar absent, the message names toolbar
      // because it is checked first.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      SubscribeButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.coordinator_root;
      CoordinatorLayout coordinatorRoot = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorRoot == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VideoListUserToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      EmojiconTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_video_pv_num;
      TextView tvVideoPvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPvNum == null) {
        break missingId;
      }

      id = R.id.userVideoListErrorPage;
      UserVideoListErrorPage userVideoListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (userVideoListErrorPage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all ten lookups, so a root of the wrong
      // type passes every lookup and then throws ClassCastException.
      return new ContentFragmentVideoListUserBinding((FrameLayout) rootView, appBarLayout,
          btnSubscribe, coordinatorRoot, rvList, smartRefreshLayout, toolbar, tvIntro, tvName,
          tvVideoPvNum, userVideoListErrorPage);
    }
    // Only a break reaches this line; getResourceName turns the stored id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
