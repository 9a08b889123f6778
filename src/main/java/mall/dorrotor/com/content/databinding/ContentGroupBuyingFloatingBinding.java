/*
 * Ties the content_group_buying_floating layout to typed references: a close ImageView, a
 * LinearLayout and a RecyclerView, under a root cast to StrangerGroupListView. inflate builds the
 * views and always ends in bind. bind checks that all three children exist before it creates the
 * holder, so a holder never carries a missing view.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import mall.ngmm365.com.content.detail.group.strangergroup.list.StrangerGroupListView;

public final class ContentGroupBuyingFloatingBinding implements ViewBinding {
  @NonNull
  private final StrangerGroupListView rootView;

  @NonNull
  public final ImageView contentGroupBuyingFloatingClose;

  @NonNull
  public final LinearLayout contentGroupBuyingFloatingNull;

  /**
   * Final and set once in the constructor, so it keeps pointing at the view bind found for the
   * life of this holder.
   */
  @NonNull
  public final RecyclerView contentGroupBuyingFloatingRecycler;

  private ContentGroupBuyingFloatingBinding(@NonNull StrangerGroupListView rootView,
      @NonNull ImageView contentGroupBuyingFloatingClose,
      @NonNull LinearLayout contentGroupBuyingFloatingNull,
      @NonNull RecyclerView contentGroupBuyingFloatingRecycler) {
    this.rootView = rootView;
    this.contentGroupBuyingFloatingClose = contentGroupBuyingFloatingClose;
    this.contentGroupBuyingFloatingNull = contentGroupBuyingFloatingNull;
    this.contentGroupBuyingFloatingRecycler = contentGroupBuyingFloatingRecycler;
  }

  @Override
  @NonNull
  public StrangerGroupListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGroupBuyingFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGroupBuyingFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching under this method's
    // control. Passing true to the inflater would instead make it return the parent rather than
    // this layout's root.
    View root = inflater.inflate(R.layout.content_group_buying_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGroupBuyingFloatingBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order, and the first one that comes back null stops the search. For
    // example, if the close view exists but the LinearLayout does not, id is left at
    // content_group_buying_floating_null.
    missingId: {
      id = R.id.content_group_buying_floating_close;
      ImageView contentGroupBuyingFloatingClose = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyingFloatingClose == null) {
        break missingId;
      }

      id = R.id.content_group_buying_floating_null;
      LinearLayout contentGroupBuyingFloatingNull = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyingFloatingNull == null) {
        break missingId;
      }

      id = R.id.content_group_buying_floating_recycler;
      RecyclerView contentGroupBuyingFloatingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyingFloatingRecycler == null) {
        break missingId;
      }

      // Casting to StrangerGroupListView fails with ClassCastException if the layout's root tag is
      // a different view class.
      return new ContentGroupBuyingFloatingBinding((StrangerGroupListView) rootView,
          contentGroupBuyingFloatingClose, contentGroupBuyingFloatingNull,
          contentGroupBuyingFloatingRecycler);
    }
    // Only reached through a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
