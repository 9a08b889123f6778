/*
 * Collects the views of the series_level2_stage_fragment layout: a FrameLayout root, a
 * SeriesLevel2ContentSeekBar and two RecyclerViews. inflate creates the tree and passes its root
 * to bind. bind searches for content_seek_bar, rv_bg and rv_content in that order and throws with
 * the name of the first one it cannot find. The root is stored twice, as rootView and as the field
 * root.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.seriescourse.learn.widget.SeriesLevel2ContentSeekBar;
import com.ralvavan.nicobox.R;

public final class SeriesLevel2StageFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SeriesLevel2ContentSeekBar contentSeekBar;

  /**
   * Identical to rootView; both refer to the layout's FrameLayout root.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final RecyclerView rvContent;

  private SeriesLevel2StageFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SeriesLevel2ContentSeekBar contentSeekBar, @NonNull FrameLayout root,
      @NonNull RecyclerView rvBg, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.contentSeekBar = contentSeekBar;
    this.root = root;
    this.rvBg = rvBg;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesLevel2StageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesLevel2StageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never requested from the inflater, so bind receives the layout's root. A true
    // attachToParent then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.series_level2_stage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesLevel2StageFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_seek_bar;
      // The result is assigned to a SeriesLevel2ContentSeekBar variable, so a view of another type
      // under this ID fails with ClassCastException rather than a missing-view error.
      SeriesLevel2ContentSeekBar contentSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (contentSeekBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no null check and leaves id unchanged.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.rv_bg;
      RecyclerView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Reached after all three lookups succeed, with rootView supplied for both rootView and
      // root.
      return new SeriesLevel2StageFragmentBinding((FrameLayout) rootView, contentSeekBar, root,
          rvBg, rvContent);
    }
    // id names the lookup that failed. For example, if rv_bg is absent, R.id.rv_bg is reported and
    // rv_content is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
