/*
 * Binds one course-row layout to typed fields: a RelativeLayout root holding two images, two text
 * views and a bottom divider. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each child by id, then either returns the binding or throws a NullPointerException
 * naming the first id it could not find. An instance only keeps the references it was given and
 * does no further lookups.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnWidgetMusicCourseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LearnWidgetMusicCourseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLock, @NonNull ImageView ivTag, @NonNull TextView tvSummary,
      @NonNull TextView tvTitle, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivTag = ivTag;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnWidgetMusicCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root is
    // returned detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnWidgetMusicCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view. The explicit addView below does the attaching. When
    // attachToParent is true, parent must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.learn_widget_music_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnWidgetMusicCourseItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block runs the lookups in order, and id always holds the lookup last tried, so a
    // break leaves it naming the missing view. If iv_lock and iv_tag are found but tv_summary is
    // not, id is R.id.tv_summary when control reaches the throw, and the tv_title and
    // view_bottom_line lookups never run.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LearnWidgetMusicCourseItemBinding((RelativeLayout) rootView, ivLock, ivTag,
          tvSummary, tvTitle, viewBottomLine);
    }
    // getResourceName gives the id's full package:type/entry name, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
