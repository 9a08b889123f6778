/*
 * Wraps the content_component_nico60_head layout: a ConstraintLayout root holding a
 * Nico60sFollowView and three text views for the play count, title and date. inflate builds the
 * tree and passes it to bind, which requires all four children. bind fails fast with the id of the
 * first child it cannot find.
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

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.nico60._1.detail.widget.Nico60sFollowView;

public final class ContentComponentNico60HeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Nico60sFollowView btnFollow;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDate;

  private ContentComponentNico60HeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Nico60sFollowView btnFollow, @NonNull TextView tvPlayCount,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleDate) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.tvPlayCount = tvPlayCount;
    this.tvTitle = tvTitle;
    this.tvTitleDate = tvTitleDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentComponentNico60HeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentComponentNico60HeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. When attachToParent is true, the root is
    // added afterwards with addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.content_component_nico60_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentComponentNico60HeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_follow;
      // The lookup result is assigned to a Nico60sFollowView. A view with this id but a different
      // class therefore fails here with ClassCastException, not with the missing-id error.
      Nico60sFollowView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The root must be a ConstraintLayout
      // or the cast throws.
      return new ContentComponentNico60HeadBinding((ConstraintLayout) rootView, btnFollow,
          tvPlayCount, tvTitle, tvTitleDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
