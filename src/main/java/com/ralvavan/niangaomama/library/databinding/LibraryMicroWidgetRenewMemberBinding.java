/*
 * Binds the renew-member layout, a MicroGroupReNewMemberView root with one ExImageView child. The
 * root appears both through getRoot and as the public field root. Inflate overloads funnel into
 * bind, which builds the binding only after the child is found; otherwise it throws with the
 * child's resource name.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExImageView;
import com.ralvavan.niangaomama.micropage.widget.MicroGroupReNewMemberView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroWidgetRenewMemberBinding implements ViewBinding {
  @NonNull
  private final MicroGroupReNewMemberView rootView;

  @NonNull
  public final ExImageView imgRenewTvTip;

  /**
   * Refers to the same view as rootView; it is set by casting the root, not by a child search.
   */
  @NonNull
  public final MicroGroupReNewMemberView root;

  private LibraryMicroWidgetRenewMemberBinding(@NonNull MicroGroupReNewMemberView rootView,
      @NonNull ExImageView imgRenewTvTip, @NonNull MicroGroupReNewMemberView root) {
    this.rootView = rootView;
    this.imgRenewTvTip = imgRenewTvTip;
    this.root = root;
  }

  @Override
  @NonNull
  public MicroGroupReNewMemberView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroWidgetRenewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroWidgetRenewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. addView attaches afterwards, so bind always gets
    // the inflated root.
    View root = inflater.inflate(R.layout.library_micro_widget_renew_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroWidgetRenewMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_renew_tv_tip;
      ExImageView imgRenewTvTip = ViewBindings.findChildViewById(rootView, id);
      if (imgRenewTvTip == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, never the root itself, so the root is
      // cast directly. A root of any other type fails here with ClassCastException, before the
      // constructor runs.
      MicroGroupReNewMemberView root = (MicroGroupReNewMemberView) rootView;

      return new LibraryMicroWidgetRenewMemberBinding((MicroGroupReNewMemberView) rootView,
          imgRenewTvTip, root);
    }
    // Reached only when img_renew_tv_tip is absent, the one id this block can break on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
