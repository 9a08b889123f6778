/*
 * Binds the views of the content_activity_buy_notice_item_res layout, whose root is an
 * ActivityNoticeResItem, to typed final fields for one background image and four text views. It
 * follows the same flow as the other bindings here: inflate with no attachment, attach by hand if
 * asked, then bind. bind checks the five IDs in order, starting with
 * content_activity_buy_count_item_res_notice. It returns a binding only when all five are present;
 * otherwise it throws, naming the first absent ID.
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

import mall.dorrotor.com.content.detail.widget.item.activity.ActivityNoticeResItem;

public final class ContentActivityBuyNoticeItemResBinding implements ViewBinding {
  /**
   * Typed as ActivityNoticeResItem so getRoot returns the custom root view directly; callers
   * needing its own methods need not cast.
   */
  @NonNull
  private final ActivityNoticeResItem rootView;

  @NonNull
  public final TextView contentActivityBuyCountItemResNotice;

  /**
   * The only ImageView in this binding; the other four fields are TextViews.
   */
  @NonNull
  public final ImageView contentActivityBuyNoticeItemResBg;

  @NonNull
  public final TextView contentActivityBuyNoticeItemResDollar;

  @NonNull
  public final TextView contentActivityBuyNoticeItemResPrice;

  @NonNull
  public final TextView contentActivityBuyNoticeItemResTime;

  private ContentActivityBuyNoticeItemResBinding(@NonNull ActivityNoticeResItem rootView,
      @NonNull TextView contentActivityBuyCountItemResNotice,
      @NonNull ImageView contentActivityBuyNoticeItemResBg,
      @NonNull TextView contentActivityBuyNoticeItemResDollar,
      @NonNull TextView contentActivityBuyNoticeItemResPrice,
      @NonNull TextView contentActivityBuyNoticeItemResTime) {
    this.rootView = rootView;
    this.contentActivityBuyCountItemResNotice = contentActivityBuyCountItemResNotice;
    this.contentActivityBuyNoticeItemResBg = contentActivityBuyNoticeItemResBg;
    this.contentActivityBuyNoticeItemResDollar = contentActivityBuyNoticeItemResDollar;
    this.contentActivityBuyNoticeItemResPrice = contentActivityBuyNoticeItemResPrice;
    this.contentActivityBuyNoticeItemResTime = contentActivityBuyNoticeItemResTime;
  }

  @Override
  @NonNull
  public ActivityNoticeResItem getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the result is never attached to anything.
   */
  @NonNull
  public static ContentActivityBuyNoticeItemResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityBuyNoticeItemResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not the parent; the
    // parent only shapes the root's layout params, and it must be non-null whenever attachToParent
    // is true, since addView is called on it.
    View root = inflater.inflate(R.layout.content_activity_buy_notice_item_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityBuyNoticeItemResBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up; after a break it still holds the failing ID for
    // the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if the notice and background views
    // are found but the dollar view is absent, id ends as the dollar ID and the later price and
    // time views are never searched for.
    missingId: {
      id = R.id.content_activity_buy_count_item_res_notice;
      TextView contentActivityBuyCountItemResNotice = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyCountItemResNotice == null) {
        break missingId;
      }

      id = R.id.content_activity_buy_notice_item_res_bg;
      ImageView contentActivityBuyNoticeItemResBg = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyNoticeItemResBg == null) {
        break missingId;
      }

      id = R.id.content_activity_buy_notice_item_res_dollar;
      TextView contentActivityBuyNoticeItemResDollar = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyNoticeItemResDollar == null) {
        break missingId;
      }

      id = R.id.content_activity_buy_notice_item_res_price;
      TextView contentActivityBuyNoticeItemResPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyNoticeItemResPrice == null) {
        break missingId;
      }

      id = R.id.content_activity_buy_notice_item_res_time;
      TextView contentActivityBuyNoticeItemResTime = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyNoticeItemResTime == null) {
        break missingId;
      }

      // The cast requires rootView to be an ActivityNoticeResItem; any other root type fails here
      // with ClassCastException even when all child IDs were found.
      return new ContentActivityBuyNoticeItemResBinding((ActivityNoticeResItem) rootView,
          contentActivityBuyCountItemResNotice, contentActivityBuyNoticeItemResBg,
          contentActivityBuyNoticeItemResDollar, contentActivityBuyNoticeItemResPrice,
          contentActivityBuyNoticeItemResTime);
    }
    // Only a break leads here; the numeric ID is converted to its resource name so the thrown
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
