/*
 * Binds the row layout content_freecourse_item_list_nicoradio, whose root is an ExRelativeLayout,
 * to final references for an audio status line, name and description text and an audio icon. It
 * has fewer views than the other item rows, with no hot, right or date views. inflate creates the
 * tree and passes it to bind. bind checks the four children in order and builds the instance only
 * when all are found, otherwise it throws a NullPointerException naming the missing id.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.niangaomama.micropage.widget.AudioStatusLineView;
import com.ralvavan.nicobox.R;

public final class ContentFreecourseItemListNicoradioBinding implements ViewBinding {
  /**
   * Held as ExRelativeLayout, so getRoot returns that type. rlParentingItemListContainer points to
   * the same object.
   */
  @NonNull
  private final ExRelativeLayout rootView;

  /**
   * Under the same id as the image view in the other rows, but typed AudioStatusLineView here. A
   * layout with another view type under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final AudioStatusLineView contentParentingItemListNewAudio;

  @NonNull
  public final TextView contentParentingItemListNewDesc;

  @NonNull
  public final TextView contentParentingItemListNewName;

  @NonNull
  public final ImageView ivAudioIcon;

  @NonNull
  public final ExRelativeLayout rlParentingItemListContainer;

  /**
   * Private: instances come only from bind after all four lookups succeed.
   */
  private ContentFreecourseItemListNicoradioBinding(@NonNull ExRelativeLayout rootView,
      @NonNull AudioStatusLineView contentParentingItemListNewAudio,
      @NonNull TextView contentParentingItemListNewDesc,
      @NonNull TextView contentParentingItemListNewName, @NonNull ImageView ivAudioIcon,
      @NonNull ExRelativeLayout rlParentingItemListContainer) {
    this.rootView = rootView;
    this.contentParentingItemListNewAudio = contentParentingItemListNewAudio;
    this.contentParentingItemListNewDesc = contentParentingItemListNewDesc;
    this.contentParentingItemListNewName = contentParentingItemListNewName;
    this.ivAudioIcon = ivAudioIcon;
    this.rlParentingItemListContainer = rlParentingItemListContainer;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFreecourseItemListNicoradioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFreecourseItemListNicoradioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachment happens below only on request.
    // attachToParent=true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_freecourse_item_list_nicoradio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFreecourseItemListNicoradioBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the id of a failed lookup remains available after the
    // break.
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

      id = R.id.iv_audio_icon;
      ImageView ivAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioIcon == null) {
        break missingId;
      }

      // The container is the root cast to ExRelativeLayout, with no child lookup. A root of any
      // other type throws ClassCastException here.
      ExRelativeLayout rlParentingItemListContainer = (ExRelativeLayout) rootView;

      return new ContentFreecourseItemListNicoradioBinding((ExRelativeLayout) rootView,
          contentParentingItemListNewAudio, contentParentingItemListNewDesc,
          contentParentingItemListNewName, ivAudioIcon, rlParentingItemListContainer);
    }
    // Reached only by a break. Example: if iv_audio_icon is absent, id is R.id.iv_audio_icon, and
    // the message ends with its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
