/*
 * Inflates the learn_music_item_trial_view layout and holds typed references to its LinearLayout
 * root and its two ImageViews, ivBuy and ivMore. Both inflate overloads lead into bind, which
 * resolves the children by id once, so callers need no further lookups.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnMusicItemTrialViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivMore;

  private LearnMusicItemTrialViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBuy,
      @NonNull ImageView ivMore) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnMusicItemTrialViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnMusicItemTrialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but the inflater is
    // never asked to attach; attaching is done separately below, so attachToParent must only be
    // true when parent is non-null.
    View root = inflater.inflate(R.layout.learn_music_item_trial_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnMusicItemTrialViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break the error names the first view
    // found missing; ivBuy is checked before ivMore.
    missingId: {
      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      return new LearnMusicItemTrialViewBinding((LinearLayout) rootView, ivBuy, ivMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
