/*
 * Ties the content_group_buying_list_item layout to typed references for one list entry. The entry
 * has a round icon, name, join and needed-people texts, a remaining-time text, and a LinearLayout
 * with its own text view. The root is cast to StrangerGroupItemView. inflate builds the tree and
 * always finishes in bind. bind checks all seven children in a fixed order before it builds the
 * holder, so every public field of a returned holder refers to a real view.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import mall.ngmm365.com.content.detail.group.strangergroup.base.item.StrangerGroupItemView;

public final class ContentGroupBuyingListItemBinding implements ViewBinding {
  @NonNull
  private final StrangerGroupItemView rootView;

  @NonNull
  public final CircleImageView contentGroupBuyingListItemIcon;

  @NonNull
  public final TextView contentGroupBuyingListItemJoin;

  @NonNull
  public final TextView contentGroupBuyingListItemLeftTime;

  /**
   * A LinearLayout in its own right, separate from contentGroupBuyingListItemLeftTimeMillText
   * below. That text view is looked up independently and is not taken from inside this container.
   */
  @NonNull
  public final LinearLayout contentGroupBuyingListItemLeftTimeMillContainer;

  @NonNull
  public final TextView contentGroupBuyingListItemLeftTimeMillText;

  @NonNull
  public final TextView contentGroupBuyingListItemName;

  @NonNull
  public final TextView contentGroupBuyingListItemNeedPeople;

  /**
   * Private, with one parameter per looked-up view. Only bind constructs this class, after all
   * seven lookups have succeeded.
   */
  private ContentGroupBuyingListItemBinding(@NonNull StrangerGroupItemView rootView,
      @NonNull CircleImageView contentGroupBuyingListItemIcon,
      @NonNull TextView contentGroupBuyingListItemJoin,
      @NonNull TextView contentGroupBuyingListItemLeftTime,
      @NonNull LinearLayout contentGroupBuyingListItemLeftTimeMillContainer,
      @NonNull TextView contentGroupBuyingListItemLeftTimeMillText,
      @NonNull TextView contentGroupBuyingListItemName,
      @NonNull TextView contentGroupBuyingListItemNeedPeople) {
    this.rootView = rootView;
    this.contentGroupBuyingListItemIcon = contentGroupBuyingListItemIcon;
    this.contentGroupBuyingListItemJoin = contentGroupBuyingListItemJoin;
    this.contentGroupBuyingListItemLeftTime = contentGroupBuyingListItemLeftTime;
    this.contentGroupBuyingListItemLeftTimeMillContainer = contentGroupBuyingListItemLeftTimeMillContainer;
    this.contentGroupBuyingListItemLeftTimeMillText = contentGroupBuyingListItemLeftTimeMillText;
    this.contentGroupBuyingListItemName = contentGroupBuyingListItemName;
    this.contentGroupBuyingListItemNeedPeople = contentGroupBuyingListItemNeedPeople;
  }

  @Override
  @NonNull
  public StrangerGroupItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGroupBuyingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no layout params from a container. Adding it to a parent or a
    // list is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGroupBuyingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build layout params, and false so it does not
    // attach. Attaching follows through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.content_group_buying_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGroupBuyingListItemBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups, tried in the order icon, join, left time, mill container, mill text, name,
    // need people. The first null breaks out with id still set to that lookup's ID. Example: if
    // the first four are found and the mill text is missing, the break happens on the fifth
    // lookup, and the error names content_group_buying_list_item_left_time_mill_text. A view of
    // the wrong class fails here with ClassCastException on assignment, not with the missing-view
    // error.
    missingId: {
      id = R.id.content_group_buying_list_item_icon;
      // The lookup searches below rootView, so an ID used in other list items or elsewhere on
      // screen cannot match here.
      CircleImageView contentGroupBuyingListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyingListItemIcon == null) {
        break missingId;
      }

      id = R.id.content_group_buying_list_item_join;
      TextView contentGroupBuyingListItemJoin = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyingListItemJoin == null) {
        break missingId;
      }

      id = R.id.content_group_buying_list_item_left_time;
      TextView contentGroupBuyingListItemLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyingListItemLeftTime == null) {
        break missingId;
      }

      id = R.id.content_group_buying_list_item_left_time_mill_container;
      LinearLayout contentGroupBuyingListItemLeftTimeMillContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyingListItemLeftTimeMillContainer == null) {
        break missingId;
      }

      id = R.id.content_group_buying_list_item_left_time_mill_text;
      TextView contentGroupBuyingListItemLeftTimeMillText = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyingListItemLeftTimeMillText == null) {
        break missingId;
      }

      id = R.id.content_group_buying_list_item_name;
      TextView contentGroupBuyingListItemName = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyingListItemName == null) {
        break missingId;
      }

      id = R.id.content_group_buying_list_item_need_people;
      TextView contentGroupBuyingListItemNeedPeople = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyingListItemNeedPeople == null) {
        break missingId;
      }

      // The root must be a StrangerGroupItemView, or this cast throws ClassCastException.
      return new ContentGroupBuyingListItemBinding((StrangerGroupItemView) rootView,
          contentGroupBuyingListItemIcon, contentGroupBuyingListItemJoin,
          contentGroupBuyingListItemLeftTime, contentGroupBuyingListItemLeftTimeMillContainer,
          contentGroupBuyingListItemLeftTimeMillText, contentGroupBuyingListItemName,
          contentGroupBuyingListItemNeedPeople);
    }
    // Reached only after a break, so id is always a real ID from this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
