/*
 * Wraps one inflated list-item view tree whose root is an ExRelativeLayout, and holds typed
 * references to eight of its child views plus the root. A caller either calls inflate, which
 * inflates the content_freecourse_item_list_nicoradio_hot layout and hands the result to bind, or
 * calls bind directly on a view it already has. bind resolves the children once, and the fields
 * never change afterwards, so they can be read repeatedly without further lookups. A layout
 * missing any of the looked-up ids fails inside bind with a NullPointerException, so the failure
 * does not wait until a field is first used.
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

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.niangaomama.micropage.widget.AudioStatusLineView;
import com.ralvavan.nicobox.R;

public final class ContentFreecourseItemListNicoradioHotBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and also stored as rlParentingItemListContainer.
   */
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final AudioStatusLineView contentParentingItemListNewAudio;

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
  public final ImageView ivAudioIcon;

  /**
   * Same object as rootView. bind passes the root view for both constructor arguments, so this
   * field is never looked up by id.
   */
  @NonNull
  public final ExRelativeLayout rlParentingItemListContainer;

  private ContentFreecourseItemListNicoradioHotBinding(@NonNull ExRelativeLayout rootView,
      @NonNull AudioStatusLineView contentParentingItemListNewAudio,
      @NonNull TextView contentParentingItemListNewDesc,
      @NonNull TextView contentParentingItemListNewName,
      @NonNull TextView contentParentingItemListNewNum,
      @NonNull ImageView contentParentingItemListNewTag, @NonNull RelativeLayout flHot,
      @NonNull FrameLayout flRight, @NonNull ImageView ivAudioIcon,
      @NonNull ExRelativeLayout rlParentingItemListContainer) {
    this.rootView = rootView;
    this.contentParentingItemListNewAudio = contentParentingItemListNewAudio;
    this.contentParentingItemListNewDesc = contentParentingItemListNewDesc;
    this.contentParentingItemListNewName = contentParentingItemListNewName;
    this.contentParentingItemListNewNum = contentParentingItemListNewNum;
    this.contentParentingItemListNewTag = contentParentingItemListNewTag;
    this.flHot = flHot;
    this.flRight = flRight;
    this.ivAudioIcon = ivAudioIcon;
    this.rlParentingItemListContainer = rlParentingItemListContainer;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFreecourseItemListNicoradioHotBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with the parent only so the inflater can build matching layout params,
   * and is then attached by hand. When attachToParent is true the parent must be non-null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ContentFreecourseItemListNicoradioHotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_freecourse_item_list_nicoradio_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order inside the labeled block. Each step writes its id
   * before searching, so a break leaves id naming the first missing view. For example, if only
   * fl_hot is absent, the first five lookups succeed, the sixth breaks with id equal to
   * R.id.fl_hot, and the exception message carries that id's resource name.
   */
  @NonNull
  public static ContentFreecourseItemListNicoradioHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_parenting_item_list_new_audio;
      AudioStatusLineView contentParentingItemListNewAudio = ViewBindings.findChildViewById(rootView, id);
      if (contentParentingItemListNewAudio == null) {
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

      id = R.id.iv_audio_icon;
      ImageView ivAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioIcon == null) {
        break missingId;
      }

      // The root itself must be an ExRelativeLayout. Any other type fails here with a
      // ClassCastException, and that only happens after all eight lookups have succeeded.
      ExRelativeLayout rlParentingItemListContainer = (ExRelativeLayout) rootView;

      return new ContentFreecourseItemListNicoradioHotBinding((ExRelativeLayout) rootView,
          contentParentingItemListNewAudio, contentParentingItemListNewDesc,
          contentParentingItemListNewName, contentParentingItemListNewNum,
          contentParentingItemListNewTag, flHot, flRight, ivAudioIcon, rlParentingItemListContainer);
    }
    // Reached only through a break. Turning the id into its resource name makes the exception
    // message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
