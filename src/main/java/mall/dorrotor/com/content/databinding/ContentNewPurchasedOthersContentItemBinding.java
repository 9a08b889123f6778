/*
 * Binds the others-content item layout, an ExLinearLayout root with seven named children of
 * TextView, RelativeLayout, LinearLayout and ImageView types, to one object of final fields. The
 * inflate overloads inflate the tree and hand its root to bind. bind checks the children in a
 * fixed order, casting the root partway through. The binding returns for the first absent child,
 * or if every child is found, gets returned with the root also exposed as the wrapper field.
 * Callers then fill in title, description, comment and images directly through the fields.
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

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.ralvavan.nicobox.R;

/**
 * All fields are assigned once in the constructor and never change, so a binding stays tied to the
 * tree it was bound to.
 */
public final class ContentNewPurchasedOthersContentItemBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  @NonNull
  public final TextView contentNewPurchasedOthersContentItemComment;

  /**
   * A RelativeLayout, unlike the LinearLayout content field, so layout-param code written for one
   * does not fit the other.
   */
  @NonNull
  public final RelativeLayout contentNewPurchasedOthersContentItemCommentContainer;

  @NonNull
  public final LinearLayout contentNewPurchasedOthersContentItemContent;

  @NonNull
  public final TextView contentNewPurchasedOthersContentItemDesc;

  @NonNull
  public final ImageView contentNewPurchasedOthersContentItemIcon;

  @NonNull
  public final TextView contentNewPurchasedOthersContentItemTitle;

  /**
   * Holds the cast root, the same instance as rootView, not a child; hiding or resizing it affects
   * the whole item.
   */
  @NonNull
  public final ExLinearLayout contentNewPurchasedOthersContentItemWrapper;

  @NonNull
  public final ImageView contentNewPurchasedOthersContentItemYin;

  /**
   * The wrapper sits seventh among the view parameters, so bind must pass rootView_ in that slot;
   * several same-typed neighbours mean a wrong order still compiles.
   */
  private ContentNewPurchasedOthersContentItemBinding(@NonNull ExLinearLayout rootView,
      @NonNull TextView contentNewPurchasedOthersContentItemComment,
      @NonNull RelativeLayout contentNewPurchasedOthersContentItemCommentContainer,
      @NonNull LinearLayout contentNewPurchasedOthersContentItemContent,
      @NonNull TextView contentNewPurchasedOthersContentItemDesc,
      @NonNull ImageView contentNewPurchasedOthersContentItemIcon,
      @NonNull TextView contentNewPurchasedOthersContentItemTitle,
      @NonNull ExLinearLayout contentNewPurchasedOthersContentItemWrapper,
      @NonNull ImageView contentNewPurchasedOthersContentItemYin) {
    this.rootView = rootView;
    this.contentNewPurchasedOthersContentItemComment = contentNewPurchasedOthersContentItemComment;
    this.contentNewPurchasedOthersContentItemCommentContainer = contentNewPurchasedOthersContentItemCommentContainer;
    this.contentNewPurchasedOthersContentItemContent = contentNewPurchasedOthersContentItemContent;
    this.contentNewPurchasedOthersContentItemDesc = contentNewPurchasedOthersContentItemDesc;
    this.contentNewPurchasedOthersContentItemIcon = contentNewPurchasedOthersContentItemIcon;
    this.contentNewPurchasedOthersContentItemTitle = contentNewPurchasedOthersContentItemTitle;
    this.contentNewPurchasedOthersContentItemWrapper = contentNewPurchasedOthersContentItemWrapper;
    this.contentNewPurchasedOthersContentItemYin = contentNewPurchasedOthersContentItemYin;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNewPurchasedOthersContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNewPurchasedOthersContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; with attachToParent true the view is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.content_new_purchased_others_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNewPurchasedOthersContentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run comment, comment container, content, desc, icon, title, then yin; for example, a
    // layout missing both desc and yin reports desc only, because the block exits at the first
    // null.
    missingId: {
      id = R.id.content_new_purchased_others_content_item_comment;
      // findChildViewById searches only the root's descendants, and its typed result means a view
      // of another class under this id throws ClassCastException at this assignment.
      TextView contentNewPurchasedOthersContentItemComment = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedOthersContentItemComment == null) {
        break missingId;
      }

      id = R.id.content_new_purchased_others_content_item_comment_container;
      RelativeLayout contentNewPurchasedOthersContentItemCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedOthersContentItemCommentContainer == null) {
        break missingId;
      }

      id = R.id.content_new_purchased_others_content_item_content;
      LinearLayout contentNewPurchasedOthersContentItemContent = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedOthersContentItemContent == null) {
        break missingId;
      }

      id = R.id.content_new_purchased_others_content_item_desc;
      TextView contentNewPurchasedOthersContentItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedOthersContentItemDesc == null) {
        break missingId;
      }

      id = R.id.content_new_purchased_others_content_item_icon;
      ImageView contentNewPurchasedOthersContentItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedOthersContentItemIcon == null) {
        break missingId;
      }

      id = R.id.content_new_purchased_others_content_item_title;
      TextView contentNewPurchasedOthersContentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedOthersContentItemTitle == null) {
        break missingId;
      }

      // Placed after six successful lookups, so a root of the wrong type surfaces as
      // ClassCastException only when those children all exist; moving it earlier changes which
      // error a broken layout reports.
      ExLinearLayout rootView_ = (ExLinearLayout) rootView;

      // Last lookup; if it fails, id holds this id when the block exits.
      id = R.id.content_new_purchased_others_content_item_yin;
      ImageView contentNewPurchasedOthersContentItemYin = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedOthersContentItemYin == null) {
        break missingId;
      }

      // Argument order mirrors the constructor: root, comment, comment container, content, desc,
      // icon, title, wrapper as rootView_, then yin.
      return new ContentNewPurchasedOthersContentItemBinding((ExLinearLayout) rootView,
          contentNewPurchasedOthersContentItemComment, contentNewPurchasedOthersContentItemCommentContainer,
          contentNewPurchasedOthersContentItemContent, contentNewPurchasedOthersContentItemDesc,
          contentNewPurchasedOthersContentItemIcon, contentNewPurchasedOthersContentItemTitle,
          rootView_, contentNewPurchasedOthersContentItemYin);
    }
    // Only reached by a break, so id is the first missing child's id and getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
