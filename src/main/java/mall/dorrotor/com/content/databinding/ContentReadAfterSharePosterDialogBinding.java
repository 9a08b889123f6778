/*
 * Binds the share-poster dialog layout, whose LinearLayout root is both the binding root and one
 * of its named views. Callers either inflate the layout through one of the two inflate methods,
 * which funnel into bind, or bind a view they already have. bind resolves each child by ID in a
 * fixed order, and the first absent child aborts the whole bind with its resource name in the
 * exception. Every public field is final and non-null once construction succeeds.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class ContentReadAfterSharePosterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flReadAfterShareContainer;

  @NonNull
  public final ImageView ivReadAfterShareCancel;

  @NonNull
  public final RCImageView ivReadAfterShareImagebg;

  @NonNull
  public final ImageView ivReadAfterShareQrCode;

  @NonNull
  public final LinearLayout llReadAfterShareCover;

  /**
   * Not found by lookup: it is the root view itself.
   */
  @NonNull
  public final LinearLayout llReadAfterSharePoster;

  @NonNull
  public final LinearLayout llReadAfterShareSession;

  @NonNull
  public final LinearLayout llReadAfterShareTimeline;

  @NonNull
  public final RelativeLayout rlReadAfterShareBg;

  /**
   * Private, so the only way to obtain an instance is through bind, after each child lookup has
   * succeeded.
   */
  private ContentReadAfterSharePosterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flReadAfterShareContainer, @NonNull ImageView ivReadAfterShareCancel,
      @NonNull RCImageView ivReadAfterShareImagebg, @NonNull ImageView ivReadAfterShareQrCode,
      @NonNull LinearLayout llReadAfterShareCover, @NonNull LinearLayout llReadAfterSharePoster,
      @NonNull LinearLayout llReadAfterShareSession, @NonNull LinearLayout llReadAfterShareTimeline,
      @NonNull RelativeLayout rlReadAfterShareBg) {
    this.rootView = rootView;
    this.flReadAfterShareContainer = flReadAfterShareContainer;
    this.ivReadAfterShareCancel = ivReadAfterShareCancel;
    this.ivReadAfterShareImagebg = ivReadAfterShareImagebg;
    this.ivReadAfterShareQrCode = ivReadAfterShareQrCode;
    this.llReadAfterShareCover = llReadAfterShareCover;
    this.llReadAfterSharePoster = llReadAfterSharePoster;
    this.llReadAfterShareSession = llReadAfterShareSession;
    this.llReadAfterShareTimeline = llReadAfterShareTimeline;
    this.rlReadAfterShareBg = rlReadAfterShareBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReadAfterSharePosterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_* attributes are not applied until a
    // parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReadAfterSharePosterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the inflated view itself rather than
    // the parent; the parent is used only to create the root's layout params.
    View root = inflater.inflate(R.layout.content_read_after_share_poster_dialog, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReadAfterSharePosterDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere in this block jumps past the return to the throw below, with id naming
    // the last lookup tried.
    missingId: {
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

      id = R.id.iv_read_after_share_imagebg;
      // RCImageView comes from the shared widget library; the lookup only succeeds if the view
      // with this ID is of that type.
      RCImageView ivReadAfterShareImagebg = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAfterShareImagebg == null) {
        break missingId;
      }

      id = R.id.iv_read_after_share_qr_code;
      ImageView ivReadAfterShareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAfterShareQrCode == null) {
        break missingId;
      }

      id = R.id.ll_read_after_share_cover;
      LinearLayout llReadAfterShareCover = ViewBindings.findChildViewById(rootView, id);
      if (llReadAfterShareCover == null) {
        break missingId;
      }

      // Takes the root by cast instead of by lookup, so id is not updated here. A root that is not
      // a LinearLayout throws ClassCastException at this point, before the session, timeline and
      // background lookups run.
      LinearLayout llReadAfterSharePoster = (LinearLayout) rootView;

      id = R.id.ll_read_after_share_session;
      LinearLayout llReadAfterShareSession = ViewBindings.findChildViewById(rootView, id);
      if (llReadAfterShareSession == null) {
        break missingId;
      }

      id = R.id.ll_read_after_share_timeline;
      LinearLayout llReadAfterShareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llReadAfterShareTimeline == null) {
        break missingId;
      }

      id = R.id.rl_read_after_share_bg;
      RelativeLayout rlReadAfterShareBg = ViewBindings.findChildViewById(rootView, id);
      if (rlReadAfterShareBg == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object as
      // llReadAfterSharePoster.
      return new ContentReadAfterSharePosterDialogBinding((LinearLayout) rootView,
          flReadAfterShareContainer, ivReadAfterShareCancel, ivReadAfterShareImagebg,
          ivReadAfterShareQrCode, llReadAfterShareCover, llReadAfterSharePoster,
          llReadAfterShareSession, llReadAfterShareTimeline, rlReadAfterShareBg);
    }
    // The message carries the full resource name of the first ID, in lookup order, whose view was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
