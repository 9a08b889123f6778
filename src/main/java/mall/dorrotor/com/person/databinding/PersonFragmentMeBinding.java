/*
 * Binds the person_fragment_me layout, rooted in a FrameLayout, to sixteen typed child views.
 * Among them are app-library widgets, a SmartRefreshLayout, a CoordinatorLayout, a
 * CollapsingToolbarLayout with a Toolbar, and a RecyclerView. inflate creates the tree and calls
 * bind, which resolves each child by ID, in a fixed order, anywhere under the root. The first ID
 * that resolves to null ends the search and is reported by resource name in a
 * NullPointerException, so a caller gets either a binding with every field set or no binding at
 * all.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorrotor.app.person.me.component.account.PersonalAccountView;
import com.dorrotor.app.person.me.refresh.PersonalAppBarLayout;
import com.dorrotor.app.person.me.refresh.PersonalRefreshHeader;
import com.dorrotor.app.person.utils.widget.MessageView;
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;
import com.dorrotor.lib.audioplayer.widget.AudioListPlayerView;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds only view references and no other state; the views stay reachable for as long as the
 * binding is.
 */
public final class PersonFragmentMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final PersonalRefreshHeader flyRefresh;

  @NonNull
  public final MessageView ivMessagePersonFragmentPersonalHome;

  @NonNull
  public final ImageView ivSettingPersonFragmentPersonalHome;

  @NonNull
  public final PersonalAppBarLayout layoutAppbar;

  @NonNull
  public final LinearLayout linRenew;

  /**
   * Held as AudioListPlayerView; the binding only stores the reference and calls none of its
   * methods.
   */
  @NonNull
  public final AudioListPlayerView personalHomeAudioPlayer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final PlaceHolderView surveyViewPersonFragmentPersonHome;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvRenewLast;

  @NonNull
  public final TextView tvRenewTip;

  @NonNull
  public final PersonalAccountView viewPersonAccount;

  /**
   * Seventeen parameters in the same order as the field list; bind passes them by position, so
   * adding a field means changing both this signature and the call in bind together.
   */
  private PersonFragmentMeBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull PersonalRefreshHeader flyRefresh,
      @NonNull MessageView ivMessagePersonFragmentPersonalHome,
      @NonNull ImageView ivSettingPersonFragmentPersonalHome,
      @NonNull PersonalAppBarLayout layoutAppbar, @NonNull LinearLayout linRenew,
      @NonNull AudioListPlayerView personalHomeAudioPlayer, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull PlaceHolderView surveyViewPersonFragmentPersonHome, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvRenew,
      @NonNull TextView tvRenewLast, @NonNull TextView tvRenewTip,
      @NonNull PersonalAccountView viewPersonAccount) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.flyRefresh = flyRefresh;
    this.ivMessagePersonFragmentPersonalHome = ivMessagePersonFragmentPersonalHome;
    this.ivSettingPersonFragmentPersonalHome = ivSettingPersonFragmentPersonalHome;
    this.layoutAppbar = layoutAppbar;
    this.linRenew = linRenew;
    this.personalHomeAudioPlayer = personalHomeAudioPlayer;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.surveyViewPersonFragmentPersonHome = surveyViewPersonFragmentPersonHome;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvRenew = tvRenew;
    this.tvRenewLast = tvRenewLast;
    this.tvRenewTip = tvRenewTip;
    this.viewPersonAccount = viewPersonAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent and no attach, so the caller places getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive that parent's layout parameters even when it is not
    // attached.
    View root = inflater.inflate(R.layout.person_fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonFragmentMeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.coordinator;
      // findChildViewById searches descendants only, so the FrameLayout root can never match one
      // of these IDs; it is taken from rootView at the end instead.
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.flyRefresh;
      PersonalRefreshHeader flyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (flyRefresh == null) {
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

      id = R.id.layout_appbar;
      PersonalAppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.lin_renew;
      LinearLayout linRenew = ViewBindings.findChildViewById(rootView, id);
      if (linRenew == null) {
        break missingId;
      }

      id = R.id.personal_home_audio_player;
      AudioListPlayerView personalHomeAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeAudioPlayer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The order of these lookups matters only for which ID gets reported; depth does not matter,
      // since each search covers the root's whole subtree.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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

      // toolbar and toolbarLayout are distinct IDs of different types; swapping them in the layout
      // would show up as a ClassCastException here, not as the missing-view error.
      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_renew_last;
      TextView tvRenewLast = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewLast == null) {
        break missingId;
      }

      id = R.id.tv_renew_tip;
      TextView tvRenewTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewTip == null) {
        break missingId;
      }

      id = R.id.view_person_account;
      PersonalAccountView viewPersonAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonAccount == null) {
        break missingId;
      }

      // Reached only after all sixteen null checks pass; the FrameLayout cast is the last check,
      // so a root of another type fails only once every child is present.
      return new PersonFragmentMeBinding((FrameLayout) rootView, coordinator, flyRefresh,
          ivMessagePersonFragmentPersonalHome, ivSettingPersonFragmentPersonalHome, layoutAppbar,
          linRenew, personalHomeAudioPlayer, rvList, smartRefreshLayout,
          surveyViewPersonFragmentPersonHome, toolbar, toolbarLayout, tvRenew, tvRenewLast,
          tvRenewTip, viewPersonAccount);
    }
    // Example: if every view up to tv_renew exists but tv_renew_last does not, id holds
    // R.id.tv_renew_last, and the later tv_renew_tip and view_person_account lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception surfaces during bind or inflate, before any field is used, so a layout that
    // lacks a view fails when the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
