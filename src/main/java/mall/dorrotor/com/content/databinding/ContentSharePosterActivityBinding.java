/*
 * Binds the share-poster activity layout and exposes fourteen views under a LinearLayout root, one
 * of which, shareLlRoot, is the root itself. inflate creates the tree and delegates to bind, and
 * bind can also be called directly on an existing view. bind finds each child by ID in the order
 * of the fields. The first missing child stops the bind, and its resource name is reported in the
 * exception, so when several views are missing only the earliest one in this order is named. Every
 * field is final and non-null once the private constructor runs.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class ContentSharePosterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flReadAfterShareContainer;

  @NonNull
  public final ImageView ivReadAfterShareCancel;

  /**
   * This field and the next two use the RCImageView type from the shared widget library, so the
   * views under their IDs must be of that type.
   */
  @NonNull
  public final RCImageView ivReadAfterShareFrontcover;

  @NonNull
  public final RCImageView ivReadAfterShareHeadimg;

  @NonNull
  public final RCImageView ivReadAfterShareImagebg;

  @NonNull
  public final ImageView ivReadAfterShareLevelimg;

  @NonNull
  public final ImageView ivReadAfterShareQrCode;

  @NonNull
  public final LinearLayout llPostShareSession;

  @NonNull
  public final LinearLayout llPostShareTimeline;

  @NonNull
  public final LinearLayout llSharePostCover;

  @NonNull
  public final RelativeLayout rlReadAfterShareBg;

  /**
   * Refers to the root view, not to a child found by ID.
   */
  @NonNull
  public final LinearLayout shareLlRoot;

  @NonNull
  public final TextView tvReadAfterShareDesc;

  @NonNull
  public final TextView tvReadAfterShareTitle;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ContentSharePosterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flReadAfterShareContainer, @NonNull ImageView ivReadAfterShareCancel,
      @NonNull RCImageView ivReadAfterShareFrontcover, @NonNull RCImageView ivReadAfterShareHeadimg,
      @NonNull RCImageView ivReadAfterShareImagebg, @NonNull ImageView ivReadAfterShareLevelimg,
      @NonNull ImageView ivReadAfterShareQrCode, @NonNull LinearLayout llPostShareSession,
      @NonNull LinearLayout llPostShareTimeline, @NonNull LinearLayout llSharePostCover,
      @NonNull RelativeLayout rlReadAfterShareBg, @NonNull LinearLayout shareLlRoot,
      @NonNull TextView tvReadAfterShareDesc, @NonNull TextView tvReadAfterShareTitle) {
    this.rootView = rootView;
    this.flReadAfterShareContainer = flReadAfterShareContainer;
    this.ivReadAfterShareCancel = ivReadAfterShareCancel;
    this.ivReadAfterShareFrontcover = ivReadAfterShareFrontcover;
    this.ivReadAfterShareHeadimg = ivReadAfterShareHeadimg;
    this.ivReadAfterShareImagebg = ivReadAfterShareImagebg;
    this.ivReadAfterShareLevelimg = ivReadAfterShareLevelimg;
    this.ivReadAfterShareQrCode = ivReadAfterShareQrCode;
    this.llPostShareSession = llPostShareSession;
    this.llPostShareTimeline = llPostShareTimeline;
    this.llSharePostCover = llSharePostCover;
    this.rlReadAfterShareBg = rlReadAfterShareBg;
    this.shareLlRoot = shareLlRoot;
    this.tvReadAfterShareDesc = tvReadAfterShareDesc;
    this.tvReadAfterShareTitle = tvReadAfterShareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSharePosterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied until the view is added
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSharePosterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that LayoutInflater returns the inflated root rather than the parent; the
    // parent only supplies the layout params.
    View root = inflater.inflate(R.layout.content_share_poster_activity, parent, false);
    if (attachToParent) {
      // Attaching here instead keeps bind working on the layout root; a null parent with
      // attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSharePosterActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and reaches the throw below, with id holding the ID whose lookup
    // just failed.
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, so views identified with
      // the root cannot be found this way.
      id = R.id.fl_read_after_share_container;
      FrameLayout flReadAfterShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (flReadAfterShareContainer == null) {
        break missingId;
      }

      id = R.id.iv_read_after_share_cancel;
      ImageView ivReadAfterShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAfterShareCancel == null) {
        break missingId;
      }

      id = R.id.iv_read_after_share_frontcover;
      RCImageView ivReadAfterShareFrontcover = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAfterShareFrontcover == null) {
        break missingId;
      }

      id = R.id.iv_read_after_share_headimg;
      RCImageView ivReadAfterShareHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAfterShareHeadimg == null) {
        break missingId;
      }

      id = R.id.iv_read_after_share_imagebg;
      RCImageView ivReadAfterShareImagebg = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAfterShareImagebg == null) {
        break missingId;
      }

      id = R.id.iv_read_after_share_levelimg;
      ImageView ivReadAfterShareLevelimg = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAfterShareLevelimg == null) {
        break missingId;
      }

      id = R.id.iv_read_after_share_qr_code;
      ImageView ivReadAfterShareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAfterShareQrCode == null) {
        break missingId;
      }

      id = R.id.ll_post_share_session;
      LinearLayout llPostShareSession = ViewBindings.findChildViewById(rootView, id);
      if (llPostShareSession == null) {
        break missingId;
      }

      id = R.id.ll_post_share_timeline;
      LinearLayout llPostShareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llPostShareTimeline == null) {
        break missingId;
      }

      id = R.id.ll_share_post_cover;
      LinearLayout llSharePostCover = ViewBindings.findChildViewById(rootView, id);
      if (llSharePostCover == null) {
        break missingId;
      }

      id = R.id.rl_read_after_share_bg;
      RelativeLayout rlReadAfterShareBg = ViewBindings.findChildViewById(rootView, id);
      if (rlReadAfterShareBg == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, so id keeps the background's ID here. A
      // non-LinearLayout root fails with ClassCastException before the two text views are looked
      // up.
      LinearLayout shareLlRoot = (LinearLayout) rootView;

      id = R.id.tv_read_after_share_desc;
      TextView tvReadAfterShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterShareDesc == null) {
        break missingId;
      }

      id = R.id.tv_read_after_share_title;
      TextView tvReadAfterShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterShareTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as shareLlRoot.
      return new ContentSharePosterActivityBinding((LinearLayout) rootView,
          flReadAfterShareContainer, ivReadAfterShareCancel, ivReadAfterShareFrontcover,
          ivReadAfterShareHeadimg, ivReadAfterShareImagebg, ivReadAfterShareLevelimg,
          ivReadAfterShareQrCode, llPostShareSession, llPostShareTimeline, llSharePostCover,
          rlReadAfterShareBg, shareLlRoot, tvReadAfterShareDesc, tvReadAfterShareTitle);
    }
    // Converts the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
