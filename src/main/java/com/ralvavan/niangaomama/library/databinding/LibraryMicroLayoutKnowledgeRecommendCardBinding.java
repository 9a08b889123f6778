/*
 * Binds the knowledge recommend card layout. The root doubles as the card field, and four named
 * children are resolved beneath it. inflate creates the tree and hands it to bind, which checks
 * the root's type first and then looks up the cover image and three text views in order. The first
 * child that cannot be found ends binding with a NullPointerException naming its resource.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutKnowledgeRecommendCardBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  @NonNull
  public final ExLinearLayout card;

  @NonNull
  public final RCImageView ivFrontcover;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubscribers;

  private LibraryMicroLayoutKnowledgeRecommendCardBinding(@NonNull ExLinearLayout rootView,
      @NonNull ExLinearLayout card, @NonNull RCImageView ivFrontcover, @NonNull TextView tvLabel,
      @NonNull TextView tvName, @NonNull TextView tvSubscribers) {
    this.rootView = rootView;
    this.card = card;
    this.ivFrontcover = ivFrontcover;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvSubscribers = tvSubscribers;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutKnowledgeRecommendCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutKnowledgeRecommendCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the inflater only uses parent for layout params. The root is added
    // manually when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.library_micro_layout_knowledge_recommend_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutKnowledgeRecommendCardBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not an ExLinearLayout fails with
      // ClassCastException before any missing ID can be reported. card and the root are the same
      // object.
      ExLinearLayout card = (ExLinearLayout) rootView;

      // Lookups go iv_frontcover, tv_label, tv_name, tv_subscribers. If several are absent, only
      // the earliest in this order appears in the exception.
      id = R.id.iv_frontcover;
      RCImageView ivFrontcover = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontcover == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subscribers;
      TextView tvSubscribers = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribers == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, so every field of the new binding is
      // non-null.
      return new LibraryMicroLayoutKnowledgeRecommendCardBinding((ExLinearLayout) rootView, card,
          ivFrontcover, tvLabel, tvName, tvSubscribers);
    }
    // id still holds the ID whose lookup broke out of the block. For example, a missing tv_name
    // yields the prefix plus tv_name's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
