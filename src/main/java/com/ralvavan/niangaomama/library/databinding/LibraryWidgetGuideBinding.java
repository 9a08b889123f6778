/*
 * Inflates the guide layout and binds its two text views by id, and fails at once when either view
 * is missing. The binding keeps the LinearLayout root for getRoot.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

/**
 * The micro page tip bar (library_widget_guide): its text and the button that clears it.
 */
public final class LibraryWidgetGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guideKnow;

  @NonNull
  public final TextView guideTip;

  private LibraryWidgetGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView guideKnow,
      @NonNull TextView guideTip) {
    this.rootView = rootView;
    this.guideKnow = guideKnow;
    this.guideTip = guideTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryWidgetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryWidgetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when asked. Passing attachToParent as
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.library_widget_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryWidgetGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the id that
    // failed, so one throw below covers both views. guide_know is checked first, so when both are
    // missing the message names guide_know.
    missingId: {
      id = R.id.guide_know;
      TextView guideKnow = ViewBindings.findChildViewById(rootView, id);
      if (guideKnow == null) {
        break missingId;
      }

      id = R.id.guide_tip;
      TextView guideTip = ViewBindings.findChildViewById(rootView, id);
      if (guideTip == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new LibraryWidgetGuideBinding((LinearLayout) rootView, guideKnow, guideTip);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
