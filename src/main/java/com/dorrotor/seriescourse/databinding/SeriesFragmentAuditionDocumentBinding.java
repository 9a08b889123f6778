/*
 * Gives typed access to the views of the series_fragment_audition_document layout: a FrameLayout
 * root, two LinearLayouts and three TextViews. inflate builds the layout and forwards its root to
 * bind. bind resolves the five child IDs in a fixed order: ll_container, ll_webView_container,
 * tv_label, tv_subtitle, tv_title. The first lookup that returns null ends the search and leads to
 * an exception naming that ID. A holder is built only when all five are found, so its fields are
 * never null.
 */
package com.dorrotor.seriescourse.databinding;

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

public final class SeriesFragmentAuditionDocumentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llWebViewContainer;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private SeriesFragmentAuditionDocumentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llWebViewContainer,
      @NonNull TextView tvLabel, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llWebViewContainer = llWebViewContainer;
    this.tvLabel = tvLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesFragmentAuditionDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created without layout params from any container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesFragmentAuditionDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps bind working on the layout's own root. A true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.series_fragment_audition_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesFragmentAuditionDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_webView_container;
      LinearLayout llWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWebViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast needs the layout root to be a
      // FrameLayout.
      return new SeriesFragmentAuditionDocumentBinding((FrameLayout) rootView, llContainer,
          llWebViewContainer, tvLabel, tvSubtitle, tvTitle);
    }
    // Resolves the ID left in id by the failed lookup to its resource name. For example, it names
    // tv_label if ll_container and ll_webView_container were found but tv_label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
