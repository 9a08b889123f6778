/*
 * Inflates the content_read_after_item_category_list layout and binds its rounded-corner image
 * view and three text views to final fields. Both inflate overloads call bind, which finds each id
 * in turn and throws a NullPointerException naming the first one that is missing.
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

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

/**
 * Instances exist only after bind has found all four views.
 */
public final class ContentReadAfterItemCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView rcivReadAfterCategoryImage;

  @NonNull
  public final TextView tvReadAfterCategoryDesc;

  @NonNull
  public final TextView tvReadAfterCategoryTitle;

  @NonNull
  public final TextView tvReadAfterNewest;

  private ContentReadAfterItemCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView rcivReadAfterCategoryImage,
      @NonNull TextView tvReadAfterCategoryDesc, @NonNull TextView tvReadAfterCategoryTitle,
      @NonNull TextView tvReadAfterNewest) {
    this.rootView = rootView;
    this.rcivReadAfterCategoryImage = rcivReadAfterCategoryImage;
    this.tvReadAfterCategoryDesc = tvReadAfterCategoryDesc;
    this.tvReadAfterCategoryTitle = tvReadAfterCategoryTitle;
    this.tvReadAfterNewest = tvReadAfterNewest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReadAfterItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReadAfterItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching, so inflate returns the layout root
    // itself; when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.content_read_after_item_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReadAfterItemCategoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; the first null stops the search, so later ids are never
      // checked.
      id = R.id.rciv_read_after_category_image;
      RCImageView rcivReadAfterCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (rcivReadAfterCategoryImage == null) {
        break missingId;
      }

      id = R.id.tv_read_after_category_desc;
      TextView tvReadAfterCategoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterCategoryDesc == null) {
        break missingId;
      }

      id = R.id.tv_read_after_category_title;
      TextView tvReadAfterCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_read_after_newest;
      TextView tvReadAfterNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterNewest == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException instead of binding.
      return new ContentReadAfterItemCategoryListBinding((LinearLayout) rootView,
          rcivReadAfterCategoryImage, tvReadAfterCategoryDesc, tvReadAfterCategoryTitle,
          tvReadAfterNewest);
    }
    // Example: if tv_read_after_newest is absent, id still equals R.id.tv_read_after_newest and
    // the message carries its package:id/tv_read_after_newest name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
