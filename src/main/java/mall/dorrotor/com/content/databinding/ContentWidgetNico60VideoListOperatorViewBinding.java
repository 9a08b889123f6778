/*
 * Binds the video list operator layout: a ConstraintLayout root holding like and share images,
 * three LinearLayout groups, a bottom view, like and share count texts and a title. All nine
 * children are required. The inflate methods inflate the layout and pass its root to bind, which
 * resolves the children in a fixed order. If any child is missing, the holder is not built and the
 * exception names the first missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ContentWidgetNico60VideoListOperatorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLikeShare;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Typed as plain View, so callers can use only View methods on it unless they cast.
   */
  @NonNull
  public final View rlBottom;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTitle;

  private ContentWidgetNico60VideoListOperatorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llLikeShare, @NonNull LinearLayout llShare, @NonNull View rlBottom,
      @NonNull TextView tvLikeNum, @NonNull TextView tvShareNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llLike = llLike;
    this.llLikeShare = llLikeShare;
    this.llShare = llShare;
    this.rlBottom = rlBottom;
    this.tvLikeNum = tvLikeNum;
    this.tvShareNum = tvShareNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWidgetNico60VideoListOperatorViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWidgetNico60VideoListOperatorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent
    // separately, which requires a non-null parent.
    View root = inflater.inflate(R.layout.content_widget_nico60_video_list_operator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWidgetNico60VideoListOperatorViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the nine lookups, so the value at a break is the failing one.
    // If ll_share and tv_title are both absent, ll_share is checked first and is the one reported.
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_like_share;
      LinearLayout llLikeShare = ViewBindings.findChildViewById(rootView, id);
      if (llLikeShare == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      // Any view type with this id satisfies the lookup, since the declared type is just View.
      View rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other root type throws
      // ClassCastException.
      return new ContentWidgetNico60VideoListOperatorViewBinding((ConstraintLayout) rootView, ivLike,
          ivShare, llLike, llLikeShare, llShare, rlBottom, tvLikeNum, tvShareNum, tvTitle);
    }
    // Turns id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
