/*
 * Binds the content_freecourse_appbar_top_childcare layout, which has no standalone root: inflate
 * adds the layout's views straight into a required parent and then binds that parent. bind looks
 * up five children by id in order and throws with the first missing id. The root is kept as a
 * plain View, so getRoot returns whatever view was bound, the parent when built by inflate.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

import java.util.Objects;

import mall.dorrotor.com.freecourse.base.widget.SubscribeFlipView;

public final class ContentFreecourseAppbarTopChildcareBinding implements ViewBinding {
  /**
   * Whatever view bind received, with no cast; after inflate it is the caller's parent, not a view
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RatioCornerImageView ivContentParentingHeadimg;

  @NonNull
  public final ImageView ivTopBanner;

  @NonNull
  public final SubscribeFlipView sfvContentParentingSubscribeContainer;

  @NonNull
  public final TextView tvContentParentingSubtitle;

  @NonNull
  public final TextView tvContentParentingTitle;

  private ContentFreecourseAppbarTopChildcareBinding(@NonNull View rootView,
      @NonNull RatioCornerImageView ivContentParentingHeadimg, @NonNull ImageView ivTopBanner,
      @NonNull SubscribeFlipView sfvContentParentingSubscribeContainer,
      @NonNull TextView tvContentParentingSubtitle, @NonNull TextView tvContentParentingTitle) {
    this.rootView = rootView;
    this.ivContentParentingHeadimg = ivContentParentingHeadimg;
    this.ivTopBanner = ivTopBanner;
    this.sfvContentParentingSubscribeContainer = sfvContentParentingSubscribeContainer;
    this.tvContentParentingSubtitle = tvContentParentingSubtitle;
    this.tvContentParentingTitle = tvContentParentingTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFreecourseAppbarTopChildcareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails immediately with a NullPointerException whose message is parent, before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent; its return value is unused
    // because bind searches parent directly.
    inflater.inflate(R.layout.content_freecourse_appbar_top_childcare, parent);
    // The lookups search all of parent's children, not only those just inflated.
    return bind(parent);
  }

  @NonNull
  public static ContentFreecourseAppbarTopChildcareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Order is headimg, top banner, subscribe container, subtitle, title; only the first missing
      // one among them is reported.
      id = R.id.iv_content_parenting_headimg;
      RatioCornerImageView ivContentParentingHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentParentingHeadimg == null) {
        break missingId;
      }

      id = R.id.iv_top_banner;
      ImageView ivTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBanner == null) {
        break missingId;
      }

      id = R.id.sfv_content_parenting_subscribe_container;
      SubscribeFlipView sfvContentParentingSubscribeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sfvContentParentingSubscribeContainer == null) {
        break missingId;
      }

      id = R.id.tv_content_parenting_subtitle;
      TextView tvContentParentingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentParentingSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_content_parenting_title;
      TextView tvContentParentingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentParentingTitle == null) {
        break missingId;
      }

      // No cast happens, so any View is accepted as root, but a View that is not a ViewGroup has
      // no children and the first lookup already fails.
      return new ContentFreecourseAppbarTopChildcareBinding(rootView, ivContentParentingHeadimg,
          ivTopBanner, sfvContentParentingSubscribeContainer, tvContentParentingSubtitle,
          tvContentParentingTitle);
    }
    // Only a break reaches here, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
