/*
 * Binds the recently-common layout, a LinearLayout root with nine named children including a plain
 * View, several TextViews, an RCImageView, an ImageView and nested containers, to one object of
 * final fields. The inflate overloads inflate the tree and pass its root to bind. bind finds each
 * child in a fixed order and casts the root partway through. It returns as soon as one child is
 * absent, throwing with that child's resource name, and otherwise builds the binding with the root
 * also exposed as the item field. Callers then set text, icons and click targets through the
 * fields.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

/**
 * Instances exist only through bind, and every field is final, so a binding's references never
 * change after creation.
 */
public final class ContentNewPurchasedRecentlyCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View contentNewPurchasedRecentlyCommonDas;

  @NonNull
  public final TextView contentNewPurchasedRecentlyCommonDesc;

  @NonNull
  public final RelativeLayout contentNewPurchasedRecentlyCommonEnterContainer;

  @NonNull
  public final TextView contentNewPurchasedRecentlyCommonEnterContent;

  @NonNull
  public final ImageView contentNewPurchasedRecentlyCommonEnterIcon;

  /**
   * Declared as RCImageView rather than ImageView, so the view with this id in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final RCImageView contentNewPurchasedRecentlyCommonIcon;

  /**
   * Same instance as rootView, because bind passes the cast root into this slot.
   */
  @NonNull
  public final LinearLayout contentNewPurchasedRecentlyCommonItem;

  @NonNull
  public final TextView contentNewPurchasedRecentlyCommonStudyInfo;

  @NonNull
  public final TextView contentNewPurchasedRecentlyCommonTitle;

  @NonNull
  public final LinearLayout contentNewPurchasedRecentlyCommonTitleContainer;

  /**
   * The item field comes seventh among the views and receives the root; three TextView parameters
   * in a row after it mean a reordering compiles but binds the wrong text views.
   */
  private ContentNewPurchasedRecentlyCommonBinding(@NonNull LinearLayout rootView,
      @NonNull View contentNewPurchasedRecentlyCommonDas,
      @NonNull TextView contentNewPurchasedRecentlyCommonDesc,
      @NonNull RelativeLayout contentNewPurchasedRecentlyCommonEnterContainer,
      @NonNull TextView contentNewPurchasedRecentlyCommonEnterContent,
      @NonNull ImageView contentNewPurchasedRecentlyCommonEnterIcon,
      @NonNull RCImageView contentNewPurchasedRecentlyCommonIcon,
      @NonNull LinearLayout contentNewPurchasedRecentlyCommonItem,
      @NonNull TextView contentNewPurchasedRecentlyCommonStudyInfo,
      @NonNull TextView contentNewPurchasedRecentlyCommonTitle,
      @NonNull LinearLayout contentNewPurchasedRecentlyCommonTitleContainer) {
    this.rootView = rootView;
    this.contentNewPurchasedRecentlyCommonDas = contentNewPurchasedRecentlyCommonDas;
    this.contentNewPurchasedRecentlyCommonDesc = contentNewPurchasedRecentlyCommonDesc;
    this.contentNewPurchasedRecentlyCommonEnterContainer = contentNewPurchasedRecentlyCommonEnterContainer;
    this.contentNewPurchasedRecentlyCommonEnterContent = contentNewPurchasedRecentlyCommonEnterContent;
    this.contentNewPurchasedRecentlyCommonEnterIcon = contentNewPurchasedRecentlyCommonEnterIcon;
    this.contentNewPurchasedRecentlyCommonIcon = contentNewPurchasedRecentlyCommonIcon;
    this.contentNewPurchasedRecentlyCommonItem = contentNewPurchasedRecentlyCommonItem;
    this.contentNewPurchasedRecentlyCommonStudyInfo = contentNewPurchasedRecentlyCommonStudyInfo;
    this.contentNewPurchasedRecentlyCommonTitle = contentNewPurchasedRecentlyCommonTitle;
    this.contentNewPurchasedRecentlyCommonTitleContainer = contentNewPurchasedRecentlyCommonTitleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNewPurchasedRecentlyCommonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNewPurchasedRecentlyCommonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_new_purchased_recently_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNewPurchasedRecentlyCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup uses findChildViewById, which searches only beneath rootView, so none of the
    // nine children may be the root itself.
    missingId: {
      // Order is das, desc, enter container, enter content, enter icon, icon, study info, title,
      // title container; the first null stops the block.
      id = R.id.content_new_purchased_recently_common_das;
      View contentNewPurchasedRecentlyCommonDas = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedRecentlyCommonDas == null) {
        break missingId;
      }

      id = R.id.content_new_purchased_recently_common_desc;
      TextView contentNewPurchasedRecentlyCommonDesc = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedRecentlyCommonDesc == null) {
        break missingId;
      }

      id = R.id.content_new_purchased_recently_common_enter_container;
      RelativeLayout contentNewPurchasedRecentlyCommonEnterContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedRecentlyCommonEnterContainer == null) {
        break missingId;
      }

      id = R.id.content_new_purchased_recently_common_enter_content;
      TextView contentNewPurchasedRecentlyCommonEnterContent = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedRecentlyCommonEnterContent == null) {
        break missingId;
      }

      id = R.id.content_new_purchased_recently_common_enter_icon;
      ImageView contentNewPurchasedRecentlyCommonEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedRecentlyCommonEnterIcon == null) {
        break missingId;
      }

      id = R.id.content_new_purchased_recently_common_icon;
      // The typed lookup casts on assignment, so a view under this id that is not an RCImageView
      // throws ClassCastException here, not the missing-view exception.
      RCImageView contentNewPurchasedRecentlyCommonIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedRecentlyCommonIcon == null) {
        break missingId;
      }

      // Runs after six lookups succeed, so a non-LinearLayout root is reported as
      // ClassCastException only once those children are found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.content_new_purchased_recently_common_study_info;
      // From here on, a missing child is still reported after the root cast has succeeded.
      TextView contentNewPurchasedRecentlyCommonStudyInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedRecentlyCommonStudyInfo == null) {
        break missingId;
      }

      id = R.id.content_new_purchased_recently_common_title;
      TextView contentNewPurchasedRecentlyCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedRecentlyCommonTitle == null) {
        break missingId;
      }

      // If the title container alone is missing, id holds this id when the block exits, and the
      // message names it.
      id = R.id.content_new_purchased_recently_common_title_container;
      LinearLayout contentNewPurchasedRecentlyCommonTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedRecentlyCommonTitleContainer == null) {
        break missingId;
      }

      // rootView_ goes in the item slot, between the icon and the study info arguments, matching
      // the constructor order.
      return new ContentNewPurchasedRecentlyCommonBinding((LinearLayout) rootView,
          contentNewPurchasedRecentlyCommonDas, contentNewPurchasedRecentlyCommonDesc,
          contentNewPurchasedRecentlyCommonEnterContainer, contentNewPurchasedRecentlyCommonEnterContent,
          contentNewPurchasedRecentlyCommonEnterIcon, contentNewPurchasedRecentlyCommonIcon,
          rootView_, contentNewPurchasedRecentlyCommonStudyInfo,
          contentNewPurchasedRecentlyCommonTitle, contentNewPurchasedRecentlyCommonTitleContainer);
    }
    // Reached only by break; id is the first failed lookup's id, and getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
