/*
 * Holds typed references to the views of the expanded audio-list dialog layout, so callers reach
 * each view through a field instead of searching by id. An instance comes from inflate, which
 * creates the layout and passes its root to bind, or from bind called directly on a view tree that
 * already exists. bind looks up ten required child views in a fixed order and uses the root itself
 * for the eleventh field. It throws as soon as one child view is absent, naming that view's id.
 * The root must be a LinearLayout, and the instance stores nothing but these views.
 */
package com.dorrotor.lib.audioplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class NgmmPlayerAudioListExpandPlayerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContentAudioListExpandScrim;

  @NonNull
  public final ImageView ivDialogAudioListExpandClose;

  @NonNull
  public final ImageView ivDialogAudioListExpandCover;

  @NonNull
  public final ImageView ivDialogAudioListExpandCoverWeekBook;

  @NonNull
  public final ImageView ivPlaymode;

  @NonNull
  public final LinearLayout llDialogAudioListExpandColumn;

  @NonNull
  public final LinearLayout llPlaymode;

  /**
   * Never looked up by id: bind stores the root view here, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llWidgetAudioListPlayerRoot;

  @NonNull
  public final RecyclerView rvDialogAudioListExpandList;

  @NonNull
  public final TextView tvDialogAudioListExpandName;

  @NonNull
  public final TextView tvPlaymode;

  /**
   * Private, so every instance comes from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private NgmmPlayerAudioListExpandPlayerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContentAudioListExpandScrim,
      @NonNull ImageView ivDialogAudioListExpandClose,
      @NonNull ImageView ivDialogAudioListExpandCover,
      @NonNull ImageView ivDialogAudioListExpandCoverWeekBook, @NonNull ImageView ivPlaymode,
      @NonNull LinearLayout llDialogAudioListExpandColumn, @NonNull LinearLayout llPlaymode,
      @NonNull LinearLayout llWidgetAudioListPlayerRoot,
      @NonNull RecyclerView rvDialogAudioListExpandList,
      @NonNull TextView tvDialogAudioListExpandName, @NonNull TextView tvPlaymode) {
    this.rootView = rootView;
    this.ivContentAudioListExpandScrim = ivContentAudioListExpandScrim;
    this.ivDialogAudioListExpandClose = ivDialogAudioListExpandClose;
    this.ivDialogAudioListExpandCover = ivDialogAudioListExpandCover;
    this.ivDialogAudioListExpandCoverWeekBook = ivDialogAudioListExpandCoverWeekBook;
    this.ivPlaymode = ivPlaymode;
    this.llDialogAudioListExpandColumn = llDialogAudioListExpandColumn;
    this.llPlaymode = llPlaymode;
    this.llWidgetAudioListPlayerRoot = llWidgetAudioListPlayerRoot;
    this.rvDialogAudioListExpandList = rvDialogAudioListExpandList;
    this.tvDialogAudioListExpandName = tvDialogAudioListExpandName;
    this.tvPlaymode = tvPlaymode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerAudioListExpandPlayerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerAudioListExpandPlayerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params,
    // but inflate then returns the layout's own root rather than the parent, which is what bind
    // needs to see.
    View root = inflater.inflate(R.layout.ngmm_player_audio_list_expand_player_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgmmPlayerAudioListExpandPlayerDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id before it searches, and any miss jumps out of this labeled block to the
    // throw below, so the error names the first missing view in this order; e.g. if only
    // iv_playmode is absent, the four lookups before it pass, id is left at R.id.iv_playmode and
    // the message ends with that id's name.
    missingId: {
      id = R.id.iv_content_audio_list_expand_scrim;
      // findChildViewById searches only the root's descendants, not the root itself, and its
      // generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead.
      ImageView ivContentAudioListExpandScrim = ViewBindings.findChildViewById(rootView, id);
      if (ivContentAudioListExpandScrim == null) {
        break missingId;
      }

      id = R.id.iv_dialog_audio_list_expand_close;
      ImageView ivDialogAudioListExpandClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAudioListExpandClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_audio_list_expand_cover;
      ImageView ivDialogAudioListExpandCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAudioListExpandCover == null) {
        break missingId;
      }

      id = R.id.iv_dialog_audio_list_expand_cover_week_book;
      ImageView ivDialogAudioListExpandCoverWeekBook = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAudioListExpandCoverWeekBook == null) {
        break missingId;
      }

      id = R.id.iv_playmode;
      ImageView ivPlaymode = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaymode == null) {
        break missingId;
      }

      id = R.id.ll_dialog_audio_list_expand_column;
      LinearLayout llDialogAudioListExpandColumn = ViewBindings.findChildViewById(rootView, id);
      if (llDialogAudioListExpandColumn == null) {
        break missingId;
      }

      id = R.id.ll_playmode;
      LinearLayout llPlaymode = ViewBindings.findChildViewById(rootView, id);
      if (llPlaymode == null) {
        break missingId;
      }

      // A cast, not a lookup, so nothing breaks here; a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout llWidgetAudioListPlayerRoot = (LinearLayout) rootView;

      id = R.id.rv_dialog_audio_list_expand_list;
      RecyclerView rvDialogAudioListExpandList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogAudioListExpandList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_audio_list_expand_name;
      TextView tvDialogAudioListExpandName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAudioListExpandName == null) {
        break missingId;
      }

      id = R.id.tv_playmode;
      TextView tvPlaymode = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaymode == null) {
        break missingId;
      }

      return new NgmmPlayerAudioListExpandPlayerDialogBinding((LinearLayout) rootView,
          ivContentAudioListExpandScrim, ivDialogAudioListExpandClose, ivDialogAudioListExpandCover,
          ivDialogAudioListExpandCoverWeekBook, ivPlaymode, llDialogAudioListExpandColumn, llPlaymode,
          llWidgetAudioListPlayerRoot, rvDialogAudioListExpandList, tvDialogAudioListExpandName,
          tvPlaymode);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message carries the missing view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
