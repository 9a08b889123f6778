/*
 * Binds learn_sign_detail_info, whose root is a SignTopInfoView containing an image, a
 * RelativeLayout, a second image and a text view. inflate builds the tree and hands it to bind,
 * and LearnSignDetailFragmentBaseBinding also calls bind on its included info view. bind checks
 * the four children in a fixed order and either returns a holder with all of them or throws naming
 * the first missing id.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.sign.v2.detail.widget.info.SignTopInfoView;

public final class LearnSignDetailInfoBinding implements ViewBinding {
  /**
   * Kept as SignTopInfoView so getRoot returns the custom type directly.
   */
  @NonNull
  private final SignTopInfoView rootView;

  @NonNull
  public final ImageView learnSignDetailInfoImg;

  @NonNull
  public final RelativeLayout learnSignDetailInfoRule;

  @NonNull
  public final ImageView learnSignDetailInfoRuleArrow;

  @NonNull
  public final TextView learnSignDetailInfoRuleText;

  private LearnSignDetailInfoBinding(@NonNull SignTopInfoView rootView,
      @NonNull ImageView learnSignDetailInfoImg, @NonNull RelativeLayout learnSignDetailInfoRule,
      @NonNull ImageView learnSignDetailInfoRuleArrow,
      @NonNull TextView learnSignDetailInfoRuleText) {
    this.rootView = rootView;
    this.learnSignDetailInfoImg = learnSignDetailInfoImg;
    this.learnSignDetailInfoRule = learnSignDetailInfoRule;
    this.learnSignDetailInfoRuleArrow = learnSignDetailInfoRuleArrow;
    this.learnSignDetailInfoRuleText = learnSignDetailInfoRuleText;
  }

  @Override
  @NonNull
  public SignTopInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSignDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSignDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.ralvavan.nicobox.R.layout.learn_sign_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSignDetailInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // With id left at the last value tried, a missing rule_arrow view, for example, yields a
    // message naming learn_sign_detail_info_rule_arrow, and the text view is then never looked up.
    missingId: {
      id = com.ralvavan.nicobox.R.id.learn_sign_detail_info_img;
      ImageView learnSignDetailInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailInfoImg == null) {
        break missingId;
      }

      id = com.ralvavan.nicobox.R.id.learn_sign_detail_info_rule;
      RelativeLayout learnSignDetailInfoRule = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailInfoRule == null) {
        break missingId;
      }

      id = com.ralvavan.nicobox.R.id.learn_sign_detail_info_rule_arrow;
      ImageView learnSignDetailInfoRuleArrow = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailInfoRuleArrow == null) {
        break missingId;
      }

      id = com.ralvavan.nicobox.R.id.learn_sign_detail_info_rule_text;
      TextView learnSignDetailInfoRuleText = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailInfoRuleText == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind receives a view that is not a
      // SignTopInfoView, such as an include root of another type.
      return new LearnSignDetailInfoBinding((SignTopInfoView) rootView, learnSignDetailInfoImg,
          learnSignDetailInfoRule, learnSignDetailInfoRuleArrow, learnSignDetailInfoRuleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
