/*
 * Binds the library_layout_audioplayer layout, whose CoordinatorLayout root must contain an
 * AudioListPlayerView under view_audio_player. The inflate overloads build the tree and pass it to
 * bind, which either returns a binding holding both views or throws with the missing id.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.lib.audioplayer.widget.AudioListPlayerView;
import com.ralvavan.nicobox.R;

public final class LibraryLayoutAudioplayerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the View given to bind and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AudioListPlayerView viewAudioPlayer;

  private LibraryLayoutAudioplayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AudioListPlayerView viewAudioPlayer) {
    this.rootView = rootView;
    this.viewAudioPlayer = viewAudioPlayer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryLayoutAudioplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryLayoutAudioplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; if attaching is requested it
    // happens next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.library_layout_audioplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryLayoutAudioplayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled byte code for size and performance.
    int id;
    missingId: {
      id = R.id.view_audio_player;
      AudioListPlayerView viewAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new LibraryLayoutAudioplayerBinding((CoordinatorLayout) rootView, viewAudioPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
