/*
 * Binds the views of library_micro_member_rights_slider, whose root is a FrameLayout, to typed
 * fields. The fields include an image, a title, a custom pager and an inner ConstraintLayout.
 * inflate leads into bind, which looks up four children by ID and throws, naming the first missing
 * one. The root FrameLayout itself is also exposed as indicatorContainer, so that field and
 * getRoot() refer to the same view.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.niangaomama.micropage.blackcardcenter.component.MicroMemberRightsSliderPager;
import com.ralvavan.nicobox.R;

public final class LibraryMicroMemberRightsSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a separate child: bind passes the root view here, so adding or removing children through
   * this field changes the root of the layout.
   */
  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final ImageView ivBg;

  /**
   * A child ConstraintLayout found by the ID root; it is distinct from rootView and from
   * getRoot(), despite the name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final MicroMemberRightsSliderPager viewSliderVp;

  private LibraryMicroMemberRightsSliderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout indicatorContainer, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout root, @NonNull TextView title,
      @NonNull MicroMemberRightsSliderPager viewSliderVp) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.ivBg = ivBg;
    this.root = root;
    this.title = title;
    this.viewSliderVp = viewSliderVp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroMemberRightsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroMemberRightsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout's FrameLayout root; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.library_micro_member_rights_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroMemberRightsSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails with a
      // ClassCastException before any ID is checked.
      FrameLayout rootView1 = (FrameLayout) rootView;
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The ID root is looked up among rootView's children like any other view; it does not refer
      // to rootView.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_slider_vp;
      MicroMemberRightsSliderPager viewSliderVp = ViewBindings.findChildViewById(rootView, id);
      if (viewSliderVp == null) {
        break missingId;
      }

      // rootView1 is the same object as rootView, which makes indicatorContainer and the binding's
      // root identical.
      return new LibraryMicroMemberRightsSliderBinding((FrameLayout) rootView, rootView1, ivBg,
          root, title, viewSliderVp);
    }
    // Reports the missing view by resource name rather than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
