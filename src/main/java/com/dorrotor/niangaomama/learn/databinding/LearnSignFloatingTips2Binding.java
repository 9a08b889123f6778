/*
 * Wraps the view tree of the learn_sign_floating_tips_2 layout, whose root is a
 * SignInfoFlipperView, and exposes its one required child as a nested LearnSignFlipperItemBinding.
 * Both inflate overloads funnel into bind, which does the lookup and the casts, so a view tree
 * obtained elsewhere can be wrapped the same way.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.sign.widget.flipper.SignInfoFlipperView;
import com.ralvavan.nicobox.R;

public final class LearnSignFloatingTips2Binding implements ViewBinding {
  @NonNull
  private final SignInfoFlipperView rootView;

  @NonNull
  public final LearnSignFlipperItemBinding learnSignFloatingTips2;

  private LearnSignFloatingTips2Binding(@NonNull SignInfoFlipperView rootView,
      @NonNull LearnSignFlipperItemBinding learnSignFloatingTips2) {
    this.rootView = rootView;
    this.learnSignFloatingTips2 = learnSignFloatingTips2;
  }

  @Override
  @NonNull
  public SignInfoFlipperView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSignFloatingTips2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSignFloatingTips2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params; attaching is
    // done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.learn_sign_floating_tips_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSignFloatingTips2Binding bind(@NonNull View rootView) {
    // Each required child is looked up; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.learn_sign_floating_tips_2;
      View learnSignFloatingTips2 = ViewBindings.findChildViewById(rootView, id);
      if (learnSignFloatingTips2 == null) {
        break missingId;
      }
      LearnSignFlipperItemBinding binding_learnSignFloatingTips2 = LearnSignFlipperItemBinding.bind(learnSignFloatingTips2);

      // The cast assumes the layout root is a SignInfoFlipperView; any other root type fails here
      // with a ClassCastException.
      return new LearnSignFloatingTips2Binding((SignInfoFlipperView) rootView,
          binding_learnSignFloatingTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
