/*
 * Binds the toolbar layout, whose root is a RelativeLayout, to sixteen typed child references:
 * five containers, seven images and four text views. Both inflate overloads inflate the layout and
 * hand it to bind. Bind looks up every id in one fixed sequence and passes the results to the
 * private constructor. If any child is absent, no binding is built and an exception names the
 * first missing id.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final LinearLayout containerEducation;

  @NonNull
  public final LinearLayout containerMother;

  @NonNull
  public final LinearLayout containerRenew;

  /**
   * This container is typed as RelativeLayout, while the other four containers are LinearLayout,
   * so the layout must declare it with a matching type.
   */
  @NonNull
  public final RelativeLayout containerShare;

  @NonNull
  public final TextView distributionTagText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEducation;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgMother;

  @NonNull
  public final ImageView imgRenew;

  @NonNull
  public final ImageView imgRenewGift;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvMother;

  @NonNull
  public final TextView tvRenew;

  private EvaluationChildEducationHomeToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerBack, @NonNull LinearLayout containerEducation,
      @NonNull LinearLayout containerMother, @NonNull LinearLayout containerRenew,
      @NonNull RelativeLayout containerShare, @NonNull TextView distributionTagText,
      @NonNull ImageView imgBack, @NonNull ImageView imgEducation, @NonNull ImageView imgGift,
      @NonNull ImageView imgMother, @NonNull ImageView imgRenew, @NonNull ImageView imgRenewGift,
      @NonNull ImageView imgShare, @NonNull TextView tvEducation, @NonNull TextView tvMother,
      @NonNull TextView tvRenew) {
    // All fields are assigned once here and are final, so a binding stays tied to the views found
    // during bind.
    this.rootView = rootView;
    this.containerBack = containerBack;
    this.containerEducation = containerEducation;
    this.containerMother = containerMother;
    this.containerRenew = containerRenew;
    this.containerShare = containerShare;
    this.distributionTagText = distributionTagText;
    this.imgBack = imgBack;
    this.imgEducation = imgEducation;
    this.imgGift = imgGift;
    this.imgMother = imgMother;
    this.imgRenew = imgRenew;
    this.imgRenewGift = imgRenewGift;
    this.imgShare = imgShare;
    this.tvEducation = tvEducation;
    this.tvMother = tvMother;
    this.tvRenew = tvRenew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationHomeToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, no layout params from a parent can be applied to the root, and the view is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationHomeToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a non-null parent only supplies layout
    // params. This keeps attachment under the control of the flag below.
    View root = inflater.inflate(R.layout.evaluation_child_education_home_toolbar, parent, false);
    if (attachToParent) {
      // If the flag is true and parent is null, a NullPointerException is thrown here before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationHomeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all sixteen checks. For example, if img_gift is
    // absent, the eight lookups before it succeed, the ninth returns null, and the break leaves id
    // equal to R.id.img_gift. The views already found are then discarded.
    missingId: {
      id = R.id.container_back;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException at the assignment rather than yielding null.
      LinearLayout containerBack = ViewBindings.findChildViewById(rootView, id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.id.container_education;
      LinearLayout containerEducation = ViewBindings.findChildViewById(rootView, id);
      if (containerEducation == null) {
        break missingId;
      }

      id = R.id.container_mother;
      LinearLayout containerMother = ViewBindings.findChildViewById(rootView, id);
      if (containerMother == null) {
        break missingId;
      }

      id = R.id.container_renew;
      LinearLayout containerRenew = ViewBindings.findChildViewById(rootView, id);
      if (containerRenew == null) {
        break missingId;
      }

      id = R.id.container_share;
      RelativeLayout containerShare = ViewBindings.findChildViewById(rootView, id);
      if (containerShare == null) {
        break missingId;
      }

      id = R.id.distribution_tag_text;
      TextView distributionTagText = ViewBindings.findChildViewById(rootView, id);
      if (distributionTagText == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_education;
      ImageView imgEducation = ViewBindings.findChildViewById(rootView, id);
      if (imgEducation == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.img_mother;
      ImageView imgMother = ViewBindings.findChildViewById(rootView, id);
      if (imgMother == null) {
        break missingId;
      }

      id = R.id.img_renew;
      ImageView imgRenew = ViewBindings.findChildViewById(rootView, id);
      if (imgRenew == null) {
        break missingId;
      }

      id = R.id.img_renew_gift;
      ImageView imgRenewGift = ViewBindings.findChildViewById(rootView, id);
      if (imgRenewGift == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_mother;
      TextView tvMother = ViewBindings.findChildViewById(rootView, id);
      if (tvMother == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views. The cast requires the root
      // view to be a RelativeLayout.
      return new EvaluationChildEducationHomeToolbarBinding((RelativeLayout) rootView, containerBack,
          containerEducation, containerMother, containerRenew, containerShare, distributionTagText,
          imgBack, imgEducation, imgGift, imgMother, imgRenew, imgRenewGift, imgShare, tvEducation,
          tvMother, tvRenew);
    }
    // getResourceName expands the int id into its full resource name, giving a readable message
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
