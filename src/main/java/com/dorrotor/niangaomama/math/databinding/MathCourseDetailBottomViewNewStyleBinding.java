/*
 * Binds the math_course_detail_bottom_view_new_style layout, rooted at a LinearLayout, to six
 * children: three containers and three text views. Both inflate overloads lead to bind, which
 * looks the children up in the order the fields are declared. It stops at the first missing id
 * with a NullPointerException carrying that id's resource name. Otherwise the private constructor
 * stores all seven references unchanged.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class MathCourseDetailBottomViewNewStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyLay;

  /**
   * The only FrameLayout child. The view under right_button_lay must be a FrameLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rightButtonLay;

  @NonNull
  public final LinearLayout trailLay;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvGoStudy;

  @NonNull
  public final TextView tvTrailLearn;

  private MathCourseDetailBottomViewNewStyleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyLay, @NonNull FrameLayout rightButtonLay,
      @NonNull LinearLayout trailLay, @NonNull TextView tvBuyCount, @NonNull TextView tvGoStudy,
      @NonNull TextView tvTrailLearn) {
    this.rootView = rootView;
    this.buyLay = buyLay;
    this.rightButtonLay = rightButtonLay;
    this.trailLay = trailLay;
    this.tvBuyCount = tvBuyCount;
    this.tvGoStudy = tvGoStudy;
    this.tvTrailLearn = tvTrailLearn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MathCourseDetailBottomViewNewStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathCourseDetailBottomViewNewStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.math_course_detail_bottom_view_new_style, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathCourseDetailBottomViewNewStyleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break jumps past the return to the throw, carrying the last id assigned.
    missingId: {
      id = R.id.buy_lay;
      LinearLayout buyLay = ViewBindings.findChildViewById(rootView, id);
      if (buyLay == null) {
        break missingId;
      }

      id = R.id.right_button_lay;
      FrameLayout rightButtonLay = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonLay == null) {
        break missingId;
      }

      id = R.id.trail_lay;
      LinearLayout trailLay = ViewBindings.findChildViewById(rootView, id);
      if (trailLay == null) {
        break missingId;
      }

      id = R.id.tv_buy_count;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_go_study;
      TextView tvGoStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoStudy == null) {
        break missingId;
      }

      id = R.id.tv_trail_learn;
      TextView tvTrailLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailLearn == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed. It throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new MathCourseDetailBottomViewNewStyleBinding((LinearLayout) rootView, buyLay,
          rightButtonLay, trailLay, tvBuyCount, tvGoStudy, tvTrailLearn);
    }
    // Example: if buy_lay through tv_buy_count are found but tv_go_study is not, id equals
    // R.id.tv_go_study and tv_trail_learn is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
