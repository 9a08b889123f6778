/*
 * Binds the content_group_buy_atmosphere_without_resource layout: an arrow image plus five text
 * views (dollar, price, name and two tags) under a GroupBuyWithoutResourceView root. inflate
 * builds the tree and delegates to bind, which is also usable on a tree inflated elsewhere. bind
 * checks the six children in declaration order and calls the private constructor only when each
 * was found. On the first gap it throws a NullPointerException naming that ID, so a returned
 * binding never has a null field.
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

import mall.dorrotor.com.content.detail.widget.item.group.type2.GroupBuyWithoutResourceView;

public final class ContentGroupBuyAtmosphereWithoutResourceBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot with its concrete type.
   */
  @NonNull
  private final GroupBuyWithoutResourceView rootView;

  /**
   * The only child that is not a TextView. A layout that gives this ID to another view type would
   * fail with a ClassCastException at the lookup, not with the missing-view error.
   */
  @NonNull
  public final ImageView contentGroupBuyAtmosphereWithoutResourceArrow;

  @NonNull
  public final TextView contentGroupBuyAtmosphereWithoutResourceDollar;

  @NonNull
  public final TextView contentGroupBuyAtmosphereWithoutResourceName;

  @NonNull
  public final TextView contentGroupBuyAtmosphereWithoutResourcePrice;

  /**
   * The two tag views are independent TextViews, each filled and shown separately through its own
   * field.
   */
  @NonNull
  public final TextView contentGroupBuyAtmosphereWithoutResourceTagOne;

  @NonNull
  public final TextView contentGroupBuyAtmosphereWithoutResourceTagTwo;

  /**
   * Private, so bind is the only way to get an instance, and the non-null checks cannot be
   * skipped.
   */
  private ContentGroupBuyAtmosphereWithoutResourceBinding(
      @NonNull GroupBuyWithoutResourceView rootView,
      @NonNull ImageView contentGroupBuyAtmosphereWithoutResourceArrow,
      @NonNull TextView contentGroupBuyAtmosphereWithoutResourceDollar,
      @NonNull TextView contentGroupBuyAtmosphereWithoutResourceName,
      @NonNull TextView contentGroupBuyAtmosphereWithoutResourcePrice,
      @NonNull TextView contentGroupBuyAtmosphereWithoutResourceTagOne,
      @NonNull TextView contentGroupBuyAtmosphereWithoutResourceTagTwo) {
    this.rootView = rootView;
    this.contentGroupBuyAtmosphereWithoutResourceArrow = contentGroupBuyAtmosphereWithoutResourceArrow;
    this.contentGroupBuyAtmosphereWithoutResourceDollar = contentGroupBuyAtmosphereWithoutResourceDollar;
    this.contentGroupBuyAtmosphereWithoutResourceName = contentGroupBuyAtmosphereWithoutResourceName;
    this.contentGroupBuyAtmosphereWithoutResourcePrice = contentGroupBuyAtmosphereWithoutResourcePrice;
    this.contentGroupBuyAtmosphereWithoutResourceTagOne = contentGroupBuyAtmosphereWithoutResourceTagOne;
    this.contentGroupBuyAtmosphereWithoutResourceTagTwo = contentGroupBuyAtmosphereWithoutResourceTagTwo;
  }

  @Override
  @NonNull
  public GroupBuyWithoutResourceView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGroupBuyAtmosphereWithoutResourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result is detached; add getRoot to a container or pass a parent to the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGroupBuyAtmosphereWithoutResourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; the explicit addView below does the
    // attaching. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_group_buy_atmosphere_without_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGroupBuyAtmosphereWithoutResourceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Six lookups in a fixed order. If only tag_two is absent, the five views before it are found
    // and then discarded, and the message names tag_two because id was set just before its search.
    missingId: {
      id = R.id.content_group_buy_atmosphere_without_resource_arrow;
      ImageView contentGroupBuyAtmosphereWithoutResourceArrow = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyAtmosphereWithoutResourceArrow == null) {
        break missingId;
      }

      id = R.id.content_group_buy_atmosphere_without_resource_dollar;
      TextView contentGroupBuyAtmosphereWithoutResourceDollar = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyAtmosphereWithoutResourceDollar == null) {
        break missingId;
      }

      id = R.id.content_group_buy_atmosphere_without_resource_name;
      TextView contentGroupBuyAtmosphereWithoutResourceName = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyAtmosphereWithoutResourceName == null) {
        break missingId;
      }

      id = R.id.content_group_buy_atmosphere_without_resource_price;
      TextView contentGroupBuyAtmosphereWithoutResourcePrice = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyAtmosphereWithoutResourcePrice == null) {
        break missingId;
      }

      id = R.id.content_group_buy_atmosphere_without_resource_tag_one;
      TextView contentGroupBuyAtmosphereWithoutResourceTagOne = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyAtmosphereWithoutResourceTagOne == null) {
        break missingId;
      }

      id = R.id.content_group_buy_atmosphere_without_resource_tag_two;
      TextView contentGroupBuyAtmosphereWithoutResourceTagTwo = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyAtmosphereWithoutResourceTagTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a GroupBuyWithoutResourceView.
      return new ContentGroupBuyAtmosphereWithoutResourceBinding((GroupBuyWithoutResourceView) rootView,
          contentGroupBuyAtmosphereWithoutResourceArrow, contentGroupBuyAtmosphereWithoutResourceDollar,
          contentGroupBuyAtmosphereWithoutResourceName, contentGroupBuyAtmosphereWithoutResourcePrice,
          contentGroupBuyAtmosphereWithoutResourceTagOne, contentGroupBuyAtmosphereWithoutResourceTagTwo);
    }
    // The ID in id always belongs to the lookup that returned null, because each step sets id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
