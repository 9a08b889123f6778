/*
 * Wraps the preview-image layout's view tree and holds its root plus four child views in final
 * fields. Both inflate overloads funnel into bind, which looks up each required child by ID and
 * throws if one is absent, so a returned binding holds no null field.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.common.preview.FixPhotoViewViewPager;
import com.ralvavan.nicobox.R;

/**
 * A view binding class for the layout file R.layout.base_activity_preview_image
 */
public final class BaseActivityPreviewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootContainer;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final FixPhotoViewViewPager vp;

  private BaseActivityPreviewImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootContainer, @NonNull TextView tvCurrent, @NonNull TextView tvSave,
      @NonNull TextView tvTotal, @NonNull FixPhotoViewViewPager vp) {
    this.rootView = rootView;
    this.llRootContainer = llRootContainer;
    this.tvCurrent = tvCurrent;
    this.tvSave = tvSave;
    this.tvTotal = tvTotal;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent; addView
    // then attaches it, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.base_activity_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityPreviewImageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's ID, so the exception names the
    // first missing view in lookup order: with tv_save and vp both absent, tv_save is reported.
    missingId: {
      // The root is cast, not looked up, because findChildViewById searches only the root's
      // descendants; llRootContainer and rootView are thus the same object.
      LinearLayout llRootContainer = (LinearLayout) rootView;

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vp;
      FixPhotoViewViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new BaseActivityPreviewImageBinding((LinearLayout) rootView, llRootContainer,
          tvCurrent, tvSave, tvTotal, vp);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
