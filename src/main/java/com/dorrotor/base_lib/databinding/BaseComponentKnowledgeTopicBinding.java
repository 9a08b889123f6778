/*
 * Binds the base_component_knowledge_topic layout: a CardView root holding a Button and two
 * TextViews, all required. The inflate overloads build the view tree and hand its root to bind.
 * bind resolves the button, then the name text, then the participants text, and returns a binding
 * only when all three exist. Otherwise it throws a NullPointerException naming the first id it
 * failed to find.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseComponentKnowledgeTopicBinding implements ViewBinding {
  /**
   * A CardView root, so getRoot returns that type and callers can use card APIs without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnComponentTopicLook;

  @NonNull
  public final TextView tvComponentTopicName;

  @NonNull
  public final TextView tvComponentTopicParticipants;

  /**
   * Private, so the only way to build an instance is through bind after every child lookup has
   * succeeded.
   */
  private BaseComponentKnowledgeTopicBinding(@NonNull CardView rootView,
      @NonNull Button btnComponentTopicLook, @NonNull TextView tvComponentTopicName,
      @NonNull TextView tvComponentTopicParticipants) {
    this.rootView = rootView;
    this.btnComponentTopicLook = btnComponentTopicLook;
    this.tvComponentTopicName = tvComponentTopicName;
    this.tvComponentTopicParticipants = tvComponentTopicParticipants;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseComponentKnowledgeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseComponentKnowledgeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent contributes layout params only. A true attachToParent adds
    // the root through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_component_knowledge_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseComponentKnowledgeTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is updated before each so that the error path
      // knows which one failed.
      id = R.id.btn_component_topic_look;
      Button btnComponentTopicLook = ViewBindings.findChildViewById(rootView, id);
      if (btnComponentTopicLook == null) {
        break missingId;
      }

      // Reached only if the button was found. If both the button and the name are missing, the
      // message names btn_component_topic_look.
      id = R.id.tv_component_topic_name;
      TextView tvComponentTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvComponentTopicName == null) {
        break missingId;
      }

      // This is the last lookup; if only this view is missing, the message ends in
      // id/tv_component_topic_participants.
      id = R.id.tv_component_topic_participants;
      TextView tvComponentTopicParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvComponentTopicParticipants == null) {
        break missingId;
      }

      // The root is cast only after all children resolve, so a root that is not a CardView throws
      // ClassCastException at this point.
      return new BaseComponentKnowledgeTopicBinding((CardView) rootView, btnComponentTopicLook,
          tvComponentTopicName, tvComponentTopicParticipants);
    }
    // Runs only after a break and converts the failed id to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
