/*
 * Binds R.layout.learn_dialog_reward_take_success to a holder with a LinearLayout root, two plain
 * View children and four TextView children. inflate produces the tree and hands it to bind. bind
 * checks the six ids in a fixed sequence and stops at the first view it cannot find. It then
 * throws an exception that names that view, and builds the holder only when all six are present.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnDialogRewardTakeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both lines are looked up as plain View, so the layout may use any view class for these ids
   * without breaking the binding.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Private, so every holder has passed all six null checks in bind.
   */
  private LearnDialogRewardTakeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull View lineLeft, @NonNull View lineRight, @NonNull TextView tvLook,
      @NonNull TextView tvOk, @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.tvLook = tvLook;
    this.tvOk = tvOk;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnDialogRewardTakeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnDialogRewardTakeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; when attachToParent is true,
    // the root is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.learn_dialog_reward_take_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnDialogRewardTakeSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    // id is overwritten before each lookup, so on leaving the block it holds the id of the view
    // that was not found.
    missingId: {
      // Order of checks: line_left, line_right, tv_look, tv_ok, tv_tip1, tv_tip2. For example,
      // with tv_tip1 missing, the four earlier lookups succeed and the fifth breaks out with id
      // set to R.id.tv_tip1.
      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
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

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout.
      return new LearnDialogRewardTakeSuccessBinding((LinearLayout) rootView, lineLeft, lineRight,
          tvLook, tvOk, tvTip1, tvTip2);
    }
    // getResourceName resolves the saved int id into its readable package:type/entry name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
