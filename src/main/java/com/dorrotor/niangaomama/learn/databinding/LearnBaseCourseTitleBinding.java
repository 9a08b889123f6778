/*
 * Gives typed access to the views of the learn_base_course_title layout, whose root is a
 * CourseBaseTitleView. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated tree to bind. Both paths end in bind, which looks up nine child views
 * by resource ID and hands them, with the root, to the private constructor. The resulting object
 * only holds final references fixed at bind time.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.detail.base.CourseBaseTitleView;
import com.ralvavan.nicobox.R;

public final class LearnBaseCourseTitleBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete CourseBaseTitleView type, so callers need no cast.
   */
  @NonNull
  private final CourseBaseTitleView rootView;

  /**
   * Neither this nor any other public field below is ever null, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final FrameLayout learnBaseCourseTitleBackContainer;

  @NonNull
  public final ImageView learnBaseCourseTitleBackImg;

  @NonNull
  public final FrameLayout learnBaseCourseTitleR1Container;

  @NonNull
  public final ImageView learnBaseCourseTitleR1Img;

  @NonNull
  public final FrameLayout learnBaseCourseTitleR2Container;

  @NonNull
  public final ImageView learnBaseCourseTitleR2Img;

  @NonNull
  public final LinearLayout learnBaseCourseTitleRContainer;

  @NonNull
  public final TextView learnBaseCourseTitleTitle;

  @NonNull
  public final View learnBaseCourseTitleTopPadding;

  /**
   * Private, so each instance comes from bind, which has already checked that every argument was
   * found.
   */
  private LearnBaseCourseTitleBinding(@NonNull CourseBaseTitleView rootView,
      @NonNull FrameLayout learnBaseCourseTitleBackContainer,
      @NonNull ImageView learnBaseCourseTitleBackImg,
      @NonNull FrameLayout learnBaseCourseTitleR1Container,
      @NonNull ImageView learnBaseCourseTitleR1Img,
      @NonNull FrameLayout learnBaseCourseTitleR2Container,
      @NonNull ImageView learnBaseCourseTitleR2Img,
      @NonNull LinearLayout learnBaseCourseTitleRContainer, @NonNull TextView learnBaseCourseTitleTitle,
      @NonNull View learnBaseCourseTitleTopPadding) {
    this.rootView = rootView;
    this.learnBaseCourseTitleBackContainer = learnBaseCourseTitleBackContainer;
    this.learnBaseCourseTitleBackImg = learnBaseCourseTitleBackImg;
    this.learnBaseCourseTitleR1Container = learnBaseCourseTitleR1Container;
    this.learnBaseCourseTitleR1Img = learnBaseCourseTitleR1Img;
    this.learnBaseCourseTitleR2Container = learnBaseCourseTitleR2Container;
    this.learnBaseCourseTitleR2Img = learnBaseCourseTitleR2Img;
    this.learnBaseCourseTitleRContainer = learnBaseCourseTitleRContainer;
    this.learnBaseCourseTitleTitle = learnBaseCourseTitleTitle;
    this.learnBaseCourseTitleTopPadding = learnBaseCourseTitleTopPadding;
  }

  @Override
  @NonNull
  public CourseBaseTitleView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element are not turned into layout
   * params.
   */
  @NonNull
  public static LearnBaseCourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnBaseCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root itself. With true,
    // LayoutInflater would return parent instead, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.learn_base_course_title, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnBaseCourseTitleBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a failed lookup leaves the labeled block, it
    // still holds the missing ID.
    int id;
    // Each failed lookup breaks out of this block, so only a complete set of views reaches the
    // return inside it.
    missingId: {
      // Lookups run in this order, so if several views are missing, the error names the first one,
      // the back container.
      id = R.id.learn_base_course_title_back_container;
      FrameLayout learnBaseCourseTitleBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnBaseCourseTitleBackContainer == null) {
        break missingId;
      }

      id = R.id.learn_base_course_title_back_img;
      ImageView learnBaseCourseTitleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (learnBaseCourseTitleBackImg == null) {
        break missingId;
      }

      id = R.id.learn_base_course_title_r_1_container;
      FrameLayout learnBaseCourseTitleR1Container = ViewBindings.findChildViewById(rootView, id);
      if (learnBaseCourseTitleR1Container == null) {
        break missingId;
      }

      id = R.id.learn_base_course_title_r_1_img;
      ImageView learnBaseCourseTitleR1Img = ViewBindings.findChildViewById(rootView, id);
      if (learnBaseCourseTitleR1Img == null) {
        break missingId;
      }

      id = R.id.learn_base_course_title_r_2_container;
      FrameLayout learnBaseCourseTitleR2Container = ViewBindings.findChildViewById(rootView, id);
      if (learnBaseCourseTitleR2Container == null) {
        break missingId;
      }

      id = R.id.learn_base_course_title_r_2_img;
      ImageView learnBaseCourseTitleR2Img = ViewBindings.findChildViewById(rootView, id);
      if (learnBaseCourseTitleR2Img == null) {
        break missingId;
      }

      id = R.id.learn_base_course_title_r_container;
      LinearLayout learnBaseCourseTitleRContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnBaseCourseTitleRContainer == null) {
        break missingId;
      }

      id = R.id.learn_base_course_title_title;
      TextView learnBaseCourseTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnBaseCourseTitleTitle == null) {
        break missingId;
      }

      id = R.id.learn_base_course_title_top_padding;
      View learnBaseCourseTitleTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (learnBaseCourseTitleTopPadding == null) {
        break missingId;
      }

      // rootView must itself be a CourseBaseTitleView; any other root type fails this cast with
      // ClassCastException.
      return new LearnBaseCourseTitleBinding((CourseBaseTitleView) rootView,
          learnBaseCourseTitleBackContainer, learnBaseCourseTitleBackImg,
          learnBaseCourseTitleR1Container, learnBaseCourseTitleR1Img,
          learnBaseCourseTitleR2Container, learnBaseCourseTitleR2Img,
          learnBaseCourseTitleRContainer, learnBaseCourseTitleTitle,
          learnBaseCourseTitleTopPadding);
    }
    // Turns the missing ID into its full resource name, of the form package:id/entry, so the
    // message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
