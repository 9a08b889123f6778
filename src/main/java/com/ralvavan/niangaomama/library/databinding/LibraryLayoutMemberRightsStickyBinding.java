/*
 * Wraps a layout whose only element is a MagicIndicator, so the root and the indicator field refer
 * to the same view object. bind only checks for null and casts; it needs no child lookup.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LibraryLayoutMemberRightsStickyBinding implements ViewBinding {

  private final MagicIndicator rootView;

  public final MagicIndicator indicator;

  private LibraryLayoutMemberRightsStickyBinding(MagicIndicator rootView,
      MagicIndicator indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  public MagicIndicator getRoot() {
    return rootView;
  }

  public static LibraryLayoutMemberRightsStickyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LibraryLayoutMemberRightsStickyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind receives the indicator itself, not the parent.
    View root = inflater.inflate(R.layout.library_layout_member_rights_sticky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LibraryLayoutMemberRightsStickyBinding bind(View rootView) {
    // A null input fails here with a message naming rootView, before the cast runs.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the view is not a MagicIndicator.
    MagicIndicator indicator = (MagicIndicator) rootView;

    return new LibraryLayoutMemberRightsStickyBinding((MagicIndicator) rootView, indicator);
  }
}
