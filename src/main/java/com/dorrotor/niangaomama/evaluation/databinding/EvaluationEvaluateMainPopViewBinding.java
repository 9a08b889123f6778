/*
 * Binds the views of the evaluation_evaluate_main_pop_view layout to typed, final fields so
 * callers can use them without their own lookups. A caller either inflates the layout with one of
 * the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which finds each required child by id and then calls the private constructor. Fields are set
 * once, so a binding reflects the view tree as it was when bind ran. If a required child cannot be
 * found, no binding is built and a NullPointerException naming that view's resource id is thrown.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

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

import com.dorrotor.evaluation.widget.EvaluateMainPopView;
import com.ralvavan.nicobox.R;

public final class EvaluationEvaluateMainPopViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as the custom pop view; getRoot hands back this exact
   * object.
   */
  @NonNull
  private final EvaluateMainPopView rootView;

  @NonNull
  public final RelativeLayout evaluationEvaluateMainPopViewBtnContainer;

  @NonNull
  public final TextView evaluationEvaluateMainPopViewBtnText;

  @NonNull
  public final ImageView evaluationEvaluateMainPopViewCloseImg;

  @NonNull
  public final TextView evaluationEvaluateMainPopViewNoticeOne;

  @NonNull
  public final TextView evaluationEvaluateMainPopViewNoticeThree;

  @NonNull
  public final TextView evaluationEvaluateMainPopViewNoticeTwo;

  @NonNull
  public final TextView evaluationEvaluateMainPopViewPeriod;

  @NonNull
  public final TextView evaluationEvaluateMainPopViewTitle;

  @NonNull
  public final RelativeLayout evaluationEvaluateMainPopViewTop;

  /**
   * Not looked up by id: bind fills it by casting the root, so it and rootView always hold the
   * same object.
   */
  @NonNull
  public final EvaluateMainPopView viewEvaluateMainPop;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private EvaluationEvaluateMainPopViewBinding(@NonNull EvaluateMainPopView rootView,
      @NonNull RelativeLayout evaluationEvaluateMainPopViewBtnContainer,
      @NonNull TextView evaluationEvaluateMainPopViewBtnText,
      @NonNull ImageView evaluationEvaluateMainPopViewCloseImg,
      @NonNull TextView evaluationEvaluateMainPopViewNoticeOne,
      @NonNull TextView evaluationEvaluateMainPopViewNoticeThree,
      @NonNull TextView evaluationEvaluateMainPopViewNoticeTwo,
      @NonNull TextView evaluationEvaluateMainPopViewPeriod,
      @NonNull TextView evaluationEvaluateMainPopViewTitle,
      @NonNull RelativeLayout evaluationEvaluateMainPopViewTop,
      @NonNull EvaluateMainPopView viewEvaluateMainPop) {
    this.rootView = rootView;
    this.evaluationEvaluateMainPopViewBtnContainer = evaluationEvaluateMainPopViewBtnContainer;
    this.evaluationEvaluateMainPopViewBtnText = evaluationEvaluateMainPopViewBtnText;
    this.evaluationEvaluateMainPopViewCloseImg = evaluationEvaluateMainPopViewCloseImg;
    this.evaluationEvaluateMainPopViewNoticeOne = evaluationEvaluateMainPopViewNoticeOne;
    this.evaluationEvaluateMainPopViewNoticeThree = evaluationEvaluateMainPopViewNoticeThree;
    this.evaluationEvaluateMainPopViewNoticeTwo = evaluationEvaluateMainPopViewNoticeTwo;
    this.evaluationEvaluateMainPopViewPeriod = evaluationEvaluateMainPopViewPeriod;
    this.evaluationEvaluateMainPopViewTitle = evaluationEvaluateMainPopViewTitle;
    this.evaluationEvaluateMainPopViewTop = evaluationEvaluateMainPopViewTop;
    this.viewEvaluateMainPop = viewEvaluateMainPop;
  }

  @Override
  @NonNull
  public EvaluateMainPopView getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationEvaluateMainPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, so the caller sizes and adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationEvaluateMainPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but false stops the inflater
    // from attaching it; attaching happens in the addView call below, so attachToParent true with
    // a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.evaluation_evaluate_main_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind run whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static EvaluationEvaluateMainPopViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the throw below then reports.
    int id;
    // Each break missingId leaves the block, skips the return and lands on the throw; a binding is
    // returned only when all nine lookups succeed. Lookups run in a fixed order and the first null
    // ends the search, so if btn_text and title are both absent the message names only btn_text.
    missingId: {
      id = R.id.evaluation_evaluate_main_pop_view_btn_container;
      // findChildViewById searches beneath the root, not the root itself, and returns null when no
      // view has this id.
      RelativeLayout evaluationEvaluateMainPopViewBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (evaluationEvaluateMainPopViewBtnContainer == null) {
        break missingId;
      }

      id = R.id.evaluation_evaluate_main_pop_view_btn_text;
      TextView evaluationEvaluateMainPopViewBtnText = ViewBindings.findChildViewById(rootView, id);
      if (evaluationEvaluateMainPopViewBtnText == null) {
        break missingId;
      }

      id = R.id.evaluation_evaluate_main_pop_view_close_img;
      ImageView evaluationEvaluateMainPopViewCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (evaluationEvaluateMainPopViewCloseImg == null) {
        break missingId;
      }

      id = R.id.evaluation_evaluate_main_pop_view_notice_one;
      TextView evaluationEvaluateMainPopViewNoticeOne = ViewBindings.findChildViewById(rootView, id);
      if (evaluationEvaluateMainPopViewNoticeOne == null) {
        break missingId;
      }

      id = R.id.evaluation_evaluate_main_pop_view_notice_three;
      TextView evaluationEvaluateMainPopViewNoticeThree = ViewBindings.findChildViewById(rootView, id);
      if (evaluationEvaluateMainPopViewNoticeThree == null) {
        break missingId;
      }

      id = R.id.evaluation_evaluate_main_pop_view_notice_two;
      TextView evaluationEvaluateMainPopViewNoticeTwo = ViewBindings.findChildViewById(rootView, id);
      if (evaluationEvaluateMainPopViewNoticeTwo == null) {
        break missingId;
      }

      id = R.id.evaluation_evaluate_main_pop_view_period;
      TextView evaluationEvaluateMainPopViewPeriod = ViewBindings.findChildViewById(rootView, id);
      if (evaluationEvaluateMainPopViewPeriod == null) {
        break missingId;
      }

      id = R.id.evaluation_evaluate_main_pop_view_title;
      TextView evaluationEvaluateMainPopViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (evaluationEvaluateMainPopViewTitle == null) {
        break missingId;
      }

      id = R.id.evaluation_evaluate_main_pop_view_top;
      RelativeLayout evaluationEvaluateMainPopViewTop = ViewBindings.findChildViewById(rootView, id);
      if (evaluationEvaluateMainPopViewTop == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not an EvaluateMainPopView
      // fails here with ClassCastException instead of the missing-view error.
      EvaluateMainPopView viewEvaluateMainPop = (EvaluateMainPopView) rootView;

      return new EvaluationEvaluateMainPopViewBinding((EvaluateMainPopView) rootView,
          evaluationEvaluateMainPopViewBtnContainer, evaluationEvaluateMainPopViewBtnText,
          evaluationEvaluateMainPopViewCloseImg, evaluationEvaluateMainPopViewNoticeOne,
          evaluationEvaluateMainPopViewNoticeThree, evaluationEvaluateMainPopViewNoticeTwo,
          evaluationEvaluateMainPopViewPeriod, evaluationEvaluateMainPopViewTitle,
          evaluationEvaluateMainPopViewTop, viewEvaluateMainPop);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
