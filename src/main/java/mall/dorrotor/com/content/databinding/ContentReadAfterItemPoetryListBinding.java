/*
 * Inflates the content_read_after_item_poetry_list layout and binds an icon, an
 * AudioStatusLineView and five text views to final fields. The inflate overloads delegate to bind,
 * which checks each required id under the root in a fixed order and constructs the binding only
 * when all seven are present. The first absent id aborts the lookups and is reported by its
 * resource name in a NullPointerException.
 */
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

import com.ralvavan.niangaomama.micropage.widget.AudioStatusLineView;
import com.ralvavan.nicobox.R;

/**
 * Instances come only from bind, so every public field is non-null once a binding exists.
 */
public final class ContentReadAfterItemPoetryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudioIcon;

  /**
   * Typed as AudioStatusLineView, so the view found under this id must be of that type for the
   * assignment in bind to hold.
   */
  @NonNull
  public final AudioStatusLineView ivReadAfterPoetryPlayState;

  @NonNull
  public final TextView tvReadAfterPoetryDesc;

  @NonNull
  public final TextView tvReadAfterPoetryFreePlay;

  @NonNull
  public final TextView tvReadAfterPoetryTagNearest;

  @NonNull
  public final TextView tvReadAfterPoetryTagNewest;

  @NonNull
  public final TextView tvReadAfterPoetryTitle;

  private ContentReadAfterItemPoetryListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAudioIcon, @NonNull AudioStatusLineView ivReadAfterPoetryPlayState,
      @NonNull TextView tvReadAfterPoetryDesc, @NonNull TextView tvReadAfterPoetryFreePlay,
      @NonNull TextView tvReadAfterPoetryTagNearest, @NonNull TextView tvReadAfterPoetryTagNewest,
      @NonNull TextView tvReadAfterPoetryTitle) {
    this.rootView = rootView;
    this.ivAudioIcon = ivAudioIcon;
    this.ivReadAfterPoetryPlayState = ivReadAfterPoetryPlayState;
    this.tvReadAfterPoetryDesc = tvReadAfterPoetryDesc;
    this.tvReadAfterPoetryFreePlay = tvReadAfterPoetryFreePlay;
    this.tvReadAfterPoetryTagNearest = tvReadAfterPoetryTagNearest;
    this.tvReadAfterPoetryTagNewest = tvReadAfterPoetryTagNewest;
    this.tvReadAfterPoetryTitle = tvReadAfterPoetryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReadAfterItemPoetryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReadAfterItemPoetryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-specific LayoutParams
    // while still returning the root for bind; parent must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.content_read_after_item_poetry_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReadAfterItemPoetryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its id, so a failure at any step is reported under the right
      // name.
      id = R.id.iv_audio_icon;
      ImageView ivAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioIcon == null) {
        break missingId;
      }

      // findChildViewById returns null when the id is absent from the root's descendants, which
      // sends control to the exception after the block.
      id = R.id.iv_read_after_poetry_play_state;
      AudioStatusLineView ivReadAfterPoetryPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAfterPoetryPlayState == null) {
        break missingId;
      }

      id = R.id.tv_read_after_poetry_desc;
      TextView tvReadAfterPoetryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterPoetryDesc == null) {
        break missingId;
      }

      id = R.id.tv_read_after_poetry_free_play;
      TextView tvReadAfterPoetryFreePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterPoetryFreePlay == null) {
        break missingId;
      }

      id = R.id.tv_read_after_poetry_tag_nearest;
      TextView tvReadAfterPoetryTagNearest = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterPoetryTagNearest == null) {
        break missingId;
      }

      id = R.id.tv_read_after_poetry_tag_newest;
      TextView tvReadAfterPoetryTagNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterPoetryTagNewest == null) {
        break missingId;
      }

      id = R.id.tv_read_after_poetry_title;
      TextView tvReadAfterPoetryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterPoetryTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ContentReadAfterItemPoetryListBinding((LinearLayout) rootView, ivAudioIcon,
          ivReadAfterPoetryPlayState, tvReadAfterPoetryDesc, tvReadAfterPoetryFreePlay,
          tvReadAfterPoetryTagNearest, tvReadAfterPoetryTagNewest, tvReadAfterPoetryTitle);
    }
    // Example: if tv_read_after_poetry_free_play is missing, lookups stop there, and the message
    // names package:id/tv_read_after_poetry_free_play while the tag and title ids after it go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
