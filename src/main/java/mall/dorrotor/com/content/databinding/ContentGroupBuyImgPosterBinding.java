/*
 * Binds the content_group_buy_img_poster layout, rooted at a LinearLayout, to ten public view
 * fields plus the private root. The fields hold layouts, two CardViews, a plain ImageView, an
 * RCImageView and a CircleImageView. Both inflate overloads end in bind, which resolves nine child
 * ids in a fixed order. bind constructs the binding only when every one of them is present;
 * otherwise it throws a NullPointerException that names the first id not found.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentGroupBuyImgPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's root LinearLayout itself, so it is never looked up and holds the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout baseShareImageStyleOneRoot;

  @NonNull
  public final LinearLayout baseShareImageStyleOneSharePostCover;

  @NonNull
  public final LinearLayout baseShareImageStyleOneShareSession;

  @NonNull
  public final LinearLayout baseShareImageStyleOneShareTimeline;

  @NonNull
  public final RelativeLayout contentGroupBuyImgPosterBg;

  /**
   * Told apart from contentGroupBuyImgPosterQrCard only by id, since both fields are CardViews.
   */
  @NonNull
  public final CardView contentGroupBuyImgPosterCard;

  @NonNull
  public final ImageView contentGroupBuyImgPosterClose;

  @NonNull
  public final CardView contentGroupBuyImgPosterQrCard;

  @NonNull
  public final RCImageView contentGroupBuyImgPosterShareImg;

  @NonNull
  public final CircleImageView contentGroupBuyImgPosterUserHead;

  private ContentGroupBuyImgPosterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseShareImageStyleOneRoot,
      @NonNull LinearLayout baseShareImageStyleOneSharePostCover,
      @NonNull LinearLayout baseShareImageStyleOneShareSession,
      @NonNull LinearLayout baseShareImageStyleOneShareTimeline,
      @NonNull RelativeLayout contentGroupBuyImgPosterBg, @NonNull CardView contentGroupBuyImgPosterCard,
      @NonNull ImageView contentGroupBuyImgPosterClose, @NonNull CardView contentGroupBuyImgPosterQrCard,
      @NonNull RCImageView contentGroupBuyImgPosterShareImg,
      @NonNull CircleImageView contentGroupBuyImgPosterUserHead) {
    this.rootView = rootView;
    this.baseShareImageStyleOneRoot = baseShareImageStyleOneRoot;
    this.baseShareImageStyleOneSharePostCover = baseShareImageStyleOneSharePostCover;
    this.baseShareImageStyleOneShareSession = baseShareImageStyleOneShareSession;
    this.baseShareImageStyleOneShareTimeline = baseShareImageStyleOneShareTimeline;
    this.contentGroupBuyImgPosterBg = contentGroupBuyImgPosterBg;
    this.contentGroupBuyImgPosterCard = contentGroupBuyImgPosterCard;
    this.contentGroupBuyImgPosterClose = contentGroupBuyImgPosterClose;
    this.contentGroupBuyImgPosterQrCard = contentGroupBuyImgPosterQrCard;
    this.contentGroupBuyImgPosterShareImg = contentGroupBuyImgPosterShareImg;
    this.contentGroupBuyImgPosterUserHead = contentGroupBuyImgPosterUserHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGroupBuyImgPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGroupBuyImgPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching happens through the addView below.
    View root = inflater.inflate(R.layout.content_group_buy_img_poster, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGroupBuyImgPosterBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException ahead of the id checks.
    LinearLayout baseShareImageStyleOneRoot = (LinearLayout) rootView;

    // id tracks the current lookup, so after a break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.base_share_image_style_one_share_post_cover;
      // The found view is assigned to the declared type, so a view with a matching id but a
      // different class fails with ClassCastException rather than the missing-id exception.
      LinearLayout baseShareImageStyleOneSharePostCover = ViewBindings.findChildViewById(rootView, id);
      if (baseShareImageStyleOneSharePostCover == null) {
        break missingId;
      }

      id = R.id.base_share_image_style_one_share_session;
      LinearLayout baseShareImageStyleOneShareSession = ViewBindings.findChildViewById(rootView, id);
      if (baseShareImageStyleOneShareSession == null) {
        break missingId;
      }

      id = R.id.base_share_image_style_one_share_timeline;
      LinearLayout baseShareImageStyleOneShareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (baseShareImageStyleOneShareTimeline == null) {
        break missingId;
      }

      id = R.id.content_group_buy_img_poster_bg;
      RelativeLayout contentGroupBuyImgPosterBg = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyImgPosterBg == null) {
        break missingId;
      }

      id = R.id.content_group_buy_img_poster_card;
      CardView contentGroupBuyImgPosterCard = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyImgPosterCard == null) {
        break missingId;
      }

      id = R.id.content_group_buy_img_poster_close;
      ImageView contentGroupBuyImgPosterClose = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyImgPosterClose == null) {
        break missingId;
      }

      id = R.id.content_group_buy_img_poster_qr_card;
      CardView contentGroupBuyImgPosterQrCard = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyImgPosterQrCard == null) {
        break missingId;
      }

      // The order matters for the error message: the share image is checked after the QR card and
      // before the user head.
      id = R.id.content_group_buy_img_poster_share_img;
      RCImageView contentGroupBuyImgPosterShareImg = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyImgPosterShareImg == null) {
        break missingId;
      }

      id = R.id.content_group_buy_img_poster_user_head;
      CircleImageView contentGroupBuyImgPosterUserHead = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyImgPosterUserHead == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is passed twice, once as rootView
      // and once as baseShareImageStyleOneRoot.
      return new ContentGroupBuyImgPosterBinding((LinearLayout) rootView, baseShareImageStyleOneRoot,
          baseShareImageStyleOneSharePostCover, baseShareImageStyleOneShareSession,
          baseShareImageStyleOneShareTimeline, contentGroupBuyImgPosterBg, contentGroupBuyImgPosterCard,
          contentGroupBuyImgPosterClose, contentGroupBuyImgPosterQrCard, contentGroupBuyImgPosterShareImg,
          contentGroupBuyImgPosterUserHead);
    }
    // For example, if the close ImageView is absent, the post cover through card lookups have
    // already passed, id equals content_group_buy_img_poster_close, and share_img and user_head
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
