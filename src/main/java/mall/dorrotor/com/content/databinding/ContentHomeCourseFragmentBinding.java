/*
 * Ties the content_home_course_fragment layout to typed references for thirteen views under a
 * FrameLayout root. Among them are a head image and its container, the baby info and set-main
 * rows, a SmartRefreshLayout, a title container, five TextViews and a ViewStub. inflate builds the
 * tree and passes the root to bind. bind checks every child in a fixed order and throws on the
 * first one it cannot find, so a returned holder has all thirteen references filled.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ContentHomeCourseFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RCImageView ivHead;

  @NonNull
  public final ImageView ivIsmain;

  @NonNull
  public final LinearLayout llBabyInfo;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llSetmain;

  /**
   * A SmartRefreshLayout found inside the root, not the root itself. Whatever refreshes is
   * whatever the layout places inside it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  @NonNull
  public final TextView tvAddbaby;

  @NonNull
  public final TextView tvBabyAge;

  @NonNull
  public final TextView tvBabyName;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSetmain;

  /**
   * Points at the stub itself. Once ViewStub.inflate() runs, the stub replaces itself in the
   * hierarchy with the inflated view and is no longer attached. This field keeps referring to the
   * detached stub, so the inflated view has to be taken from inflate's return value.
   */
  @NonNull
  public final ViewStub vsAudioplayer;

  /**
   * Private, and called only by bind with the thirteen views it has already found.
   */
  private ContentHomeCourseFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RCImageView ivHead, @NonNull ImageView ivIsmain, @NonNull LinearLayout llBabyInfo,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llSetmain,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitleContainer,
      @NonNull TextView tvAddbaby, @NonNull TextView tvBabyAge, @NonNull TextView tvBabyName,
      @NonNull TextView tvLogin, @NonNull TextView tvSetmain, @NonNull ViewStub vsAudioplayer) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivIsmain = ivIsmain;
    this.llBabyInfo = llBabyInfo;
    this.llHead = llHead;
    this.llSetmain = llSetmain;
    this.refreshLayout = refreshLayout;
    this.rlTitleContainer = rlTitleContainer;
    this.tvAddbaby = tvAddbaby;
    this.tvBabyAge = tvBabyAge;
    this.tvBabyName = tvBabyName;
    this.tvLogin = tvLogin;
    this.tvSetmain = tvSetmain;
    this.vsAudioplayer = vsAudioplayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is detached and has no layout params from a parent. The
    // caller, for example a fragment returning it as its view, handles placement.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_home_course_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeCourseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order from iv_head through vs_audioplayer, and id is overwritten
    // before each one. Example: if the first ten are found but tv_login is absent, the eleventh
    // lookup returns null, the block breaks, and the message names tv_login. Any later view is not
    // checked.
    missingId: {
      id = R.id.iv_head;
      RCImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_ismain;
      ImageView ivIsmain = ViewBindings.findChildViewById(rootView, id);
      if (ivIsmain == null) {
        break missingId;
      }

      id = R.id.ll_baby_info;
      LinearLayout llBabyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBabyInfo == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_setmain;
      LinearLayout llSetmain = ViewBindings.findChildViewById(rootView, id);
      if (llSetmain == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title_container;
      RelativeLayout rlTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_addbaby;
      TextView tvAddbaby = ViewBindings.findChildViewById(rootView, id);
      if (tvAddbaby == null) {
        break missingId;
      }

      id = R.id.tv_baby_age;
      TextView tvBabyAge = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyAge == null) {
        break missingId;
      }

      id = R.id.tv_baby_name;
      TextView tvBabyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyName == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_setmain;
      TextView tvSetmain = ViewBindings.findChildViewById(rootView, id);
      if (tvSetmain == null) {
        break missingId;
      }

      id = R.id.vs_audioplayer;
      // The stub must still be in the tree when bind runs. Binding a root whose stub was already
      // inflated means this lookup searches for the stub's own ID.
      ViewStub vsAudioplayer = ViewBindings.findChildViewById(rootView, id);
      if (vsAudioplayer == null) {
        break missingId;
      }

      // ClassCastException if the layout's root is not a FrameLayout.
      return new ContentHomeCourseFragmentBinding((FrameLayout) rootView, ivHead, ivIsmain,
          llBabyInfo, llHead, llSetmain, refreshLayout, rlTitleContainer, tvAddbaby, tvBabyAge,
          tvBabyName, tvLogin, tvSetmain, vsAudioplayer);
    }
    // Only reached after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
