/*
 * Binds the content_group_buy_atmosphere_with_resource layout: an image background plus dollar,
 * price and title text, all under a GroupBuyWithResourceView root. Either inflate method builds
 * the tree and passes it to bind, or bind is called on an existing tree. bind finds the four
 * children in the order background, dollar, price, title, and constructs the binding only when all
 * four exist. The first one missing ends the lookups with a NullPointerException carrying that
 * view's resource name.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.detail.widget.item.group.type2.GroupBuyWithResourceView;

public final class ContentGroupBuyAtmosphereWithResourceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the custom view so callers need no cast.
   */
  @NonNull
  private final GroupBuyWithResourceView rootView;

  @NonNull
  public final ImageView contentGroupBuyAtmosphereWithResourceBg;

  @NonNull
  public final TextView contentGroupBuyAtmosphereWithResourceDollar;

  @NonNull
  public final TextView contentGroupBuyAtmosphereWithResourcePrice;

  @NonNull
  public final TextView contentGroupBuyAtmosphereWithResourceTitle;

  /**
   * Stores the same view objects the tree owns, so text or images set through these fields change
   * what the tree shows.
   */
  private ContentGroupBuyAtmosphereWithResourceBinding(@NonNull GroupBuyWithResourceView rootView,
      @NonNull ImageView contentGroupBuyAtmosphereWithResourceBg,
      @NonNull TextView contentGroupBuyAtmosphereWithResourceDollar,
      @NonNull TextView contentGroupBuyAtmosphereWithResourcePrice,
      @NonNull TextView contentGroupBuyAtmosphereWithResourceTitle) {
    this.rootView = rootView;
    this.contentGroupBuyAtmosphereWithResourceBg = contentGroupBuyAtmosphereWithResourceBg;
    this.contentGroupBuyAtmosphereWithResourceDollar = contentGroupBuyAtmosphereWithResourceDollar;
    this.contentGroupBuyAtmosphereWithResourcePrice = contentGroupBuyAtmosphereWithResourcePrice;
    this.contentGroupBuyAtmosphereWithResourceTitle = contentGroupBuyAtmosphereWithResourceTitle;
  }

  @Override
  @NonNull
  public GroupBuyWithResourceView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGroupBuyAtmosphereWithResourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGroupBuyAtmosphereWithResourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; addView below does the attaching,
    // and with attachToParent true a null parent throws there.
    View root = inflater.inflate(R.layout.content_group_buy_atmosphere_with_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGroupBuyAtmosphereWithResourceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups stop at the first gap. If both dollar and title are missing, the loop breaks at
    // dollar with id set to its ID, so title is neither searched nor reported.
    missingId: {
      id = R.id.content_group_buy_atmosphere_with_resource_bg;
      ImageView contentGroupBuyAtmosphereWithResourceBg = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyAtmosphereWithResourceBg == null) {
        break missingId;
      }

      id = R.id.content_group_buy_atmosphere_with_resource_dollar;
      TextView contentGroupBuyAtmosphereWithResourceDollar = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyAtmosphereWithResourceDollar == null) {
        break missingId;
      }

      id = R.id.content_group_buy_atmosphere_with_resource_price;
      TextView contentGroupBuyAtmosphereWithResourcePrice = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyAtmosphereWithResourcePrice == null) {
        break missingId;
      }

      id = R.id.content_group_buy_atmosphere_with_resource_title;
      TextView contentGroupBuyAtmosphereWithResourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyAtmosphereWithResourceTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a GroupBuyWithResourceView, even
      // with all four children found.
      return new ContentGroupBuyAtmosphereWithResourceBinding((GroupBuyWithResourceView) rootView,
          contentGroupBuyAtmosphereWithResourceBg, contentGroupBuyAtmosphereWithResourceDollar,
          contentGroupBuyAtmosphereWithResourcePrice, contentGroupBuyAtmosphereWithResourceTitle);
    }
    // getResourceName gives the package:type/entry form, so the message names both the package and
    // the ID entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
