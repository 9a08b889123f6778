/*
 * Wraps one inflated copy of the nicobox_activity_bind_wx_and_phone layout and hands out typed
 * references to twenty-one of its child views plus a nested title binding. Callers either use one
 * of the two inflate methods, which build the view tree and pass its root to bind, or call bind
 * directly on a root they already hold. bind looks up each child by resource id in a fixed order.
 * It then either builds the holder through the private constructor or throws an error naming the
 * first id it could not find. Once built, the holder keeps no other state, and every field is
 * final and set exactly once.
 */
package com.ralvavan.nicobox.databinding;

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

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * any of the concrete child types below.
 */
public final class NicoboxActivityBindWxAndPhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBindWxAndPhoneBindphone;

  @NonNull
  public final FrameLayout flBindWxAndPhoneWechat;

  @NonNull
  public final ImageView ivBindWxAndPhoneBindphone;

  @NonNull
  public final ImageView ivBindWxAndPhoneBindwechat;

  @NonNull
  public final ImageView ivBindWxAndPhoneChangePhoneAccount;

  @NonNull
  public final ImageView ivNicoboxBindWxAndPhoneChangeWechatAccount;

  /**
   * Holds a binding for the included title widget rather than a View, so the title's own child
   * views are reached through this object.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding personActivityBindWxAndPhoneTitle;

  @NonNull
  public final RelativeLayout rlBindWxAndPhoneBindphone;

  @NonNull
  public final RelativeLayout rlBindWxAndPhoneChangePhoneAccount;

  @NonNull
  public final RelativeLayout rlBindWxAndPhoneChangeWechatAccount;

  @NonNull
  public final RelativeLayout rlBindWxAndPhoneWechat;

  @NonNull
  public final TextView tvBindWxAndPhoneChangePhoneAccount;

  @NonNull
  public final TextView tvBindWxAndPhoneChangePhoneNum;

  @NonNull
  public final TextView tvBindWxAndPhoneChangeWechatAccount;

  @NonNull
  public final TextView tvBindWxAndPhoneChangeWechatNum;

  @NonNull
  public final TextView tvBindWxAndPhonePhoneBind;

  @NonNull
  public final TextView tvBindWxAndPhonePhoneNum;

  @NonNull
  public final TextView tvBindWxAndPhoneWechatBind;

  @NonNull
  public final TextView tvBindWxAndPhoneWechatStatus;

  @NonNull
  public final TextView tvNicoboxBindWxAndPhoneChangePhoneAccount;

  @NonNull
  public final TextView tvNicoboxBindWxAndPhoneChangeWechatAccount;

  /**
   * Typed only as View, so a view of any class under this id satisfies the lookup in bind.
   */
  @NonNull
  public final View viewPersonFragmentMeComponentItemDivider;

  /**
   * Private, so instances can come only from bind after every lookup has succeeded. It merely
   * stores its arguments, and bind has already checked each of them for null.
   */
  private NicoboxActivityBindWxAndPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBindWxAndPhoneBindphone, @NonNull FrameLayout flBindWxAndPhoneWechat,
      @NonNull ImageView ivBindWxAndPhoneBindphone, @NonNull ImageView ivBindWxAndPhoneBindwechat,
      @NonNull ImageView ivBindWxAndPhoneChangePhoneAccount,
      @NonNull ImageView ivNicoboxBindWxAndPhoneChangeWechatAccount,
      @NonNull BaseWidgetViewTitleBinding personActivityBindWxAndPhoneTitle,
      @NonNull RelativeLayout rlBindWxAndPhoneBindphone,
      @NonNull RelativeLayout rlBindWxAndPhoneChangePhoneAccount,
      @NonNull RelativeLayout rlBindWxAndPhoneChangeWechatAccount,
      @NonNull RelativeLayout rlBindWxAndPhoneWechat,
      @NonNull TextView tvBindWxAndPhoneChangePhoneAccount,
      @NonNull TextView tvBindWxAndPhoneChangePhoneNum,
      @NonNull TextView tvBindWxAndPhoneChangeWechatAccount,
      @NonNull TextView tvBindWxAndPhoneChangeWechatNum,
      @NonNull TextView tvBindWxAndPhonePhoneBind, @NonNull TextView tvBindWxAndPhonePhoneNum,
      @NonNull TextView tvBindWxAndPhoneWechatBind,
      @NonNull TextView tvBindWxAndPhoneWechatStatus,
      @NonNull TextView tvNicoboxBindWxAndPhoneChangePhoneAccount,
      @NonNull TextView tvNicoboxBindWxAndPhoneChangeWechatAccount,
      @NonNull View viewPersonFragmentMeComponentItemDivider) {
    this.rootView = rootView;
    this.flBindWxAndPhoneBindphone = flBindWxAndPhoneBindphone;
    this.flBindWxAndPhoneWechat = flBindWxAndPhoneWechat;
    this.ivBindWxAndPhoneBindphone = ivBindWxAndPhoneBindphone;
    this.ivBindWxAndPhoneBindwechat = ivBindWxAndPhoneBindwechat;
    this.ivBindWxAndPhoneChangePhoneAccount = ivBindWxAndPhoneChangePhoneAccount;
    this.ivNicoboxBindWxAndPhoneChangeWechatAccount = ivNicoboxBindWxAndPhoneChangeWechatAccount;
    this.personActivityBindWxAndPhoneTitle = personActivityBindWxAndPhoneTitle;
    this.rlBindWxAndPhoneBindphone = rlBindWxAndPhoneBindphone;
    this.rlBindWxAndPhoneChangePhoneAccount = rlBindWxAndPhoneChangePhoneAccount;
    this.rlBindWxAndPhoneChangeWechatAccount = rlBindWxAndPhoneChangeWechatAccount;
    this.rlBindWxAndPhoneWechat = rlBindWxAndPhoneWechat;
    this.tvBindWxAndPhoneChangePhoneAccount = tvBindWxAndPhoneChangePhoneAccount;
    this.tvBindWxAndPhoneChangePhoneNum = tvBindWxAndPhoneChangePhoneNum;
    this.tvBindWxAndPhoneChangeWechatAccount = tvBindWxAndPhoneChangeWechatAccount;
    this.tvBindWxAndPhoneChangeWechatNum = tvBindWxAndPhoneChangeWechatNum;
    this.tvBindWxAndPhonePhoneBind = tvBindWxAndPhonePhoneBind;
    this.tvBindWxAndPhonePhoneNum = tvBindWxAndPhonePhoneNum;
    this.tvBindWxAndPhoneWechatBind = tvBindWxAndPhoneWechatBind;
    this.tvBindWxAndPhoneWechatStatus = tvBindWxAndPhoneWechatStatus;
    this.tvNicoboxBindWxAndPhoneChangePhoneAccount = tvNicoboxBindWxAndPhoneChangePhoneAccount;
    this.tvNicoboxBindWxAndPhoneChangeWechatAccount = tvNicoboxBindWxAndPhoneChangeWechatAccount;
    this.viewPersonFragmentMeComponentItemDivider = viewPersonFragmentMeComponentItemDivider;
  }

  /**
   * The return type narrows the interface's View to LinearLayout, matching the cast made in bind,
   * so callers need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the layout root gets no layout parameters from a
   * container; the caller must add it to a window or view group itself.
   */
  @NonNull
  public static NicoboxActivityBindWxAndPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout parameters for the root but does
   * not attach the root to it. A true attachToParent needs a non-null parent, because
   * parent.addView is then called on it.
   */
  @NonNull
  public static NicoboxActivityBindWxAndPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here: with true, inflate would return parent rather than the new layout root,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.nicobox_activity_bind_wx_and_phone, parent, false);
    // Attaching by hand after inflation keeps the layout parameters already derived from parent,
    // while bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is resolved with ViewBindings.findChildViewById, which searches the descendants of
   * rootView, not rootView itself, and returns null when nothing matches. The result is cast to
   * the type of the local variable it is assigned to. So a view with the right id but the wrong
   * class raises ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static NicoboxActivityBindWxAndPhoneBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block with its id for the error below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, while
    // the success path returns from inside the block and never reaches that code.
    missingId: {
      // Each id is stored before its lookup so that, at a break, id still holds the one that
      // failed. For example, if the first frame layout is found but fl_bind_wx_and_phone_wechat is
      // not, id equals R.id.fl_bind_wx_and_phone_wechat at the break, and the later ids are never
      // checked.
      id = R.id.fl_bind_wx_and_phone_bindphone;
      FrameLayout flBindWxAndPhoneBindphone = ViewBindings.findChildViewById(rootView, id);
      if (flBindWxAndPhoneBindphone == null) {
        break missingId;
      }

      id = R.id.fl_bind_wx_and_phone_wechat;
      FrameLayout flBindWxAndPhoneWechat = ViewBindings.findChildViewById(rootView, id);
      if (flBindWxAndPhoneWechat == null) {
        break missingId;
      }

      id = R.id.iv_bind_wx_and_phone_bindphone;
      ImageView ivBindWxAndPhoneBindphone = ViewBindings.findChildViewById(rootView, id);
      if (ivBindWxAndPhoneBindphone == null) {
        break missingId;
      }

      id = R.id.iv_bind_wx_and_phone_bindwechat;
      ImageView ivBindWxAndPhoneBindwechat = ViewBindings.findChildViewById(rootView, id);
      if (ivBindWxAndPhoneBindwechat == null) {
        break missingId;
      }

      id = R.id.iv_bind_wx_and_phone_change_phone_account;
      ImageView ivBindWxAndPhoneChangePhoneAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivBindWxAndPhoneChangePhoneAccount == null) {
        break missingId;
      }

      id = R.id.iv_nicobox_bind_wx_and_phone_change_wechat_account;
      ImageView ivNicoboxBindWxAndPhoneChangeWechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivNicoboxBindWxAndPhoneChangeWechatAccount == null) {
        break missingId;
      }

      id = R.id.person_activity_bind_wx_and_phone_title;
      // Only the root of the included title is checked here; its children are resolved by the
      // title binding's own bind call just below.
      View personActivityBindWxAndPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (personActivityBindWxAndPhoneTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call raises stops bind before the rl_,
      // tv_ and divider ids are examined.
      BaseWidgetViewTitleBinding binding_personActivityBindWxAndPhoneTitle = BaseWidgetViewTitleBinding.bind(personActivityBindWxAndPhoneTitle);

      id = R.id.rl_bind_wx_and_phone_bindphone;
      RelativeLayout rlBindWxAndPhoneBindphone = ViewBindings.findChildViewById(rootView, id);
      if (rlBindWxAndPhoneBindphone == null) {
        break missingId;
      }

      id = R.id.rl_bind_wx_and_phone_change_phone_account;
      RelativeLayout rlBindWxAndPhoneChangePhoneAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlBindWxAndPhoneChangePhoneAccount == null) {
        break missingId;
      }

      id = R.id.rl_bind_wx_and_phone_change_wechat_account;
      RelativeLayout rlBindWxAndPhoneChangeWechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlBindWxAndPhoneChangeWechatAccount == null) {
        break missingId;
      }

      id = R.id.rl_bind_wx_and_phone_wechat;
      RelativeLayout rlBindWxAndPhoneWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlBindWxAndPhoneWechat == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx_and_phone_change_phone_account;
      TextView tvBindWxAndPhoneChangePhoneAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWxAndPhoneChangePhoneAccount == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx_and_phone_change_phone_num;
      TextView tvBindWxAndPhoneChangePhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWxAndPhoneChangePhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx_and_phone_change_wechat_account;
      TextView tvBindWxAndPhoneChangeWechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWxAndPhoneChangeWechatAccount == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx_and_phone_change_wechat_num;
      TextView tvBindWxAndPhoneChangeWechatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWxAndPhoneChangeWechatNum == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx_and_phone_phone_bind;
      TextView tvBindWxAndPhonePhoneBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWxAndPhonePhoneBind == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx_and_phone_phone_num;
      TextView tvBindWxAndPhonePhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWxAndPhonePhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx_and_phone_wechat_bind;
      TextView tvBindWxAndPhoneWechatBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWxAndPhoneWechatBind == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx_and_phone_wechat_status;
      TextView tvBindWxAndPhoneWechatStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWxAndPhoneWechatStatus == null) {
        break missingId;
      }

      id = R.id.tv_nicobox_bind_wx_and_phone_change_phone_account;
      TextView tvNicoboxBindWxAndPhoneChangePhoneAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNicoboxBindWxAndPhoneChangePhoneAccount == null) {
        break missingId;
      }

      id = R.id.tv_nicobox_bind_wx_and_phone_change_wechat_account;
      TextView tvNicoboxBindWxAndPhoneChangeWechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNicoboxBindWxAndPhoneChangeWechatAccount == null) {
        break missingId;
      }

      // This is the last lookup. A view's position in this sequence decides which id is reported
      // when several are absent, since only the first missing one is ever reached.
      id = R.id.view_person_fragment_me_component_item_divider;
      View viewPersonFragmentMeComponentItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonFragmentMeComponentItemDivider == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups have succeeded. The cast still throws
      // ClassCastException if the root is not a LinearLayout, even though every child was found.
      return new NicoboxActivityBindWxAndPhoneBinding((LinearLayout) rootView,
          flBindWxAndPhoneBindphone, flBindWxAndPhoneWechat, ivBindWxAndPhoneBindphone,
          ivBindWxAndPhoneBindwechat, ivBindWxAndPhoneChangePhoneAccount,
          ivNicoboxBindWxAndPhoneChangeWechatAccount, binding_personActivityBindWxAndPhoneTitle,
          rlBindWxAndPhoneBindphone, rlBindWxAndPhoneChangePhoneAccount,
          rlBindWxAndPhoneChangeWechatAccount, rlBindWxAndPhoneWechat,
          tvBindWxAndPhoneChangePhoneAccount, tvBindWxAndPhoneChangePhoneNum,
          tvBindWxAndPhoneChangeWechatAccount, tvBindWxAndPhoneChangeWechatNum,
          tvBindWxAndPhonePhoneBind, tvBindWxAndPhonePhoneNum, tvBindWxAndPhoneWechatBind,
          tvBindWxAndPhoneWechatStatus, tvNicoboxBindWxAndPhoneChangePhoneAccount,
          tvNicoboxBindWxAndPhoneChangeWechatAccount, viewPersonFragmentMeComponentItemDivider);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows the layout id rather than a number. This line runs only after a break, so id is always
    // one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full name; for example, a layout lacking
    // tv_bind_wx_and_phone_phone_num would yield a name ending in
    // id/tv_bind_wx_and_phone_phone_num.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
