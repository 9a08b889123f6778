/*
 * Binds the content_group_buy_atmosphere layout, whose root is a GroupBuyAtmosphereView holding
 * two ViewStub placeholders. inflate builds the tree and hands it to bind. bind looks up both
 * stubs, the with-stub first, and constructs the binding only when both are present. Otherwise it
 * throws a NullPointerException naming the first absent ID.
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

import mall.ngmm365.com.content.detail.widget.GroupBuyAtmosphereView;

public final class ContentGroupBuyAtmosphereBinding implements ViewBinding {
  @NonNull
  private final GroupBuyAtmosphereView rootView;

  /**
   * Holds the stub object itself, not the layout it later inflates. ViewStub removes itself from
   * its parent when inflated, so bind has to run while both stubs are still in the tree.
   */
  @NonNull
  public final ViewStub contentGroupBuyAtmosphereTypeWith;

  @NonNull
  public final ViewStub contentGroupBuyAtmosphereTypeWithout;

  private ContentGroupBuyAtmosphereBinding(@NonNull GroupBuyAtmosphereView rootView,
      @NonNull ViewStub contentGroupBuyAtmosphereTypeWith,
      @NonNull ViewStub contentGroupBuyAtmosphereTypeWithout) {
    this.rootView = rootView;
    this.contentGroupBuyAtmosphereTypeWith = contentGroupBuyAtmosphereTypeWith;
    this.contentGroupBuyAtmosphereTypeWithout = contentGroupBuyAtmosphereTypeWithout;
  }

  @Override
  @NonNull
  public GroupBuyAtmosphereView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGroupBuyAtmosphereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGroupBuyAtmosphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_group_buy_atmosphere, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGroupBuyAtmosphereBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // If both stubs are absent, id still holds the with-stub ID when the block is left, so only
    // that one appears in the message.
    missingId: {
      id = R.id.content_group_buy_atmosphere_type_with;
      ViewStub contentGroupBuyAtmosphereTypeWith = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyAtmosphereTypeWith == null) {
        break missingId;
      }

      id = R.id.content_group_buy_atmosphere_type_without;
      ViewStub contentGroupBuyAtmosphereTypeWithout = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyAtmosphereTypeWithout == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a GroupBuyAtmosphereView.
      return new ContentGroupBuyAtmosphereBinding((GroupBuyAtmosphereView) rootView,
          contentGroupBuyAtmosphereTypeWith, contentGroupBuyAtmosphereTypeWithout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
