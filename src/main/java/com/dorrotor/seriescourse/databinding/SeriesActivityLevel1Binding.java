/*
 * Wraps the series_activity_level1 layout, whose root is a FrameLayout, in an object with one
 * typed, final field per view that bind looks up by id, plus the root itself. The inflate
 * overloads build the view tree and pass it to bind. bind also accepts a tree inflated elsewhere.
 * It resolves the ids in a fixed order and builds the binding only when every view is present. A
 * missing view, or a view of another type than its field, makes bind throw rather than return a
 * binding with a null or wrong field.
 */
package com.dorrotor.seriescourse.databinding;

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

public final class SeriesActivityLevel1Binding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout; getRoot returns it, and the public root field
   * holds the same object.
   */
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
  public final LinearLayout courseIntroduceLay;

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
   * Same object as rootView, taken by a cast rather than an id lookup, so it can never be the view
   * reported missing.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RelativeLayout shareContainer;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final EmojiconTextView tvBabyName;

  @NonNull
  public final TextView tvFillBabyInfoTip;

  @NonNull
  public final TextView tvGetMaterialTip;

  @NonNull
  public final EmojiconTextView tvParentCenterTip;

  /**
   * Only bind calls this, after every lookup succeeded, so each argument is non-null. Arguments
   * are positional and many share a type, so swapping two LinearLayouts or TextViews in the call
   * would still compile but bind the wrong views.
   */
  private SeriesActivityLevel1Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout babyInfoLay, @NonNull LinearLayout babyInfoMedalLay,
      @NonNull TextView babyMedalCount, @NonNull LinearLayout babyProductShowLay,
      @NonNull TextView baseDistributionTagText, @NonNull FrameLayout content,
      @NonNull LinearLayout courseIntroduceLay, @NonNull ImageView ivAnchor,
      @NonNull CircleImageView ivBabyAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivGiveFriend, @NonNull ImageView ivShare,
      @NonNull LinearLayout parentCenterLay, @NonNull PlaceHolderView placeholder,
      @NonNull FrameLayout root, @NonNull RecyclerView rvLevel,
      @NonNull RelativeLayout shareContainer, @NonNull RelativeLayout topRl,
      @NonNull EmojiconTextView tvBabyName, @NonNull TextView tvFillBabyInfoTip,
      @NonNull TextView tvGetMaterialTip, @NonNull EmojiconTextView tvParentCenterTip) {
    this.rootView = rootView;
    this.babyInfoLay = babyInfoLay;
    this.babyInfoMedalLay = babyInfoMedalLay;
    this.babyMedalCount = babyMedalCount;
    this.babyProductShowLay = babyProductShowLay;
    this.baseDistributionTagText = baseDistributionTagText;
    this.content = content;
    this.courseIntroduceLay = courseIntroduceLay;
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
    this.topRl = topRl;
    this.tvBabyName = tvBabyName;
    this.tvFillBabyInfoTip = tvFillBabyInfoTip;
    this.tvGetMaterialTip = tvGetMaterialTip;
    this.tvParentCenterTip = tvParentCenterTip;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until a caller
   * attaches it.
   */
  @NonNull
  public static SeriesActivityLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so LayoutInflater can build layout params from it, but never lets the
   * inflater attach. Attaching happens afterwards through addView, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static SeriesActivityLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root; with true it would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.series_activity_level1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after addView ran, the root stays attached to parent even though no
    // binding is returned.
    return bind(root);
  }

  /**
   * Each lookup is checked before the next id is assigned, so id always names the view being
   * sought when the block is left. The message comes from getResourceName, so it shows the id's
   * resource name rather than its number. A view of another type fails with ClassCastException at
   * its assignment, since findChildViewById is generic over the result type.
   */
  @NonNull
  public static SeriesActivityLevel1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed check leaves with a single break, so the constructor call at the end of the
    // block is reached only when all lookups succeeded.
    missingId: {
      id = R.id.baby_info_lay;
      LinearLayout babyInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (babyInfoLay == null) {
        break missingId;
      }

      // Example: if baby_info_lay is found but baby_info_medal_lay is not, the break below leaves
      // id holding R.id.baby_info_medal_lay, and the exception names that resource.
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
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.course_introduce_lay;
      LinearLayout courseIntroduceLay = ViewBindings.findChildViewById(rootView, id);
      if (courseIntroduceLay == null) {
        break missingId;
      }

      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.iv_baby_avatar;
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

      // The root needs no lookup; it is rootView cast here. Because the cast sits after the
      // placeholder check, a non-FrameLayout root throws ClassCastException only once the earlier
      // lookups have all succeeded.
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

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.tv_baby_name;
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
      if (tvParentCenterTip == null) {
        break missingId;
      }

      // rootView is passed twice, as rootView and as root, because both fields hold the root
      // FrameLayout.
      return new SeriesActivityLevel1Binding((FrameLayout) rootView, babyInfoLay, babyInfoMedalLay,
          babyMedalCount, babyProductShowLay, baseDistributionTagText, content, courseIntroduceLay,
          ivAnchor, ivBabyAvatar, ivBack, ivGiveFriend, ivShare, parentCenterLay, placeholder, root,
          rvLevel, shareContainer, topRl, tvBabyName, tvFillBabyInfoTip, tvGetMaterialTip,
          tvParentCenterTip);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
