/*
 * Binds the content_freecourse_subscribe_flip layout, a FrameLayout root holding one required
 * TextView. inflate builds the view and delegates to bind, which checks for the child and wraps
 * both in the binding.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ContentFreecourseSubscribeFlipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContentParentingSubscribeFlipView1;

  private ContentFreecourseSubscribeFlipBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContentParentingSubscribeFlipView1) {
    this.rootView = rootView;
    this.tvContentParentingSubscribeFlipView1 = tvContentParentingSubscribeFlipView1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFreecourseSubscribeFlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the view is inflated without
   * attaching and then added with addView.
   */
  @NonNull
  public static ContentFreecourseSubscribeFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_freecourse_subscribe_flip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup the labeled block has one failure exit. If the TextView is absent, id
   * still holds its id and the exception names it.
   */
  @NonNull
  public static ContentFreecourseSubscribeFlipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content_parenting_subscribe_flip_view1;
      TextView tvContentParentingSubscribeFlipView1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentParentingSubscribeFlipView1 == null) {
        break missingId;
      }

      // The root must be a FrameLayout. A different root type throws a ClassCastException here.
      return new ContentFreecourseSubscribeFlipBinding((FrameLayout) rootView,
          tvContentParentingSubscribeFlipView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
