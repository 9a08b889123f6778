/*
 * Binds the content_group_buy_tag_show_view layout, rooted at a GroupBuyTagView, to a close
 * ImageView, a title TextView and two nested ContentGroupBuyTagShowViewItemBinding objects. bind
 * finds each child by id. For each item slot it passes the found view to
 * ContentGroupBuyTagShowViewItemBinding.bind, so the outer binding holds item bindings rather than
 * raw views. Both inflate overloads end in bind, and the private constructor runs only after all
 * four lookups succeed.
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

import mall.dorrotor.com.content.detail.group.widget.GroupBuyTagView;

public final class ContentGroupBuyTagShowViewBinding implements ViewBinding {
  @NonNull
  private final GroupBuyTagView rootView;

  @NonNull
  public final ImageView contentGroupBuyTagShowViewClose;

  /**
   * A nested binding rather than a view: the item's children are reached through it, and its root
   * through its own accessors.
   */
  @NonNull
  public final ContentGroupBuyTagShowViewItemBinding contentGroupBuyTagShowViewItemOne;

  @NonNull
  public final ContentGroupBuyTagShowViewItemBinding contentGroupBuyTagShowViewItemTwo;

  @NonNull
  public final TextView contentGroupBuyTagShowViewTitle;

  private ContentGroupBuyTagShowViewBinding(@NonNull GroupBuyTagView rootView,
      @NonNull ImageView contentGroupBuyTagShowViewClose,
      @NonNull ContentGroupBuyTagShowViewItemBinding contentGroupBuyTagShowViewItemOne,
      @NonNull ContentGroupBuyTagShowViewItemBinding contentGroupBuyTagShowViewItemTwo,
      @NonNull TextView contentGroupBuyTagShowViewTitle) {
    this.rootView = rootView;
    this.contentGroupBuyTagShowViewClose = contentGroupBuyTagShowViewClose;
    this.contentGroupBuyTagShowViewItemOne = contentGroupBuyTagShowViewItemOne;
    this.contentGroupBuyTagShowViewItemTwo = contentGroupBuyTagShowViewItemTwo;
    this.contentGroupBuyTagShowViewTitle = contentGroupBuyTagShowViewTitle;
  }

  @Override
  @NonNull
  public GroupBuyTagView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGroupBuyTagShowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGroupBuyTagShowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. The flag below decides whether to attach.
    View root = inflater.inflate(R.layout.content_group_buy_tag_show_view, parent, false);
    // Calling with attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGroupBuyTagShowViewBinding bind(@NonNull View rootView) {
    // id holds the id being searched, so after a break it names the missing child.
    int id;
    missingId: {
      id = R.id.content_group_buy_tag_show_view_close;
      ImageView contentGroupBuyTagShowViewClose = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyTagShowViewClose == null) {
        break missingId;
      }

      id = R.id.content_group_buy_tag_show_view_item_one;
      // Typed as a plain View, because here it only needs to exist. Typing of the item's contents
      // is left to the nested bind call.
      View contentGroupBuyTagShowViewItemOne = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyTagShowViewItemOne == null) {
        break missingId;
      }
      // The item is bound right after its view is found and before item_two and the title are
      // searched, so anything this call throws comes before those later checks.
      ContentGroupBuyTagShowViewItemBinding binding_contentGroupBuyTagShowViewItemOne = ContentGroupBuyTagShowViewItemBinding.bind(contentGroupBuyTagShowViewItemOne);

      id = R.id.content_group_buy_tag_show_view_item_two;
      View contentGroupBuyTagShowViewItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyTagShowViewItemTwo == null) {
        break missingId;
      }
      // The second item is bound the same way, from its own view found under item_two.
      ContentGroupBuyTagShowViewItemBinding binding_contentGroupBuyTagShowViewItemTwo = ContentGroupBuyTagShowViewItemBinding.bind(contentGroupBuyTagShowViewItemTwo);

      id = R.id.content_group_buy_tag_show_view_title;
      TextView contentGroupBuyTagShowViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyTagShowViewTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a missing child is reported before a root of
      // the wrong type.
      return new ContentGroupBuyTagShowViewBinding((GroupBuyTagView) rootView,
          contentGroupBuyTagShowViewClose, binding_contentGroupBuyTagShowViewItemOne, binding_contentGroupBuyTagShowViewItemTwo,
          contentGroupBuyTagShowViewTitle);
    }
    // For example, if item_two is absent, the close and item_one lookups have already passed and
    // item_one is already bound, and the message names content_group_buy_tag_show_view_item_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
