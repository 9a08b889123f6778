/*
 * Binds a barrage item layout whose root is a BarrageItemView holding an emoji-capable description
 * text and a circular icon. inflate creates the tree and calls bind, and bind checks for both
 * children before building the binding. The children come from the root's own subtree, so the
 * binding holds no views shared with other items.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import mall.ngmm365.com.content.detail.barrage.BarrageItemView;

public final class ContentBarrageItemViewBinding implements ViewBinding {
  @NonNull
  private final BarrageItemView rootView;

  @NonNull
  public final EmojiconTextView contentBarrageItemViewDesc;

  @NonNull
  public final CircleImageView contentBarrageItemViewIcon;

  private ContentBarrageItemViewBinding(@NonNull BarrageItemView rootView,
      @NonNull EmojiconTextView contentBarrageItemViewDesc,
      @NonNull CircleImageView contentBarrageItemViewIcon) {
    this.rootView = rootView;
    this.contentBarrageItemViewDesc = contentBarrageItemViewDesc;
    this.contentBarrageItemViewIcon = contentBarrageItemViewIcon;
  }

  @Override
  @NonNull
  public BarrageItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBarrageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this overload when the caller attaches the root itself, as an adapter or container does.
    // The root is left without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBarrageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the parent only provides layout params. Adding the view
    // happens in the next step, which runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_barrage_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBarrageItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view's id. The
    // description is searched first and the icon second; if both are absent, only the description
    // id appears in the message.
    missingId: {
      id = R.id.content_barrage_item_view_desc;
      EmojiconTextView contentBarrageItemViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrageItemViewDesc == null) {
        break missingId;
      }

      id = R.id.content_barrage_item_view_icon;
      CircleImageView contentBarrageItemViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrageItemViewIcon == null) {
        break missingId;
      }

      return new ContentBarrageItemViewBinding((BarrageItemView) rootView,
          contentBarrageItemViewDesc, contentBarrageItemViewIcon);
    }
    // The exception text joins a fixed prefix with the resource name, such as one ending in
    // id/content_barrage_item_view_icon when only the icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
