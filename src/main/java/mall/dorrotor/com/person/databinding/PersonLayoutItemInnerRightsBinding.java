/*
 * Binds the inner rights item layout: a LinearLayout root with a description text, an icon and a
 * title text. inflate produces the tree, and bind resolves the three children by id, returning a
 * holder or throwing for the first one absent.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PersonLayoutItemInnerRightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rightsDesc;

  @NonNull
  public final ImageView rightsIcon;

  @NonNull
  public final TextView rightsTitile;

  private PersonLayoutItemInnerRightsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rightsDesc, @NonNull ImageView rightsIcon,
      @NonNull TextView rightsTitile) {
    this.rootView = rootView;
    this.rightsDesc = rightsDesc;
    this.rightsIcon = rightsIcon;
    this.rightsTitile = rightsTitile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonLayoutItemInnerRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonLayoutItemInnerRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; the explicit addView below does the
    // attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.person_layout_item_inner_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonLayoutItemInnerRightsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order desc, icon, title decides which id the error names; with both icon and title
      // missing, for example, only rights_icon is reported.
      id = R.id.rights_desc;
      TextView rightsDesc = ViewBindings.findChildViewById(rootView, id);
      if (rightsDesc == null) {
        break missingId;
      }

      id = R.id.rights_icon;
      ImageView rightsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightsIcon == null) {
        break missingId;
      }

      id = R.id.rights_titile;
      TextView rightsTitile = ViewBindings.findChildViewById(rootView, id);
      if (rightsTitile == null) {
        break missingId;
      }

      // The constructor is private, so bind is the only way instances are made and every field is
      // non-null.
      return new PersonLayoutItemInnerRightsBinding((LinearLayout) rootView, rightsDesc, rightsIcon,
          rightsTitile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
