/*
 * Wraps the content_freecourse_fragment_weekbook layout, a FrameLayout root holding one
 * RecyclerView, in a binding with a single typed field. inflate builds the layout unattached and
 * may add it to a parent. bind finds the RecyclerView by ID and casts the root to FrameLayout.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ContentFreecourseFragmentWeekbookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView contentChildCareBottomRecycler;

  private ContentFreecourseFragmentWeekbookBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView contentChildCareBottomRecycler) {
    this.rootView = rootView;
    this.contentChildCareBottomRecycler = contentChildCareBottomRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFreecourseFragmentWeekbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFreecourseFragmentWeekbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own FrameLayout, while parent is used only for layout
    // params. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.content_freecourse_fragment_weekbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFreecourseFragmentWeekbookBinding bind(@NonNull View rootView) {
    // With a single lookup, any failure here reports content_child_care_bottom_recycler.
    int id;
    missingId: {
      id = R.id.content_child_care_bottom_recycler;
      RecyclerView contentChildCareBottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentChildCareBottomRecycler == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a FrameLayout throws
      // ClassCastException once the recycler has been found.
      return new ContentFreecourseFragmentWeekbookBinding((FrameLayout) rootView,
          contentChildCareBottomRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
