/*
 * Gives typed access to the psrson_collect_know_fragment layout, a SmartRefreshLayout root holding
 * a RecyclerView. inflate creates the tree and bind resolves the RecyclerView by id, then reuses
 * the root as the refresh field, so the binding carries two references to one object. If the list
 * view is absent, bind throws with its resource name instead of returning.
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

public final class PsrsonCollectKnowFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvContentAllListRecyclerview;

  /**
   * Duplicates rootView; any change made through this field acts on the view returned by
   * getRoot().
   */
  @NonNull
  public final SmartRefreshLayout srlContentAllListRefresh;

  private PsrsonCollectKnowFragmentBinding(@NonNull SmartRefreshLayout rootView,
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
  public static PsrsonCollectKnowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsrsonCollectKnowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.psrson_collect_know_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsrsonCollectKnowFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rv_content_all_list_recyclerview;
      RecyclerView rvContentAllListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      // With only one lookup, this null check is the only path to the missing-id error.
      if (rvContentAllListRecyclerview == null) {
        break missingId;
      }

      // The refresh layout is the root view itself.
      SmartRefreshLayout srlContentAllListRefresh = (SmartRefreshLayout) rootView;

      // Argument order mirrors the constructor: root first, list second, refresh layout third, the
      // root and refresh layout being the same cast view.
      return new PsrsonCollectKnowFragmentBinding(srlContentAllListRefresh,
          rvContentAllListRecyclerview, srlContentAllListRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
