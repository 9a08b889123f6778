/*
 * Holds the RelativeLayout root of one item layout and eight required children: layout containers,
 * two ImageViews, two TextViews, a DocumentMusicControlView and a DocumentMusicLyricsView. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each child in a
 * fixed order and throws NullPointerException naming the first missing id. It can also wrap a root
 * inflated elsewhere. Fields are final and set once by the private constructor, so callers reach
 * each child directly through this object.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.v2.course.common.document.widget.DocumentMusicControlView;
import com.dorrotor.niangaomama.learn.v2.course.common.document.widget.DocumentMusicLyricsView;
import com.ralvavan.nicobox.R;

public final class LearnAdapterCourseTemplateMusicRelatedBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind, so another root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flLyrics;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Uses the iv_like id name also used in another item layout; lookups stay within this binding's
   * own root, so the two do not interfere.
   */
  @NonNull
  public final ImageView ivLike;

  /**
   * A plain TextView, held alongside the DocumentMusicLyricsView in viewLyricsNew; this class sets
   * neither, so which one shows is decided by callers.
   */
  @NonNull
  public final TextView tvLyricsOld;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DocumentMusicControlView viewControl;

  @NonNull
  public final DocumentMusicLyricsView viewLyricsNew;

  /**
   * Private, so instances come only from bind after all eight lookups returned non-null views.
   */
  private LearnAdapterCourseTemplateMusicRelatedBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flLyrics, @NonNull ImageView ivArrow,
      @NonNull ImageView ivLike, @NonNull TextView tvLyricsOld, @NonNull TextView tvTitle,
      @NonNull DocumentMusicControlView viewControl,
      @NonNull DocumentMusicLyricsView viewLyricsNew) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flLyrics = flLyrics;
    this.ivArrow = ivArrow;
    this.ivLike = ivLike;
    this.tvLyricsOld = tvLyricsOld;
    this.tvTitle = tvTitle;
    this.viewControl = viewControl;
    this.viewLyricsNew = viewLyricsNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnAdapterCourseTemplateMusicRelatedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnAdapterCourseTemplateMusicRelatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root; a non-null parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.learn_adapter_course_template_music_related, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnAdapterCourseTemplateMusicRelatedBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    // Each step stores its id first; if cl_title through tv_title are found but view_control is
    // not, the break leaves id as R.id.view_control and view_lyrics_new is never searched.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_lyrics;
      FrameLayout flLyrics = ViewBindings.findChildViewById(rootView, id);
      if (flLyrics == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_lyrics_old;
      TextView tvLyricsOld = ViewBindings.findChildViewById(rootView, id);
      if (tvLyricsOld == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_control;
      // A view under this id of an incompatible type fails at this assignment with
      // ClassCastException instead of returning null.
      DocumentMusicControlView viewControl = ViewBindings.findChildViewById(rootView, id);
      if (viewControl == null) {
        break missingId;
      }

      id = R.id.view_lyrics_new;
      DocumentMusicLyricsView viewLyricsNew = ViewBindings.findChildViewById(rootView, id);
      if (viewLyricsNew == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new LearnAdapterCourseTemplateMusicRelatedBinding((RelativeLayout) rootView, clTitle,
          flLyrics, ivArrow, ivLike, tvLyricsOld, tvTitle, viewControl, viewLyricsNew);
    }
    // Only reached by a break; the numeric id becomes its full package:type/entry name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
