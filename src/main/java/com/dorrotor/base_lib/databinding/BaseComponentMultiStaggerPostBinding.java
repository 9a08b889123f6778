/*
 * Binds the post card layout of a staggered list: an ExLinearLayout root holding four image views,
 * five text views and three linear-layout containers. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up each required child by ID under the root and
 * builds the binding only when every lookup succeeds, otherwise it throws with the missing ID's
 * resource name. Callers then read fields such as tvTitle or ivPic directly instead of repeating
 * view searches.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class BaseComponentMultiStaggerPostBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final CircleImageView ivHeadIcon;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llIsArticle;

  @NonNull
  public final LinearLayout llPersonContainer;

  /**
   * This is not a child view: bind assigns the root itself here, so llPostContainer and getRoot()
   * return the same ExLinearLayout.
   */
  @NonNull
  public final ExLinearLayout llPostContainer;

  @NonNull
  public final LinearLayout llZanContainer;

  @NonNull
  public final EmojiconTextView tvAuthorName;

  @NonNull
  public final EmojiconTextView tvDesc;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final EmojiconTextView tvTitle;

  @NonNull
  public final TextView tvZanCount;

  private BaseComponentMultiStaggerPostBinding(@NonNull ExLinearLayout rootView,
      @NonNull ImageView ivGoods, @NonNull CircleImageView ivHeadIcon, @NonNull RCImageView ivPic,
      @NonNull ImageView ivZan, @NonNull LinearLayout llIsArticle,
      @NonNull LinearLayout llPersonContainer, @NonNull ExLinearLayout llPostContainer,
      @NonNull LinearLayout llZanContainer, @NonNull EmojiconTextView tvAuthorName,
      @NonNull EmojiconTextView tvDesc, @NonNull TextView tvLight,
      @NonNull EmojiconTextView tvTitle, @NonNull TextView tvZanCount) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivHeadIcon = ivHeadIcon;
    this.ivPic = ivPic;
    this.ivZan = ivZan;
    this.llIsArticle = llIsArticle;
    this.llPersonContainer = llPersonContainer;
    this.llPostContainer = llPostContainer;
    this.llZanContainer = llZanContainer;
    this.tvAuthorName = tvAuthorName;
    this.tvDesc = tvDesc;
    this.tvLight = tvLight;
    this.tvTitle = tvTitle;
    this.tvZanCount = tvZanCount;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseComponentMultiStaggerPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseComponentMultiStaggerPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the view is added
    // explicitly below, so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.base_component_multi_stagger_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseComponentMultiStaggerPostBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block gives every lookup one shared error path. A null result breaks out with id
    // still holding the ID that failed, and the return inside the block runs only when all lookups
    // succeed. For example, if iv_pic is absent, the first two lookups succeed, id is then
    // R.id.iv_pic, and the thrown message names that resource.
    missingId: {
      id = R.id.iv_goods;
      // findChildViewById searches the root's descendants. The cast is checked only at run time,
      // so a view of another class under this ID throws ClassCastException rather than reaching
      // the null check.
      ImageView ivGoods = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      // Lookups run in field order, and the first absent view ends the search. With several views
      // missing, only the earliest in this sequence is reported.
      CircleImageView ivHeadIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RCImageView ivPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_isArticle;
      LinearLayout llIsArticle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIsArticle == null) {
        break missingId;
      }

      id = R.id.ll_person_container;
      LinearLayout llPersonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPersonContainer == null) {
        break missingId;
      }

      // The root serves as llPostContainer, so there is no lookup or null check. id still holds
      // R.id.ll_person_container at this point, but it is read only after a later failed lookup
      // reassigns it.
      ExLinearLayout llPostContainer = (ExLinearLayout) rootView;

      id = R.id.ll_zan_container;
      LinearLayout llZanContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llZanContainer == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      EmojiconTextView tvAuthorName = (EmojiconTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      EmojiconTextView tvDesc = (EmojiconTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EmojiconTextView tvTitle = (EmojiconTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zan_count;
      // This is the twelfth and last lookup; each of the twelve must return non-null before
      // construction.
      TextView tvZanCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZanCount == null) {
        break missingId;
      }

      // This point is reached only with all twelve children found, and the root is cast once more
      // to ExLinearLayout for the rootView field.
      return new BaseComponentMultiStaggerPostBinding((ExLinearLayout) rootView, ivGoods, ivHeadIcon,
          ivPic, ivZan, llIsArticle, llPersonContainer, llPostContainer, llZanContainer,
          tvAuthorName, tvDesc, tvLight, tvTitle, tvZanCount);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the ID is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
