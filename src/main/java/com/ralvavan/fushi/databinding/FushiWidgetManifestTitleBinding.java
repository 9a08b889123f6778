/*
 * Wraps the manifest title layout, a FrameLayout root that holds one EmojiconTextView. inflate
 * creates the tree, and bind finds that single view or throws with its id.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class FushiWidgetManifestTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmojiconTextView tvTypeName;

  private FushiWidgetManifestTitleBinding(@NonNull FrameLayout rootView,
      @NonNull EmojiconTextView tvTypeName) {
    this.rootView = rootView;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiWidgetManifestTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiWidgetManifestTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so this method decides whether to attach, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fushi_widget_manifest_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiWidgetManifestTitleBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the block is left only when tv_type_name is absent, so the error
    // always names that id.
    missingId: {
      id = R.id.tv_type_name;
      EmojiconTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FushiWidgetManifestTitleBinding((FrameLayout) rootView, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
