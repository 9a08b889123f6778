/*
 * Binds the follow widget layout: a ConstraintLayout root with an avatar image, an
 * RCRelativeLayout, and three TextViews for name, description and follow text. Inflating runs
 * through the three-argument inflate into bind, and bind requires all five children. Lookups run
 * in a fixed order, and the first child that is missing ends binding with an exception that names
 * it, so no partly filled holder is ever built.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCRelativeLayout;
import com.ralvavan.nicobox.R;

public final class ContentWidgetNico60FollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final RCRelativeLayout rcrlFollow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every child reference has been checked for
   * null.
   */
  private ContentWidgetNico60FollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvator, @NonNull RCRelativeLayout rcrlFollow, @NonNull TextView tvDesc,
      @NonNull TextView tvFollow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.rcrlFollow = rcrlFollow;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWidgetNico60FollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWidgetNico60FollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent makes the parent add the root
    // itself, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.content_widget_nico60_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWidgetNico60FollowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the five lookups; a break leaves it at the failing one, e.g.
    // tv_desc when the avatar and the RCRelativeLayout exist but the description does not.
    missingId: {
      id = R.id.iv_avator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.rcrl_follow;
      RCRelativeLayout rcrlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rcrlFollow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with any other root type fails here with
      // ClassCastException.
      return new ContentWidgetNico60FollowBinding((ConstraintLayout) rootView, ivAvator,
          rcrlFollow, tvDesc, tvFollow, tvName);
    }
    // The resource name, not the raw int, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
