/*
 * Binds the search_all_adapter_baike layout, a LinearLayout holding five TextViews, two
 * RCImageViews, an ArticleTypeLogoView, a RelativeLayout, an ExRelativeLayout and two plain views.
 * Creation follows one path: inflate builds the view tree and calls bind, and bind resolves twelve
 * child ids in a fixed order. It reuses the root itself for llBaikeBg and then calls the private
 * constructor. The binding keeps only these final references, so every public field of a returned
 * instance is non-null and stays tied to the view tree it was bound from.
 */
package com.dorrotor.niangaomama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.dorrotor.base_lib.widget.baike.ArticleTypeLogoView;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class SearchAllAdapterBaikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleSummary;

  @NonNull
  public final ArticleTypeLogoView articleTypeLogoView;

  @NonNull
  public final RCImageView channelListOfficialAccountsAvatar;

  @NonNull
  public final View divider;

  @NonNull
  public final RCImageView ivCover;

  /**
   * Same object that getRoot returns, because bind assigns the cast root view here instead of
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout llBaikeBg;

  @NonNull
  public final TextView officialAccountsName;

  @NonNull
  public final RelativeLayout relOfficialAccount;

  @NonNull
  public final TextView tvBaikeTitle;

  @NonNull
  public final TextView tvBaikeZan;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final ExRelativeLayout viewBaikeRoot;

  @NonNull
  public final View viewBlank;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private SearchAllAdapterBaikeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleSummary, @NonNull ArticleTypeLogoView articleTypeLogoView,
      @NonNull RCImageView channelListOfficialAccountsAvatar, @NonNull View divider,
      @NonNull RCImageView ivCover, @NonNull LinearLayout llBaikeBg,
      @NonNull TextView officialAccountsName, @NonNull RelativeLayout relOfficialAccount,
      @NonNull TextView tvBaikeTitle, @NonNull TextView tvBaikeZan, @NonNull TextView tvPublishTime,
      @NonNull ExRelativeLayout viewBaikeRoot, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.articleSummary = articleSummary;
    this.articleTypeLogoView = articleTypeLogoView;
    this.channelListOfficialAccountsAvatar = channelListOfficialAccountsAvatar;
    this.divider = divider;
    this.ivCover = ivCover;
    this.llBaikeBg = llBaikeBg;
    this.officialAccountsName = officialAccountsName;
    this.relOfficialAccount = relOfficialAccount;
    this.tvBaikeTitle = tvBaikeTitle;
    this.tvBaikeZan = tvBaikeZan;
    this.tvPublishTime = tvPublishTime;
    this.viewBaikeRoot = viewBaikeRoot;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAllAdapterBaikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllAdapterBaikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, while parent, if
    // given, still supplies layout params; with attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.search_all_adapter_baike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllAdapterBaikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest is reported; for example, if both divider and view_blank are
      // missing, the message names divider.
      id = R.id.article_summary;
      TextView articleSummary = ViewBindings.findChildViewById(rootView, id);
      if (articleSummary == null) {
        break missingId;
      }

      id = R.id.articleTypeLogoView;
      ArticleTypeLogoView articleTypeLogoView = ViewBindings.findChildViewById(rootView, id);
      if (articleTypeLogoView == null) {
        break missingId;
      }

      id = R.id.channel_list_official_accounts_avatar;
      RCImageView channelListOfficialAccountsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (channelListOfficialAccountsAvatar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RCImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children and their descendants,
      // never the root itself, so this view is taken from rootView directly. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llBaikeBg = (LinearLayout) rootView;

      id = R.id.official_accounts_name;
      TextView officialAccountsName = ViewBindings.findChildViewById(rootView, id);
      if (officialAccountsName == null) {
        break missingId;
      }

      id = R.id.rel_official_account;
      RelativeLayout relOfficialAccount = ViewBindings.findChildViewById(rootView, id);
      if (relOfficialAccount == null) {
        break missingId;
      }

      id = R.id.tv_baike_title;
      TextView tvBaikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_baike_zan;
      TextView tvBaikeZan = ViewBindings.findChildViewById(rootView, id);
      if (tvBaikeZan == null) {
        break missingId;
      }

      id = R.id.tv_publishTime;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.view_baike_root;
      ExRelativeLayout viewBaikeRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewBaikeRoot == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // The rootView and llBaikeBg arguments are the same LinearLayout instance.
      return new SearchAllAdapterBaikeBinding((LinearLayout) rootView, articleSummary,
          articleTypeLogoView, channelListOfficialAccountsAvatar, divider, ivCover, llBaikeBg,
          officialAccountsName, relOfficialAccount, tvBaikeTitle, tvBaikeZan, tvPublishTime,
          viewBaikeRoot, viewBlank);
    }
    // The numeric id is turned into its full resource name so the message identifies which
    // required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
