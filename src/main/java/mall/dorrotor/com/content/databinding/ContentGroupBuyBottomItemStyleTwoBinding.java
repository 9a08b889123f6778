/*
 * Binds the content_group_buy_bottom_item_style_two layout, whose root is a BottomItemStyleTwo, to
 * that root and to one TextView inside it. Both inflate overloads finish in bind. bind requires
 * the single text child before it builds the binding, and otherwise throws a NullPointerException
 * that names the id.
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

import mall.dorrotor.com.content.detail.group.widget.base.BottomItemStyleTwo;

public final class ContentGroupBuyBottomItemStyleTwoBinding implements ViewBinding {
  @NonNull
  private final BottomItemStyleTwo rootView;

  /**
   * The same object as rootView, taken from the cast of the root in bind rather than from a
   * lookup.
   */
  @NonNull
  public final BottomItemStyleTwo contentGroupBuyBottomItemStyleTwo;

  @NonNull
  public final TextView contentGroupBuyBottomItemStyleTwoText;

  private ContentGroupBuyBottomItemStyleTwoBinding(@NonNull BottomItemStyleTwo rootView,
      @NonNull BottomItemStyleTwo contentGroupBuyBottomItemStyleTwo,
      @NonNull TextView contentGroupBuyBottomItemStyleTwoText) {
    this.rootView = rootView;
    this.contentGroupBuyBottomItemStyleTwo = contentGroupBuyBottomItemStyleTwo;
    this.contentGroupBuyBottomItemStyleTwoText = contentGroupBuyBottomItemStyleTwoText;
  }

  @Override
  @NonNull
  public BottomItemStyleTwo getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGroupBuyBottomItemStyleTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGroupBuyBottomItemStyleTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.content_group_buy_bottom_item_style_two, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGroupBuyBottomItemStyleTwoBinding bind(@NonNull View rootView) {
    // The root is cast first, so a root of another type throws ClassCastException before the text
    // lookup.
    BottomItemStyleTwo contentGroupBuyBottomItemStyleTwo = (BottomItemStyleTwo) rootView;

    int id;
    missingId: {
      id = R.id.content_group_buy_bottom_item_style_two_text;
      TextView contentGroupBuyBottomItemStyleTwoText = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyBottomItemStyleTwoText == null) {
        break missingId;
      }

      return new ContentGroupBuyBottomItemStyleTwoBinding((BottomItemStyleTwo) rootView,
          contentGroupBuyBottomItemStyleTwo, contentGroupBuyBottomItemStyleTwoText);
    }
    // With a single lookup, id here can only be content_group_buy_bottom_item_style_two_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
