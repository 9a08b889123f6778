/*
 * Binds the learn_train_popup layout, rooted at a LinearLayout, to its close image, an RCImageView
 * and a text view. The inflate overloads inflate the layout and then call bind. bind finds the
 * three children in order and returns an instance only when all are present; otherwise it throws
 * with the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class LearnTrainPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final TextView tvCopyWeixinid;

  private LearnTrainPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RCImageView ivPic, @NonNull TextView tvCopyWeixinid) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.tvCopyWeixinid = tvCopyWeixinid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnTrainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnTrainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the addView below attaches the
    // root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.learn_train_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnTrainPopupBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported by name if that view is missing.
    int id;
    // A null from any lookup breaks to the throw, reporting whichever of close, picture or text
    // view was being looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_copy_weixinid;
      TextView tvCopyWeixinid = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWeixinid == null) {
        break missingId;
      }

      // The cast needs the given root to be a LinearLayout; the children were found beneath it.
      return new LearnTrainPopupBinding((LinearLayout) rootView, ivClose, ivPic, tvCopyWeixinid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
