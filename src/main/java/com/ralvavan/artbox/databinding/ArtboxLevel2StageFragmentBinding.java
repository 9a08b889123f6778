/*
 * Binds the artbox_level2_stage_fragment layout: a FrameLayout root holding a
 * SeriesLevel2ContentSeekBar and two RecyclerViews, rv_bg and rv_content. The root is also exposed
 * as the public root field. inflate builds the tree and passes it to bind, which returns a binding
 * only when all three children are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.ralvavan.artbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.seriescourse.learn.widget.SeriesLevel2ContentSeekBar;
import com.ralvavan.nicobox.R;

public final class ArtboxLevel2StageFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SeriesLevel2ContentSeekBar contentSeekBar;

  /**
   * References the same FrameLayout as rootView.
   */
  public final FrameLayout root;

  public final RecyclerView rvBg;

  public final RecyclerView rvContent;

  private ArtboxLevel2StageFragmentBinding(FrameLayout rootView,
      SeriesLevel2ContentSeekBar contentSeekBar, FrameLayout root, RecyclerView rvBg,
      RecyclerView rvContent) {
    this.rootView = rootView;
    this.contentSeekBar = contentSeekBar;
    this.root = root;
    this.rvBg = rvBg;
    this.rvContent = rvContent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ArtboxLevel2StageFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root suitable layout params. A true
   * attachToParent then calls addView on parent, so parent must be non-null.
   */
  public static ArtboxLevel2StageFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.artbox_level2_stage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArtboxLevel2StageFragmentBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order content_seek_bar, rv_bg, rv_content, and the first null among them
    // decides the reported id.
    missingId: {
      id = R.id.content_seek_bar;
      SeriesLevel2ContentSeekBar contentSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (contentSeekBar == null) {
        break missingId;
      }

      // Sitting between the lookups, this cast fails with ClassCastException only after
      // content_seek_bar was found and before rv_bg is checked.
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

      // Reached only when all three children were found; rootView is passed twice, once as the
      // private root and once as the public root field.
      return new ArtboxLevel2StageFragmentBinding((FrameLayout) rootView, contentSeekBar, root,
          rvBg, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
