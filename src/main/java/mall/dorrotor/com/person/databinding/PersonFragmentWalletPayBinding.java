/*
 * Binds the person_fragment_wallet_pay layout, whose root is a SmartRefreshLayout with a
 * RecyclerView among its descendants. bind looks up that single child id and throws with its
 * resource name if it is absent. Otherwise it wraps the root and that child in a new binding.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PersonFragmentWalletPayBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerview;

  /**
   * Same object as rootView: the refresh layout is the layout root, so bind assigns it from the
   * root rather than searching for it.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private PersonFragmentWalletPayBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvRecyclerview, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvRecyclerview = rvRecyclerview;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonFragmentWalletPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonFragmentWalletPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException on the add below.
    View root = inflater.inflate(R.layout.person_fragment_wallet_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonFragmentWalletPayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      // Both the root and srlRefresh come from the same cast, so a root of any other type throws
      // ClassCastException before construction.
      return new PersonFragmentWalletPayBinding((SmartRefreshLayout) rootView, rvRecyclerview,
          srlRefresh);
    }
    // Only rv_recyclerview can be missing, so this name always ends in id/rv_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
