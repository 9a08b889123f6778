/*
 * Gives typed access to the one required view of the content_purchase_pager_title_layout layout.
 * Inflate builds the tree and passes its root to bind, which finds the TextView by ID. A missing
 * view makes bind throw instead of returning a partial object.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ContentPurchasePagerTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentPurchasePagerTitleText;

  private ContentPurchasePagerTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentPurchasePagerTitleText) {
    this.rootView = rootView;
    this.contentPurchasePagerTitleText = contentPurchasePagerTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPurchasePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPurchasePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while false keeps the inflater from attaching so the if
    // below does it; a true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.content_purchase_pager_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPurchasePagerTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found.
    missingId: {
      id = R.id.content_purchase_pager_title_text;
      TextView contentPurchasePagerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (contentPurchasePagerTitleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ContentPurchasePagerTitleLayoutBinding((RelativeLayout) rootView,
          contentPurchasePagerTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
