/*
 * Binds the views of the content_freecourse_appbar_top_nico_radio layout to typed final fields
 * after the layout has been inflated into a parent the caller supplies. The fields are a head
 * image, a top banner, a subscribe flip view, and title and subtitle texts. inflate adds the
 * layout's views to that parent and then calls bind on the same parent, so the parent becomes the
 * binding's root. bind looks up each child by ID in a fixed order. It either returns a fully
 * populated instance or throws on the first ID it cannot find.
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

public final class ContentFreecourseAppbarTopNicoRadioBinding implements ViewBinding {
  /**
   * This holds the parent given to inflate or the view given to bind, not a view created from the
   * layout, and getRoot returns it unchanged.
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

  private ContentFreecourseAppbarTopNicoRadioBinding(@NonNull View rootView,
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

  /**
   * parent is required because the two-argument LayoutInflater.inflate attaches the layout's views
   * to it when it is non-null. The view that call returns is ignored and bind runs on parent, so
   * the lookups search the views just added there. Calling this twice on one parent adds a second
   * copy of the views.
   */
  @NonNull
  public static ContentFreecourseAppbarTopNicoRadioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.content_freecourse_appbar_top_nico_radio, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentFreecourseAppbarTopNicoRadioBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break out of the labeled block it still
    // holds the ID of the first view that was not found.
    int id;
    missingId: {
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

      return new ContentFreecourseAppbarTopNicoRadioBinding(rootView, ivContentParentingHeadimg,
          ivTopBanner, sfvContentParentingSubscribeContainer, tvContentParentingSubtitle,
          tvContentParentingTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the absent view, for example one ending in id/iv_top_banner rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
