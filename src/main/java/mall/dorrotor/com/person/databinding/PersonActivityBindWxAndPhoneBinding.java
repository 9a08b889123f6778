/*
 * Turns the person_activity_bind_wx_and_phone layout into one object that holds typed references
 * to its root and its 22 required child views. Either inflate overload inflates the layout and
 * passes the root to bind. bind finds each child by id in a fixed order, wraps the included title
 * bar in a BaseWidgetViewTitleBinding, and hands everything to the private constructor. If any
 * lookup fails, bind throws instead of returning, so every instance has all fields set and none of
 * them change afterwards.
 */
package mall.dorrotor.com.person.databinding;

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
 * Holds only final view references, which the constructor sets once. It sets no listeners or text
 * itself, so all behaviour belongs to the code that uses these fields.
 */
public final class PersonActivityBindWxAndPhoneBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot. It is typed LinearLayout because
   * bind casts the inflated root to that type.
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
  public final ImageView ivPersonBindWxAndPhoneChangeWechatAccount;

  /**
   * This is not a View but the nested binding of the included title bar; its own getRoot gives the
   * title view.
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
  public final TextView tvPersonBindWxAndPhoneChangePhoneAccount;

  @NonNull
  public final TextView tvPersonBindWxAndPhoneChangeWechatAccount;

  @NonNull
  public final View viewPersonFragmentMeComponentItemDivider;

  /**
   * Private, and bind is the only caller, so an instance exists only after all 22 lookups have
   * succeeded. Parameters are positional and many share a type, so their order must stay matched
   * to the call in bind.
   */
  private PersonActivityBindWxAndPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBindWxAndPhoneBindphone, @NonNull FrameLayout flBindWxAndPhoneWechat,
      @NonNull ImageView ivBindWxAndPhoneBindphone, @NonNull ImageView ivBindWxAndPhoneBindwechat,
      @NonNull ImageView ivBindWxAndPhoneChangePhoneAccount,
      @NonNull ImageView ivPersonBindWxAndPhoneChangeWechatAccount,
      @NonNull BaseWidgetViewTitleBinding personActivityBindWxAndPhoneTitle,
      @NonNull RelativeLayout rlBindWxAndPhoneBindphone,
      @NonNull RelativeLayout rlBindWxAndPhoneChangePhoneAccount,
      @NonNull RelativeLayout rlBindWxAndPhoneChangeWechatAccount,
      @NonNull RelativeLayout rlBindWxAndPhoneWechat,
      @NonNull TextView tvBindWxAndPhoneChangePhoneAccount,
      @NonNull TextView tvBindWxAndPhoneChangePhoneNum,
      @NonNull TextView tvBindWxAndPhoneChangeWechatAccount,
      @NonNull TextView tvBindWxAndPhoneChangeWechatNum, @NonNull TextView tvBindWxAndPhonePhoneBind,
      @NonNull TextView tvBindWxAndPhonePhoneNum,
      @NonNull TextView tvBindWxAndPhoneWechatBind,
      @NonNull TextView tvBindWxAndPhoneWechatStatus,
      @NonNull TextView tvPersonBindWxAndPhoneChangePhoneAccount,
      @NonNull TextView tvPersonBindWxAndPhoneChangeWechatAccount,
      @NonNull View viewPersonFragmentMeComponentItemDivider) {
    this.rootView = rootView;
    this.flBindWxAndPhoneBindphone = flBindWxAndPhoneBindphone;
    this.flBindWxAndPhoneWechat = flBindWxAndPhoneWechat;
    this.ivBindWxAndPhoneBindphone = ivBindWxAndPhoneBindphone;
    this.ivBindWxAndPhoneBindwechat = ivBindWxAndPhoneBindwechat;
    this.ivBindWxAndPhoneChangePhoneAccount = ivBindWxAndPhoneChangePhoneAccount;
    this.ivPersonBindWxAndPhoneChangeWechatAccount = ivPersonBindWxAndPhoneChangeWechatAccount;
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
    this.tvPersonBindWxAndPhoneChangePhoneAccount = tvPersonBindWxAndPhoneChangePhoneAccount;
    this.tvPersonBindWxAndPhoneChangeWechatAccount = tvPersonBindWxAndPhoneChangeWechatAccount;
    this.viewPersonFragmentMeComponentItemDivider = viewPersonFragmentMeComponentItemDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityBindWxAndPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the layout_
    // attributes on the root element are not applied until the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityBindWxAndPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent rather than
    // the layout's root, and bind would then search and cast the wrong view. Passing parent still
    // lets the root get layout params that match that parent.
    View root = inflater.inflate(R.layout.person_activity_bind_wx_and_phone, parent, false);
    // A true flag needs a non-null parent; with a null parent and true, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout, a LinearLayout, or the cast at the end
   * throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static PersonActivityBindWxAndPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still holding the failed
    // id, so later lookups are skipped. For example, if tv_bind_wx_and_phone_phone_num is absent,
    // every earlier lookup passes, id is set to R.id.tv_bind_wx_and_phone_phone_num, the break
    // fires, and the error below names that id.
    missingId: {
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

      id = R.id.iv_person_bind_wx_and_phone_change_wechat_account;
      ImageView ivPersonBindWxAndPhoneChangeWechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonBindWxAndPhoneChangeWechatAccount == null) {
        break missingId;
      }

      id = R.id.person_activity_bind_wx_and_phone_title;
      // The included title bar is found as a plain View and wrapped at once by
      // BaseWidgetViewTitleBinding.bind; the constructor stores the wrapper, not the view.
      View personActivityBindWxAndPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (personActivityBindWxAndPhoneTitle == null) {
        break missingId;
      }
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

      id = R.id.tv_person_bind_wx_and_phone_change_phone_account;
      TextView tvPersonBindWxAndPhoneChangePhoneAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonBindWxAndPhoneChangePhoneAccount == null) {
        break missingId;
      }

      id = R.id.tv_person_bind_wx_and_phone_change_wechat_account;
      TextView tvPersonBindWxAndPhoneChangeWechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonBindWxAndPhoneChangeWechatAccount == null) {
        break missingId;
      }

      // Declared as a plain View, so any view type that carries this id satisfies the check.
      id = R.id.view_person_fragment_me_component_item_divider;
      View viewPersonFragmentMeComponentItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonFragmentMeComponentItemDivider == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast and stored as is. Argument order mirrors the
      // constructor, where ten TextView parameters sit side by side, so a swapped pair would still
      // compile but wire the wrong views to fields.
      return new PersonActivityBindWxAndPhoneBinding((LinearLayout) rootView,
          flBindWxAndPhoneBindphone, flBindWxAndPhoneWechat, ivBindWxAndPhoneBindphone,
          ivBindWxAndPhoneBindwechat, ivBindWxAndPhoneChangePhoneAccount,
          ivPersonBindWxAndPhoneChangeWechatAccount, binding_personActivityBindWxAndPhoneTitle,
          rlBindWxAndPhoneBindphone, rlBindWxAndPhoneChangePhoneAccount,
          rlBindWxAndPhoneChangeWechatAccount, rlBindWxAndPhoneWechat,
          tvBindWxAndPhoneChangePhoneAccount, tvBindWxAndPhoneChangePhoneNum,
          tvBindWxAndPhoneChangeWechatAccount, tvBindWxAndPhoneChangeWechatNum,
          tvBindWxAndPhonePhoneBind, tvBindWxAndPhonePhoneNum, tvBindWxAndPhoneWechatBind,
          tvBindWxAndPhoneWechatStatus, tvPersonBindWxAndPhoneChangePhoneAccount,
          tvPersonBindWxAndPhoneChangeWechatAccount, viewPersonFragmentMeComponentItemDivider);
    }
    // Reached only through a break. getResourceName turns the failing int id into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract of bind and of both
    // inflate overloads; they pass this exception straight through.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
