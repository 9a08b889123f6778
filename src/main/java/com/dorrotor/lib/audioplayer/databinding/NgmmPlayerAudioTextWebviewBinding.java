/*
 * Binds a collapsible text layout: a LinearLayout root holding two LinearLayout sections, an arrow
 * ImageView, a shadow view, a collapse TextView and an ExpandableLayout container. Both inflate
 * methods end in bind. bind resolves all six children in a fixed order and constructs the binding
 * only when every one is present; the first one missing aborts with a NullPointerException that
 * names its resource ID.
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

import com.dorrotor.base_lib.widget.ExpandableLayout;
import com.ralvavan.nicobox.R;

public final class NgmmPlayerAudioTextWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collapseBottomLay;

  @NonNull
  public final LinearLayout collapseOperateLay;

  @NonNull
  public final ImageView ivArrow;

  /**
   * This field is declared as a plain View, so any view class with the shadow_bg ID is accepted
   * without a narrower cast.
   */
  @NonNull
  public final View shadowBg;

  @NonNull
  public final TextView tvCollapse;

  /**
   * The lookup that fills this field casts the found view to ExpandableLayout, so a view of
   * another class with the webView_container ID fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final ExpandableLayout webViewContainer;

  private NgmmPlayerAudioTextWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collapseBottomLay, @NonNull LinearLayout collapseOperateLay,
      @NonNull ImageView ivArrow, @NonNull View shadowBg, @NonNull TextView tvCollapse,
      @NonNull ExpandableLayout webViewContainer) {
    this.rootView = rootView;
    this.collapseBottomLay = collapseBottomLay;
    this.collapseOperateLay = collapseOperateLay;
    this.ivArrow = ivArrow;
    this.shadowBg = shadowBg;
    this.tvCollapse = tvCollapse;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerAudioTextWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerAudioTextWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView instead of the inflater, so the value handed to bind is always
    // the layout's LinearLayout root.
    View root = inflater.inflate(R.layout.ngmm_player_audio_text_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six checks run in field order and stop at the first missing child. For example, a layout
   * that lacks both iv_arrow and tv_collapse reports only iv_arrow, which is checked third.
   */
  @NonNull
  public static NgmmPlayerAudioTextWebviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the first required child view that is missing.
    int id;
    missingId: {
      LinearLayout collapseBottomLay = ViewBindings.findChildViewById(rootView, R.id.collapse_bottom_lay);
      if (collapseBottomLay == null) {
        id = R.id.collapse_bottom_lay;
        break missingId;
      }

      LinearLayout collapseOperateLay = ViewBindings.findChildViewById(rootView, R.id.collapse_operate_lay);
      if (collapseOperateLay == null) {
        id = R.id.collapse_operate_lay;
        break missingId;
      }

      ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
      if (ivArrow == null) {
        id = R.id.iv_arrow;
        break missingId;
      }

      View shadowBg = ViewBindings.findChildViewById(rootView, R.id.shadow_bg);
      if (shadowBg == null) {
        id = R.id.shadow_bg;
        break missingId;
      }

      TextView tvCollapse = ViewBindings.findChildViewById(rootView, R.id.tv_collapse);
      if (tvCollapse == null) {
        id = R.id.tv_collapse;
        break missingId;
      }

      ExpandableLayout webViewContainer = ViewBindings.findChildViewById(rootView, R.id.webView_container);
      if (webViewContainer == null) {
        id = R.id.webView_container;
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type throws
      // ClassCastException here after all six children have been found.
      return new NgmmPlayerAudioTextWebviewBinding((LinearLayout) rootView, collapseBottomLay,
          collapseOperateLay, ivArrow, shadowBg, tvCollapse, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
