/*
 * Binds the base_search_item_titlebar layout, a LinearLayout root holding an EmojiconEditText,
 * three ImageViews, a nested LinearLayout and a TextView. inflate builds the tree and hands it to
 * bind. bind looks up six children by ID in field order and reuses the root itself as llSearchTop.
 * The private constructor runs only when all six lookups succeed, so every public field is
 * non-null on a returned binding; otherwise the first missing ID is reported in a
 * NullPointerException.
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

import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public final class BaseSearchItemTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiconEditText etSearchEdittext;

  @NonNull
  public final ImageView ivIconSearch;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchCancel;

  /**
   * llSearch is a child found by ID, while llSearchTop below is the root, so the two are different
   * views.
   */
  @NonNull
  public final LinearLayout llSearch;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llSearchTop;

  @NonNull
  public final TextView tvSearchEnter;

  private BaseSearchItemTitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiconEditText etSearchEdittext, @NonNull ImageView ivIconSearch,
      @NonNull ImageView ivSearchBack, @NonNull ImageView ivSearchCancel,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchTop,
      @NonNull TextView tvSearchEnter) {
    this.rootView = rootView;
    this.etSearchEdittext = etSearchEdittext;
    this.ivIconSearch = ivIconSearch;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchCancel = ivSearchCancel;
    this.llSearch = llSearch;
    this.llSearchTop = llSearchTop;
    this.tvSearchEnter = tvSearchEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSearchItemTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSearchItemTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always gets the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.base_search_item_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSearchItemTitlebarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.et_search_edittext;
      EmojiconEditText etSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (etSearchEdittext == null) {
        break missingId;
      }

      id = R.id.iv_icon_search;
      ImageView ivIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_back;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.iv_search_cancel;
      ImageView ivSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCancel == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, because findChildViewById searches only below
      // rootView and would never return the root itself.
      LinearLayout llSearchTop = (LinearLayout) rootView;

      id = R.id.tv_search_enter;
      TextView tvSearchEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEnter == null) {
        break missingId;
      }

      return new BaseSearchItemTitlebarBinding((LinearLayout) rootView, etSearchEdittext,
          ivIconSearch, ivSearchBack, ivSearchCancel, llSearch, llSearchTop, tvSearchEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The reported name comes from id, which holds the ID of the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
