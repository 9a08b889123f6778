/*
 * Binds the tempo widget layout: a RelativeLayout root holding a FrameLayout, a
 * TempoBaselineHitView, a Lottie animation view, an ImageView, a nested RelativeLayout and two
 * plain views. All seven children are required. Inflation goes through the three-argument inflate
 * to bind, and bind resolves the children in a fixed order. The first child that cannot be found
 * ends binding with an exception naming it, so every field of a returned holder is non-null.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.gendu.widiget.TempoBaselineHitView;

public final class ContentWidgetTempoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTempoBaseline;

  @NonNull
  public final TempoBaselineHitView ivTempoBorder;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ImageView tempoKeyView;

  @NonNull
  public final RelativeLayout tempokeyContrainer;

  /**
   * viewLine and viewTop are declared as plain View, so any widget type with these ids satisfies
   * the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  private ContentWidgetTempoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTempoBaseline, @NonNull TempoBaselineHitView ivTempoBorder,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ImageView tempoKeyView,
      @NonNull RelativeLayout tempokeyContrainer, @NonNull View viewLine, @NonNull View viewTop) {
    this.rootView = rootView;
    this.flTempoBaseline = flTempoBaseline;
    this.ivTempoBorder = ivTempoBorder;
    this.lottieAnimationView = lottieAnimationView;
    this.tempoKeyView = tempoKeyView;
    this.tempokeyContrainer = tempokeyContrainer;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWidgetTempoBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent variant; the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWidgetTempoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; a true attachToParent adds the root
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_widget_tempo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWidgetTempoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the seven lookups, so a break reports the first absent child. If
    // both view_line and viewTop are missing, view_line comes first in this order and is the one
    // named.
    missingId: {
      id = R.id.fl_tempo_baseline;
      FrameLayout flTempoBaseline = ViewBindings.findChildViewById(rootView, id);
      if (flTempoBaseline == null) {
        break missingId;
      }

      id = R.id.iv_tempo_border;
      TempoBaselineHitView ivTempoBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivTempoBorder == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tempoKeyView;
      ImageView tempoKeyView = ViewBindings.findChildViewById(rootView, id);
      if (tempoKeyView == null) {
        break missingId;
      }

      id = R.id.tempokey_contrainer;
      RelativeLayout tempokeyContrainer = ViewBindings.findChildViewById(rootView, id);
      if (tempokeyContrainer == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; any other root type throws
      // ClassCastException.
      return new ContentWidgetTempoBinding((RelativeLayout) rootView, flTempoBaseline,
          ivTempoBorder, lottieAnimationView, tempoKeyView, tempokeyContrainer, viewLine, viewTop);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
