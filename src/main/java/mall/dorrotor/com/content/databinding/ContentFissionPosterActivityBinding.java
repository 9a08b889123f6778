/*
 * Binds the content_fission_poster_activity layout, a LinearLayout root, to fourteen typed view
 * fields: image views, card views, a CircleImageView and several containers. inflate creates the
 * root and passes it to bind. bind fetches thirteen children by id in a fixed order and throws
 * with the first missing one's resource name. The fourteenth field, llFissionPoster, is the root
 * itself, so it and getRoot return the same object, and every field of a returned binding is
 * non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentFissionPosterActivityBinding implements ViewBinding {
  /**
   * Same object as llFissionPoster; this is the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView extends ImageView, so ImageView calls work on this field.
   */
  @NonNull
  public final CircleImageView civFissionPhoto;

  @NonNull
  public final CardView cvFissionContainer;

  @NonNull
  public final CardView cvQrCode;

  @NonNull
  public final FrameLayout flFissionImageContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFissionImagebg;

  @NonNull
  public final ImageView ivFissionQrCode;

  @NonNull
  public final LinearLayout llFissionCover;

  /**
   * Not a child view: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout llFissionPoster;

  @NonNull
  public final LinearLayout llFissionScanNum;

  @NonNull
  public final LinearLayout llFissionSession;

  @NonNull
  public final LinearLayout llFissionTimeline;

  @NonNull
  public final RelativeLayout rlFissionBg;

  @NonNull
  public final TextView tvFissionScanNum;

  /**
   * Private. bind calls it only after the root cast and all thirteen lookups have succeeded, so no
   * argument is null.
   */
  private ContentFissionPosterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civFissionPhoto, @NonNull CardView cvFissionContainer,
      @NonNull CardView cvQrCode, @NonNull FrameLayout flFissionImageContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivFissionImagebg,
      @NonNull ImageView ivFissionQrCode, @NonNull LinearLayout llFissionCover,
      @NonNull LinearLayout llFissionPoster, @NonNull LinearLayout llFissionScanNum,
      @NonNull LinearLayout llFissionSession, @NonNull LinearLayout llFissionTimeline,
      @NonNull RelativeLayout rlFissionBg, @NonNull TextView tvFissionScanNum) {
    this.rootView = rootView;
    this.civFissionPhoto = civFissionPhoto;
    this.cvFissionContainer = cvFissionContainer;
    this.cvQrCode = cvQrCode;
    this.flFissionImageContainer = flFissionImageContainer;
    this.ivBack = ivBack;
    this.ivFissionImagebg = ivFissionImagebg;
    this.ivFissionQrCode = ivFissionQrCode;
    this.llFissionCover = llFissionCover;
    this.llFissionPoster = llFissionPoster;
    this.llFissionScanNum = llFissionScanNum;
    this.llFissionSession = llFissionSession;
    this.llFissionTimeline = llFissionTimeline;
    this.rlFissionBg = rlFissionBg;
    this.tvFissionScanNum = tvFissionScanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFissionPosterActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFissionPosterActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false. A given parent only supplies layout params until the explicit
    // add below, and that add needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_fission_poster_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFissionPosterActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Breaking out of this block skips the return and lands at the throw, with id still set to the
    // failed lookup. The order here decides which id is reported when several are absent: if both
    // iv_back and tv_fission_scan_num are missing, iv_back is named.
    missingId: {
      id = R.id.civ_fission_photo;
      CircleImageView civFissionPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civFissionPhoto == null) {
        break missingId;
      }

      id = R.id.cv_fission_container;
      CardView cvFissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvFissionContainer == null) {
        break missingId;
      }

      id = R.id.cv_qr_code;
      CardView cvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (cvQrCode == null) {
        break missingId;
      }

      id = R.id.fl_fission_image_container;
      FrameLayout flFissionImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFissionImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fission_imagebg;
      ImageView ivFissionImagebg = ViewBindings.findChildViewById(rootView, id);
      if (ivFissionImagebg == null) {
        break missingId;
      }

      id = R.id.iv_fission_qr_code;
      ImageView ivFissionQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivFissionQrCode == null) {
        break missingId;
      }

      id = R.id.ll_fission_cover;
      LinearLayout llFissionCover = ViewBindings.findChildViewById(rootView, id);
      if (llFissionCover == null) {
        break missingId;
      }

      // Taken by cast because ViewBindings.findChildViewById only searches below the root. id is
      // not reassigned here, so it still holds ll_fission_cover until the next lookup. A root that
      // is not a LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout llFissionPoster = (LinearLayout) rootView;

      id = R.id.ll_fission_scan_num;
      LinearLayout llFissionScanNum = ViewBindings.findChildViewById(rootView, id);
      if (llFissionScanNum == null) {
        break missingId;
      }

      id = R.id.ll_fission_session;
      LinearLayout llFissionSession = ViewBindings.findChildViewById(rootView, id);
      if (llFissionSession == null) {
        break missingId;
      }

      id = R.id.ll_fission_timeline;
      LinearLayout llFissionTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llFissionTimeline == null) {
        break missingId;
      }

      id = R.id.rl_fission_bg;
      RelativeLayout rlFissionBg = ViewBindings.findChildViewById(rootView, id);
      if (rlFissionBg == null) {
        break missingId;
      }

      id = R.id.tv_fission_scan_num;
      TextView tvFissionScanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFissionScanNum == null) {
        break missingId;
      }

      // The same root is passed twice: once as rootView and once as llFissionPoster.
      return new ContentFissionPosterActivityBinding((LinearLayout) rootView, civFissionPhoto,
          cvFissionContainer, cvQrCode, flFissionImageContainer, ivBack, ivFissionImagebg,
          ivFissionQrCode, llFissionCover, llFissionPoster, llFissionScanNum, llFissionSession,
          llFissionTimeline, rlFissionBg, tvFissionScanNum);
    }
    // Example: if rl_fission_bg is absent, every earlier lookup succeeded, id holds
    // R.id.rl_fission_bg, and the message ends with its package:id/rl_fission_bg resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
