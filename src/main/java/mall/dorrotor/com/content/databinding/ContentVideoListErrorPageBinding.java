/*
 * Binds the video-list error page, exposing a reload text view and a status-bar view under a
 * RelativeLayout root. The inflate methods create the tree and pass it to bind. bind looks up both
 * children by ID and throws with the resource name of the first one that is absent.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ContentVideoListErrorPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvReload;

  /**
   * Typed as a plain View, so its lookup succeeds whatever kind of view carries this ID.
   */
  @NonNull
  public final View viewStatusbarBasePageError;

  /**
   * Private, so instances come only from bind, after both lookups have returned views.
   */
  private ContentVideoListErrorPageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvReload, @NonNull View viewStatusbarBasePageError) {
    this.rootView = rootView;
    this.tvReload = tvReload;
    this.viewStatusbarBasePageError = viewStatusbarBasePageError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVideoListErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVideoListErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the RelativeLayout root; attaching, if
    // requested, is done next through addView.
    View root = inflater.inflate(R.layout.content_video_list_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVideoListErrorPageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block jumps to the throw, with id holding the ID that was just looked
    // up.
    missingId: {
      // The reload view is checked first, so if both children are missing, the message names
      // tv_reload.
      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.view_statusbar_base_page_error;
      View viewStatusbarBasePageError = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusbarBasePageError == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ContentVideoListErrorPageBinding((RelativeLayout) rootView, tvReload,
          viewStatusbarBasePageError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
