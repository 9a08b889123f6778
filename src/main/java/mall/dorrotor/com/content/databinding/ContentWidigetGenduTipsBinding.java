/*
 * Binds a tips overlay layout built on a ConstraintLayout, exposing a TempoKeyView anchor, a
 * FrameLayout, microphone and start ImageViews, and a TipsBgView. bind resolves the required
 * children in order and throws on the first missing ID. The inflate overloads only create the view
 * tree and delegate to bind. The root is stored twice, privately for getRoot and publicly as
 * constraintLayout.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.gendu.tempo.TempoKeyView;
import mall.dorrotor.com.gendu.widiget.TipsBgView;

public final class ContentWidigetGenduTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TempoKeyView anchor;

  /**
   * Not looked up by ID: it is the root itself, so it refers to the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout flTipsOne;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TipsBgView tipsBgView;

  private ContentWidigetGenduTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TempoKeyView anchor, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout flTipsOne, @NonNull ImageView ivMic, @NonNull ImageView ivStart,
      @NonNull TipsBgView tipsBgView) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.constraintLayout = constraintLayout;
    this.flTipsOne = flTipsOne;
    this.ivMic = ivMic;
    this.ivStart = ivStart;
    this.tipsBgView = tipsBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWidigetGenduTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static ContentWidigetGenduTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_widiget_gendu_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWidigetGenduTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // anchor is checked first, so if it and later views are all absent, the message names
      // anchor.
      id = R.id.anchor;
      TempoKeyView anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      // Taken by casting the root instead of searching, so it cannot be missing. A root of another
      // type throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.fl_tips_one;
      FrameLayout flTipsOne = ViewBindings.findChildViewById(rootView, id);
      if (flTipsOne == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tipsBgView;
      TipsBgView tipsBgView = ViewBindings.findChildViewById(rootView, id);
      if (tipsBgView == null) {
        break missingId;
      }

      return new ContentWidigetGenduTipsBinding((ConstraintLayout) rootView, anchor,
          constraintLayout, flTipsOne, ivMic, ivStart, tipsBgView);
    }
    // Reached only through a break, with id set to the first absent child. For example, this is
    // fl_tips_one when anchor was found but the FrameLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
