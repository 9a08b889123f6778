/*
 * Binds the rights item layout: a LinearLayout root holding an image, a RecyclerView, an inner
 * LinearLayout and a text view. inflate builds the tree, and bind resolves the four children by id
 * in a fixed order, throwing with the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PersonLayoutItemRightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTip;

  /**
   * Only located here; no adapter or layout manager is set, so whoever uses this binding must
   * configure it.
   */
  @NonNull
  public final RecyclerView innerRightsRv;

  @NonNull
  public final LinearLayout linExpand;

  @NonNull
  public final TextView tvTip;

  private PersonLayoutItemRightsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTip,
      @NonNull RecyclerView innerRightsRv, @NonNull LinearLayout linExpand,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imgTip = imgTip;
    this.innerRightsRv = innerRightsRv;
    this.linExpand = linExpand;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonLayoutItemRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonLayoutItemRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached regardless of the flag; addView then attaches when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.person_layout_item_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonLayoutItemRightsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run img_tip, inner_rights_rv, lin_expand, tv_tip in that order. The first one
      // missing ends the block, and id keeps its value for the message.
      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.inner_rights_rv;
      // findChildViewById returns null for an absent id, and a view of another class under this id
      // would fail the cast to RecyclerView at this assignment.
      RecyclerView innerRightsRv = ViewBindings.findChildViewById(rootView, id);
      if (innerRightsRv == null) {
        break missingId;
      }

      id = R.id.lin_expand;
      LinearLayout linExpand = ViewBindings.findChildViewById(rootView, id);
      if (linExpand == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new PersonLayoutItemRightsBinding((LinearLayout) rootView, imgTip, innerRightsRv,
          linExpand, tvTip);
    }
    // getResourceName converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
