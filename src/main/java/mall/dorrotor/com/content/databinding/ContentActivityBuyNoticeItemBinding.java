/*
 * Binds the views of the content_activity_buy_notice_item layout, whose root is an
 * ActivityNoticeItem, to typed final fields. Both inflate overloads end in bind, and bind can also
 * be called on a root that was inflated elsewhere. bind looks up five child views by ID in a fixed
 * order. It either builds a binding holding all five or throws with the resource name of the first
 * ID it could not find. All fields are set once in the private constructor, so a binding keeps
 * pointing at the same view tree for its whole life.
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

import mall.dorrotor.com.content.detail.widget.item.activity.ActivityNoticeItem;

public final class ContentActivityBuyNoticeItemBinding implements ViewBinding {
  /**
   * Kept as the concrete ActivityNoticeItem type so getRoot can return it without a cast; it is
   * the same object that bind received.
   */
  @NonNull
  private final ActivityNoticeItem rootView;

  @NonNull
  public final TextView contentActivityBuyNoticeItemDollar;

  @NonNull
  public final TextView contentActivityBuyNoticeItemNotice;

  @NonNull
  public final TextView contentActivityBuyNoticeItemPrice;

  @NonNull
  public final TextView contentActivityBuyNoticeItemTime;

  @NonNull
  public final ImageView contentActivityBuyNoticeItemTimeArrow;

  private ContentActivityBuyNoticeItemBinding(@NonNull ActivityNoticeItem rootView,
      @NonNull TextView contentActivityBuyNoticeItemDollar,
      @NonNull TextView contentActivityBuyNoticeItemNotice,
      @NonNull TextView contentActivityBuyNoticeItemPrice,
      @NonNull TextView contentActivityBuyNoticeItemTime,
      @NonNull ImageView contentActivityBuyNoticeItemTimeArrow) {
    this.rootView = rootView;
    this.contentActivityBuyNoticeItemDollar = contentActivityBuyNoticeItemDollar;
    this.contentActivityBuyNoticeItemNotice = contentActivityBuyNoticeItemNotice;
    this.contentActivityBuyNoticeItemPrice = contentActivityBuyNoticeItemPrice;
    this.contentActivityBuyNoticeItemTime = contentActivityBuyNoticeItemTime;
    this.contentActivityBuyNoticeItemTimeArrow = contentActivityBuyNoticeItemTimeArrow;
  }

  @Override
  @NonNull
  public ActivityNoticeItem getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root is left detached and gets no parent-specific layout
   * params.
   */
  @NonNull
  public static ContentActivityBuyNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityBuyNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root rather than the
    // parent, while passing the parent still lets the root's layout params be built for it; a true
    // attachToParent therefore needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.content_activity_buy_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityBuyNoticeItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it identifies exactly the view that was
    // missing.
    int id;
    // Every null lookup breaks out of this block, so the return at its end is reached only when
    // all five views were found; for example, if the dollar and notice views exist but the price
    // view does not, the block exits with id set to the price ID.
    missingId: {
      id = R.id.content_activity_buy_notice_item_dollar;
      TextView contentActivityBuyNoticeItemDollar = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyNoticeItemDollar == null) {
        break missingId;
      }

      id = R.id.content_activity_buy_notice_item_notice;
      TextView contentActivityBuyNoticeItemNotice = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyNoticeItemNotice == null) {
        break missingId;
      }

      id = R.id.content_activity_buy_notice_item_price;
      TextView contentActivityBuyNoticeItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyNoticeItemPrice == null) {
        break missingId;
      }

      id = R.id.content_activity_buy_notice_item_time;
      TextView contentActivityBuyNoticeItemTime = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyNoticeItemTime == null) {
        break missingId;
      }

      id = R.id.content_activity_buy_notice_item_time_arrow;
      ImageView contentActivityBuyNoticeItemTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyNoticeItemTimeArrow == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not an ActivityNoticeItem, for instance when bind
      // is handed the root of a different layout.
      return new ContentActivityBuyNoticeItemBinding((ActivityNoticeItem) rootView,
          contentActivityBuyNoticeItemDollar, contentActivityBuyNoticeItemNotice,
          contentActivityBuyNoticeItemPrice, contentActivityBuyNoticeItemTime,
          contentActivityBuyNoticeItemTimeArrow);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name so
    // the message reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
