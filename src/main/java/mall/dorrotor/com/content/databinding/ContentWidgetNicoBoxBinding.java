/*
 * Binds a layout whose children are inflated directly into a caller-supplied parent rather than
 * under a root of their own. The parent itself serves as the root, and bind requires one ImageView
 * inside it. No parent-less inflate exists, since the layout needs a container to land in.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import java.util.Objects;

public final class ContentWidgetNicoBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLiangBg;

  private ContentWidgetNicoBoxBinding(@NonNull View rootView, @NonNull ImageView ivLiangBg) {
    this.rootView = rootView;
    this.ivLiangBg = ivLiangBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWidgetNicoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root with no attach flag attaches the inflated content to parent
    // immediately.
    inflater.inflate(R.layout.content_widget_nico_box, parent);
    // The parent, not the inflated content, is bound, so getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ContentWidgetNicoBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_liang_bg;
      ImageView ivLiangBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiangBg == null) {
        break missingId;
      }

      // No cast is made, so any View can serve as the root.
      return new ContentWidgetNicoBoxBinding(rootView, ivLiangBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
