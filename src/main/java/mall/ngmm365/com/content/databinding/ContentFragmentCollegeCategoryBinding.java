/*
 * Binds the content_fragment_college_category layout, rooted in a FrameLayout, to twelve public
 * view fields. Both inflate overloads inflate the layout and delegate to bind. bind reuses the
 * root itself as flContanier and looks up the other eleven children by ID, one after another. The
 * binding is constructed only when all eleven are found. The first missing one stops the search
 * and raises an exception carrying that ID's resource name.
 */
package mall.ngmm365.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ContentFragmentCollegeCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the private root view. bind assigns the cast root here instead of searching
   * for it, so this field and getRoot() return the same view.
   */
  @NonNull
  public final FrameLayout flContanier;

  @NonNull
  public final LinearLayout llEmptyContanier;

  @NonNull
  public final LinearLayout llEmptyType;

  @NonNull
  public final LinearLayout llErrorContanier;

  @NonNull
  public final LinearLayout llErrorType;

  @NonNull
  public final RecyclerView rvCollegeCategoryFragmentRecycler;

  @NonNull
  public final SmartRefreshLayout srlCollegeCategoryFragmentRefresh;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEmptyType;

  @NonNull
  public final TextView tvErrorType;

  /**
   * Typed ImageView, and bind assigns the lookup to that type. A view of another type under
   * tv_msg_empty would therefore fail with ClassCastException at assignment.
   */
  @NonNull
  public final ImageView tvMsgEmpty;

  @NonNull
  public final TextView tvReload;

  /**
   * Private: only bind creates instances, and only after every child has been found.
   */
  private ContentFragmentCollegeCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContanier, @NonNull LinearLayout llEmptyContanier,
      @NonNull LinearLayout llEmptyType, @NonNull LinearLayout llErrorContanier,
      @NonNull LinearLayout llErrorType, @NonNull RecyclerView rvCollegeCategoryFragmentRecycler,
      @NonNull SmartRefreshLayout srlCollegeCategoryFragmentRefresh, @NonNull TextView tvEmptyDesc,
      @NonNull TextView tvEmptyType, @NonNull TextView tvErrorType, @NonNull ImageView tvMsgEmpty,
      @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.flContanier = flContanier;
    this.llEmptyContanier = llEmptyContanier;
    this.llEmptyType = llEmptyType;
    this.llErrorContanier = llErrorContanier;
    this.llErrorType = llErrorType;
    this.rvCollegeCategoryFragmentRecycler = rvCollegeCategoryFragmentRecycler;
    this.srlCollegeCategoryFragmentRefresh = srlCollegeCategoryFragmentRefresh;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyType = tvEmptyType;
    this.tvErrorType = tvErrorType;
    this.tvMsgEmpty = tvMsgEmpty;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFragmentCollegeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFragmentCollegeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so root stays the layout's root; parent is passed only to derive
    // layout parameters, and attaching is done below.
    View root = inflater.inflate(R.layout.content_fragment_college_category, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent makes this call
      // throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFragmentCollegeCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the first missing ID in
    // declaration order. For example, with ll_error_type and tv_reload both absent, ll_error_type
    // is reported.
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing ID could be reported.
      FrameLayout flContanier = (FrameLayout) rootView;
      id = R.id.ll_empty_contanier;
      LinearLayout llEmptyContanier = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyContanier == null) {
        break missingId;
      }

      id = R.id.ll_empty_type;
      LinearLayout llEmptyType = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyType == null) {
        break missingId;
      }

      id = R.id.ll_error_contanier;
      LinearLayout llErrorContanier = ViewBindings.findChildViewById(rootView, id);
      if (llErrorContanier == null) {
        break missingId;
      }

      id = R.id.ll_error_type;
      LinearLayout llErrorType = ViewBindings.findChildViewById(rootView, id);
      if (llErrorType == null) {
        break missingId;
      }

      id = R.id.rv_college_category_fragment_recycler;
      RecyclerView rvCollegeCategoryFragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvCollegeCategoryFragmentRecycler == null) {
        break missingId;
      }

      id = R.id.srl_college_category_fragment_refresh;
      SmartRefreshLayout srlCollegeCategoryFragmentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlCollegeCategoryFragmentRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty_type;
      TextView tvEmptyType = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyType == null) {
        break missingId;
      }

      id = R.id.tv_error_type;
      TextView tvErrorType = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorType == null) {
        break missingId;
      }

      id = R.id.tv_msg_empty;
      ImageView tvMsgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgEmpty == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as rootView and once as flContanier.
      return new ContentFragmentCollegeCategoryBinding((FrameLayout) rootView, flContanier,
          llEmptyContanier, llEmptyType, llErrorContanier, llErrorType, rvCollegeCategoryFragmentRecycler,
          srlCollegeCategoryFragmentRefresh, tvEmptyDesc, tvEmptyType, tvErrorType, tvMsgEmpty,
          tvReload);
    }
    // Converts the failing numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
