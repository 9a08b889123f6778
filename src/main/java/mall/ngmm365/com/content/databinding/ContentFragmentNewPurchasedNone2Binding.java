/*
 * Binds content_fragment_new_purchased_none_2, a layout whose root is a SmartRefreshLayout, to
 * that root and a single TextView child. bind casts the root first, then looks up the TextView by
 * ID. It builds the binding only if the TextView is found; otherwise it throws with that ID's
 * resource name.
 */
package mall.ngmm365.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ContentFragmentNewPurchasedNone2Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The same object as the root view; bind fills it by casting the root, not by searching.
   */
  @NonNull
  public final SmartRefreshLayout contentFragmentNewPurchasedNone2Refresh;

  @NonNull
  public final TextView contentFragmentNewPurchasedNone2Take;

  private ContentFragmentNewPurchasedNone2Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout contentFragmentNewPurchasedNone2Refresh,
      @NonNull TextView contentFragmentNewPurchasedNone2Take) {
    this.rootView = rootView;
    this.contentFragmentNewPurchasedNone2Refresh = contentFragmentNewPurchasedNone2Refresh;
    this.contentFragmentNewPurchasedNone2Take = contentFragmentNewPurchasedNone2Take;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFragmentNewPurchasedNone2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFragmentNewPurchasedNone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent only when asked; a null parent then throws.
    View root = inflater.inflate(R.layout.content_fragment_new_purchased_none_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFragmentNewPurchasedNone2Binding bind(@NonNull View rootView) {
    // This cast sits outside the labeled block, so a root of the wrong type fails with
    // ClassCastException before any lookup.
    SmartRefreshLayout contentFragmentNewPurchasedNone2Refresh = (SmartRefreshLayout) rootView;

    int id;
    // Only one ID is ever assigned here, so a failed lookup always reports
    // content_fragment_new_purchased_none_2_take.
    missingId: {
      id = R.id.content_fragment_new_purchased_none_2_take;
      TextView contentFragmentNewPurchasedNone2Take = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentNewPurchasedNone2Take == null) {
        break missingId;
      }

      return new ContentFragmentNewPurchasedNone2Binding((SmartRefreshLayout) rootView,
          contentFragmentNewPurchasedNone2Refresh, contentFragmentNewPurchasedNone2Take);
    }
    // Converts that ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
