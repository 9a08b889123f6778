/*
 * Binds R.layout.learn_dialog_take_cash_normal to a holder with a FrameLayout root and one
 * TextView child. inflate builds the tree and bind either returns the holder or throws, naming the
 * missing view.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnDialogTakeCashNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound by R.id.learn_dialog_take_cash_normal_btn, the same id that
   * LearnDialogTakeCashHuabeiBinding uses for its button field.
   */
  @NonNull
  public final TextView learnDialogTakeCashNormalBtn;

  private LearnDialogTakeCashNormalBinding(@NonNull FrameLayout rootView,
      @NonNull TextView learnDialogTakeCashNormalBtn) {
    this.rootView = rootView;
    this.learnDialogTakeCashNormalBtn = learnDialogTakeCashNormalBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnDialogTakeCashNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnDialogTakeCashNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.learn_dialog_take_cash_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnDialogTakeCashNormalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    // This is the only lookup, so a failed bind here can only name
    // learn_dialog_take_cash_normal_btn.
    missingId: {
      id = R.id.learn_dialog_take_cash_normal_btn;
      TextView learnDialogTakeCashNormalBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnDialogTakeCashNormalBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; another root type fails with a
      // ClassCastException instead of the missing-view error.
      return new LearnDialogTakeCashNormalBinding((FrameLayout) rootView,
          learnDialogTakeCashNormalBtn);
    }
    // Resolves the saved id into its resource name so that the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
