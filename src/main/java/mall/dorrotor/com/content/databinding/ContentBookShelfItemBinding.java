/*
 * Binds a bookshelf item layout whose root is a BookshelfItemView holding a cover frame and image,
 * name, description, tag and update-time labels, a top row and a listener area. bind first takes
 * the root as contentBookShelfItemContent, then looks up seven children by id in a fixed order.
 * Only when all seven are found does it build the binding; otherwise it throws, naming the first
 * id that was missing. inflate always goes through bind, so the same checks apply to newly
 * inflated and to existing views.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.freecourse.books.shelf.adapter.BookshelfItemView;

public final class ContentBookShelfItemBinding implements ViewBinding {
  @NonNull
  private final BookshelfItemView rootView;

  /**
   * This field and the private rootView hold the same BookshelfItemView, because bind passes the
   * root for both.
   */
  @NonNull
  public final BookshelfItemView contentBookShelfItemContent;

  @NonNull
  public final TextView contentBookShelfItemDesc;

  @NonNull
  public final RCImageView contentBookShelfItemImg;

  @NonNull
  public final RelativeLayout contentBookShelfItemListener;

  @NonNull
  public final TextView contentBookShelfItemName;

  @NonNull
  public final TextView contentBookShelfItemTag;

  @NonNull
  public final LinearLayout contentBookShelfItemTop;

  @NonNull
  public final TextView contentBookShelfItemUpdateTime;

  @NonNull
  public final FrameLayout flFrontcover;

  private ContentBookShelfItemBinding(@NonNull BookshelfItemView rootView,
      @NonNull BookshelfItemView contentBookShelfItemContent,
      @NonNull TextView contentBookShelfItemDesc, @NonNull RCImageView contentBookShelfItemImg,
      @NonNull RelativeLayout contentBookShelfItemListener, @NonNull TextView contentBookShelfItemName,
      @NonNull TextView contentBookShelfItemTag, @NonNull LinearLayout contentBookShelfItemTop,
      @NonNull TextView contentBookShelfItemUpdateTime, @NonNull FrameLayout flFrontcover) {
    this.rootView = rootView;
    this.contentBookShelfItemContent = contentBookShelfItemContent;
    this.contentBookShelfItemDesc = contentBookShelfItemDesc;
    this.contentBookShelfItemImg = contentBookShelfItemImg;
    this.contentBookShelfItemListener = contentBookShelfItemListener;
    this.contentBookShelfItemName = contentBookShelfItemName;
    this.contentBookShelfItemTag = contentBookShelfItemTag;
    this.contentBookShelfItemTop = contentBookShelfItemTop;
    this.contentBookShelfItemUpdateTime = contentBookShelfItemUpdateTime;
    this.flFrontcover = flFrontcover;
  }

  @Override
  @NonNull
  public BookshelfItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBookShelfItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root gets no parent-based layout params,
    // so the caller must attach it or set params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBookShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent, if any, only supplies layout params for the root.
    // Attaching happens next, only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_book_shelf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBookShelfItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content view is the root cast to BookshelfItemView and is not searched by id. A root
      // of another type throws ClassCastException here, before any child lookup runs.
      BookshelfItemView contentBookShelfItemContent = (BookshelfItemView) rootView;

      // Each step sets id and then searches. A null result breaks out of the block with id left on
      // that view. For example, if content_book_shelf_item_img is missing, the description is
      // found first, the image search fails, and the listener, name, tag, top, update-time and
      // cover lookups are skipped.
      id = R.id.content_book_shelf_item_desc;
      TextView contentBookShelfItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (contentBookShelfItemDesc == null) {
        break missingId;
      }

      id = R.id.content_book_shelf_item_img;
      RCImageView contentBookShelfItemImg = ViewBindings.findChildViewById(rootView, id);
      if (contentBookShelfItemImg == null) {
        break missingId;
      }

      id = R.id.content_book_shelf_item_listener;
      RelativeLayout contentBookShelfItemListener = ViewBindings.findChildViewById(rootView, id);
      if (contentBookShelfItemListener == null) {
        break missingId;
      }

      id = R.id.content_book_shelf_item_name;
      TextView contentBookShelfItemName = ViewBindings.findChildViewById(rootView, id);
      if (contentBookShelfItemName == null) {
        break missingId;
      }

      id = R.id.content_book_shelf_item_tag;
      TextView contentBookShelfItemTag = ViewBindings.findChildViewById(rootView, id);
      if (contentBookShelfItemTag == null) {
        break missingId;
      }

      id = R.id.content_book_shelf_item_top;
      LinearLayout contentBookShelfItemTop = ViewBindings.findChildViewById(rootView, id);
      if (contentBookShelfItemTop == null) {
        break missingId;
      }

      id = R.id.content_book_shelf_item_update_time;
      TextView contentBookShelfItemUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (contentBookShelfItemUpdateTime == null) {
        break missingId;
      }

      // The cover frame is checked last, so it is reported only when all six earlier children were
      // found.
      id = R.id.fl_frontcover;
      FrameLayout flFrontcover = ViewBindings.findChildViewById(rootView, id);
      if (flFrontcover == null) {
        break missingId;
      }

      // The root is passed both as rootView and as contentBookShelfItemContent, and all seven
      // looked-up children are non-null at this point.
      return new ContentBookShelfItemBinding((BookshelfItemView) rootView,
          contentBookShelfItemContent, contentBookShelfItemDesc, contentBookShelfItemImg,
          contentBookShelfItemListener, contentBookShelfItemName, contentBookShelfItemTag,
          contentBookShelfItemTop, contentBookShelfItemUpdateTime, flFrontcover);
    }
    // Runs only after a break, turning the id left from the failed lookup into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
