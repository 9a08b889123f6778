/*
 * Binds the base_search_item_related layout, a LinearLayout root with one required
 * EmojiconTextView. inflate builds the tree, and bind checks for tv_related. bind returns a
 * binding only when that view exists and otherwise throws a NullPointerException naming the ID.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class BaseSearchItemRelatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EmojiconTextView from the emojicon library rather than a plain TextView.
   */
  @NonNull
  public final EmojiconTextView tvRelated;

  private BaseSearchItemRelatedBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiconTextView tvRelated) {
    this.rootView = rootView;
    this.tvRelated = tvRelated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSearchItemRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSearchItemRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attaching is requested, addView below does it, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.base_search_item_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSearchItemRelatedBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_related;
      EmojiconTextView tvRelated = ViewBindings.findChildViewById(rootView, id);
      if (tvRelated == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BaseSearchItemRelatedBinding((LinearLayout) rootView, tvRelated);
    }
    // With a single lookup, id can only be R.id.tv_related here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
