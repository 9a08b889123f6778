/*
 * Holds typed references to the views of the library_dialog_item_dragger layout, whose root is a
 * CardView. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * five required children by id and builds the binding only if every one is found; otherwise it
 * throws, naming the first missing id. Callers then read the public fields and use getRoot as the
 * content view.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

/**
 * Binding for the library_dialog_item_dragger layout; {@link #bind} throws when a required view is absent.
 */
public final class LibraryDialogItemDraggerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView dragRv;

  @NonNull
  public final TextView dragTip;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null.
   */
  private LibraryDialogItemDraggerBinding(@NonNull CardView rootView, @NonNull RecyclerView dragRv,
      @NonNull TextView dragTip, @NonNull ConstraintLayout llRoot, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dragRv = dragRv;
    this.dragTip = dragTip;
    this.llRoot = llRoot;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryDialogItemDraggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false so the inflater returns the layout's own root
   * rather than the parent. When attachToParent is true, the root is added to parent afterwards,
   * which requires a non-null parent.
   */
  @NonNull
  public static LibraryDialogItemDraggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_dialog_item_dragger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryDialogItemDraggerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the throw below.
    // For example, if drag_rv is found but drag_tip is not, id still holds R.id.drag_tip at the
    // break, and the message names that id.
    missingId: {
      id = R.id.drag_rv;
      RecyclerView dragRv = ViewBindings.findChildViewById(rootView, id);
      if (dragRv == null) {
        break missingId;
      }

      id = R.id.drag_tip;
      TextView dragTip = ViewBindings.findChildViewById(rootView, id);
      if (dragTip == null) {
        break missingId;
      }

      id = R.id.ll_root;
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a CardView, so bind only works on
      // roots that have this layout's shape.
      return new LibraryDialogItemDraggerBinding((CardView) rootView, dragRv, dragTip, llRoot,
          tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
