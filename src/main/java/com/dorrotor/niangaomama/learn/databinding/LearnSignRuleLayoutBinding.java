/*
 * Binds the learn_sign_rule_layout layout, rooted at a RelativeLayout, to typed references for its
 * close image, its content RelativeLayout and a LinearLayout container. The inflate overloads
 * inflate the layout and pass the root to bind. bind finds the three children in order and throws
 * on the first one that is absent, so a constructed instance never holds a null view.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnSignRuleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView learnSignRuleLayoutClose;

  @NonNull
  public final RelativeLayout learnSignRuleLayoutContent;

  @NonNull
  public final LinearLayout llContainer;

  private LearnSignRuleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView learnSignRuleLayoutClose,
      @NonNull RelativeLayout learnSignRuleLayoutContent, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.learnSignRuleLayoutClose = learnSignRuleLayoutClose;
    this.learnSignRuleLayoutContent = learnSignRuleLayoutContent;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSignRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSignRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps one path for both cases,
    // while the parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.learn_sign_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSignRuleLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported by name if that view is missing.
    int id;
    // Lookups run close, then content, then container. A null result breaks to the throw below,
    // which reports the id of the view that failed.
    missingId: {
      id = R.id.learn_sign_rule_layout_close;
      ImageView learnSignRuleLayoutClose = ViewBindings.findChildViewById(rootView, id);
      if (learnSignRuleLayoutClose == null) {
        break missingId;
      }

      id = R.id.learn_sign_rule_layout_content;
      RelativeLayout learnSignRuleLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (learnSignRuleLayoutContent == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast fails if the bound root is not a
      // RelativeLayout.
      return new LearnSignRuleLayoutBinding((RelativeLayout) rootView, learnSignRuleLayoutClose,
          learnSignRuleLayoutContent, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
