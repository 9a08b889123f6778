/*
 * Binds the course study item layout to typed fields: an image, a course item container and two
 * EmojiconTextView titles. Both inflate overloads send the inflated root to bind. bind looks up
 * four child ids in turn and throws naming the first one missing. The ExLinearLayout root is not
 * looked up but cast, and it is stored both as the root and as llBaseMicroPostContainer, so those
 * two refer to one view.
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
import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class LibraryMicroLayoutRecyclerItemCoursestudyBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final ExLinearLayout llBaseMicroPostContainer;

  @NonNull
  public final ExRelativeLayout rlCourseItem;

  @NonNull
  public final EmojiconTextView tvSubTitle;

  @NonNull
  public final EmojiconTextView tvTitle;

  /**
   * Private: instances exist only via bind, which validates every child before calling here.
   */
  private LibraryMicroLayoutRecyclerItemCoursestudyBinding(@NonNull ExLinearLayout rootView,
      @NonNull RCImageView ivImage, @NonNull ExLinearLayout llBaseMicroPostContainer,
      @NonNull ExRelativeLayout rlCourseItem, @NonNull EmojiconTextView tvSubTitle,
      @NonNull EmojiconTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llBaseMicroPostContainer = llBaseMicroPostContainer;
    this.rlCourseItem = rlCourseItem;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with neither parent nor attaching, so the root's layout_ attributes yield no layout
   * params and the view is left unattached.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemCoursestudyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation; attaching happens only through the later
   * addView when attachToParent is true. In that case parent is dereferenced, so it must be
   * supplied.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemCoursestudyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_coursestudy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemCoursestudyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks straight to the throw after this block, with the failing id still
    // assigned for the message.
    missingId: {
      id = R.id.ivImage;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // findChildViewById looks only at descendants, so the container that is the root is obtained
      // by casting. This cast comes after the ivImage lookup and never breaks: if rlCourseItem is
      // missing, the message names rlCourseItem. A root of another type throws ClassCastException.
      ExLinearLayout llBaseMicroPostContainer = (ExLinearLayout) rootView;

      id = R.id.rlCourseItem;
      ExRelativeLayout rlCourseItem = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseItem == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      EmojiconTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      EmojiconTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LibraryMicroLayoutRecyclerItemCoursestudyBinding((ExLinearLayout) rootView, ivImage,
          llBaseMicroPostContainer, rlCourseItem, tvSubTitle, tvTitle);
    }
    // Runs only after a break; getResourceName supplies the full name of the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
