/*
 * Binds a debug layout holding five buttons and a result TextView under a LinearLayout root, and
 * exposes each one as a field. The inflate overloads build the layout unattached, add it to the
 * parent only on request, and pass the root to bind. bind looks up all six children in a fixed
 * order and stops at the first missing one, throwing a NullPointerException with that ID's
 * resource name. A returned binding therefore always holds all six views.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PostActivityPostDebugMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This button and the four after it are found by ID under the root and must be Buttons in the
   * layout.
   */
  @NonNull
  public final Button pickCustomTag;

  @NonNull
  public final Button pickCustomTagAndPurchasedGoods;

  @NonNull
  public final Button pickPurchasedGoods;

  @NonNull
  public final Button pickTopic;

  @NonNull
  public final Button post;

  /**
   * Found the same way, and it must be a TextView.
   */
  @NonNull
  public final TextView tvResult;

  private PostActivityPostDebugMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button pickCustomTag, @NonNull Button pickCustomTagAndPurchasedGoods,
      @NonNull Button pickPurchasedGoods, @NonNull Button pickTopic, @NonNull Button post,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.pickCustomTag = pickCustomTag;
    this.pickCustomTagAndPurchasedGoods = pickCustomTagAndPurchasedGoods;
    this.pickPurchasedGoods = pickPurchasedGoods;
    this.pickTopic = pickTopic;
    this.post = post;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostActivityPostDebugMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostActivityPostDebugMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but unattached means a null parent is only a problem when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.post_activity_post_debug_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostActivityPostDebugMainBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, so if both pick_topic and tv_result were absent, the error
    // would name pick_topic.
    missingId: {
      id = R.id.pick_customTag;
      Button pickCustomTag = ViewBindings.findChildViewById(rootView, id);
      if (pickCustomTag == null) {
        break missingId;
      }

      id = R.id.pick_customTag_and_purchased_goods;
      Button pickCustomTagAndPurchasedGoods = ViewBindings.findChildViewById(rootView, id);
      if (pickCustomTagAndPurchasedGoods == null) {
        break missingId;
      }

      id = R.id.pick_purchased_goods;
      Button pickPurchasedGoods = ViewBindings.findChildViewById(rootView, id);
      if (pickPurchasedGoods == null) {
        break missingId;
      }

      id = R.id.pick_topic;
      Button pickTopic = ViewBindings.findChildViewById(rootView, id);
      if (pickTopic == null) {
        break missingId;
      }

      id = R.id.post;
      Button post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only after all six lookups have passed. The root cast requires a LinearLayout top
      // element.
      return new PostActivityPostDebugMainBinding((LinearLayout) rootView, pickCustomTag,
          pickCustomTagAndPurchasedGoods, pickPurchasedGoods, pickTopic, post, tvResult);
    }
    // getResourceName turns the stored id back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
