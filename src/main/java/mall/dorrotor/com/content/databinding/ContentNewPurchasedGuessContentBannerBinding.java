/*
 * Wraps the banner layout in a binding object that keeps direct references to its root
 * ExLinearLayout and its single ImageView. Both inflate methods build the view tree and pass its
 * root to bind. bind finds the image, throws a NullPointerException naming the missing id if it is
 * absent, and otherwise returns the binding, whose public fields callers read instead of searching
 * the tree themselves.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.ralvavan.nicobox.R;

/**
 * Instances come only from bind, through the private constructor, so every binding holds non-null
 * references fixed at creation.
 */
public final class ContentNewPurchasedGuessContentBannerBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root in both positions, so this field
   * and getRoot() always return one view.
   */
  @NonNull
  public final ExLinearLayout contentNewPurchasedGuessContentBanner;

  @NonNull
  public final ImageView contentNewPurchasedGuessContentBannerImg;

  private ContentNewPurchasedGuessContentBannerBinding(@NonNull ExLinearLayout rootView,
      @NonNull ExLinearLayout contentNewPurchasedGuessContentBanner,
      @NonNull ImageView contentNewPurchasedGuessContentBannerImg) {
    this.rootView = rootView;
    this.contentNewPurchasedGuessContentBanner = contentNewPurchasedGuessContentBanner;
    this.contentNewPurchasedGuessContentBannerImg = contentNewPurchasedGuessContentBannerImg;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNewPurchasedGuessContentBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNewPurchasedGuessContentBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below uses the parent only to resolve layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_new_purchased_guess_content_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNewPurchasedGuessContentBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only beneath the
      // root; a root of another type throws ClassCastException here before any lookup.
      ExLinearLayout rootView_ = (ExLinearLayout) rootView;

      id = R.id.content_new_purchased_guess_content_banner_img;
      ImageView contentNewPurchasedGuessContentBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedGuessContentBannerImg == null) {
        break missingId;
      }

      return new ContentNewPurchasedGuessContentBannerBinding((ExLinearLayout) rootView,
          rootView_, contentNewPurchasedGuessContentBannerImg);
    }
    // Reached only through the break, with id still set to the failed lookup, so the message names
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
