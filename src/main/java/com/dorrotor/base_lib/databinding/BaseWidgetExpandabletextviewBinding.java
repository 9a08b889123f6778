/*
 * Binds the expandable-text layout, whose children are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate therefore needs a parent, adds the content
 * to it, and passes that parent to bind as the root. bind then finds the toggle TextView and the
 * EmojiconTextView by id. The root is kept as a plain View, and getRoot returns whatever view bind
 * was given.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class BaseWidgetExpandabletextviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final EmojiconTextView expandableText;

  private BaseWidgetExpandabletextviewBinding(@NonNull View rootView,
      @NonNull TextView expandCollapse, @NonNull EmojiconTextView expandableText) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWidgetExpandabletextviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException labelled "parent", before inflation begins.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflated content is attached to parent, so
    // those children become parent's descendants for bind to search.
    inflater.inflate(R.layout.base_widget_expandabletextview, parent);
    // bind receives parent itself, so the binding's root is the caller's ViewGroup and not a new
    // view.
    return bind(parent);
  }

  @NonNull
  public static BaseWidgetExpandabletextviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.expand_collapse;
      TextView expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      // The expand_collapse id is checked before this one, so if both are missing, the error names
      // expand_collapse.
      id = R.id.expandable_text;
      EmojiconTextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      return new BaseWidgetExpandabletextviewBinding(rootView, expandCollapse, expandableText);
    }
    // After a break, id is the id of the first missing child. getResourceName turns it into its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
