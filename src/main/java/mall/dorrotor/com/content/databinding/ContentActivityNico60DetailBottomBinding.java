package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

/**
 * Inflated from {@code content_activity_nico60_detail_bottom}.
 */
public final class ContentActivityNico60DetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** {@code iv_praise}. */
  @NonNull
  public final ImageView ivPraise;

  /** {@code ll_praise_container}. */
  @NonNull
  public final LinearLayout llPraiseContainer;

  /** {@code ll_share}. */
  @NonNull
  public final LinearLayout llShare;

  /** {@code tv_likeNum}. */
  @NonNull
  public final TextView tvLikeNum;

  /** {@code view_bottom_divider}. */
  @NonNull
  public final View viewBottomDivider;

  /**
   * Private, so every instance goes through bind's null checks.
   */
  private ContentActivityNico60DetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPraise, @NonNull LinearLayout llPraiseContainer,
      @NonNull LinearLayout llShare, @NonNull TextView tvLikeNum,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.ivPraise = ivPraise;
    this.llPraiseContainer = llPraiseContainer;
    this.llShare = llShare;
    this.tvLikeNum = tvLikeNum;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityNico60DetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityNico60DetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params while
    // keeping the returned view the layout's own root.
    View root = inflater.inflate(R.layout.content_activity_nico60_detail_bottom, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityNico60DetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if ll_share is absent, the first two lookups pass, then id is set to
    // R.id.ll_share and the check breaks out. The message after the block ends in id/ll_share, and
    // later ids such as tv_likeNum are never checked.
    missingId: {
      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_praise_container;
      LinearLayout llPraiseContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPraiseContainer == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_likeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new ContentActivityNico60DetailBottomBinding((LinearLayout) rootView, ivPraise,
          llPraiseContainer, llShare, tvLikeNum, viewBottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
