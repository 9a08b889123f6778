/*
 * Wraps the account-cancel-reason item layout in a holder of typed view references. inflate builds
 * the tree from the layout resource and passes its root to bind. bind looks up each required child
 * by id, then either returns a fully populated instance or throws, naming the first id it could
 * not find.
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

public final class PersonLayoutItemAccountCancelReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvInfo;

  private PersonLayoutItemAccountCancelReasonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivSelect, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.container = container;
    this.ivSelect = ivSelect;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonLayoutItemAccountCancelReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonLayoutItemAccountCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, but attaching is left to the
    // next step, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.person_layout_item_account_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonLayoutItemAccountCancelReasonBinding bind(@NonNull View rootView) {
    // container is not searched for because it is the root itself, so a root of another type fails
    // this cast before any lookup.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it holding the missing one; if
      // tv_info is absent, the exception names tv_info.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new PersonLayoutItemAccountCancelReasonBinding((LinearLayout) rootView, container,
          ivSelect, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
