/*
 * Binds a user video list item whose FrameLayout root holds a cover image, a praise count label
 * and a tag label. Inflation and bind work as a pair: inflate builds the tree and bind checks that
 * all three children exist before the binding is made. A missing child ends in a
 * NullPointerException, so a layout edit that removes or renames any of these ids fails the first
 * time an item is bound.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ContentAdpterNico602UserVideoListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvTag;

  private ContentAdpterNico602UserVideoListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvPraiseNum, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAdpterNico602UserVideoListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAdpterNico602UserVideoListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params for the root; attaching is done by hand
    // below, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_adpter_nico60_2_user_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAdpterNico602UserVideoListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left early with break as soon as a lookup returns null. id keeps the
    // last id tried, so the message below names that view. For example, if tv_praise_num is
    // absent, iv_cover is found, the second lookup fails, and tv_tag is never searched.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires bind to get a FrameLayout root; any other root type throws
      // ClassCastException here.
      return new ContentAdpterNico602UserVideoListItemBinding((FrameLayout) rootView, ivCover,
          tvPraiseNum, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
