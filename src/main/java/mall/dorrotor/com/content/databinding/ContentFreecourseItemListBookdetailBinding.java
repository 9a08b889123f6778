/*
 * Binds the list row layout content_freecourse_item_list_bookdetail to typed, final references for
 * its audio icon, audio status line, three text views, tag image, date text and the hot and right
 * containers. Both inflate methods build the view tree and pass its root to bind. bind looks up
 * each child by id and only then calls the private constructor, so every instance comes from bind
 * and holds no null field. Callers keep the binding and read its fields to fill or update one row.
 * If a required child is absent, bind throws instead of returning a partial object.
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

import com.ralvavan.niangaomama.micropage.widget.AudioStatusLineView;
import com.ralvavan.nicobox.R;

public final class ContentFreecourseItemListBookdetailBinding implements ViewBinding {
  /**
   * The root passed to bind. getRoot returns it, and rlParentingItemListContainer refers to this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentParentingItemListNewAudio;

  @NonNull
  public final AudioStatusLineView contentParentingItemListNewAudioPlaying;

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
   * Private: the only caller is bind, after every lookup has returned a view.
   */
  private ContentFreecourseItemListBookdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentParentingItemListNewAudio,
      @NonNull AudioStatusLineView contentParentingItemListNewAudioPlaying,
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
  public static ContentFreecourseItemListBookdetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFreecourseItemListBookdetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The view is added below only on request. If attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_freecourse_item_list_bookdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFreecourseItemListBookdetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step either continues or breaks out of this block, and the return at its end is the
    // only normal exit. Lookups run in field order, so the first absent view is the one reported.
    missingId: {
      id = R.id.content_parenting_item_list_new_audio;
      ImageView contentParentingItemListNewAudio = ViewBindings.findChildViewById(rootView, id);
      if (contentParentingItemListNewAudio == null) {
        break missingId;
      }

      id = R.id.content_parenting_item_list_new_audio_playing;
      AudioStatusLineView contentParentingItemListNewAudioPlaying = ViewBindings.findChildViewById(rootView, id);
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

      // The container is the root itself rather than a child, so it needs no null check. A root
      // that is not a RelativeLayout throws ClassCastException here, before the date view is
      // searched.
      RelativeLayout rlParentingItemListContainer = (RelativeLayout) rootView;

      id = R.id.tv_content_parenting_item_date;
      TextView tvContentParentingItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvContentParentingItemDate == null) {
        break missingId;
      }

      return new ContentFreecourseItemListBookdetailBinding((RelativeLayout) rootView,
          contentParentingItemListNewAudio, contentParentingItemListNewAudioPlaying,
          contentParentingItemListNewDesc, contentParentingItemListNewName,
          contentParentingItemListNewNum, contentParentingItemListNewTag, flHot, flRight,
          rlParentingItemListContainer, tvContentParentingItemDate);
    }
    // Reached only through a break. Example: if content_parenting_item_list_new_name is absent, id
    // holds R.id.content_parenting_item_list_new_name. getResourceName then returns the full name
    // in package:id/entry form, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
