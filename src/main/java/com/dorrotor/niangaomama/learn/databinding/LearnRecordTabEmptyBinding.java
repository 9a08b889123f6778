/*
 * Binds the learn_record_tab_empty layout, whose root is a NestedScrollView, to typed fields for
 * its container, description text and image. inflate hands the root to bind, which checks three
 * ids in order and throws on the first one missing.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnRecordTabEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llEmptyBaseTabCommon;

  @NonNull
  public final TextView tvEmptyDesc;

  /**
   * The view with this id must be an ImageView; a view of another type fails the cast when bind
   * assigns it.
   */
  @NonNull
  public final ImageView tvMsgEmpty;

  private LearnRecordTabEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llEmptyBaseTabCommon, @NonNull TextView tvEmptyDesc,
      @NonNull ImageView tvMsgEmpty) {
    this.rootView = rootView;
    this.llEmptyBaseTabCommon = llEmptyBaseTabCommon;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvMsgEmpty = tvMsgEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnRecordTabEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnRecordTabEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so the returned binding wraps the scroll view,
    // not the parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.learn_record_tab_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnRecordTabEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ll_empty_base_tab_common;
      LinearLayout llEmptyBaseTabCommon = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyBaseTabCommon == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg_empty;
      ImageView tvMsgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgEmpty == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails this cast even when all three children were
      // found.
      return new LearnRecordTabEmptyBinding((NestedScrollView) rootView, llEmptyBaseTabCommon,
          tvEmptyDesc, tvMsgEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
