/*
 * View binding for the learn_300back_dialog layout: it inflates the layout and finds a card, a
 * text view and two images by id, exposing them as final fields under a LinearLayout root. Both
 * inflate overloads end in bind, which throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class Learn300backDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView failRoot;

  @NonNull
  public final TextView failTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  private Learn300backDialogBinding(@NonNull LinearLayout rootView, @NonNull CardView failRoot,
      @NonNull TextView failTv, @NonNull ImageView ivClose, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.failRoot = failRoot;
    this.failTv = failTv;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static Learn300backDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static Learn300backDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params; attaching is done by hand
    // below, so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.learn_300back_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static Learn300backDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // missing view; ids are checked in this fixed order.
    missingId: {
      id = R.id.fail_root;
      CardView failRoot = ViewBindings.findChildViewById(rootView, id);
      if (failRoot == null) {
        break missingId;
      }

      id = R.id.fail_tv;
      TextView failTv = ViewBindings.findChildViewById(rootView, id);
      if (failTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout.
      return new Learn300backDialogBinding((LinearLayout) rootView, failRoot, failTv, ivClose,
          ivPic);
    }
    // getResourceName turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
