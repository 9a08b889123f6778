/*
 * Typed view references for the audio course comment screen, rooted at a FrameLayout: a title bar,
 * a refresh layout with a recycler list, a bottom input container and a comment input view. The
 * inflate overloads inflate the layout, optionally attach it, and pass the root to bind. bind
 * looks up each required child by id and throws as soon as one is missing.
 */
package com.dorrotor.lib.audioplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.dorrotor.base_lib.widget.inputcomment.AudioPlayInputCommentView;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NgmmPlayerAudioCourseCommentActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBottomInputContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvAudioCommentRecyclerview;

  @NonNull
  public final SmartRefreshLayout srlAudioCommentSmartrefresh;

  /**
   * Holds the title bar's own binding object, not a bare View, so its child views are reached
   * through this field.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding titleBar;

  @NonNull
  public final AudioPlayInputCommentView viewInputView;

  private NgmmPlayerAudioCourseCommentActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llBottomInputContainer, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rvAudioCommentRecyclerview,
      @NonNull SmartRefreshLayout srlAudioCommentSmartrefresh,
      @NonNull BaseWidgetViewTitleBinding titleBar,
      @NonNull AudioPlayInputCommentView viewInputView) {
    this.rootView = rootView;
    this.llBottomInputContainer = llBottomInputContainer;
    this.llContainer = llContainer;
    this.rvAudioCommentRecyclerview = rvAudioCommentRecyclerview;
    this.srlAudioCommentSmartrefresh = srlAudioCommentSmartrefresh;
    this.titleBar = titleBar;
    this.viewInputView = viewInputView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerAudioCourseCommentActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerAudioCourseCommentActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be generated. Attaching is
    // done separately below, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.ngmm_player_audio_course_comment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgmmPlayerAudioCourseCommentActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup breaks out of this labelled block on a null result, which leaves id holding the
    // first missing id. For example, if ll_container is absent, the lookups stop there and the
    // error names ll_container.
    missingId: {
      id = R.id.ll_bottom_input_container;
      LinearLayout llBottomInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInputContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rv_audio_comment_recyclerview;
      RecyclerView rvAudioCommentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvAudioCommentRecyclerview == null) {
        break missingId;
      }

      id = R.id.srl_audio_comment_smartrefresh;
      SmartRefreshLayout srlAudioCommentSmartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlAudioCommentSmartrefresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is found as a plain View and then passed to its own binding, which checks
      // that view's children in turn.
      BaseWidgetViewTitleBinding binding_titleBar = BaseWidgetViewTitleBinding.bind(titleBar);

      id = R.id.view_input_view;
      AudioPlayInputCommentView viewInputView = ViewBindings.findChildViewById(rootView, id);
      if (viewInputView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type fails here with a
      // ClassCastException.
      return new NgmmPlayerAudioCourseCommentActivityBinding((FrameLayout) rootView,
          llBottomInputContainer, llContainer, rvAudioCommentRecyclerview,
          srlAudioCommentSmartrefresh, binding_titleBar, viewInputView);
    }
    // Converts the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
