/*
 * Binds the single-text flipper item layout. bind finds its one TextView below a
 * MathTopicFlipperItemView root and either returns the binding or throws a NullPointerException
 * naming the missing ID. The inflate overloads inflate the layout detached, attach it by addView
 * if asked, and delegate to bind.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.math.widget.MathTopicFlipperItemView;
import com.ralvavan.nicobox.R;

public final class MathActivityTopicFlipperItemBinding implements ViewBinding {
  @NonNull
  private final MathTopicFlipperItemView rootView;

  @NonNull
  public final TextView mathActivityTopicFlipperItemText;

  private MathActivityTopicFlipperItemBinding(@NonNull MathTopicFlipperItemView rootView,
      @NonNull TextView mathActivityTopicFlipperItemText) {
    this.rootView = rootView;
    this.mathActivityTopicFlipperItemText = mathActivityTopicFlipperItemText;
  }

  @Override
  @NonNull
  public MathTopicFlipperItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MathActivityTopicFlipperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathActivityTopicFlipperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.math_activity_topic_flipper_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathActivityTopicFlipperItemBinding bind(@NonNull View rootView) {
    // With only one required view, id is fixed at once and no labeled block is needed; the check
    // below reports this ID directly.
    int id = R.id.math_activity_topic_flipper_item_text;
    TextView mathActivityTopicFlipperItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (mathActivityTopicFlipperItemText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a MathTopicFlipperItemView, otherwise this cast throws ClassCastException.
    return new MathActivityTopicFlipperItemBinding((MathTopicFlipperItemView) rootView,
        mathActivityTopicFlipperItemText);
  }
}
