/*
 * Binds the row layout content_freecourse_item_list_childcare_timeline to final view references.
 * It holds the same set and types of views as the childcare hot row: two image views for audio,
 * name, description, number and date text, a tag image, and the hot and right containers. inflate
 * builds the tree and hands it to bind. bind finds each child by id, in order, before creating the
 * instance through the private constructor. Any missing child stops binding with a
 * NullPointerException that carries the child's resource name.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ContentFreecourseItemListChildcareTimelineBinding implements ViewBinding {
  /**
   * The root given to bind. getRoot returns it, and rlParentingItemListContainer is the same
   * object under a second name.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentParentingItemListNewAudio;

  /**
   * ImageView in this layout, so bind's assignment throws ClassCastException if the view under
   * this id is of another type.
   */
  @NonNull
  public final ImageView contentParentingItemListNewAudioPlaying;

  @NonNull
  public final TextView contentParentingItemListNewDesc;

  @NonNull
  public final TextView contentParentingItemListNewName;

  @NonNull
  public final TextView contentParentingItemListNewNum;

  @NonNull
  public final ImageView contentParentingItemListNewTag;

  @NonNull
  public final RelativeLayout flHot;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final RelativeLayout rlParentingItemListContainer;

  @NonNull
  public final TextView tvContentParentingItemDate;

  /**
   * Only bind calls this, and only once all ten views are resolved.
   */
  private ContentFreecourseItemListChildcareTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentParentingItemListNewAudio,
      @NonNull ImageView contentParentingItemListNewAudioPlaying,
      @NonNull TextView contentParentingItemListNewDesc,
      @NonNull TextView contentParentingItemListNewName, @NonNull TextView contentParentingItemListNewNum,
      @NonNull ImageView contentParentingItemListNewTag, @NonNull RelativeLayout flHot,
      @NonNull FrameLayout flRight, @NonNull RelativeLayout rlParentingItemListContainer,
      @NonNull TextView tvContentParentingItemDate) {
    this.rootView = rootView;
    this.contentParentingItemListNewAudio = contentParentingItemListNewAudio;
    this.contentParentingItemListNewAudioPlaying = contentParentingItemListNewAudioPlaying;
    this.contentParentingItemListNewDesc = contentParentingItemListNewDesc;
    this.contentParentingItemListNewName = contentParentingItemListNewName;
    this.contentParentingItemListNewNum = contentParentingItemListNewNum;
    this.contentParentingItemListNewTag = contentParentingItemListNewTag;
    this.flHot = flHot;
    this.flRight = flRight;
    this.rlParentingItemListContainer = rlParentingItemListContainer;
    this.tvContentParentingItemDate = tvContentParentingItemDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFreecourseItemListChildcareTimelineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFreecourseItemListChildcareTimelineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false for attach gives the root the parent's layout
    // params but leaves adding to the check below. When attachToParent is true, a null parent
    // causes NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_freecourse_item_list_childcare_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFreecourseItemListChildcareTimelineBinding bind(@NonNull View rootView) {
    // Outside the label's scope so the last assigned id, the one that failed, is still readable
    // after the break.
    int id;
    // A null lookup jumps past the return to the code after this block. Because lookups follow
    // field order, the reported id is the earliest missing one.
    missingId: {
      id = R.id.content_parenting_item_list_new_audio;
      ImageView contentParentingItemListNewAudio = ViewBindings.findChildViewById(rootView, id);
      if (contentParentingItemListNewAudio == null) {
        break missingId;
      }

      id = R.id.content_parenting_item_list_new_audio_playing;
      ImageView contentParentingItemListNewAudioPlaying = ViewBindings.findChildViewById(rootView, id);
      if (contentParentingItemListNewAudioPlaying == null) {
        break missingId;
      }

      id = R.id.content_parenting_item_list_new_desc;
      TextView contentParentingItemListNewDesc = ViewBindings.findChildViewById(rootView, id);
      if (contentParentingItemListNewDesc == null) {
        break missingId;
      }

      id = R.id.content_parenting_item_list_new_name;
      TextView contentParentingItemListNewName = ViewBindings.findChildViewById(rootView, id);
      if (contentParentingItemListNewName == null) {
        break missingId;
      }

      id = R.id.content_parenting_item_list_new_num;
      TextView contentParentingItemListNewNum = ViewBindings.findChildViewById(rootView, id);
      if (contentParentingItemListNewNum == null) {
        break missingId;
      }

      id = R.id.content_parenting_item_list_new_tag;
      ImageView contentParentingItemListNewTag = ViewBindings.findChildViewById(rootView, id);
      if (contentParentingItemListNewTag == null) {
        break missingId;
      }

      id = R.id.fl_hot;
      RelativeLayout flHot = ViewBindings.findChildViewById(rootView, id);
      if (flHot == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      // The root itself serves as the container, so no search or null check is needed. A root that
      // is not a RelativeLayout throws ClassCastException before the date lookup runs.
      RelativeLayout rlParentingItemListContainer = (RelativeLayout) rootView;

      id = R.id.tv_content_parenting_item_date;
      TextView tvContentParentingItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvContentParentingItemDate == null) {
        break missingId;
      }

      return new ContentFreecourseItemListChildcareTimelineBinding((RelativeLayout) rootView,
          contentParentingItemListNewAudio, contentParentingItemListNewAudioPlaying,
          contentParentingItemListNewDesc, contentParentingItemListNewName,
          contentParentingItemListNewNum, contentParentingItemListNewTag, flHot, flRight,
          rlParentingItemListContainer, tvContentParentingItemDate);
    }
    // Runs only after a break. Example: if tv_content_parenting_item_date is the only missing
    // view, id is R.id.tv_content_parenting_item_date, and the message ends with its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
