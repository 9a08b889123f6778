/*
 * Binds a custom-tag result row: a RelativeLayout root holding one emoji-capable TextView. The
 * root is also exposed as rlPostItemImportBrand. bind takes the root by cast and then looks up the
 * tag view. It either returns a complete binding or throws and names tv_custom_tag. Both inflate
 * overloads end in bind.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class BasePickSearchItemResultCustomTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root returned by getRoot, not a child.
   */
  @NonNull
  public final RelativeLayout rlPostItemImportBrand;

  @NonNull
  public final EmojiconTextView tvCustomTag;

  private BasePickSearchItemResultCustomTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlPostItemImportBrand, @NonNull EmojiconTextView tvCustomTag) {
    this.rootView = rootView;
    this.rlPostItemImportBrand = rlPostItemImportBrand;
    this.tvCustomTag = tvCustomTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePickSearchItemResultCustomTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePickSearchItemResultCustomTagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.base_pick_search_item_result_custom_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePickSearchItemResultCustomTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This is the root itself, taken by cast because the lookup helper only searches beneath the
      // root. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlPostItemImportBrand = (RelativeLayout) rootView;

      // id is first assigned here. The only break comes after this line, so id is always set when
      // the error path reads it.
      id = R.id.tv_custom_tag;
      // The generic lookup casts at this assignment, so the view with this id must be an
      // EmojiconTextView.
      EmojiconTextView tvCustomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTag == null) {
        break missingId;
      }

      return new BasePickSearchItemResultCustomTagBinding((RelativeLayout) rootView,
          rlPostItemImportBrand, tvCustomTag);
    }
    // Only one lookup can fail, so the message always names package:id/tv_custom_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
