/*
 * Binds the views of library_micro_member_rights_item, an icon and three text views under a
 * ConstraintLayout root, to typed fields. inflate inflates the layout and optionally attaches it,
 * then hands the view to bind. bind resolves the four children by ID in a fixed order and passes
 * them to the private constructor, or throws if one is missing.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExTextView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroMemberRightsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * tvRightDesc and tvRightName are typed as ExTextView from the base library rather than a plain
   * TextView, so bind's lookup must find that view class under these IDs.
   */
  @NonNull
  public final ExTextView tvRightDesc;

  @NonNull
  public final TextView tvRightMemberOnly;

  @NonNull
  public final ExTextView tvRightName;

  private LibraryMicroMemberRightsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull ExTextView tvRightDesc,
      @NonNull TextView tvRightMemberOnly, @NonNull ExTextView tvRightName) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvRightDesc = tvRightDesc;
    this.tvRightMemberOnly = tvRightMemberOnly;
    this.tvRightName = tvRightName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroMemberRightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroMemberRightsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself, so it returns the item root; attaching,
    // when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.library_micro_member_rights_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_right, tv_right_desc, tv_right_member_only and tv_right_name in that order. For
   * example, if only tv_right_member_only is missing, the first two lookups pass and the loop
   * breaks with id set to R.id.tv_right_member_only.
   */
  @NonNull
  public static LibraryMicroMemberRightsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_right_desc;
      ExTextView tvRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDesc == null) {
        break missingId;
      }

      id = R.id.tv_right_member_only;
      TextView tvRightMemberOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMemberOnly == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      ExTextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a wrong root
      // type surfaces as a ClassCastException rather than a missing-view error.
      return new LibraryMicroMemberRightsItemBinding((ConstraintLayout) rootView, ivRight,
          tvRightDesc, tvRightMemberOnly, tvRightName);
    }
    // Builds the error message from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
