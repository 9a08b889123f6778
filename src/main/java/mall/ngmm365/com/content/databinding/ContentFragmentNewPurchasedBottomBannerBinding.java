/*
 * Binds the content_fragment_new_purchased_bottom_banner layout, whose root must be a
 * NewPurBottomBannerView, to a close ImageView and an RCImageView. inflate inflates the layout and
 * calls bind. bind finds the close view and then the image by ID, and builds the binding only once
 * both exist; otherwise it throws with the missing ID's resource name.
 */
package mall.ngmm365.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.purchased.NewPurBottomBannerView;

public final class ContentFragmentNewPurchasedBottomBannerBinding implements ViewBinding {
  /**
   * Typed as NewPurBottomBannerView, so getRoot() exposes that class's own methods without a cast.
   */
  @NonNull
  private final NewPurBottomBannerView rootView;

  @NonNull
  public final ImageView contentFragmentNewPurchasedBottomBannerClose;

  @NonNull
  public final RCImageView contentFragmentNewPurchasedBottomBannerImg;

  private ContentFragmentNewPurchasedBottomBannerBinding(@NonNull NewPurBottomBannerView rootView,
      @NonNull ImageView contentFragmentNewPurchasedBottomBannerClose,
      @NonNull RCImageView contentFragmentNewPurchasedBottomBannerImg) {
    this.rootView = rootView;
    this.contentFragmentNewPurchasedBottomBannerClose = contentFragmentNewPurchasedBottomBannerClose;
    this.contentFragmentNewPurchasedBottomBannerImg = contentFragmentNewPurchasedBottomBannerImg;
  }

  @Override
  @NonNull
  public NewPurBottomBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFragmentNewPurchasedBottomBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFragmentNewPurchasedBottomBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so root is the banner view itself; attaching, if requested,
    // happens by hand with a parent that must be non-null.
    View root = inflater.inflate(R.layout.content_fragment_new_purchased_bottom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFragmentNewPurchasedBottomBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the close view when both children are
    // absent, because it is checked first.
    missingId: {
      id = R.id.content_fragment_new_purchased_bottom_banner_close;
      ImageView contentFragmentNewPurchasedBottomBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentNewPurchasedBottomBannerClose == null) {
        break missingId;
      }

      id = R.id.content_fragment_new_purchased_bottom_banner_img;
      RCImageView contentFragmentNewPurchasedBottomBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentNewPurchasedBottomBannerImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a NewPurBottomBannerView.
      return new ContentFragmentNewPurchasedBottomBannerBinding((NewPurBottomBannerView) rootView,
          contentFragmentNewPurchasedBottomBannerClose, contentFragmentNewPurchasedBottomBannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
