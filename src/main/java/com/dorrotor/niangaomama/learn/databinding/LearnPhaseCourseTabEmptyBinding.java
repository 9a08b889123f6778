/*
 * Binds the learn_phase_course_tab_empty layout, rooted in a NestedScrollView, and holds two
 * LinearLayout containers, three TextViews and one ImageView. The inflate overloads build the view
 * tree and hand it to bind, which resolves six children in declaration order and either returns a
 * fully populated binding or throws. The fields are final and set once in the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnPhaseCourseTabEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llEmptyBaseTabCommon;

  @NonNull
  public final LinearLayout llPreviewLearnCommonCourseTabEmpty;

  @NonNull
  public final TextView tvEmptyDesc;

  /**
   * Declared as an ImageView, so the view under tv_msg_empty must be an ImageView or the
   * assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final ImageView tvMsgEmpty;

  @NonNull
  public final TextView tvNameCommonCourseTabEmpty;

  @NonNull
  public final TextView tvTimeCommonCourseTabEmpty;

  private LearnPhaseCourseTabEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llEmptyBaseTabCommon,
      @NonNull LinearLayout llPreviewLearnCommonCourseTabEmpty, @NonNull TextView tvEmptyDesc,
      @NonNull ImageView tvMsgEmpty, @NonNull TextView tvNameCommonCourseTabEmpty,
      @NonNull TextView tvTimeCommonCourseTabEmpty) {
    this.rootView = rootView;
    this.llEmptyBaseTabCommon = llEmptyBaseTabCommon;
    this.llPreviewLearnCommonCourseTabEmpty = llPreviewLearnCommonCourseTabEmpty;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvMsgEmpty = tvMsgEmpty;
    this.tvNameCommonCourseTabEmpty = tvNameCommonCourseTabEmpty;
    this.tvTimeCommonCourseTabEmpty = tvTimeCommonCourseTabEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnPhaseCourseTabEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnPhaseCourseTabEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at the inflater; when attachToParent is true the root is added to
    // parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.learn_phase_course_tab_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnPhaseCourseTabEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path, because any null lookup breaks out with id
    // still set to that lookup's id. For example, with ll_empty_base_tab_common present but
    // ll_preview_learn_common_course_tab_empty missing, the exception names the second id and the
    // remaining four lookups never run.
    missingId: {
      id = R.id.ll_empty_base_tab_common;
      LinearLayout llEmptyBaseTabCommon = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyBaseTabCommon == null) {
        break missingId;
      }

      id = R.id.ll_preview_learn_common_course_tab_empty;
      LinearLayout llPreviewLearnCommonCourseTabEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewLearnCommonCourseTabEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg_empty;
      ImageView tvMsgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgEmpty == null) {
        break missingId;
      }

      id = R.id.tv_name_common_course_tab_empty;
      TextView tvNameCommonCourseTabEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCommonCourseTabEmpty == null) {
        break missingId;
      }

      id = R.id.tv_time_common_course_tab_empty;
      TextView tvTimeCommonCourseTabEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCommonCourseTabEmpty == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a NestedScrollView for the
      // cast to pass.
      return new LearnPhaseCourseTabEmptyBinding((NestedScrollView) rootView,
          llEmptyBaseTabCommon, llPreviewLearnCommonCourseTabEmpty, tvEmptyDesc, tvMsgEmpty,
          tvNameCommonCourseTabEmpty, tvTimeCommonCourseTabEmpty);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message
    // identifies the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
