/*
 * Binds the loading layout: a LinearLayout root holding a Lottie animation view and a progress
 * TextView, both required. The inflate methods inflate the layout and hand its root to bind. bind
 * resolves the two children in order and throws as soon as one is absent.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvavan.nicobox.R;

public final class ContentWidgetGenduLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView ivAnim;

  @NonNull
  public final TextView tvProgress;

  private ContentWidgetGenduLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView ivAnim, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWidgetGenduLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWidgetGenduLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done with addView instead,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.content_widget_gendu_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWidgetGenduLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_anim;
      LottieAnimationView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      // This is reached only once ivAnim was found; overwriting id means a missing tvProgress is
      // reported under its own name.
      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ContentWidgetGenduLoadingBinding((LinearLayout) rootView, ivAnim, tvProgress);
    }
    // id still holds the lookup that failed, for example the progress view's id when only the
    // animation view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
