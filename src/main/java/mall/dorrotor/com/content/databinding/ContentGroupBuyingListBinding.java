/*
 * Ties the content_group_buying_list layout to typed references: a CustomFlipperView and two
 * TextViews, under a root cast to StrangerGroupFlipperView. inflate creates the views and hands
 * the root to bind. bind finds each child by ID, fails fast on the first one that is absent, and
 * otherwise returns a holder whose fields never change afterwards.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.CustomFlipperView;
import com.ralvavan.nicobox.R;

import mall.ngmm365.com.content.detail.group.strangergroup.content.StrangerGroupFlipperView;

public final class ContentGroupBuyingListBinding implements ViewBinding {
  @NonNull
  private final StrangerGroupFlipperView rootView;

  @NonNull
  public final CustomFlipperView contentGroupBuyingListFlipperCustom;

  @NonNull
  public final TextView contentGroupBuyingListMore;

  @NonNull
  public final TextView contentGroupBuyingListPeople;

  /**
   * Private. bind is the only caller, and it only passes views it has confirmed are present.
   */
  private ContentGroupBuyingListBinding(@NonNull StrangerGroupFlipperView rootView,
      @NonNull CustomFlipperView contentGroupBuyingListFlipperCustom,
      @NonNull TextView contentGroupBuyingListMore,
      @NonNull TextView contentGroupBuyingListPeople) {
    this.rootView = rootView;
    this.contentGroupBuyingListFlipperCustom = contentGroupBuyingListFlipperCustom;
    this.contentGroupBuyingListMore = contentGroupBuyingListMore;
    this.contentGroupBuyingListPeople = contentGroupBuyingListPeople;
  }

  @Override
  @NonNull
  public StrangerGroupFlipperView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGroupBuyingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without a parent's layout params; the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGroupBuyingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct layout params. If
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.content_group_buying_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGroupBuyingListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // The order is flipper, then "more", then people. If the flipper is present but the "more"
    // text is not, the error names content_group_buying_list_more.
    missingId: {
      id = R.id.content_group_buying_list_flipper_custom;
      CustomFlipperView contentGroupBuyingListFlipperCustom = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyingListFlipperCustom == null) {
        break missingId;
      }

      id = R.id.content_group_buying_list_more;
      TextView contentGroupBuyingListMore = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyingListMore == null) {
        break missingId;
      }

      id = R.id.content_group_buying_list_people;
      TextView contentGroupBuyingListPeople = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyingListPeople == null) {
        break missingId;
      }

      // ClassCastException if the inflated root is not a StrangerGroupFlipperView.
      return new ContentGroupBuyingListBinding((StrangerGroupFlipperView) rootView,
          contentGroupBuyingListFlipperCustom, contentGroupBuyingListMore,
          contentGroupBuyingListPeople);
    }
    // The message carries the resource name of the missing ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
