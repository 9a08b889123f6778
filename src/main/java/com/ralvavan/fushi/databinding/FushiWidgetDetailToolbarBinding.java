/*
 * Binds the detail toolbar layout, which is inflated straight into a parent the caller gives
 * instead of having its own root. inflate adds the layout's views to parent and then binds parent
 * itself, so the binding's root is that container and every lookup searches beneath it. bind
 * resolves the six required views in a fixed order and throws with the first one it cannot find.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import java.util.Objects;

public final class FushiWidgetDetailToolbarBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the views were inflated into, not
   * a view this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView baseDistributionTagText;

  @NonNull
  public final ImageView ivBackWidgetDetailToolbar;

  @NonNull
  public final ImageView ivCollectWidgetDetailToolbar;

  @NonNull
  public final ImageView ivShareWidgetDetailToolbar;

  @NonNull
  public final RelativeLayout rlShareWidgetDetailToolbar;

  @NonNull
  public final TextView tvTitleWidgetFushiDetailToolbar;

  private FushiWidgetDetailToolbarBinding(@NonNull View rootView,
      @NonNull ImageView baseDistributionTagText, @NonNull ImageView ivBackWidgetDetailToolbar,
      @NonNull ImageView ivCollectWidgetDetailToolbar, @NonNull ImageView ivShareWidgetDetailToolbar,
      @NonNull RelativeLayout rlShareWidgetDetailToolbar,
      @NonNull TextView tvTitleWidgetFushiDetailToolbar) {
    this.rootView = rootView;
    this.baseDistributionTagText = baseDistributionTagText;
    this.ivBackWidgetDetailToolbar = ivBackWidgetDetailToolbar;
    this.ivCollectWidgetDetailToolbar = ivCollectWidgetDetailToolbar;
    this.ivShareWidgetDetailToolbar = ivShareWidgetDetailToolbar;
    this.rlShareWidgetDetailToolbar = rlShareWidgetDetailToolbar;
    this.tvTitleWidgetFushiDetailToolbar = tvTitleWidgetFushiDetailToolbar;
  }

  /**
   * Returns the container passed to bind, which after inflate is the caller's parent rather than
   * anything this layout created.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant, so the layout can only be inflated into an existing parent.
   */
  @NonNull
  public static FushiWidgetDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException carrying the message parent, before the inflater is
    // used.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent whenever parent is non-null, so the layout's
    // children land directly in parent.
    inflater.inflate(R.layout.fushi_widget_detail_toolbar, parent);
    // Binds parent, so later lookups search everything parent holds, not just the views just
    // added.
    return bind(parent);
  }

  @NonNull
  public static FushiWidgetDetailToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Looks up base_distribution_tag_text first and tv_title_widget_fushi_detail_toolbar last, and
    // a layout missing both reports only the first.
    missingId: {
      id = R.id.base_distribution_tag_text;
      ImageView baseDistributionTagText = ViewBindings.findChildViewById(rootView, id);
      if (baseDistributionTagText == null) {
        break missingId;
      }

      id = R.id.iv_back_widget_detail_toolbar;
      ImageView ivBackWidgetDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWidgetDetailToolbar == null) {
        break missingId;
      }

      id = R.id.iv_collect_widget_detail_toolbar;
      ImageView ivCollectWidgetDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectWidgetDetailToolbar == null) {
        break missingId;
      }

      id = R.id.iv_share_widget_detail_toolbar;
      ImageView ivShareWidgetDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWidgetDetailToolbar == null) {
        break missingId;
      }

      id = R.id.rl_share_widget_detail_toolbar;
      RelativeLayout rlShareWidgetDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlShareWidgetDetailToolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_widget_fushi_detail_toolbar;
      TextView tvTitleWidgetFushiDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWidgetFushiDetailToolbar == null) {
        break missingId;
      }

      // Leaves rootView uncast, so any View type works as the root as long as all six ids are
      // found under it.
      return new FushiWidgetDetailToolbarBinding(rootView, baseDistributionTagText,
          ivBackWidgetDetailToolbar, ivCollectWidgetDetailToolbar, ivShareWidgetDetailToolbar,
          rlShareWidgetDetailToolbar, tvTitleWidgetFushiDetailToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
