/*
 * Wraps the content_gendu_mode_select layout so callers reach its seven child views through typed
 * final fields instead of repeated lookups. The inflate methods build the view tree and pass its
 * root to bind, or a caller can bind a tree that is already inflated. bind resolves each child in
 * a fixed order and only then runs the private constructor, so a returned instance always holds
 * every view. A missing child aborts with a NullPointerException naming its resource, and a root
 * that is not a ConstraintLayout fails the cast.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.dorrotor.base_lib.widget.title.SimpleToolBar;
import com.ralvavan.nicobox.R;

public final class ContentGenduModeSelectBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private, so outside code reaches it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDuidu;

  @NonNull
  public final TextView btnZijidu;

  @NonNull
  public final RCImageView ivCover;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SimpleToolBar toolBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reached from bind after all seven lookups have succeeded, which is what keeps every
   * NonNull field non-null.
   */
  private ContentGenduModeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDuidu, @NonNull TextView btnZijidu, @NonNull RCImageView ivCover,
      @NonNull View statusBar, @NonNull SimpleToolBar toolBar, @NonNull TextView tvAuthor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDuidu = btnDuidu;
    this.btnZijidu = btnZijidu;
    this.ivCover = ivCover;
    this.statusBar = statusBar;
    this.toolBar = toolBar;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGenduModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGenduModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while the
    // caller decides about attaching. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_gendu_mode_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGenduModeSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Only the first missing view in this order is reported. If btn_zijidu is absent, id is left
    // as R.id.btn_zijidu and the five views after it are never searched.
    missingId: {
      id = R.id.btn_duidu;
      TextView btnDuidu = ViewBindings.findChildViewById(rootView, id);
      if (btnDuidu == null) {
        break missingId;
      }

      id = R.id.btn_zijidu;
      TextView btnZijidu = ViewBindings.findChildViewById(rootView, id);
      if (btnZijidu == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RCImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SimpleToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other view type, even after every child was
      // found.
      return new ContentGenduModeSelectBinding((ConstraintLayout) rootView, btnDuidu, btnZijidu,
          ivCover, statusBar, toolBar, tvAuthor, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
