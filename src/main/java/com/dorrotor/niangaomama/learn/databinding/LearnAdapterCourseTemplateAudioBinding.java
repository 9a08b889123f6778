/*
 * Wraps a RelativeLayout root and its single DocumentMusicControlView child. Both inflate
 * overloads inflate the layout and call bind. bind can also wrap a view inflated elsewhere,
 * looking the child up by id and throwing NullPointerException with the id's resource name if it
 * is absent.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.v2.course.common.document.widget.DocumentMusicControlView;
import com.ralvavan.nicobox.R;

public final class LearnAdapterCourseTemplateAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under view_control inside this root only, so other layouts using the same id name do not
   * interfere.
   */
  @NonNull
  public final DocumentMusicControlView viewControl;

  private LearnAdapterCourseTemplateAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull DocumentMusicControlView viewControl) {
    this.rootView = rootView;
    this.viewControl = viewControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnAdapterCourseTemplateAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnAdapterCourseTemplateAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root; attaching, if asked,
    // happens next.
    View root = inflater.inflate(R.layout.learn_adapter_course_template_audio, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnAdapterCourseTemplateAudioBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    // The id is stored before the search, so a break carries the missing id to the error below.
    missingId: {
      id = R.id.view_control;
      DocumentMusicControlView viewControl = ViewBindings.findChildViewById(rootView, id);
      if (viewControl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LearnAdapterCourseTemplateAudioBinding((RelativeLayout) rootView, viewControl);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
