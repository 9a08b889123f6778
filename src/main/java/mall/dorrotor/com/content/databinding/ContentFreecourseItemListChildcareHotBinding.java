/*
 * Binds the row layout content_freecourse_item_list_childcare_hot to final references for its
 * audio icons, text views, tag image and the hot and right containers. Unlike the book detail row,
 * the playing indicator here is a plain ImageView. The inflate overloads produce the view tree and
 * delegate to bind. bind resolves every child by id in a fixed order and constructs the binding
 * only when all of them are present. A failed lookup ends in a NullPointerException naming the
 * missing id.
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

public final class ContentFreecourseItemListChildcareHotBinding implements ViewBinding {
  /**
   * The root the binding was built from. It is exposed through getRoot and is also stored as
   * rlParentingItemListContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentParentingItemListNewAudio;

  /**
   * Typed as ImageView for this layout. A view under this id that is not an ImageView makes bind
   * throw ClassCastException.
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
   * Private, so a binding exists only after bind has found every view.
   */
  private ContentFreecourseItemListChildcareHotBinding(@NonNull RelativeLayout rootView,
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
  public static ContentFreecourseItemListChildcareHotBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: the root is inflated without a parent, so it has no parent-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFreecourseItemListChildcareHotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it. Attaching is done
    // by hand below. attachToParent=true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.content_freecourse_item_list_childcare_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFreecourseItemListChildcareHotBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be named in the
    // exception.
    int id;
    // Every lookup that returns null breaks out of this block. Views are checked in field order,
    // so when several are absent, only the first is reported.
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

      // Not looked up: the root doubles as the container, so there is nothing to null-check. A
      // root of another type throws ClassCastException here, even if the date view is also
      // missing.
      RelativeLayout rlParentingItemListContainer = (RelativeLayout) rootView;

      id = R.id.tv_content_parenting_item_date;
      TextView tvContentParentingItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvContentParentingItemDate == null) {
        break missingId;
      }

      return new ContentFreecourseItemListChildcareHotBinding((RelativeLayout) rootView,
          contentParentingItemListNewAudio, contentParentingItemListNewAudioPlaying,
          contentParentingItemListNewDesc, contentParentingItemListNewName,
          contentParentingItemListNewNum, contentParentingItemListNewTag, flHot, flRight,
          rlParentingItemListContainer, tvContentParentingItemDate);
    }
    // Only reached by a break. Example: with fl_right absent, the first seven lookups succeed, id
    // is R.id.fl_right, and the message is the prefix followed by that id's full package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
