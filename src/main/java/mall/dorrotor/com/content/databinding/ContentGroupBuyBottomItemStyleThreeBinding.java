/*
 * Binds the content_group_buy_bottom_item_style_three layout, whose root is a
 * BottomItemStyleThree, to typed fields for that root and four TextViews. Both inflate overloads
 * end in bind, which can also be called directly with a root that is already inflated. bind looks
 * up each child id in a fixed order and calls the private constructor only when every lookup
 * returns a view. The fields are final and set once, so a binding stays tied to the view tree it
 * was built from.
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

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.detail.group.widget.base.BottomItemStyleThree;

public final class ContentGroupBuyBottomItemStyleThreeBinding implements ViewBinding {
  @NonNull
  private final BottomItemStyleThree rootView;

  /**
   * The same object as rootView: the layout's root is itself the BottomItemStyleThree, so bind
   * casts rootView for this field and again for the root.
   */
  @NonNull
  public final BottomItemStyleThree contentGroupBuyBottomItemStyleThree;

  @NonNull
  public final TextView contentGroupBuyBottomItemStyleThreeOriginNewPrice;

  @NonNull
  public final TextView contentGroupBuyBottomItemStyleThreeOriginNewPriceTag;

  @NonNull
  public final TextView contentGroupBuyBottomItemStyleThreeOriginNotice;

  @NonNull
  public final TextView contentGroupBuyBottomItemStyleThreeOriginPrice;

  private ContentGroupBuyBottomItemStyleThreeBinding(@NonNull BottomItemStyleThree rootView,
      @NonNull BottomItemStyleThree contentGroupBuyBottomItemStyleThree,
      @NonNull TextView contentGroupBuyBottomItemStyleThreeOriginNewPrice,
      @NonNull TextView contentGroupBuyBottomItemStyleThreeOriginNewPriceTag,
      @NonNull TextView contentGroupBuyBottomItemStyleThreeOriginNotice,
      @NonNull TextView contentGroupBuyBottomItemStyleThreeOriginPrice) {
    this.rootView = rootView;
    this.contentGroupBuyBottomItemStyleThree = contentGroupBuyBottomItemStyleThree;
    this.contentGroupBuyBottomItemStyleThreeOriginNewPrice = contentGroupBuyBottomItemStyleThreeOriginNewPrice;
    this.contentGroupBuyBottomItemStyleThreeOriginNewPriceTag = contentGroupBuyBottomItemStyleThreeOriginNewPriceTag;
    this.contentGroupBuyBottomItemStyleThreeOriginNotice = contentGroupBuyBottomItemStyleThreeOriginNotice;
    this.contentGroupBuyBottomItemStyleThreeOriginPrice = contentGroupBuyBottomItemStyleThreeOriginPrice;
  }

  @Override
  @NonNull
  public BottomItemStyleThree getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGroupBuyBottomItemStyleThreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGroupBuyBottomItemStyleThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params that suit
    // parent's type, while the attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.content_group_buy_bottom_item_style_three, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGroupBuyBottomItemStyleThreeBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any missing child is reported.
    BottomItemStyleThree contentGroupBuyBottomItemStyleThree = (BottomItemStyleThree) rootView;

    // id always holds the id of the lookup in progress, so when a break leaves the block it names
    // the first view that was not found.
    int id;
    missingId: {
      // Lookups run in the order new price, new price tag, notice, price. The first null skips the
      // rest.
      id = R.id.content_group_buy_bottom_item_style_three_origin_new_price;
      TextView contentGroupBuyBottomItemStyleThreeOriginNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyBottomItemStyleThreeOriginNewPrice == null) {
        break missingId;
      }

      id = R.id.content_group_buy_bottom_item_style_three_origin_new_price_tag;
      TextView contentGroupBuyBottomItemStyleThreeOriginNewPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyBottomItemStyleThreeOriginNewPriceTag == null) {
        break missingId;
      }

      id = R.id.content_group_buy_bottom_item_style_three_origin_notice;
      TextView contentGroupBuyBottomItemStyleThreeOriginNotice = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyBottomItemStyleThreeOriginNotice == null) {
        break missingId;
      }

      id = R.id.content_group_buy_bottom_item_style_three_origin_price;
      TextView contentGroupBuyBottomItemStyleThreeOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyBottomItemStyleThreeOriginPrice == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new ContentGroupBuyBottomItemStyleThreeBinding((BottomItemStyleThree) rootView,
          contentGroupBuyBottomItemStyleThree, contentGroupBuyBottomItemStyleThreeOriginNewPrice,
          contentGroupBuyBottomItemStyleThreeOriginNewPriceTag,
          contentGroupBuyBottomItemStyleThreeOriginNotice, contentGroupBuyBottomItemStyleThreeOriginPrice);
    }
    // Reached only through a break. For example, if the notice view is absent, id is
    // content_group_buy_bottom_item_style_three_origin_notice, and the exception message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
