/*
 * Binds the library_micro_layout_nico_radio layout, whose root is an ExRelativeLayout. inflate
 * creates the tree and hands its root to bind, which finds eight child views by id and keeps them
 * in final fields. Among them are a RollingViewSwitcher, a CircleImageView and a
 * MicroCourseAudioTextView. If any of the eight is absent, bind throws and names the first missing
 * id in lookup order, so a returned holder never has a null field.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.niangaomama.micropage.component.base.MicroCourseAudioTextView;
import com.ralvavan.niangaomama.micropage.component.childcare.widget.RollingViewSwitcher;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The private constructor only copies its arguments; bind is where the views are found and
 * checked.
 */
public final class LibraryMicroLayoutNicoRadioBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final ImageView ivRadioBlackBg;

  @NonNull
  public final LinearLayout llTopicContainer;

  @NonNull
  public final RollingViewSwitcher rollingSwitcher;

  @NonNull
  public final ExLinearLayout tvPlayAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MicroCourseAudioTextView viewAudiotext0;

  private LibraryMicroLayoutNicoRadioBinding(@NonNull ExRelativeLayout rootView,
      @NonNull FrameLayout flCover, @NonNull CircleImageView ivCover,
      @NonNull ImageView ivRadioBlackBg, @NonNull LinearLayout llTopicContainer,
      @NonNull RollingViewSwitcher rollingSwitcher, @NonNull ExLinearLayout tvPlayAll,
      @NonNull TextView tvTitle, @NonNull MicroCourseAudioTextView viewAudiotext0) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.ivCover = ivCover;
    this.ivRadioBlackBg = ivRadioBlackBg;
    this.llTopicContainer = llTopicContainer;
    this.rollingSwitcher = rollingSwitcher;
    this.tvPlayAll = tvPlayAll;
    this.tvTitle = tvTitle;
    this.viewAudiotext0 = viewAudiotext0;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutNicoRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutNicoRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is what bind expects. parent still supplies layout params.
    View root = inflater.inflate(R.layout.library_micro_layout_nico_radio, parent, false);
    // Attaching happens only on request, and a null parent with true fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutNicoRadioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order fl_cover, iv_cover, iv_radio_black_bg, ll_topic_container,
    // rolling_switcher, tv_play_all, tv_title, view_audiotext_0. The first null breaks out with id
    // still set to it. E.g. a layout lacking both iv_cover and tv_title reports only iv_cover.
    missingId: {
      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CircleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_radio_black_bg;
      ImageView ivRadioBlackBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioBlackBg == null) {
        break missingId;
      }

      id = R.id.ll_topic_container;
      LinearLayout llTopicContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopicContainer == null) {
        break missingId;
      }

      id = R.id.rolling_switcher;
      RollingViewSwitcher rollingSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (rollingSwitcher == null) {
        break missingId;
      }

      id = R.id.tv_play_all;
      // tvPlayAll is typed ExLinearLayout, not a TextView. The lookup's generic result is assigned
      // to the declared type, so a view of another class under this id fails with
      // ClassCastException.
      ExLinearLayout tvPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_audiotext_0;
      MicroCourseAudioTextView viewAudiotext0 = ViewBindings.findChildViewById(rootView, id);
      if (viewAudiotext0 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not an ExRelativeLayout.
      return new LibraryMicroLayoutNicoRadioBinding((ExRelativeLayout) rootView, flCover, ivCover,
          ivRadioBlackBg, llTopicContainer, rollingSwitcher, tvPlayAll, tvTitle, viewAudiotext0);
    }
    // Runs only after a break, turning the missing numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
