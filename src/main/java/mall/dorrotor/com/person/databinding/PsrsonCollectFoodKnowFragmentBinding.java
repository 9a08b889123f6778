/*
 * Binds the psrson_collect_food_know_fragment layout, whose SmartRefreshLayout root also serves as
 * the refresh field and contains a RecyclerView child. Only the RecyclerView is looked up by id;
 * bind then casts the root and builds the binding, throwing with the resource name if the list is
 * absent.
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

public final class PsrsonCollectFoodKnowFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvContentAllListRecyclerview;

  /**
   * Same object as rootView, not a separate child; getRoot() and this field refer to one instance.
   */
  @NonNull
  public final SmartRefreshLayout srlContentAllListRefresh;

  private PsrsonCollectFoodKnowFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvContentAllListRecyclerview,
      @NonNull SmartRefreshLayout srlContentAllListRefresh) {
    this.rootView = rootView;
    this.rvContentAllListRecyclerview = rvContentAllListRecyclerview;
    this.srlContentAllListRefresh = srlContentAllListRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsrsonCollectFoodKnowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsrsonCollectFoodKnowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attaching is left to the addView below.
    View root = inflater.inflate(R.layout.psrson_collect_food_know_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsrsonCollectFoodKnowFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rv_content_all_list_recyclerview;
      // The sole lookup; if it fails, id still holds this value and the error names
      // rv_content_all_list_recyclerview.
      RecyclerView rvContentAllListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvContentAllListRecyclerview == null) {
        break missingId;
      }

      // The refresh layout is the root view itself.
      SmartRefreshLayout srlContentAllListRefresh = (SmartRefreshLayout) rootView;

      // The cast root is passed twice, as rootView and as the refresh field; a root that is not a
      // SmartRefreshLayout throws ClassCastException at the cast above, reached only after the
      // list lookup succeeds.
      return new PsrsonCollectFoodKnowFragmentBinding(srlContentAllListRefresh,
          rvContentAllListRecyclerview, srlContentAllListRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
