/*
 * Binds the content_group_buy_bottom_item_style_six layout: three TextViews numbered 1 to 3 under
 * a BottomItemStyleSix root. The inflate overloads create the tree and delegate to bind. bind
 * finds the three texts in numeric order and constructs the binding only when all three are
 * present. The first missing one is reported in a NullPointerException by resource name.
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

import mall.dorrotor.com.content.detail.group.widget.base.BottomItemStyleSix;

public final class ContentGroupBuyBottomItemStyleSixBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type; private, so the field itself cannot be read or
   * replaced from outside.
   */
  @NonNull
  private final BottomItemStyleSix rootView;

  @NonNull
  public final TextView contentGroupBuyBottomItemStyleSixText1;

  @NonNull
  public final TextView contentGroupBuyBottomItemStyleSixText2;

  @NonNull
  public final TextView contentGroupBuyBottomItemStyleSixText3;

  /**
   * Reached only through bind, after each of the three lookups returned a view.
   */
  private ContentGroupBuyBottomItemStyleSixBinding(@NonNull BottomItemStyleSix rootView,
      @NonNull TextView contentGroupBuyBottomItemStyleSixText1,
      @NonNull TextView contentGroupBuyBottomItemStyleSixText2,
      @NonNull TextView contentGroupBuyBottomItemStyleSixText3) {
    this.rootView = rootView;
    this.contentGroupBuyBottomItemStyleSixText1 = contentGroupBuyBottomItemStyleSixText1;
    this.contentGroupBuyBottomItemStyleSixText2 = contentGroupBuyBottomItemStyleSixText2;
    this.contentGroupBuyBottomItemStyleSixText3 = contentGroupBuyBottomItemStyleSixText3;
  }

  @Override
  @NonNull
  public BottomItemStyleSix getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGroupBuyBottomItemStyleSixBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent's layout params; the caller adds it where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGroupBuyBottomItemStyleSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root suitable layout params. The
    // separate addView then attaches it only on request, and throws if the parent is null.
    View root = inflater.inflate(R.layout.content_group_buy_bottom_item_style_six, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGroupBuyBottomItemStyleSixBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run 1, 2, 3 and stop at the first gap. With text 2 and text 3 both absent, id ends
    // at the text 2 ID and text 3 is never searched.
    missingId: {
      id = R.id.content_group_buy_bottom_item_style_six_text_1;
      TextView contentGroupBuyBottomItemStyleSixText1 = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyBottomItemStyleSixText1 == null) {
        break missingId;
      }

      id = R.id.content_group_buy_bottom_item_style_six_text_2;
      TextView contentGroupBuyBottomItemStyleSixText2 = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyBottomItemStyleSixText2 == null) {
        break missingId;
      }

      id = R.id.content_group_buy_bottom_item_style_six_text_3;
      TextView contentGroupBuyBottomItemStyleSixText3 = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyBottomItemStyleSixText3 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a BottomItemStyleSix, even when all three
      // texts were found.
      return new ContentGroupBuyBottomItemStyleSixBinding((BottomItemStyleSix) rootView,
          contentGroupBuyBottomItemStyleSixText1, contentGroupBuyBottomItemStyleSixText2,
          contentGroupBuyBottomItemStyleSixText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
