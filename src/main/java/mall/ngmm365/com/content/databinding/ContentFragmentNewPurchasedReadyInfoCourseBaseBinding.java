/*
 * Binds content_fragment_new_purchased_ready_info_course_base, whose root is a SmartRefreshLayout
 * wrapping a RecyclerView. inflate builds the layout and calls bind. bind first looks up the
 * RecyclerView by ID, then reuses the root as the refresh field. The binding is constructed only
 * if the recycler was found; otherwise bind throws with its ID's resource name.
 */
package mall.ngmm365.com.content.databinding;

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

public final class ContentFragmentNewPurchasedReadyInfoCourseBaseBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView contentFragmentNewPurchasedReadyInfoCourseBaseRecycler;

  /**
   * The same object as the private root; getRoot() and this field return the same view.
   */
  @NonNull
  public final SmartRefreshLayout contentFragmentNewPurchasedReadyInfoCourseBaseRefresh;

  private ContentFragmentNewPurchasedReadyInfoCourseBaseBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView contentFragmentNewPurchasedReadyInfoCourseBaseRecycler,
      @NonNull SmartRefreshLayout contentFragmentNewPurchasedReadyInfoCourseBaseRefresh) {
    this.rootView = rootView;
    this.contentFragmentNewPurchasedReadyInfoCourseBaseRecycler = contentFragmentNewPurchasedReadyInfoCourseBaseRecycler;
    this.contentFragmentNewPurchasedReadyInfoCourseBaseRefresh = contentFragmentNewPurchasedReadyInfoCourseBaseRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFragmentNewPurchasedReadyInfoCourseBaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFragmentNewPurchasedReadyInfoCourseBaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, not the parent; parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.content_fragment_new_purchased_ready_info_course_base, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFragmentNewPurchasedReadyInfoCourseBaseBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, and id is assigned before it so a failure can name the recycler's
    // ID.
    missingId: {
      id = R.id.content_fragment_new_purchased_ready_info_course_base_recycler;
      RecyclerView contentFragmentNewPurchasedReadyInfoCourseBaseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentNewPurchasedReadyInfoCourseBaseRecycler == null) {
        break missingId;
      }

      // The refresh layout is the root view itself.
      SmartRefreshLayout contentFragmentNewPurchasedReadyInfoCourseBaseRefresh = (SmartRefreshLayout) rootView;

      // The root is passed both as rootView and as the refresh field. Because the casts come after
      // the lookup, a missing recycler is reported before a root of the wrong type.
      return new ContentFragmentNewPurchasedReadyInfoCourseBaseBinding((SmartRefreshLayout) rootView,
          contentFragmentNewPurchasedReadyInfoCourseBaseRecycler,
          contentFragmentNewPurchasedReadyInfoCourseBaseRefresh);
    }
    // Turns the recycler's numeric ID into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
