/*
 * Wraps a RelativeLayout root and its single TextView child found under tv_text. Both inflate
 * overloads inflate the layout and call bind. bind can also wrap a root inflated elsewhere and
 * throws NullPointerException with the id's name if the child is missing.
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

public final class LearnAdapterCourseTemplateBoxwordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Searched only inside this root, so the shared tv_text id name does not pick up views from
   * other layouts.
   */
  @NonNull
  public final TextView tvText;

  private LearnAdapterCourseTemplateBoxwordBinding(@NonNull RelativeLayout rootView,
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
  public static LearnAdapterCourseTemplateBoxwordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnAdapterCourseTemplateBoxwordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root comes back as the result, and a non-null parent still
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.learn_adapter_course_template_boxword, parent, false);
    // true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnAdapterCourseTemplateBoxwordBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    // Storing id before each search lets a break report which child was missing.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a RelativeLayout.
      return new LearnAdapterCourseTemplateBoxwordBinding((RelativeLayout) rootView, tvText);
    }
    // The numeric id becomes its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
