/*
 * Binds the result variant of the buy-count item, rooted at an ActivityCountResItem, and exposes
 * its background image, price, notice and time views. inflate loads the layout, attaches it to a
 * parent only when asked, and passes it to bind. bind resolves the seven required children one by
 * one and returns the binding once all of them exist. A missing child stops bind with an exception
 * that names that view.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.detail.widget.item.activity.ActivityCountResItem;

public final class ContentActivityBuyCountItemResBinding implements ViewBinding {
  /**
   * getRoot returns this with the ActivityCountResItem type that the cast in bind gives it.
   */
  @NonNull
  private final ActivityCountResItem rootView;

  /**
   * All public fields are children that bind has resolved, so each is non-null in any constructed
   * binding.
   */
  @NonNull
  public final ImageView contentActivityBuyCountItemResBg;

  @NonNull
  public final TextView contentActivityBuyCountItemResDollar;

  @NonNull
  public final LinearLayout contentActivityBuyCountItemResMillContainer;

  @NonNull
  public final TextView contentActivityBuyCountItemResMillText;

  @NonNull
  public final TextView contentActivityBuyCountItemResNotice;

  @NonNull
  public final TextView contentActivityBuyCountItemResNoticePrice;

  @NonNull
  public final TextView contentActivityBuyCountItemResTime;

  private ContentActivityBuyCountItemResBinding(@NonNull ActivityCountResItem rootView,
      @NonNull ImageView contentActivityBuyCountItemResBg,
      @NonNull TextView contentActivityBuyCountItemResDollar,
      @NonNull LinearLayout contentActivityBuyCountItemResMillContainer,
      @NonNull TextView contentActivityBuyCountItemResMillText,
      @NonNull TextView contentActivityBuyCountItemResNotice,
      @NonNull TextView contentActivityBuyCountItemResNoticePrice,
      @NonNull TextView contentActivityBuyCountItemResTime) {
    this.rootView = rootView;
    this.contentActivityBuyCountItemResBg = contentActivityBuyCountItemResBg;
    this.contentActivityBuyCountItemResDollar = contentActivityBuyCountItemResDollar;
    this.contentActivityBuyCountItemResMillContainer = contentActivityBuyCountItemResMillContainer;
    this.contentActivityBuyCountItemResMillText = contentActivityBuyCountItemResMillText;
    this.contentActivityBuyCountItemResNotice = contentActivityBuyCountItemResNotice;
    this.contentActivityBuyCountItemResNoticePrice = contentActivityBuyCountItemResNoticePrice;
    this.contentActivityBuyCountItemResTime = contentActivityBuyCountItemResTime;
  }

  @Override
  @NonNull
  public ActivityCountResItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityBuyCountItemResBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityBuyCountItemResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the view is added by hand, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.content_activity_buy_count_item_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityBuyCountItemResBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On the first null lookup, control breaks out of this block, which skips the constructor and
    // goes to the error path. At that point the id variable still holds the failing id, and the
    // message uses it.
    missingId: {
      id = R.id.content_activity_buy_count_item_res_bg;
      // findChildViewById returns null when no view under the root carries this id.
      ImageView contentActivityBuyCountItemResBg = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyCountItemResBg == null) {
        break missingId;
      }

      id = R.id.content_activity_buy_count_item_res_dollar;
      TextView contentActivityBuyCountItemResDollar = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyCountItemResDollar == null) {
        break missingId;
      }

      id = R.id.content_activity_buy_count_item_res_mill_container;
      LinearLayout contentActivityBuyCountItemResMillContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyCountItemResMillContainer == null) {
        break missingId;
      }

      id = R.id.content_activity_buy_count_item_res_mill_text;
      TextView contentActivityBuyCountItemResMillText = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyCountItemResMillText == null) {
        break missingId;
      }

      id = R.id.content_activity_buy_count_item_res_notice;
      TextView contentActivityBuyCountItemResNotice = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyCountItemResNotice == null) {
        break missingId;
      }

      id = R.id.content_activity_buy_count_item_res_notice_price;
      TextView contentActivityBuyCountItemResNoticePrice = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyCountItemResNoticePrice == null) {
        break missingId;
      }

      id = R.id.content_activity_buy_count_item_res_time;
      TextView contentActivityBuyCountItemResTime = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyCountItemResTime == null) {
        break missingId;
      }

      // Only reached when every lookup found a view. A root of any other type fails the
      // ActivityCountResItem cast.
      return new ContentActivityBuyCountItemResBinding((ActivityCountResItem) rootView,
          contentActivityBuyCountItemResBg, contentActivityBuyCountItemResDollar,
          contentActivityBuyCountItemResMillContainer, contentActivityBuyCountItemResMillText,
          contentActivityBuyCountItemResNotice, contentActivityBuyCountItemResNoticePrice,
          contentActivityBuyCountItemResTime);
    }
    // The message uses the resource name rather than the raw int, so it identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
