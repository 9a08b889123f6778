/*
 * Holds typed references to the three image views and three text views of one row layout in the
 * expanded audio-list dialog, together with a nested LinearLayout. inflate creates the row and
 * passes its root to bind; bind can also be used on a row view that is already inflated. bind
 * finds all seven views by id in a fixed order and throws as soon as one is missing, naming its
 * id. The root must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class NgmmPlayerAudioListExpandPlayerDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContentAudioListExpandMore;

  @NonNull
  public final ImageView ivContentAudioListExpandPlay;

  @NonNull
  public final ImageView ivContentAudioListExpandStop;

  /**
   * Found by id, unlike the field of this name in the dialog binding, which is the root itself;
   * because findChildViewById skips the root, this id must sit on a nested view.
   */
  @NonNull
  public final LinearLayout llWidgetAudioListPlayerRoot;

  @NonNull
  public final TextView tvContentAudioListExpandPlayprecent;

  @NonNull
  public final TextView tvContentAudioListExpandTime;

  @NonNull
  public final TextView tvContentAudioListExpandTitle;

  /**
   * Private, so only bind creates instances, and only after all seven lookups have returned
   * non-null views.
   */
  private NgmmPlayerAudioListExpandPlayerDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContentAudioListExpandMore,
      @NonNull ImageView ivContentAudioListExpandPlay,
      @NonNull ImageView ivContentAudioListExpandStop,
      @NonNull LinearLayout llWidgetAudioListPlayerRoot,
      @NonNull TextView tvContentAudioListExpandPlayprecent,
      @NonNull TextView tvContentAudioListExpandTime,
      @NonNull TextView tvContentAudioListExpandTitle) {
    this.rootView = rootView;
    this.ivContentAudioListExpandMore = ivContentAudioListExpandMore;
    this.ivContentAudioListExpandPlay = ivContentAudioListExpandPlay;
    this.ivContentAudioListExpandStop = ivContentAudioListExpandStop;
    this.llWidgetAudioListPlayerRoot = llWidgetAudioListPlayerRoot;
    this.tvContentAudioListExpandPlayprecent = tvContentAudioListExpandPlayprecent;
    this.tvContentAudioListExpandTime = tvContentAudioListExpandTime;
    this.tvContentAudioListExpandTitle = tvContentAudioListExpandTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerAudioListExpandPlayerDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the row root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerAudioListExpandPlayerDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row's own root, even when a parent
    // supplies layout params.
    View root = inflater.inflate(R.layout.ngmm_player_audio_list_expand_player_dialog_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgmmPlayerAudioListExpandPlayerDialogItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A miss breaks to the throw below with id still set to the view just searched for; e.g. if
    // only tv_content_audio_list_expand_time is absent, five lookups pass and the error names that
    // id.
    missingId: {
      id = R.id.iv_content_audio_list_expand_more;
      // Searches the root's descendants only, and the generic result is cast on assignment, so a
      // view of the wrong class under this id throws ClassCastException.
      ImageView ivContentAudioListExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (ivContentAudioListExpandMore == null) {
        break missingId;
      }

      id = R.id.iv_content_audio_list_expand_play;
      ImageView ivContentAudioListExpandPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivContentAudioListExpandPlay == null) {
        break missingId;
      }

      id = R.id.iv_content_audio_list_expand_stop;
      ImageView ivContentAudioListExpandStop = ViewBindings.findChildViewById(rootView, id);
      if (ivContentAudioListExpandStop == null) {
        break missingId;
      }

      id = R.id.ll_widget_audio_list_player_root;
      LinearLayout llWidgetAudioListPlayerRoot = ViewBindings.findChildViewById(rootView, id);
      if (llWidgetAudioListPlayerRoot == null) {
        break missingId;
      }

      id = R.id.tv_content_audio_list_expand_playprecent;
      TextView tvContentAudioListExpandPlayprecent = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAudioListExpandPlayprecent == null) {
        break missingId;
      }

      id = R.id.tv_content_audio_list_expand_time;
      TextView tvContentAudioListExpandTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAudioListExpandTime == null) {
        break missingId;
      }

      id = R.id.tv_content_audio_list_expand_title;
      TextView tvContentAudioListExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAudioListExpandTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException.
      return new NgmmPlayerAudioListExpandPlayerDialogItemBinding((LinearLayout) rootView,
          ivContentAudioListExpandMore, ivContentAudioListExpandPlay, ivContentAudioListExpandStop,
          llWidgetAudioListPlayerRoot, tvContentAudioListExpandPlayprecent, tvContentAudioListExpandTime,
          tvContentAudioListExpandTitle);
    }
    // Resolves the failing id to its "package:id/name" form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
