/*
 * Binds the list focus bottom view layout: a LinearLayout root with an RCImageView avatar and two
 * TextViews. The llFocusContainer field is not looked up but is the root itself, so it is exactly
 * the object getRoot returns. The inflate methods feed bind, which checks the three children in
 * order and throws on the first one it cannot find.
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

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class ContentWidgetNico60ListFocusBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivAvator;

  @NonNull
  public final LinearLayout llFocusContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView videoListSubscribeButton;

  private ContentWidgetNico60ListFocusBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivAvator, @NonNull LinearLayout llFocusContainer,
      @NonNull TextView tvName, @NonNull TextView videoListSubscribeButton) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.llFocusContainer = llFocusContainer;
    this.tvName = tvName;
    this.videoListSubscribeButton = videoListSubscribeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWidgetNico60ListFocusBottomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent variant; the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWidgetNico60ListFocusBottomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; adding to parent happens below and
    // needs it non-null.
    View root = inflater.inflate(R.layout.content_widget_nico60_list_focus_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWidgetNico60ListFocusBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go avatar, name, subscribe button; the first one missing is the one named in the
    // exception.
    missingId: {
      id = R.id.iv_avator;
      RCImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      // No lookup is needed because this container is the layout's root; a root that is not a
      // LinearLayout throws ClassCastException here. Since nothing can break out at this step, id
      // still holding the avatar's id does no harm.
      LinearLayout llFocusContainer = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.videoListSubscribeButton;
      TextView videoListSubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (videoListSubscribeButton == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through llFocusContainer, so both
      // fields refer to the same view.
      return new ContentWidgetNico60ListFocusBottomViewBinding((LinearLayout) rootView, ivAvator,
          llFocusContainer, tvName, videoListSubscribeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
