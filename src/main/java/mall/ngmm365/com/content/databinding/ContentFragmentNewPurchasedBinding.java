/*
 * Binds the content_fragment_new_purchased layout, rooted in a RelativeLayout, to four child
 * views: an AudioListPlayerView, a ViewStub, a FrameLayout and a plain View. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves the four IDs in declaration order
 * and constructs the binding only if every one is found. Otherwise it throws with the resource
 * name of the first missing ID.
 */
package mall.ngmm365.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.lib.audioplayer.widget.AudioListPlayerView;
import com.ralvavan.nicobox.R;

public final class ContentFragmentNewPurchasedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioListPlayerView contentFragmentNewPurchasedAudioPlayer;

  /**
   * Holds the stub itself; after ViewStub.inflate() the stub is removed from the hierarchy, so the
   * banner must be reached through the view that call returns.
   */
  @NonNull
  public final ViewStub contentFragmentNewPurchasedBottomBanner;

  @NonNull
  public final FrameLayout contentFragmentNewPurchasedContainer;

  /**
   * Typed as plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View contentFragmentNewPurchasedTopPadding;

  private ContentFragmentNewPurchasedBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioListPlayerView contentFragmentNewPurchasedAudioPlayer,
      @NonNull ViewStub contentFragmentNewPurchasedBottomBanner,
      @NonNull FrameLayout contentFragmentNewPurchasedContainer,
      @NonNull View contentFragmentNewPurchasedTopPadding) {
    this.rootView = rootView;
    this.contentFragmentNewPurchasedAudioPlayer = contentFragmentNewPurchasedAudioPlayer;
    this.contentFragmentNewPurchasedBottomBanner = contentFragmentNewPurchasedBottomBanner;
    this.contentFragmentNewPurchasedContainer = contentFragmentNewPurchasedContainer;
    this.contentFragmentNewPurchasedTopPadding = contentFragmentNewPurchasedTopPadding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFragmentNewPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFragmentNewPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches manually, so root remains the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.content_fragment_new_purchased, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFragmentNewPurchasedBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it names the missing view. With
    // both the container and the top padding absent, the container is reported because it is
    // looked up first.
    missingId: {
      id = R.id.content_fragment_new_purchased_audio_player;
      AudioListPlayerView contentFragmentNewPurchasedAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentNewPurchasedAudioPlayer == null) {
        break missingId;
      }

      id = R.id.content_fragment_new_purchased_bottom_banner;
      ViewStub contentFragmentNewPurchasedBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentNewPurchasedBottomBanner == null) {
        break missingId;
      }

      id = R.id.content_fragment_new_purchased_container;
      FrameLayout contentFragmentNewPurchasedContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentNewPurchasedContainer == null) {
        break missingId;
      }

      id = R.id.content_fragment_new_purchased_top_padding;
      View contentFragmentNewPurchasedTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentNewPurchasedTopPadding == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new ContentFragmentNewPurchasedBinding((RelativeLayout) rootView,
          contentFragmentNewPurchasedAudioPlayer, contentFragmentNewPurchasedBottomBanner,
          contentFragmentNewPurchasedContainer, contentFragmentNewPurchasedTopPadding);
    }
    // The exception message carries the full resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
