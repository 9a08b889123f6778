/*
 * Binds the post_learn_sign_add_item layout, a RelativeLayout root wrapping a single CardView.
 * inflate creates the view and passes it to bind, which requires the card_content child and
 * otherwise throws, naming that ID.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PostLearnSignAddItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardContent;

  private PostLearnSignAddItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardContent) {
    this.rootView = rootView;
    this.cardContent = cardContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostLearnSignAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostLearnSignAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_learn_sign_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostLearnSignAddItemBinding bind(@NonNull View rootView) {
    // A missing child view records its ID so the error can name it.
    int id;
    missingId: {
      // The CardView is found among rootView's descendants; an ID on the root itself would not
      // count.
      CardView cardContent = ViewBindings.findChildViewById(rootView, R.id.card_content);
      if (cardContent == null) {
        id = R.id.card_content;
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, after the
      // child check has passed.
      return new PostLearnSignAddItemBinding((RelativeLayout) rootView, cardContent);
    }
    // id is always assigned before this point, because the only way out of the block without
    // returning is the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
