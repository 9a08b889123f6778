/*
 * Binds a video list item layout whose root is a ConstraintLayout holding a position label, an
 * operation overlay and a video view. Both inflate overloads end in bind, which looks up each
 * required child by id and either returns a binding holding all of them or throws, naming the
 * first id it could not find. The fields are set once in the constructor, so a binding stays tied
 * to the one view tree it was built from.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import dyp.com.library.nico.douyin.DouYinVideoView;

import mall.dorrotor.com.content.nico60._2.list.widget.DouyinVideoOperateView;

public final class ContentAdapterNico60VideoListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final DouyinVideoOperateView videoListOperateView;

  @NonNull
  public final DouYinVideoView videoView;

  private ContentAdapterNico60VideoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPosition, @NonNull DouyinVideoOperateView videoListOperateView,
      @NonNull DouYinVideoView videoView) {
    this.rootView = rootView;
    this.tvPosition = tvPosition;
    this.videoListOperateView = videoListOperateView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAdapterNico60VideoListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root are not turned into layout params, and the
    // root is attached nowhere; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAdapterNico60VideoListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a non-null parent only supplies layout params; adding to it
    // happens below, and only on request. Passing true for attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.content_adapter_nico60_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAdapterNico60VideoListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // holds the view that was missing. Lookups run in a fixed order, so if several views are
    // absent only the first is reported.
    missingId: {
      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.videoListOperateView;
      DouyinVideoOperateView videoListOperateView = ViewBindings.findChildViewById(rootView, id);
      if (videoListOperateView == null) {
        break missingId;
      }

      id = R.id.video_view;
      DouYinVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ContentAdapterNico60VideoListItemBinding((ConstraintLayout) rootView, tvPosition,
          videoListOperateView, videoView);
    }
    // getResourceName gives the full name in the form package:id/entry, for example ending in
    // id/video_view when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
