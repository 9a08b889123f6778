/*
 * Binds the item layout, an ExLinearLayout root holding a plain View, two TextViews and an
 * ImageView, to one object with a final field per view. The inflate overloads create the tree and
 * delegate to bind. bind casts the root, then looks up the four children in a fixed order and
 * stops at the first one missing. The root is exposed twice, through getRoot() and through the
 * content field, since both hold the same instance.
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

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.ralvavan.nicobox.R;

/**
 * Callers bind an inflated item once and then set text and images through the public fields,
 * avoiding repeated id searches.
 */
public final class ContentNewPurchasedGuessContentItemBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  /**
   * Set from the same cast root that rootView holds, so it is not a separate child view.
   */
  @NonNull
  public final ExLinearLayout contentNewPurchasedGuessContentItemContent;

  /**
   * Typed as plain View, so only View methods are available here; an id match of any class passes
   * the lookup.
   */
  @NonNull
  public final View contentNewPurchasedGuessContentItemDas;

  @NonNull
  public final TextView contentNewPurchasedGuessContentItemDesc;

  @NonNull
  public final ImageView contentNewPurchasedGuessContentItemIcon;

  @NonNull
  public final TextView contentNewPurchasedGuessContentItemTitle;

  /**
   * Parameter order must match the argument order in bind; two TextView parameters sit next to
   * each other, so swapping them still compiles but binds title and description the wrong way
   * round.
   */
  private ContentNewPurchasedGuessContentItemBinding(@NonNull ExLinearLayout rootView,
      @NonNull ExLinearLayout contentNewPurchasedGuessContentItemContent,
      @NonNull View contentNewPurchasedGuessContentItemDas,
      @NonNull TextView contentNewPurchasedGuessContentItemDesc,
      @NonNull ImageView contentNewPurchasedGuessContentItemIcon,
      @NonNull TextView contentNewPurchasedGuessContentItemTitle) {
    this.rootView = rootView;
    this.contentNewPurchasedGuessContentItemContent = contentNewPurchasedGuessContentItemContent;
    this.contentNewPurchasedGuessContentItemDas = contentNewPurchasedGuessContentItemDas;
    this.contentNewPurchasedGuessContentItemDesc = contentNewPurchasedGuessContentItemDesc;
    this.contentNewPurchasedGuessContentItemIcon = contentNewPurchasedGuessContentItemIcon;
    this.contentNewPurchasedGuessContentItemTitle = contentNewPurchasedGuessContentItemTitle;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNewPurchasedGuessContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNewPurchasedGuessContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is added by addView below only when asked; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.content_new_purchased_guess_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNewPurchasedGuessContentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not an ExLinearLayout throws ClassCastException
      // rather than the missing-view exception.
      ExLinearLayout rootView_ = (ExLinearLayout) rootView;

      // The lookups run das, desc, icon, title; if both icon and title are missing, only the icon
      // id is reported because the block exits at the first null.
      id = R.id.content_new_purchased_guess_content_item_das;
      View contentNewPurchasedGuessContentItemDas = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedGuessContentItemDas == null) {
        break missingId;
      }

      id = R.id.content_new_purchased_guess_content_item_desc;
      TextView contentNewPurchasedGuessContentItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedGuessContentItemDesc == null) {
        break missingId;
      }

      id = R.id.content_new_purchased_guess_content_item_icon;
      ImageView contentNewPurchasedGuessContentItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedGuessContentItemIcon == null) {
        break missingId;
      }

      id = R.id.content_new_purchased_guess_content_item_title;
      TextView contentNewPurchasedGuessContentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedGuessContentItemTitle == null) {
        break missingId;
      }

      // rootView_ fills the content slot, the second constructor argument.
      return new ContentNewPurchasedGuessContentItemBinding((ExLinearLayout) rootView, rootView_,
          contentNewPurchasedGuessContentItemDas, contentNewPurchasedGuessContentItemDesc,
          contentNewPurchasedGuessContentItemIcon, contentNewPurchasedGuessContentItemTitle);
    }
    // Each successful path returns inside the block, so this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
