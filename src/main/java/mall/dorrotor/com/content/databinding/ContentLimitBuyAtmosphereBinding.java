/*
 * Binds the two ViewStub children of the content_limit_buy_atmosphere layout, whose root is a
 * LimitBuyAtmosphereView, to typed fields. Both inflate overloads inflate the layout and hand the
 * root to bind, which checks the stubs in order and throws a NullPointerException naming the first
 * missing id.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.detail.widget.LimitBuyAtmosphereView;

public final class ContentLimitBuyAtmosphereBinding implements ViewBinding {
  @NonNull
  private final LimitBuyAtmosphereView rootView;

  @NonNull
  public final ViewStub contentLimitBuyAtmosphereWithResource;

  @NonNull
  public final ViewStub contentLimitBuyAtmosphereWithoutResource;

  private ContentLimitBuyAtmosphereBinding(@NonNull LimitBuyAtmosphereView rootView,
      @NonNull ViewStub contentLimitBuyAtmosphereWithResource,
      @NonNull ViewStub contentLimitBuyAtmosphereWithoutResource) {
    this.rootView = rootView;
    this.contentLimitBuyAtmosphereWithResource = contentLimitBuyAtmosphereWithResource;
    this.contentLimitBuyAtmosphereWithoutResource = contentLimitBuyAtmosphereWithoutResource;
  }

  /**
   * Returns the root typed as LimitBuyAtmosphereView, so callers can use its own methods without a
   * cast.
   */
  @Override
  @NonNull
  public LimitBuyAtmosphereView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLimitBuyAtmosphereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLimitBuyAtmosphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the root is added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_limit_buy_atmosphere, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLimitBuyAtmosphereBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_limit_buy_atmosphere_with_resource;
      ViewStub contentLimitBuyAtmosphereWithResource = ViewBindings.findChildViewById(rootView, id);
      if (contentLimitBuyAtmosphereWithResource == null) {
        break missingId;
      }

      id = R.id.content_limit_buy_atmosphere_without_resource;
      ViewStub contentLimitBuyAtmosphereWithoutResource = ViewBindings.findChildViewById(rootView, id);
      if (contentLimitBuyAtmosphereWithoutResource == null) {
        break missingId;
      }

      // The root is cast only after both stubs are found, so a root of another type still reports
      // a missing stub first if one is absent.
      return new ContentLimitBuyAtmosphereBinding((LimitBuyAtmosphereView) rootView,
          contentLimitBuyAtmosphereWithResource, contentLimitBuyAtmosphereWithoutResource);
    }
    // If both stubs are absent, id still holds the with_resource id, because the first failed
    // check breaks out before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
