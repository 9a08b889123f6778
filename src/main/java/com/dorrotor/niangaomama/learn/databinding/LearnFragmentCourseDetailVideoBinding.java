/*
 * Binds the views of the course-detail video layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up the image, the nested next-subject include and the video view in turn and stops at the
 * first one that is absent. The resulting object only holds the references it was given and keeps
 * no other state.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;

public final class LearnFragmentCourseDetailVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivShareFriend;

  /**
   * Wraps the included sub-layout found under the next-subject id; its own views are reached
   * through this nested binding rather than through fields here.
   */
  @NonNull
  public final LearnGuideNextSubjectBinding learnFragmentCourseDetailNextSubject;

  @NonNull
  public final NicoVideoView learnFragmentCourseDetailVideoVideo;

  private LearnFragmentCourseDetailVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivShareFriend,
      @NonNull LearnGuideNextSubjectBinding learnFragmentCourseDetailNextSubject,
      @NonNull NicoVideoView learnFragmentCourseDetailVideoVideo) {
    this.rootView = rootView;
    this.ivShareFriend = ivShareFriend;
    this.learnFragmentCourseDetailNextSubject = learnFragmentCourseDetailNextSubject;
    this.learnFragmentCourseDetailVideoVideo = learnFragmentCourseDetailVideoVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnFragmentCourseDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnFragmentCourseDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view; adding happens below only when asked, so passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.learn_fragment_course_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnFragmentCourseDetailVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing;
    // checks run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.iv_share_friend;
      ImageView ivShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivShareFriend == null) {
        break missingId;
      }

      id = R.id.learn_fragment_course_detail_next_subject;
      View learnFragmentCourseDetailNextSubject = ViewBindings.findChildViewById(rootView, id);
      if (learnFragmentCourseDetailNextSubject == null) {
        break missingId;
      }
      // Only the include's root is checked here before its nested binding is built from it.
      LearnGuideNextSubjectBinding binding_learnFragmentCourseDetailNextSubject = LearnGuideNextSubjectBinding.bind(learnFragmentCourseDetailNextSubject);

      id = R.id.learn_fragment_course_detail_video_video;
      NicoVideoView learnFragmentCourseDetailVideoVideo = ViewBindings.findChildViewById(rootView, id);
      if (learnFragmentCourseDetailVideoVideo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here after all three lookups succeed.
      return new LearnFragmentCourseDetailVideoBinding((FrameLayout) rootView, ivShareFriend,
          binding_learnFragmentCourseDetailNextSubject, learnFragmentCourseDetailVideoVideo);
    }
    // Example: if the image and include are found but the video view is not, id still holds the
    // video id, so the message ends with that view's full resource name in the package:type/entry
    // form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
