/*
 * Holds typed references to the views of the library_home_header_toolbar layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up nine child views by resource id and hands them, with the root, to the private
 * constructor. So once an instance exists every public field is non-null, and each is final and
 * set once. Callers read the fields directly and use getRoot to place the tree in a window or
 * parent.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class LibraryHomeHeaderToolbarBinding implements ViewBinding {
  /**
   * The View that bind received, cast to LinearLayout; getRoot returns this object unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExFrameLayout flLive;

  @NonNull
  public final ExFrameLayout flMessage;

  @NonNull
  public final EmojiconTextView headerSearchHint;

  @NonNull
  public final ExLinearLayout headerSearchRoot;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLivingFlag;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMessageRedPoint;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private LibraryHomeHeaderToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ExFrameLayout flLive, @NonNull ExFrameLayout flMessage,
      @NonNull EmojiconTextView headerSearchHint, @NonNull ExLinearLayout headerSearchRoot,
      @NonNull ImageView ivLive, @NonNull ImageView ivLivingFlag, @NonNull ImageView ivMessage,
      @NonNull ImageView ivMessageRedPoint, @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.flLive = flLive;
    this.flMessage = flMessage;
    this.headerSearchHint = headerSearchHint;
    this.headerSearchRoot = headerSearchRoot;
    this.ivLive = ivLive;
    this.ivLivingFlag = ivLivingFlag;
    this.ivMessage = ivMessage;
    this.ivMessageRedPoint = ivMessageRedPoint;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryHomeHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryHomeHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, and the parent's layout params still apply; any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.library_home_header_toolbar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryHomeHeaderToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled byte code for size and performance.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first view
    // that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.fl_live;
      ExFrameLayout flLive = ViewBindings.findChildViewById(rootView, id);
      if (flLive == null) {
        break missingId;
      }

      id = R.id.fl_message;
      ExFrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.header_search_hint;
      EmojiconTextView headerSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchHint == null) {
        break missingId;
      }

      id = R.id.header_search_root;
      ExLinearLayout headerSearchRoot = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchRoot == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_living_flag;
      ImageView ivLivingFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingFlag == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_message_red_point;
      ImageView ivMessageRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LibraryHomeHeaderToolbarBinding((LinearLayout) rootView, flLive, flMessage,
          headerSearchHint, headerSearchRoot, ivLive, ivLivingFlag, ivMessage, ivMessageRedPoint,
          ivSearch);
    }
    // Example: if fl_live is found but fl_message is not, id still holds R.id.fl_message, and the
    // message ends with that id's full resource name in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
