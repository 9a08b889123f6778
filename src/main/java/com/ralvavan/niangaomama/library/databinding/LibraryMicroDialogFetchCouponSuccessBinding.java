/*
 * Binds the coupon-success dialog layout, a LinearLayout root with a close icon, a content
 * container and two text views, to typed fields. Callers either inflate through this class or call
 * bind on an existing root. bind resolves the four children by id in the order close, content,
 * look, ok, and builds the holder only when all are present. The first missing id ends the lookup
 * and is reported by resource name in a NullPointerException.
 */
package com.ralvavan.niangaomama.library.databinding;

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

public final class LibraryMicroDialogFetchCouponSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so instances exist only after bind has checked each child non-null.
   */
  private LibraryMicroDialogFetchCouponSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContent, @NonNull TextView tvLook,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvLook = tvLook;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroDialogFetchCouponSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's own XML layout attributes until a parent
    // supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroDialogFetchCouponSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; attachment is done by hand below so bind always
    // gets the dialog root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.library_micro_dialog_fetch_coupon_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroDialogFetchCouponSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id at the failing lookup. For example, a layout with
    // iv_close and ll_content but no tv_look breaks at the third check, and the message names
    // tv_look.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Root is cast to LinearLayout; another root type throws ClassCastException.
      return new LibraryMicroDialogFetchCouponSuccessBinding((LinearLayout) rootView, ivClose,
          llContent, tvLook, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
