/*
 * Wraps one library_micro_feed_stream_heed layout, whose root is an ExLinearLayout. It holds an
 * AddBabyGuideView, a shadow view, and bottom-tip and greeting texts. The inflate overloads
 * inflate the layout and then call bind. bind looks up the four children in a fixed order and
 * builds the binding only when all are present, throwing with the first missing id otherwise.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.widget.guide.AddBabyGuideView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class LibraryMicroFeedStreamHeedBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  @NonNull
  public final AddBabyGuideView llAddBaby;

  /**
   * shadow is typed as a plain View, so its lookup accepts a view of any class with that id.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final EmojiconTextView tvBottomTip;

  @NonNull
  public final EmojiconTextView tvGreeting;

  private LibraryMicroFeedStreamHeedBinding(@NonNull ExLinearLayout rootView,
      @NonNull AddBabyGuideView llAddBaby, @NonNull View shadow,
      @NonNull EmojiconTextView tvBottomTip, @NonNull EmojiconTextView tvGreeting) {
    this.rootView = rootView;
    this.llAddBaby = llAddBaby;
    this.shadow = shadow;
    this.tvBottomTip = tvBottomTip;
    this.tvGreeting = tvGreeting;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroFeedStreamHeedBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroFeedStreamHeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent is used only for layout params. When
    // attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.library_micro_feed_stream_heed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroFeedStreamHeedBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookup: ll_add_baby, shadow, tv_bottom_tip, tv_greeting. A break leaves id on the
    // failing one, so only the first absent view is ever reported.
    missingId: {
      id = R.id.ll_add_baby;
      AddBabyGuideView llAddBaby = ViewBindings.findChildViewById(rootView, id);
      if (llAddBaby == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      EmojiconTextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_greeting;
      EmojiconTextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      // The root must be an ExLinearLayout. A root of another class throws ClassCastException
      // here, before the binding exists.
      return new LibraryMicroFeedStreamHeedBinding((ExLinearLayout) rootView, llAddBaby, shadow,
          tvBottomTip, tvGreeting);
    }
    // For example, with ll_add_baby and shadow present but tv_bottom_tip absent, the third lookup
    // breaks, and the message names package:id/tv_bottom_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
