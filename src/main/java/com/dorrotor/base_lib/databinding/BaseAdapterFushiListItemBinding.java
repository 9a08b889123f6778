/*
 * Wraps a list-item layout whose root is an ExCardView, exposing that root and seven child views
 * as final fields. inflate creates the tree from the layout resource and delegates to bind. bind
 * casts the root, resolves each child by ID in declaration order and builds the binding only when
 * every lookup succeeds; otherwise it throws with the name of the first missing ID. The root card
 * is exposed as both rootView and cardViewRoot.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.common.solidfood.widget.TagLayout;
import com.dorrotor.base_lib.common.solidfood.widget.ZanLookView;
import com.dorrotor.base_lib.exposure.view.ExCardView;
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * A view binding class for the layout file R.layout.base_adapter_fushi_list_item
 */
public final class BaseAdapterFushiListItemBinding implements ViewBinding {
  /**
   * Typed as ExCardView so getRoot returns the card type directly without a cast at call sites.
   */
  @NonNull
  private final ExCardView rootView;

  @NonNull
  public final ExCardView cardViewRoot;

  @NonNull
  public final RatioCornerImageView ivCover;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final TextView tvMoonsAge;

  @NonNull
  public final EmojiconTextView tvTagTitle;

  /**
   * viewBrowse and viewLike share a type and are told apart only by the IDs bind resolves them
   * from.
   */
  @NonNull
  public final ZanLookView viewBrowse;

  @NonNull
  public final ZanLookView viewLike;

  @NonNull
  public final TagLayout viewTagLayout;

  private BaseAdapterFushiListItemBinding(@NonNull ExCardView rootView,
      @NonNull ExCardView cardViewRoot, @NonNull RatioCornerImageView ivCover,
      @NonNull ImageView ivVideoTag, @NonNull TextView tvMoonsAge,
      @NonNull EmojiconTextView tvTagTitle, @NonNull ZanLookView viewBrowse,
      @NonNull ZanLookView viewLike, @NonNull TagLayout viewTagLayout) {
    this.rootView = rootView;
    this.cardViewRoot = cardViewRoot;
    this.ivCover = ivCover;
    this.ivVideoTag = ivVideoTag;
    this.tvMoonsAge = tvMoonsAge;
    this.tvTagTitle = tvTagTitle;
    this.viewBrowse = viewBrowse;
    this.viewLike = viewLike;
    this.viewTagLayout = viewTagLayout;
  }

  @Override
  @NonNull
  public ExCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseAdapterFushiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAdapterFushiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the parent supplies layout params for the card root even though
    // attaching is deferred to addView below; a true attachToParent with a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.base_adapter_fushi_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAdapterFushiListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after any break it still names the view that was not
    // found.
    missingId: {
      // The card root comes from a cast since findChildViewById scans only the children beneath
      // rootView; a root of another class throws ClassCastException before any lookup.
      ExCardView cardViewRoot = (ExCardView) rootView;

      id = R.id.iv_cover;
      RatioCornerImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_video_tag;
      ImageView ivVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTag == null) {
        break missingId;
      }

      id = R.id.tv_moons_age;
      TextView tvMoonsAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonsAge == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      EmojiconTextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.view_browse;
      ZanLookView viewBrowse = ViewBindings.findChildViewById(rootView, id);
      if (viewBrowse == null) {
        break missingId;
      }

      id = R.id.view_like;
      ZanLookView viewLike = ViewBindings.findChildViewById(rootView, id);
      if (viewLike == null) {
        break missingId;
      }

      id = R.id.view_tag_layout;
      TagLayout viewTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTagLayout == null) {
        break missingId;
      }

      return new BaseAdapterFushiListItemBinding((ExCardView) rootView, cardViewRoot, ivCover,
          ivVideoTag, tvMoonsAge, tvTagTitle, viewBrowse, viewLike, viewTagLayout);
    }
    // Reached only by a break; for instance a missing tv_moons_age yields a message ending in its
    // entry name, since the labeled block is left right after that check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
