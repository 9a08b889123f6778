/*
 * Binds the new-user notice layout, whose root is a KnowledgeNewUserView holding an arrow image
 * and a content label. Both inflate overloads lead to bind, which finds the two children by id and
 * wraps them with the root. If either child is absent, bind throws instead of returning a partial
 * binding, so every public field of a returned instance refers to a real view.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import mall.ngmm365.com.content.detail.common.framework.KnowledgeNewUserView;

public final class ContentAtmosphereNewUserBinding implements ViewBinding {
  @NonNull
  private final KnowledgeNewUserView rootView;

  @NonNull
  public final ImageView contentAtmosphereNewUserArrow;

  @NonNull
  public final TextView contentAtmosphereNewUserContent;

  private ContentAtmosphereNewUserBinding(@NonNull KnowledgeNewUserView rootView,
      @NonNull ImageView contentAtmosphereNewUserArrow,
      @NonNull TextView contentAtmosphereNewUserContent) {
    this.rootView = rootView;
    this.contentAtmosphereNewUserArrow = contentAtmosphereNewUserArrow;
    this.contentAtmosphereNewUserContent = contentAtmosphereNewUserContent;
  }

  @Override
  @NonNull
  public KnowledgeNewUserView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAtmosphereNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false means the root keeps no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAtmosphereNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards gives the same result as
    // attaching during inflation. It also keeps the returned root equal to the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.content_atmosphere_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAtmosphereNewUserBinding bind(@NonNull View rootView) {
    int id;
    // The arrow is looked up before the content label, so if both are missing the message names
    // the arrow id, because the first break stops the search.
    missingId: {
      id = R.id.content_atmosphere_new_user_arrow;
      ImageView contentAtmosphereNewUserArrow = ViewBindings.findChildViewById(rootView, id);
      if (contentAtmosphereNewUserArrow == null) {
        break missingId;
      }

      id = R.id.content_atmosphere_new_user_content;
      TextView contentAtmosphereNewUserContent = ViewBindings.findChildViewById(rootView, id);
      if (contentAtmosphereNewUserContent == null) {
        break missingId;
      }

      // The root must be a KnowledgeNewUserView; a tree with any other root type gives
      // ClassCastException.
      return new ContentAtmosphereNewUserBinding((KnowledgeNewUserView) rootView,
          contentAtmosphereNewUserArrow, contentAtmosphereNewUserContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
