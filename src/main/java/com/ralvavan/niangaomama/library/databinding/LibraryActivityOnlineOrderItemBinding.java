/*
 * Binds one row of the online order list. The row's root is a LinearLayout holding an RCImageView
 * icon, a LinearLayout container and seven TextViews: the middle title and description, the order,
 * the right-side number and price, the status and the tag text. The inflate overloads inflate the
 * row layout and pass its root to bind. bind looks up the nine child views by id in the same order
 * as the fields. It builds the binding only when all nine are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class LibraryActivityOnlineOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An RCImageView, not a plain ImageView, so its cast in bind needs a view of that class under
   * this id.
   */
  @NonNull
  public final RCImageView libraryActivityOnlineOrderItemIcon;

  @NonNull
  public final TextView libraryActivityOnlineOrderItemMiddleDesc;

  @NonNull
  public final TextView libraryActivityOnlineOrderItemMiddleTitle;

  @NonNull
  public final TextView libraryActivityOnlineOrderItemOrder;

  /**
   * The one child typed as a LinearLayout; the others are text views and the icon.
   */
  @NonNull
  public final LinearLayout libraryActivityOnlineOrderItemRight;

  @NonNull
  public final TextView libraryActivityOnlineOrderItemRightNum;

  @NonNull
  public final TextView libraryActivityOnlineOrderItemRightPrice;

  @NonNull
  public final TextView libraryActivityOnlineOrderItemStatus;

  @NonNull
  public final TextView libraryActivityOnlineOrderItemTagText;

  /**
   * Private, so a binding exists only once bind has found all nine views; callers can read the
   * fields without null checks.
   */
  private LibraryActivityOnlineOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView libraryActivityOnlineOrderItemIcon,
      @NonNull TextView libraryActivityOnlineOrderItemMiddleDesc,
      @NonNull TextView libraryActivityOnlineOrderItemMiddleTitle,
      @NonNull TextView libraryActivityOnlineOrderItemOrder,
      @NonNull LinearLayout libraryActivityOnlineOrderItemRight,
      @NonNull TextView libraryActivityOnlineOrderItemRightNum,
      @NonNull TextView libraryActivityOnlineOrderItemRightPrice,
      @NonNull TextView libraryActivityOnlineOrderItemStatus,
      @NonNull TextView libraryActivityOnlineOrderItemTagText) {
    this.rootView = rootView;
    this.libraryActivityOnlineOrderItemIcon = libraryActivityOnlineOrderItemIcon;
    this.libraryActivityOnlineOrderItemMiddleDesc = libraryActivityOnlineOrderItemMiddleDesc;
    this.libraryActivityOnlineOrderItemMiddleTitle = libraryActivityOnlineOrderItemMiddleTitle;
    this.libraryActivityOnlineOrderItemOrder = libraryActivityOnlineOrderItemOrder;
    this.libraryActivityOnlineOrderItemRight = libraryActivityOnlineOrderItemRight;
    this.libraryActivityOnlineOrderItemRightNum = libraryActivityOnlineOrderItemRightNum;
    this.libraryActivityOnlineOrderItemRightPrice = libraryActivityOnlineOrderItemRightPrice;
    this.libraryActivityOnlineOrderItemStatus = libraryActivityOnlineOrderItemStatus;
    this.libraryActivityOnlineOrderItemTagText = libraryActivityOnlineOrderItemTagText;
  }

  /**
   * Gives back the root LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryActivityOnlineOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the row then has no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryActivityOnlineOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the inflater never attaches it; the manual addView
    // below attaches it only when requested.
    View root = inflater.inflate(R.layout.library_activity_online_order_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is given the inflated row root in both cases.
    return bind(root);
  }

  @NonNull
  public static LibraryActivityOnlineOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor to the
    // exception. id always holds the id of the lookup just made.
    missingId: {
      id = R.id.library_activity_online_order_item_icon;
      // Looks up the id inside rootView and casts the result; a view of another type under this id
      // throws ClassCastException instead of reaching the null check.
      RCImageView libraryActivityOnlineOrderItemIcon = (RCImageView) ViewBindings.findChildViewById(rootView, R.id.library_activity_online_order_item_icon);
      if (libraryActivityOnlineOrderItemIcon == null) {
        // The first lookup; if the icon is missing, none of the later eight lookups run.
        break missingId;
      }

      id = R.id.library_activity_online_order_item_middle_desc;
      TextView libraryActivityOnlineOrderItemMiddleDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.library_activity_online_order_item_middle_desc);
      if (libraryActivityOnlineOrderItemMiddleDesc == null) {
        break missingId;
      }

      id = R.id.library_activity_online_order_item_middle_title;
      TextView libraryActivityOnlineOrderItemMiddleTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.library_activity_online_order_item_middle_title);
      if (libraryActivityOnlineOrderItemMiddleTitle == null) {
        break missingId;
      }

      id = R.id.library_activity_online_order_item_order;
      TextView libraryActivityOnlineOrderItemOrder = (TextView) ViewBindings.findChildViewById(rootView, R.id.library_activity_online_order_item_order);
      if (libraryActivityOnlineOrderItemOrder == null) {
        break missingId;
      }

      // The right container is checked before its number and price text, following the field
      // order.
      id = R.id.library_activity_online_order_item_right;
      LinearLayout libraryActivityOnlineOrderItemRight = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.library_activity_online_order_item_right);
      if (libraryActivityOnlineOrderItemRight == null) {
        break missingId;
      }

      id = R.id.library_activity_online_order_item_right_num;
      TextView libraryActivityOnlineOrderItemRightNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.library_activity_online_order_item_right_num);
      if (libraryActivityOnlineOrderItemRightNum == null) {
        break missingId;
      }

      id = R.id.library_activity_online_order_item_right_price;
      TextView libraryActivityOnlineOrderItemRightPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.library_activity_online_order_item_right_price);
      if (libraryActivityOnlineOrderItemRightPrice == null) {
        break missingId;
      }

      id = R.id.library_activity_online_order_item_status;
      TextView libraryActivityOnlineOrderItemStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.library_activity_online_order_item_status);
      if (libraryActivityOnlineOrderItemStatus == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor means all nine checks above passed.
      id = R.id.library_activity_online_order_item_tag_text;
      TextView libraryActivityOnlineOrderItemTagText = (TextView) ViewBindings.findChildViewById(rootView, R.id.library_activity_online_order_item_tag_text);
      if (libraryActivityOnlineOrderItemTagText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the row layout's root must be one.
      return new LibraryActivityOnlineOrderItemBinding((LinearLayout) rootView,
          libraryActivityOnlineOrderItemIcon, libraryActivityOnlineOrderItemMiddleDesc,
          libraryActivityOnlineOrderItemMiddleTitle, libraryActivityOnlineOrderItemOrder,
          libraryActivityOnlineOrderItemRight, libraryActivityOnlineOrderItemRightNum,
          libraryActivityOnlineOrderItemRightPrice, libraryActivityOnlineOrderItemStatus,
          libraryActivityOnlineOrderItemTagText);
    }
    // After a break, id is the first view not found; for example, a missing status view stops the
    // checks before the tag text and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
