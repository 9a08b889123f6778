/*
 * Binds the content_group_buy_bottom_item_style_one layout, an image and a text view inside a
 * BottomItemStyleOne root. The root itself is also exposed as a public field. inflate builds the
 * tree and passes it to bind. bind casts the root first and then finds both children, throwing a
 * NullPointerException that names the first missing ID. The private constructor runs only after
 * both lookups succeed.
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

import mall.dorrotor.com.content.detail.group.widget.base.BottomItemStyleOne;

public final class ContentGroupBuyBottomItemStyleOneBinding implements ViewBinding {
  @NonNull
  private final BottomItemStyleOne rootView;

  /**
   * The same object as rootView, since bind passes one root for both arguments; it is public where
   * rootView is private.
   */
  @NonNull
  public final BottomItemStyleOne contentGroupBuyBottomItemStyleOne;

  @NonNull
  public final ImageView contentGroupBuyBottomItemStyleOneImg;

  @NonNull
  public final TextView contentGroupBuyBottomItemStyleOneText;

  private ContentGroupBuyBottomItemStyleOneBinding(@NonNull BottomItemStyleOne rootView,
      @NonNull BottomItemStyleOne contentGroupBuyBottomItemStyleOne,
      @NonNull ImageView contentGroupBuyBottomItemStyleOneImg,
      @NonNull TextView contentGroupBuyBottomItemStyleOneText) {
    this.rootView = rootView;
    this.contentGroupBuyBottomItemStyleOne = contentGroupBuyBottomItemStyleOne;
    this.contentGroupBuyBottomItemStyleOneImg = contentGroupBuyBottomItemStyleOneImg;
    this.contentGroupBuyBottomItemStyleOneText = contentGroupBuyBottomItemStyleOneText;
  }

  @Override
  @NonNull
  public BottomItemStyleOne getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGroupBuyBottomItemStyleOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGroupBuyBottomItemStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_group_buy_bottom_item_style_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGroupBuyBottomItemStyleOneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before missing children are checked. The root needs no null check because it is the
      // passed-in view itself.
      BottomItemStyleOne contentGroupBuyBottomItemStyleOne = (BottomItemStyleOne) rootView;

      // From here on, id tracks the child lookups only; the root has no ID step because it is
      // never searched for.
      id = R.id.content_group_buy_bottom_item_style_one_img;
      ImageView contentGroupBuyBottomItemStyleOneImg = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyBottomItemStyleOneImg == null) {
        break missingId;
      }

      id = R.id.content_group_buy_bottom_item_style_one_text;
      TextView contentGroupBuyBottomItemStyleOneText = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyBottomItemStyleOneText == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in the local above.
      return new ContentGroupBuyBottomItemStyleOneBinding((BottomItemStyleOne) rootView,
          contentGroupBuyBottomItemStyleOne, contentGroupBuyBottomItemStyleOneImg,
          contentGroupBuyBottomItemStyleOneText);
    }
    // Reached only from a break, so id always names the image or text lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
