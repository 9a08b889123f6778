/*
 * Binds the placeholder style 2 layout: a FrameLayout root with a close image and a cover image,
 * both required. Either inflate method inflates the layout and hands its root to bind, or a caller
 * passes an existing root to bind directly. bind finds the close image first and then the cover
 * image, and it builds the holder only when both exist.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ContentWidgetPlaceholderViewStyle2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClosePersonWidgetPersonHome;

  @NonNull
  public final ImageView ivCoverPersonWidgetPersonHome;

  private ContentWidgetPlaceholderViewStyle2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClosePersonWidgetPersonHome,
      @NonNull ImageView ivCoverPersonWidgetPersonHome) {
    this.rootView = rootView;
    this.ivClosePersonWidgetPersonHome = ivClosePersonWidgetPersonHome;
    this.ivCoverPersonWidgetPersonHome = ivCoverPersonWidgetPersonHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWidgetPlaceholderViewStyle2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root comes back detached without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWidgetPlaceholderViewStyle2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done below with addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.content_widget_placeholder_view_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWidgetPlaceholderViewStyle2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id on the image that was not found.
    missingId: {
      id = R.id.iv_close_person_widget_person_home;
      ImageView ivClosePersonWidgetPersonHome = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePersonWidgetPersonHome == null) {
        break missingId;
      }

      // Runs only after the close image was found; when the cover is missing, its id is the one
      // named.
      id = R.id.iv_cover_person_widget_person_home;
      ImageView ivCoverPersonWidgetPersonHome = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPersonWidgetPersonHome == null) {
        break missingId;
      }

      // Both children are non-null here; the cast fails with ClassCastException if the root is not
      // a FrameLayout.
      return new ContentWidgetPlaceholderViewStyle2Binding((FrameLayout) rootView,
          ivClosePersonWidgetPersonHome, ivCoverPersonWidgetPersonHome);
    }
    // The message carries the resource name of id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
