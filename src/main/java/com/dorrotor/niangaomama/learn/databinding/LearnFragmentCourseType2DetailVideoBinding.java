/*
 * Binds the type-2 detail video layout, a video view plus a nested next-subject include, to typed
 * fields. Both inflate overloads end in bind, which checks the video view first and the include
 * second, wraps the include in its own binding and casts the root to FrameLayout. No image view is
 * required in this layout.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;

public final class LearnFragmentCourseType2DetailVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the course05 video id, not the course detail video id used by the other video
   * binding.
   */
  @NonNull
  public final NicoVideoView learnFragmentCourse05DetailVideoVideo;

  @NonNull
  public final LearnGuideNextSubjectBinding learnFragmentCourseDetailNextSubject;

  private LearnFragmentCourseType2DetailVideoBinding(@NonNull FrameLayout rootView,
      @NonNull NicoVideoView learnFragmentCourse05DetailVideoVideo,
      @NonNull LearnGuideNextSubjectBinding learnFragmentCourseDetailNextSubject) {
    this.rootView = rootView;
    this.learnFragmentCourse05DetailVideoVideo = learnFragmentCourse05DetailVideoVideo;
    this.learnFragmentCourseDetailNextSubject = learnFragmentCourseDetailNextSubject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnFragmentCourseType2DetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnFragmentCourseType2DetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.learn_fragment_course_type2_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnFragmentCourseType2DetailVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Check order decides the error: if both views are absent, the video id is reported because
    // the first break happens before the include is looked up.
    missingId: {
      id = R.id.learn_fragment_course05_detail_video_video;
      NicoVideoView learnFragmentCourse05DetailVideoVideo = ViewBindings.findChildViewById(rootView, id);
      if (learnFragmentCourse05DetailVideoVideo == null) {
        break missingId;
      }

      id = R.id.learn_fragment_course_detail_next_subject;
      View learnFragmentCourseDetailNextSubject = ViewBindings.findChildViewById(rootView, id);
      if (learnFragmentCourseDetailNextSubject == null) {
        break missingId;
      }
      // The nested binding is built from the include's root view only after the null check, so it
      // is never handed null.
      LearnGuideNextSubjectBinding binding_learnFragmentCourseDetailNextSubject = LearnGuideNextSubjectBinding.bind(learnFragmentCourseDetailNextSubject);

      // Casts to FrameLayout; a different root type throws ClassCastException.
      return new LearnFragmentCourseType2DetailVideoBinding((FrameLayout) rootView,
          learnFragmentCourse05DetailVideoVideo, binding_learnFragmentCourseDetailNextSubject);
    }
    // Example: with the video found but the include absent, id was last set to the next-subject
    // id, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
