/*
 * Holds the views of the base_dialog_add_pop_knowledge layout under a RelativeLayout root: a close
 * image, a content container, a content image and a save container. inflate builds the tree and
 * calls bind, which resolves the four children by id in order and only then constructs the
 * binding, so every field of an instance it returns is non-null. A missing child ends bind with a
 * NullPointerException that carries that child's resource name.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCRelativeLayout;
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

public final class BaseDialogAddPopKnowledgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baseDialogAddPopKnowledgeClose;

  /**
   * Custom container type; bind assigns the lookup result to it, so a different view type at this
   * id fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RCRelativeLayout baseDialogAddPopKnowledgeContent;

  @NonNull
  public final RatioCornerImageView baseDialogAddPopKnowledgeContentImg;

  @NonNull
  public final LinearLayout baseDialogAddPopKnowledgeSaveContainer;

  private BaseDialogAddPopKnowledgeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView baseDialogAddPopKnowledgeClose,
      @NonNull RCRelativeLayout baseDialogAddPopKnowledgeContent,
      @NonNull RatioCornerImageView baseDialogAddPopKnowledgeContentImg,
      @NonNull LinearLayout baseDialogAddPopKnowledgeSaveContainer) {
    this.rootView = rootView;
    this.baseDialogAddPopKnowledgeClose = baseDialogAddPopKnowledgeClose;
    this.baseDialogAddPopKnowledgeContent = baseDialogAddPopKnowledgeContent;
    this.baseDialogAddPopKnowledgeContentImg = baseDialogAddPopKnowledgeContentImg;
    this.baseDialogAddPopKnowledgeSaveContainer = baseDialogAddPopKnowledgeSaveContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogAddPopKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogAddPopKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only supplies layout params; attaching is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_dialog_add_pop_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogAddPopKnowledgeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.base_dialog_add_pop_knowledge_close;
      // Checked first, so a layout that lacks every child reports the close image's id.
      ImageView baseDialogAddPopKnowledgeClose = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogAddPopKnowledgeClose == null) {
        break missingId;
      }

      id = R.id.base_dialog_add_pop_knowledge_content;
      RCRelativeLayout baseDialogAddPopKnowledgeContent = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogAddPopKnowledgeContent == null) {
        break missingId;
      }

      id = R.id.base_dialog_add_pop_knowledge_content_img;
      RatioCornerImageView baseDialogAddPopKnowledgeContentImg = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogAddPopKnowledgeContentImg == null) {
        break missingId;
      }

      id = R.id.base_dialog_add_pop_knowledge_save_container;
      LinearLayout baseDialogAddPopKnowledgeSaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogAddPopKnowledgeSaveContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must also be a RelativeLayout
      // for this cast to succeed.
      return new BaseDialogAddPopKnowledgeBinding((RelativeLayout) rootView,
          baseDialogAddPopKnowledgeClose, baseDialogAddPopKnowledgeContent,
          baseDialogAddPopKnowledgeContentImg, baseDialogAddPopKnowledgeSaveContainer);
    }
    // Builds the message from the id kept at the break: when only the save container is absent, id
    // was last set to base_dialog_add_pop_knowledge_save_container, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
