/*
 * Binds the post_learn_sign_result_content_social layout, whose root is a RelativeLayout, to six
 * typed view fields. inflate builds the tree and calls bind, which finds five children by ID and
 * uses the root itself for the sixth, then hands them to the private constructor. A missing child
 * stops binding with a NullPointerException naming its ID.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PostLearnSignResultContentSocialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from an
   * ID lookup; changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout learnActivitySignContent;

  @NonNull
  public final TextView postLearnSignResultContentSocialContent;

  @NonNull
  public final ImageView postLearnSignResultContentSocialIcon;

  @NonNull
  public final ImageView postLearnSignResultContentSocialQr;

  @NonNull
  public final TextView postLearnSignResultContentSocialTitle;

  @NonNull
  public final RelativeLayout postLearnSignResultContentSocialTitleContainer;

  private PostLearnSignResultContentSocialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout learnActivitySignContent,
      @NonNull TextView postLearnSignResultContentSocialContent,
      @NonNull ImageView postLearnSignResultContentSocialIcon,
      @NonNull ImageView postLearnSignResultContentSocialQr,
      @NonNull TextView postLearnSignResultContentSocialTitle,
      @NonNull RelativeLayout postLearnSignResultContentSocialTitleContainer) {
    this.rootView = rootView;
    this.learnActivitySignContent = learnActivitySignContent;
    this.postLearnSignResultContentSocialContent = postLearnSignResultContentSocialContent;
    this.postLearnSignResultContentSocialIcon = postLearnSignResultContentSocialIcon;
    this.postLearnSignResultContentSocialQr = postLearnSignResultContentSocialQr;
    this.postLearnSignResultContentSocialTitle = postLearnSignResultContentSocialTitle;
    this.postLearnSignResultContentSocialTitleContainer = postLearnSignResultContentSocialTitleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostLearnSignResultContentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostLearnSignResultContentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root gets LayoutParams for that parent; if
    // attachToParent is true, parent must be non-null, and the root is added before bind runs.
    View root = inflater.inflate(R.layout.post_learn_sign_result_content_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout before the labelled block, so a root of any other type
   * fails with ClassCastException before any child is looked up.
   */
  @NonNull
  public static PostLearnSignResultContentSocialBinding bind(@NonNull View rootView) {
    // The root view itself is the sign content container.
    RelativeLayout learnActivitySignContent = (RelativeLayout) rootView;
    int id;
    missingId: {
      // The five lookups run in this order, and the first to return null breaks out with id naming
      // it; for example, if only the title container is missing, four lookups pass and the message
      // names post_learn_sign_result_content_social_title_container.
      id = R.id.post_learn_sign_result_content_social_content;
      TextView postLearnSignResultContentSocialContent = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentSocialContent == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_social_icon;
      ImageView postLearnSignResultContentSocialIcon = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentSocialIcon == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_social_qr;
      ImageView postLearnSignResultContentSocialQr = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentSocialQr == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_social_title;
      TextView postLearnSignResultContentSocialTitle = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentSocialTitle == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_social_title_container;
      RelativeLayout postLearnSignResultContentSocialTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentSocialTitleContainer == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as learnActivitySignContent,
      // so both fields hold the same view.
      return new PostLearnSignResultContentSocialBinding((RelativeLayout) rootView,
          learnActivitySignContent, postLearnSignResultContentSocialContent,
          postLearnSignResultContentSocialIcon, postLearnSignResultContentSocialQr,
          postLearnSignResultContentSocialTitle, postLearnSignResultContentSocialTitleContainer);
    }
    // Reached only through a break, so id is the ID of the first missing view and getResourceName
    // turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
