/*
 * Binds R.layout.learn_dialog_switch_month to a holder with a RelativeLayout root, an ImageView
 * and a RecyclerView child. inflate creates the tree. bind looks up ivTriangle first and then
 * recycler, and builds the holder only if both exist. A missing child is reported by name in a
 * NullPointerException.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnDialogSwitchMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  /**
   * findChildViewById is generic, so the type comes from this assignment; a view with this id that
   * is not a RecyclerView fails with a ClassCastException, not the missing-view error.
   */
  @NonNull
  public final RecyclerView recycler;

  private LearnDialogSwitchMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTriangle, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnDialogSwitchMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnDialogSwitchMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView when requested, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.learn_dialog_switch_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnDialogSwitchMonthBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    // If both children are missing, only iv_triangle is reported, because its lookup comes first
    // and breaks out of the block.
    missingId: {
      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new LearnDialogSwitchMonthBinding((RelativeLayout) rootView, ivTriangle, recycler);
    }
    // Turns the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
