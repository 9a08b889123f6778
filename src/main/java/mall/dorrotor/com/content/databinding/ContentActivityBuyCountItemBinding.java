/*
 * Binds the buy-count item layout, whose root is an ActivityCountItem, to typed fields for its
 * price, notice, time, arrow and countdown views. inflate loads the layout, adds it to a parent
 * only on request, and then calls bind. bind looks up each required child by id in a fixed order
 * and builds the binding only when every lookup succeeds. If a lookup fails, it reports the first
 * id that is missing.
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

import mall.dorrotor.com.content.detail.widget.item.activity.ActivityCountItem;

public final class ContentActivityBuyCountItemBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as ActivityCountItem because bind casts the root to that type.
   */
  @NonNull
  private final ActivityCountItem rootView;

  /**
   * Each public field holds a child that bind has resolved, so none of them is null once a binding
   * exists.
   */
  @NonNull
  public final TextView contentActivityBuyCountItemDollar;

  @NonNull
  public final TextView contentActivityBuyCountItemNotice;

  @NonNull
  public final TextView contentActivityBuyCountItemPrice;

  @NonNull
  public final TextView contentActivityBuyCountItemTime;

  @NonNull
  public final ImageView contentActivityBuyCountItemTimeArrow;

  @NonNull
  public final LinearLayout contentActivityBuyCountItemTimeMillContainer;

  @NonNull
  public final TextView contentActivityBuyCountItemTimeMillText;

  private ContentActivityBuyCountItemBinding(@NonNull ActivityCountItem rootView,
      @NonNull TextView contentActivityBuyCountItemDollar,
      @NonNull TextView contentActivityBuyCountItemNotice,
      @NonNull TextView contentActivityBuyCountItemPrice,
      @NonNull TextView contentActivityBuyCountItemTime,
      @NonNull ImageView contentActivityBuyCountItemTimeArrow,
      @NonNull LinearLayout contentActivityBuyCountItemTimeMillContainer,
      @NonNull TextView contentActivityBuyCountItemTimeMillText) {
    this.rootView = rootView;
    this.contentActivityBuyCountItemDollar = contentActivityBuyCountItemDollar;
    this.contentActivityBuyCountItemNotice = contentActivityBuyCountItemNotice;
    this.contentActivityBuyCountItemPrice = contentActivityBuyCountItemPrice;
    this.contentActivityBuyCountItemTime = contentActivityBuyCountItemTime;
    this.contentActivityBuyCountItemTimeArrow = contentActivityBuyCountItemTimeArrow;
    this.contentActivityBuyCountItemTimeMillContainer = contentActivityBuyCountItemTimeMillContainer;
    this.contentActivityBuyCountItemTimeMillText = contentActivityBuyCountItemTimeMillText;
  }

  @Override
  @NonNull
  public ActivityCountItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityBuyCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityBuyCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the parent only supplies layout parameters. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_activity_buy_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityBuyCountItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any missing child breaks out of this labeled block to the exception below, which skips
    // construction. The id variable still holds the id being looked up, so after a break it names
    // the view that was not found.
    missingId: {
      id = R.id.content_activity_buy_count_item_dollar;
      // ViewBindings.findChildViewById returns null when no view under the root has this id.
      TextView contentActivityBuyCountItemDollar = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyCountItemDollar == null) {
        break missingId;
      }

      id = R.id.content_activity_buy_count_item_notice;
      TextView contentActivityBuyCountItemNotice = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyCountItemNotice == null) {
        break missingId;
      }

      id = R.id.content_activity_buy_count_item_price;
      TextView contentActivityBuyCountItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyCountItemPrice == null) {
        break missingId;
      }

      id = R.id.content_activity_buy_count_item_time;
      TextView contentActivityBuyCountItemTime = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyCountItemTime == null) {
        break missingId;
      }

      id = R.id.content_activity_buy_count_item_time_arrow;
      ImageView contentActivityBuyCountItemTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyCountItemTimeArrow == null) {
        break missingId;
      }

      id = R.id.content_activity_buy_count_item_time_mill_container;
      LinearLayout contentActivityBuyCountItemTimeMillContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyCountItemTimeMillContainer == null) {
        break missingId;
      }

      id = R.id.content_activity_buy_count_item_time_mill_text;
      TextView contentActivityBuyCountItemTimeMillText = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityBuyCountItemTimeMillText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not an ActivityCountItem.
      return new ContentActivityBuyCountItemBinding((ActivityCountItem) rootView,
          contentActivityBuyCountItemDollar, contentActivityBuyCountItemNotice,
          contentActivityBuyCountItemPrice, contentActivityBuyCountItemTime,
          contentActivityBuyCountItemTimeArrow, contentActivityBuyCountItemTimeMillContainer,
          contentActivityBuyCountItemTimeMillText);
    }
    // getResourceName turns the failing id into its resource name, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
