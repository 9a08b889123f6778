/*
 * Binds the user video-list toolbar layout, exposing its subscribe and name TextViews and its back
 * and share ImageViews as typed fields. Inflation and binding both end in bind, which looks up the
 * four children in a fixed order. bind stops at the first absent child and throws a
 * NullPointerException carrying that ID's resource name. On success the LinearLayout root is kept
 * and returned by getRoot.
 */
package mall.dorrotor.com.content.databinding;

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

public final class ContentWidgetVideoListUserToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvName;

  private ContentWidgetVideoListUserToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubscribe, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWidgetVideoListUserToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWidgetVideoListUserToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_widget_video_list_user_toolbar, parent, false);
    if (attachToParent) {
      // The view is attached here rather than by the inflater, so this branch needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWidgetVideoListUserToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_subscribe, iv_back, iv_share, tv_name. Since id is reassigned before each
    // one, the thrown message names the earliest missing view even when several are absent.
    missingId: {
      id = R.id.btn_subscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a root of another type fails with a
      // ClassCastException.
      return new ContentWidgetVideoListUserToolbarBinding((LinearLayout) rootView, btnSubscribe,
          ivBack, ivShare, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
