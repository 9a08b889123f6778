/*
 * Binds a layout whose root is a SmartRefreshLayout wrapping a RecyclerView. bind looks up only
 * the RecyclerView by id and uses the root directly as the refresh view, so getRoot() and
 * contentChildCareBottomRefresh return the same object. If the RecyclerView is absent, bind throws
 * instead of returning a binding.
 */
package mall.dorrotor.com.content.databinding;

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

public final class ContentChildCareBottomBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView contentChildCareBottomRecycler;

  @NonNull
  public final SmartRefreshLayout contentChildCareBottomRefresh;

  private ContentChildCareBottomBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView contentChildCareBottomRecycler,
      @NonNull SmartRefreshLayout contentChildCareBottomRefresh) {
    this.rootView = rootView;
    this.contentChildCareBottomRecycler = contentChildCareBottomRecycler;
    this.contentChildCareBottomRefresh = contentChildCareBottomRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChildCareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the root has no parent-derived layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChildCareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params. The root is added to it afterwards, and
    // only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_child_care_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChildCareBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so when the block is left by break, id always holds the
      // recycler's id and the message names content_child_care_bottom_recycler.
      id = R.id.content_child_care_bottom_recycler;
      RecyclerView contentChildCareBottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentChildCareBottomRecycler == null) {
        break missingId;
      }

      // The refresh view is the root cast, not a lookup. It is never searched by id and never sets
      // id, so a wrong root type shows up as ClassCastException rather than a missing-view error.
      SmartRefreshLayout contentChildCareBottomRefresh = (SmartRefreshLayout) rootView;

      return new ContentChildCareBottomBinding((SmartRefreshLayout) rootView,
          contentChildCareBottomRecycler, contentChildCareBottomRefresh);
    }
    // Reached only when the RecyclerView lookup returned null; its resource name is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
