/*
 * Binds a layout holding two text views under an ExFrameLayout root. inflate creates the view tree
 * and hands its root to bind. bind looks up both children by id and wraps them with the root in a
 * holder of final fields. A missing child makes bind throw instead of returning a partial holder,
 * so every field of a returned instance is non-null.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.ralvavan.nicobox.R;

/**
 * The constructor is private, so bind is the one way to get an instance; each field is set once.
 */
public final class LibraryMicroLayoutMemberLimittimebuyVerticalGoodsLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ExFrameLayout rootView;

  @NonNull
  public final TextView loadmoreText;

  @NonNull
  public final TextView loadmoreTextArrow;

  private LibraryMicroLayoutMemberLimittimebuyVerticalGoodsLoadMoreBinding(
      @NonNull ExFrameLayout rootView, @NonNull TextView loadmoreText,
      @NonNull TextView loadmoreTextArrow) {
    this.rootView = rootView;
    this.loadmoreText = loadmoreText;
    this.loadmoreTextArrow = loadmoreTextArrow;
  }

  @Override
  @NonNull
  public ExFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutMemberLimittimebuyVerticalGoodsLoadMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutMemberLimittimebuyVerticalGoodsLoadMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to parent, while still returning the layout's own root for bind. Attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.library_micro_layout_member_limittimebuy_vertical_goods_load_more, parent, false);
    // With attachToParent true, a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutMemberLimittimebuyVerticalGoodsLoadMoreBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so when a break leaves this block it names the first view
    // not found. E.g. if loadmore_text is found but loadmore_text_arrow is not, the message names
    // loadmore_text_arrow.
    missingId: {
      id = R.id.loadmore_text;
      TextView loadmoreText = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreText == null) {
        break missingId;
      }

      id = R.id.loadmore_text_arrow;
      TextView loadmoreTextArrow = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreTextArrow == null) {
        break missingId;
      }

      return new LibraryMicroLayoutMemberLimittimebuyVerticalGoodsLoadMoreBinding((ExFrameLayout) rootView, loadmoreText,
          loadmoreTextArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
