/*
 * Binds the views of a promotion certificate item layout to typed final fields, with a
 * SignCertificateView as root. The inflate overloads build the tree from the layout resource and
 * hand it to bind. bind checks all seven required children by ID in a fixed order before any
 * instance is made. If a view is missing, bind throws and names that view's resource.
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

import com.dorrotor.niangaomama.learn.sign.widget.certificate.SignCertificateView;
import com.ralvavan.nicobox.R;

public final class LearnLayoutPromotionCertificateItemBinding implements ViewBinding {
  /**
   * The certificate view that roots the tree. getRoot returns it with its concrete type.
   */
  @NonNull
  private final SignCertificateView rootView;

  @NonNull
  public final ImageView learnLayoutPromotionCertificateItemImg;

  @NonNull
  public final ImageView learnLayoutPromotionCertificateItemImgTwo;

  @NonNull
  public final TextView learnLayoutPromotionCertificateItemTime;

  @NonNull
  public final LinearLayout learnLayoutPromotionCertificateItemTimeOne;

  @NonNull
  public final TextView learnLayoutPromotionCertificateItemTimeTwo;

  @NonNull
  public final TextView learnLayoutPromotionCertificateItemTop;

  @NonNull
  public final LinearLayout learnLayoutPromotionCertificateItemTwo;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already been checked for null.
   */
  private LearnLayoutPromotionCertificateItemBinding(@NonNull SignCertificateView rootView,
      @NonNull ImageView learnLayoutPromotionCertificateItemImg,
      @NonNull ImageView learnLayoutPromotionCertificateItemImgTwo,
      @NonNull TextView learnLayoutPromotionCertificateItemTime,
      @NonNull LinearLayout learnLayoutPromotionCertificateItemTimeOne,
      @NonNull TextView learnLayoutPromotionCertificateItemTimeTwo,
      @NonNull TextView learnLayoutPromotionCertificateItemTop,
      @NonNull LinearLayout learnLayoutPromotionCertificateItemTwo) {
    this.rootView = rootView;
    this.learnLayoutPromotionCertificateItemImg = learnLayoutPromotionCertificateItemImg;
    this.learnLayoutPromotionCertificateItemImgTwo = learnLayoutPromotionCertificateItemImgTwo;
    this.learnLayoutPromotionCertificateItemTime = learnLayoutPromotionCertificateItemTime;
    this.learnLayoutPromotionCertificateItemTimeOne = learnLayoutPromotionCertificateItemTimeOne;
    this.learnLayoutPromotionCertificateItemTimeTwo = learnLayoutPromotionCertificateItemTimeTwo;
    this.learnLayoutPromotionCertificateItemTop = learnLayoutPromotionCertificateItemTop;
    this.learnLayoutPromotionCertificateItemTwo = learnLayoutPromotionCertificateItemTwo;
  }

  @Override
  @NonNull
  public SignCertificateView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnLayoutPromotionCertificateItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so the parent only supplies layout params. If
   * attachToParent is true, parent must be non-null, because the view is added with addView before
   * bind runs.
   */
  @NonNull
  public static LearnLayoutPromotionCertificateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_layout_promotion_certificate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnLayoutPromotionCertificateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.learn_layout_promotion_certificate_item_img;
      ImageView learnLayoutPromotionCertificateItemImg = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCertificateItemImg == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_certificate_item_img_two;
      ImageView learnLayoutPromotionCertificateItemImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCertificateItemImgTwo == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_certificate_item_time;
      TextView learnLayoutPromotionCertificateItemTime = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCertificateItemTime == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_certificate_item_time_one;
      LinearLayout learnLayoutPromotionCertificateItemTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCertificateItemTimeOne == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_certificate_item_time_two;
      TextView learnLayoutPromotionCertificateItemTimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCertificateItemTimeTwo == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_certificate_item_top;
      TextView learnLayoutPromotionCertificateItemTop = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCertificateItemTop == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_certificate_item_two;
      LinearLayout learnLayoutPromotionCertificateItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCertificateItemTwo == null) {
        break missingId;
      }

      // The root is cast only after every child was found. If the root is not a
      // SignCertificateView, bind throws a ClassCastException here instead of the missing-ID
      // error.
      return new LearnLayoutPromotionCertificateItemBinding((SignCertificateView) rootView,
          learnLayoutPromotionCertificateItemImg, learnLayoutPromotionCertificateItemImgTwo,
          learnLayoutPromotionCertificateItemTime, learnLayoutPromotionCertificateItemTimeOne,
          learnLayoutPromotionCertificateItemTimeTwo, learnLayoutPromotionCertificateItemTop,
          learnLayoutPromotionCertificateItemTwo);
    }
    // The integer ID is resolved to its resource name, so the message reads as a named view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
