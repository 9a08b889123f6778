/*
 * Binds the inflated person_fragment_me_micro layout to typed, final references so callers reach
 * its views without repeated lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind searches the root's descendants for sixteen ids in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. Only when every lookup succeeds
 * does bind call the private constructor, so a returned instance never holds a null field. The
 * root must be a FrameLayout, because bind casts it just before construction.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorrotor.app.person.me.refresh.PersonalAppBarLayout;
import com.dorrotor.app.person.memicro.component.ReNewMemberView;
import com.dorrotor.app.person.memicro.component.account.PersonalAccountView2;
import com.dorrotor.app.person.utils.widget.MessageView;
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PersonFragmentMeMicroBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerTopbg;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RatioCornerImageView ivBgAccount;

  @NonNull
  public final FrameLayout ivBgAccountVip;

  @NonNull
  public final ImageView ivMessagePersonFragmentPersonalAvatar;

  @NonNull
  public final MessageView ivMessagePersonFragmentPersonalHome;

  @NonNull
  public final ImageView ivSettingPersonFragmentPersonalHome;

  @NonNull
  public final ImageView ivVipTop;

  @NonNull
  public final PersonalAppBarLayout layoutAppbar;

  @NonNull
  public final ReNewMemberView linRenew;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final PlaceHolderView surveyViewPersonFragmentPersonHome;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final PersonalAccountView2 viewPersonAccount;

  /**
   * Refers to the stub as found at bind time. ViewStub.inflate later removes the stub from its
   * parent, so after that this field still names the detached stub, not the view that replaced it.
   */
  @NonNull
  public final ViewStub vsAudioplayer;

  /**
   * Private, so instances come only from bind after every child was found; each argument is stored
   * unchanged in the matching final field.
   */
  private PersonFragmentMeMicroBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerTopbg, @NonNull CoordinatorLayout coordinator,
      @NonNull RatioCornerImageView ivBgAccount, @NonNull FrameLayout ivBgAccountVip,
      @NonNull ImageView ivMessagePersonFragmentPersonalAvatar,
      @NonNull MessageView ivMessagePersonFragmentPersonalHome,
      @NonNull ImageView ivSettingPersonFragmentPersonalHome, @NonNull ImageView ivVipTop,
      @NonNull PersonalAppBarLayout layoutAppbar, @NonNull ReNewMemberView linRenew,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull PlaceHolderView surveyViewPersonFragmentPersonHome, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull PersonalAccountView2 viewPersonAccount, @NonNull ViewStub vsAudioplayer) {
    this.rootView = rootView;
    this.containerTopbg = containerTopbg;
    this.coordinator = coordinator;
    this.ivBgAccount = ivBgAccount;
    this.ivBgAccountVip = ivBgAccountVip;
    this.ivMessagePersonFragmentPersonalAvatar = ivMessagePersonFragmentPersonalAvatar;
    this.ivMessagePersonFragmentPersonalHome = ivMessagePersonFragmentPersonalHome;
    this.ivSettingPersonFragmentPersonalHome = ivSettingPersonFragmentPersonalHome;
    this.ivVipTop = ivVipTop;
    this.layoutAppbar = layoutAppbar;
    this.linRenew = linRenew;
    this.refreshLayout = refreshLayout;
    this.surveyViewPersonFragmentPersonHome = surveyViewPersonFragmentPersonHome;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewPersonAccount = viewPersonAccount;
    this.vsAudioplayer = vsAudioplayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view bind received, cast to FrameLayout; when built through inflate(inflater),
    // this root has no parent.
    return rootView;
  }

  @NonNull
  public static PersonFragmentMeMicroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonFragmentMeMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it; any add happens on the next lines.
    View root = inflater.inflate(R.layout.person_fragment_me_micro, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with null, this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after the add, so a missing view throws with the root already placed in parent.
    return bind(root);
  }

  @NonNull
  public static PersonFragmentMeMicroBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Labeled block: a break lands below the block with id still set to the lookup that failed, so
    // only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.container_topbg;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. The generic result is cast to the declared type, so a view of another class under
      // this id throws ClassCastException here.
      FrameLayout containerTopbg = ViewBindings.findChildViewById(rootView, id);
      if (containerTopbg == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_bg_account;
      RatioCornerImageView ivBgAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAccount == null) {
        break missingId;
      }

      id = R.id.iv_bg_account_vip;
      FrameLayout ivBgAccountVip = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAccountVip == null) {
        break missingId;
      }

      id = R.id.iv_message_person_fragment_personal_avatar;
      ImageView ivMessagePersonFragmentPersonalAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessagePersonFragmentPersonalAvatar == null) {
        break missingId;
      }

      id = R.id.iv_message_person_fragment_personal_home;
      MessageView ivMessagePersonFragmentPersonalHome = ViewBindings.findChildViewById(rootView, id);
      if (ivMessagePersonFragmentPersonalHome == null) {
        break missingId;
      }

      id = R.id.iv_setting_person_fragment_personal_home;
      ImageView ivSettingPersonFragmentPersonalHome = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingPersonFragmentPersonalHome == null) {
        break missingId;
      }

      id = R.id.iv_vip_top;
      ImageView ivVipTop = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTop == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      PersonalAppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.lin_renew;
      ReNewMemberView linRenew = ViewBindings.findChildViewById(rootView, id);
      if (linRenew == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.surveyView_person_fragment_person_home;
      PlaceHolderView surveyViewPersonFragmentPersonHome = ViewBindings.findChildViewById(rootView, id);
      if (surveyViewPersonFragmentPersonHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.view_person_account;
      PersonalAccountView2 viewPersonAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonAccount == null) {
        break missingId;
      }

      id = R.id.vs_audioplayer;
      ViewStub vsAudioplayer = ViewBindings.findChildViewById(rootView, id);
      if (vsAudioplayer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new PersonFragmentMeMicroBinding((FrameLayout) rootView, containerTopbg, coordinator,
          ivBgAccount, ivBgAccountVip, ivMessagePersonFragmentPersonalAvatar,
          ivMessagePersonFragmentPersonalHome, ivSettingPersonFragmentPersonalHome, ivVipTop,
          layoutAppbar, linRenew, refreshLayout, surveyViewPersonFragmentPersonHome, toolbar,
          toolbarLayout, viewPersonAccount, vsAudioplayer);
    }
    // Reached only by a break. getResourceName turns the int id into its full package:type/entry
    // name, so a missing coordinator reports a name ending in id/coordinator.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so the exception text identifies
    // exactly one view, the first missing one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
