/*
 * Wraps a RelativeLayout root and its one TextView child found under tv_text. Both inflate
 * overloads inflate the layout and call bind. bind can also wrap a root inflated elsewhere,
 * throwing NullPointerException naming the id when the child is absent.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnAdapterCourseTemplateBodyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up within this root only; other layouts can use the same tv_text id name without
   * clashing.
   */
  @NonNull
  public final TextView tvText;

  private LearnAdapterCourseTemplateBodyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnAdapterCourseTemplateBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnAdapterCourseTemplateBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToParent is false; a non-null parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.learn_adapter_course_template_body, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnAdapterCourseTemplateBodyBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    // id is set before the search, so a break leaves it naming the missing child.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a RelativeLayout.
      return new LearnAdapterCourseTemplateBodyBinding((RelativeLayout) rootView, tvText);
    }
    // Converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
