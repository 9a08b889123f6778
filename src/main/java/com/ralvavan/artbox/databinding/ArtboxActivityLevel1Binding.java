/*
 * Gives typed access to the views of the artbox_activity_level1 layout, including a placeholder
 * and a RecyclerView. inflate creates the tree and hands it to bind. bind fetches nineteen child
 * views by id in a fixed order, adds the root itself as the root field, and builds the binding.
 * The first id not found ends in a NullPointerException naming it.
 */
package com.ralvavan.artbox.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * All twenty public fields and rootView are final and non-null, fixed once at construction.
 */
public final class ArtboxActivityLevel1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout babyInfoLay;

  @NonNull
  public final LinearLayout babyInfoMedalLay;

  @NonNull
  public final TextView babyMedalCount;

  @NonNull
  public final LinearLayout babyProductShowLay;

  @NonNull
  public final TextView baseDistributionTagText;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final CircleImageView ivBabyAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGiveFriend;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout parentCenterLay;

  @NonNull
  public final PlaceHolderView placeholder;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RelativeLayout shareContainer;

  @NonNull
  public final EmojiconTextView tvBabyName;

  @NonNull
  public final TextView tvFillBabyInfoTip;

  @NonNull
  public final TextView tvGetMaterialTip;

  @NonNull
  public final EmojiconTextView tvParentCenterTip;

  /**
   * Private; bind passes the views in the same order as these parameters, so adding a view means
   * changing both lists together.
   */
  private ArtboxActivityLevel1Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout babyInfoLay, @NonNull LinearLayout babyInfoMedalLay,
      @NonNull TextView babyMedalCount, @NonNull LinearLayout babyProductShowLay,
      @NonNull TextView baseDistributionTagText, @NonNull FrameLayout content,
      @NonNull ImageView ivAnchor, @NonNull CircleImageView ivBabyAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivGiveFriend, @NonNull ImageView ivShare,
      @NonNull LinearLayout parentCenterLay, @NonNull PlaceHolderView placeholder,
      @NonNull FrameLayout root, @NonNull RecyclerView rvLevel,
      @NonNull RelativeLayout shareContainer, @NonNull EmojiconTextView tvBabyName,
      @NonNull TextView tvFillBabyInfoTip, @NonNull TextView tvGetMaterialTip,
      @NonNull EmojiconTextView tvParentCenterTip) {
    this.rootView = rootView;
    this.babyInfoLay = babyInfoLay;
    this.babyInfoMedalLay = babyInfoMedalLay;
    this.babyMedalCount = babyMedalCount;
    this.babyProductShowLay = babyProductShowLay;
    this.baseDistributionTagText = baseDistributionTagText;
    this.content = content;
    this.ivAnchor = ivAnchor;
    this.ivBabyAvatar = ivBabyAvatar;
    this.ivBack = ivBack;
    this.ivGiveFriend = ivGiveFriend;
    this.ivShare = ivShare;
    this.parentCenterLay = parentCenterLay;
    this.placeholder = placeholder;
    this.root = root;
    this.rvLevel = rvLevel;
    this.shareContainer = shareContainer;
    this.tvBabyName = tvBabyName;
    this.tvFillBabyInfoTip = tvFillBabyInfoTip;
    this.tvGetMaterialTip = tvGetMaterialTip;
    this.tvParentCenterTip = tvParentCenterTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtboxActivityLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtboxActivityLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; with attachToParent true the view is added below, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.artbox_activity_level1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtboxActivityLevel1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The block ends either in the return or, through a break, in the throw after it. Lookups run
    // top to bottom, so only the first absent id is reported.
    missingId: {
      id = R.id.baby_info_lay;
      // As the first lookup, a tree lacking both this and later views reports baby_info_lay.
      LinearLayout babyInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (babyInfoLay == null) {
        break missingId;
      }

      id = R.id.baby_info_medal_lay;
      LinearLayout babyInfoMedalLay = ViewBindings.findChildViewById(rootView, id);
      if (babyInfoMedalLay == null) {
        break missingId;
      }

      id = R.id.baby_medal_count;
      TextView babyMedalCount = ViewBindings.findChildViewById(rootView, id);
      if (babyMedalCount == null) {
        break missingId;
      }

      id = R.id.baby_product_show_lay;
      LinearLayout babyProductShowLay = ViewBindings.findChildViewById(rootView, id);
      if (babyProductShowLay == null) {
        break missingId;
      }

      id = R.id.base_distribution_tag_text;
      TextView baseDistributionTagText = ViewBindings.findChildViewById(rootView, id);
      if (baseDistributionTagText == null) {
        break missingId;
      }

      id = R.id.content;
      // Found among the descendants of rootView, so this is a separate FrameLayout from the root
      // one.
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.iv_baby_avatar;
      // The result is cast to CircleImageView on assignment. A view with this id of another class
      // gives a ClassCastException, not the NullPointerException below.
      CircleImageView ivBabyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_give_friend;
      ImageView ivGiveFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivGiveFriend == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.parent_center_lay;
      LinearLayout parentCenterLay = ViewBindings.findChildViewById(rootView, id);
      if (parentCenterLay == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceHolderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The root needs no lookup and can't be null, so no id is recorded for it. A root that is
      // not a FrameLayout fails this cast with a ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.rv_level;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.share_container;
      RelativeLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.tv_baby_name;
      // tvBabyName and tvParentCenterTip are declared as EmojiconTextView, so the layout's views
      // with these ids must be of that class.
      EmojiconTextView tvBabyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyName == null) {
        break missingId;
      }

      id = R.id.tv_fill_baby_info_tip;
      TextView tvFillBabyInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFillBabyInfoTip == null) {
        break missingId;
      }

      id = R.id.tv_get_material_tip;
      TextView tvGetMaterialTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMaterialTip == null) {
        break missingId;
      }

      id = R.id.tv_parent_center_tip;
      EmojiconTextView tvParentCenterTip = ViewBindings.findChildViewById(rootView, id);
      // The last lookup; getting past it means all nineteen views were found.
      if (tvParentCenterTip == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as root, so the binding keeps two references
      // to one view.
      return new ArtboxActivityLevel1Binding((FrameLayout) rootView, babyInfoLay, babyInfoMedalLay,
          babyMedalCount, babyProductShowLay, baseDistributionTagText, content, ivAnchor,
          ivBabyAvatar, ivBack, ivGiveFriend, ivShare, parentCenterLay, placeholder, root, rvLevel,
          shareContainer, tvBabyName, tvFillBabyInfoTip, tvGetMaterialTip, tvParentCenterTip);
    }
    // getResourceName converts the recorded int id into its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
