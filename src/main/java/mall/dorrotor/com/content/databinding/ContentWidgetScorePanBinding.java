/*
 * Binds the score panel layout: a RelativeLayout root holding a CrystalBallView, a NicoHeadView
 * and a score TextView. The llScorePan field is the root itself rather than a looked-up child.
 * Both inflate methods end in bind, which requires the three looked-up children and throws, naming
 * the first missing one, when any is absent.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.gendu.widiget.CrystalBallView;
import mall.dorrotor.com.gendu.widiget.NicoHeadView;

public final class ContentWidgetScorePanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CrystalBallView boxView;

  @NonNull
  public final RelativeLayout llScorePan;

  @NonNull
  public final NicoHeadView nicoHeadView;

  @NonNull
  public final TextView tvScoreView;

  private ContentWidgetScorePanBinding(@NonNull RelativeLayout rootView,
      @NonNull CrystalBallView boxView, @NonNull RelativeLayout llScorePan,
      @NonNull NicoHeadView nicoHeadView, @NonNull TextView tvScoreView) {
    this.rootView = rootView;
    this.boxView = boxView;
    this.llScorePan = llScorePan;
    this.nicoHeadView = nicoHeadView;
    this.tvScoreView = tvScoreView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWidgetScorePanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWidgetScorePanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root afterwards, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.content_widget_score_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWidgetScorePanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run boxView, nicoHeadView, tv_score_view, and id always holds the one being tried.
    missingId: {
      id = R.id.boxView;
      CrystalBallView boxView = ViewBindings.findChildViewById(rootView, id);
      if (boxView == null) {
        break missingId;
      }

      // No lookup is done because this is the root; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout llScorePan = (RelativeLayout) rootView;

      id = R.id.nicoHeadView;
      NicoHeadView nicoHeadView = ViewBindings.findChildViewById(rootView, id);
      if (nicoHeadView == null) {
        break missingId;
      }

      id = R.id.tv_score_view;
      TextView tvScoreView = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreView == null) {
        break missingId;
      }

      // The root is passed both as the root and through llScorePan, so the two fields share one
      // object.
      return new ContentWidgetScorePanBinding((RelativeLayout) rootView, boxView, llScorePan,
          nicoHeadView, tvScoreView);
    }
    // id names the failed lookup, which is reported by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
