/*
 * Holds typed references to the views of the base_math_course_detail_head_anim_image layout: a
 * FrameLayout root, four CircleImageView children and two LinearLayout groups. The static inflate
 * methods build the view tree from that layout and pass it to bind. bind finds each required child
 * by id, and the private constructor only stores what bind found. Callers get an instance through
 * inflate or bind, then use the public fields and getRoot; the fields are final and never change
 * after construction.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BaseMathCourseDetailHeadAnimImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civMathItemHeadAnimImage1;

  @NonNull
  public final CircleImageView civMathItemHeadAnimImage2;

  @NonNull
  public final CircleImageView civMathItemHeadAnimImage3;

  @NonNull
  public final CircleImageView civMathItemHeadAnimImage4;

  @NonNull
  public final LinearLayout llMathItemHeadAnim;

  @NonNull
  public final LinearLayout llMathItemHeadAnimImage1Container;

  private BaseMathCourseDetailHeadAnimImageBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civMathItemHeadAnimImage1,
      @NonNull CircleImageView civMathItemHeadAnimImage2,
      @NonNull CircleImageView civMathItemHeadAnimImage3,
      @NonNull CircleImageView civMathItemHeadAnimImage4,
      @NonNull LinearLayout llMathItemHeadAnim,
      @NonNull LinearLayout llMathItemHeadAnimImage1Container) {
    this.rootView = rootView;
    this.civMathItemHeadAnimImage1 = civMathItemHeadAnimImage1;
    this.civMathItemHeadAnimImage2 = civMathItemHeadAnimImage2;
    this.civMathItemHeadAnimImage3 = civMathItemHeadAnimImage3;
    this.civMathItemHeadAnimImage4 = civMathItemHeadAnimImage4;
    this.llMathItemHeadAnim = llMathItemHeadAnim;
    this.llMathItemHeadAnimImage1Container = llMathItemHeadAnimImage1Container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMathCourseDetailHeadAnimImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root element's layout attributes are not turned into LayoutParams
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMathCourseDetailHeadAnimImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // type while still returning the layout's own root, which bind needs for its cast; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.base_math_course_detail_head_anim_image, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMathCourseDetailHeadAnimImageBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id of the view that was missing.
    int id;
    // The block is left at the first missing view: with image1 and image2 present but image3
    // absent, id ends as R.id.civ_math_item_head_anim_image3 and the later lookups never run.
    missingId: {
      id = R.id.civ_math_item_head_anim_image1;
      CircleImageView civMathItemHeadAnimImage1 = ViewBindings.findChildViewById(rootView, id);
      if (civMathItemHeadAnimImage1 == null) {
        break missingId;
      }

      id = R.id.civ_math_item_head_anim_image2;
      CircleImageView civMathItemHeadAnimImage2 = ViewBindings.findChildViewById(rootView, id);
      if (civMathItemHeadAnimImage2 == null) {
        break missingId;
      }

      id = R.id.civ_math_item_head_anim_image3;
      CircleImageView civMathItemHeadAnimImage3 = ViewBindings.findChildViewById(rootView, id);
      if (civMathItemHeadAnimImage3 == null) {
        break missingId;
      }

      id = R.id.civ_math_item_head_anim_image4;
      CircleImageView civMathItemHeadAnimImage4 = ViewBindings.findChildViewById(rootView, id);
      if (civMathItemHeadAnimImage4 == null) {
        break missingId;
      }

      id = R.id.ll_math_item_head_anim;
      LinearLayout llMathItemHeadAnim = ViewBindings.findChildViewById(rootView, id);
      if (llMathItemHeadAnim == null) {
        break missingId;
      }

      id = R.id.ll_math_item_head_anim_image1_container;
      LinearLayout llMathItemHeadAnimImage1Container = ViewBindings.findChildViewById(rootView, id);
      if (llMathItemHeadAnimImage1Container == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new BaseMathCourseDetailHeadAnimImageBinding((FrameLayout) rootView,
          civMathItemHeadAnimImage1, civMathItemHeadAnimImage2, civMathItemHeadAnimImage3,
          civMathItemHeadAnimImage4, llMathItemHeadAnim, llMathItemHeadAnimImage1Container);
    }
    // getResourceName turns the int id into its "package:id/name" form, e.g. ending in
    // ":id/civ_math_item_head_anim_image3", which is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
