/*
 * Wraps the audio-play input-area layout's tree, exposing the root and three child views as final
 * fields. inflate builds the tree and calls bind, which resolves children by ID and throws naming
 * the first missing one, so no field of a returned binding is null.
 */
package com.dorrotor.base_lib.databinding;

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

import io.github.rockerhieu.emojicon.EmojiconEditText;

/**
 * A view binding class for the layout file R.layout.base_audio_play_input_area
 */
public final class BaseAudioPlayInputAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiconEditText etBaseInputEdit;

  @NonNull
  public final LinearLayout llBaseInputAreaContainer;

  @NonNull
  public final TextView tvBaseInputSend;

  /**
   * Typed as plain View, so any widget class at that ID satisfies the lookup.
   */
  @NonNull
  public final View viewBaseInputTopBorder;

  private BaseAudioPlayInputAreaBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiconEditText etBaseInputEdit,
      @NonNull LinearLayout llBaseInputAreaContainer, @NonNull TextView tvBaseInputSend,
      @NonNull View viewBaseInputTopBorder) {
    this.rootView = rootView;
    this.etBaseInputEdit = etBaseInputEdit;
    this.llBaseInputAreaContainer = llBaseInputAreaContainer;
    this.tvBaseInputSend = tvBaseInputSend;
    this.viewBaseInputTopBorder = viewBaseInputTopBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseAudioPlayInputAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAudioPlayInputAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is this layout's root; addView attaches it
    // when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.base_audio_play_input_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAudioPlayInputAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and id tracks the current one, so with et_base_input_edit
      // missing the exception names it and the remaining checks never run.
      id = R.id.et_base_input_edit;
      EmojiconEditText etBaseInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (etBaseInputEdit == null) {
        break missingId;
      }

      // The root itself is the container, so it is cast rather than searched for;
      // findChildViewById only looks below the root.
      LinearLayout llBaseInputAreaContainer = (LinearLayout) rootView;

      id = R.id.tv_base_input_send;
      TextView tvBaseInputSend = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInputSend == null) {
        break missingId;
      }

      id = R.id.view_base_input_top_border;
      View viewBaseInputTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseInputTopBorder == null) {
        break missingId;
      }

      return new BaseAudioPlayInputAreaBinding((LinearLayout) rootView, etBaseInputEdit,
          llBaseInputAreaContainer, tvBaseInputSend, viewBaseInputTopBorder);
    }
    // Only reached via break; the exception text is the fixed prefix followed by the missing
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
