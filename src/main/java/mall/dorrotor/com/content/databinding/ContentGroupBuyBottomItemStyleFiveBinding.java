/*
 * Binds the content_group_buy_bottom_item_style_five layout: a MicroPriceTextView on top and a
 * plain TextView below, inside a BottomItemStyleFive root. inflate creates the tree and passes it
 * to bind. bind resolves both children and builds the binding only when both exist; otherwise it
 * throws a NullPointerException naming the missing ID.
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

import com.ralvavan.niangaomama.micropage.widget.MicroPriceTextView;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.detail.group.widget.base.BottomItemStyleFive;

public final class ContentGroupBuyBottomItemStyleFiveBinding implements ViewBinding {
  /**
   * Root view, returned typed as BottomItemStyleFive so callers can use its own methods without a
   * cast.
   */
  @NonNull
  private final BottomItemStyleFive rootView;

  @NonNull
  public final TextView contentGroupBuyBottomItemStyleFiveBottom;

  /**
   * Declared with the custom price view type, so the view found under this ID must be a
   * MicroPriceTextView or the lookup's assignment fails with a cast error.
   */
  @NonNull
  public final MicroPriceTextView contentGroupBuyBottomItemStyleFiveTop;

  private ContentGroupBuyBottomItemStyleFiveBinding(@NonNull BottomItemStyleFive rootView,
      @NonNull TextView contentGroupBuyBottomItemStyleFiveBottom,
      @NonNull MicroPriceTextView contentGroupBuyBottomItemStyleFiveTop) {
    this.rootView = rootView;
    this.contentGroupBuyBottomItemStyleFiveBottom = contentGroupBuyBottomItemStyleFiveBottom;
    this.contentGroupBuyBottomItemStyleFiveTop = contentGroupBuyBottomItemStyleFiveTop;
  }

  @Override
  @NonNull
  public BottomItemStyleFive getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGroupBuyBottomItemStyleFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGroupBuyBottomItemStyleFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives correct layout params while leaving the
    // add to the check below. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_group_buy_bottom_item_style_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGroupBuyBottomItemStyleFiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The bottom view is looked up before the top one. With both missing, the message names the
    // bottom ID only.
    missingId: {
      id = R.id.content_group_buy_bottom_item_style_five_bottom;
      TextView contentGroupBuyBottomItemStyleFiveBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyBottomItemStyleFiveBottom == null) {
        break missingId;
      }

      id = R.id.content_group_buy_bottom_item_style_five_top;
      MicroPriceTextView contentGroupBuyBottomItemStyleFiveTop = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyBottomItemStyleFiveTop == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the tree is not rooted in a
      // BottomItemStyleFive.
      return new ContentGroupBuyBottomItemStyleFiveBinding((BottomItemStyleFive) rootView,
          contentGroupBuyBottomItemStyleFiveBottom, contentGroupBuyBottomItemStyleFiveTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
