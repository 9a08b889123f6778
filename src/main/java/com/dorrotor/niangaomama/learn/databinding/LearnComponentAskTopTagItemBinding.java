/*
 * Binds the learn_component_ask_top_tag_item layout. Its RelativeLayout root is exposed a second
 * time as rlItem, next to two required TextViews, tvTag and tvTitle. Inflation never attaches
 * during inflate itself; the root is added to parent afterwards when asked, and bind then checks
 * the children.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnComponentAskTopTagItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up: bind fills it by casting the root, so it and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private LearnComponentAskTopTagItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnComponentAskTopTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and only then added to parent. A true attachToParent with a null
   * parent fails at addView.
   */
  @NonNull
  public static LearnComponentAskTopTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_component_ask_top_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnComponentAskTopTagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from the root; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // id is assigned before the lookup so a break leaves it naming tv_tag, or tv_title further
      // down.
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LearnComponentAskTopTagItemBinding((RelativeLayout) rootView, rlItem, tvTag,
          tvTitle);
    }
    // Builds the error from the resource name of the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
