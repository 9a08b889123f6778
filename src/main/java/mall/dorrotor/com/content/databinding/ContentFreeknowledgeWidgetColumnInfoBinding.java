/*
 * Binds a LinearLayout root holding a LinearLayout, a RelativeLayout and three TextViews. inflate
 * creates the content_freeknowledge_widget_column_info layout and hands it to bind, and bind can
 * also wrap a tree the caller already inflated. Lookups run in declaration order, and the first
 * absent id aborts binding with a NullPointerException carrying that id's resource name. The
 * constructor runs only after every lookup succeeds, so a half-filled binding is never returned.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ContentFreeknowledgeWidgetColumnInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentKnowledgeCustomerService;

  @NonNull
  public final RelativeLayout rlContentKnowledgeSkuSubscribes;

  @NonNull
  public final TextView tvContentKnowledgeSkuName;

  @NonNull
  public final TextView tvContentKnowledgeSkuSubscribes;

  @NonNull
  public final TextView tvContentKnowledgeSkuSubtitle;

  private ContentFreeknowledgeWidgetColumnInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentKnowledgeCustomerService,
      @NonNull RelativeLayout rlContentKnowledgeSkuSubscribes,
      @NonNull TextView tvContentKnowledgeSkuName,
      @NonNull TextView tvContentKnowledgeSkuSubscribes,
      @NonNull TextView tvContentKnowledgeSkuSubtitle) {
    this.rootView = rootView;
    this.llContentKnowledgeCustomerService = llContentKnowledgeCustomerService;
    this.rlContentKnowledgeSkuSubscribes = rlContentKnowledgeSkuSubscribes;
    this.tvContentKnowledgeSkuName = tvContentKnowledgeSkuName;
    this.tvContentKnowledgeSkuSubscribes = tvContentKnowledgeSkuSubscribes;
    this.tvContentKnowledgeSkuSubtitle = tvContentKnowledgeSkuSubtitle;
  }

  /**
   * Returns the same LinearLayout that bind received, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFreeknowledgeWidgetColumnInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. When it is true, addView is called
   * on the parent right after inflating unattached.
   */
  @NonNull
  public static ContentFreeknowledgeWidgetColumnInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_freeknowledge_widget_column_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs five lookups, each recording its id first so the exit below can report which one failed.
   * For example, a tree lacking only tv_content_knowledge_sku_subscribes passes three lookups and
   * reports that id.
   */
  @NonNull
  public static ContentFreeknowledgeWidgetColumnInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_content_knowledge_customer_service;
      LinearLayout llContentKnowledgeCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llContentKnowledgeCustomerService == null) {
        break missingId;
      }

      id = R.id.rl_content_knowledge_sku_subscribes;
      RelativeLayout rlContentKnowledgeSkuSubscribes = ViewBindings.findChildViewById(rootView, id);
      if (rlContentKnowledgeSkuSubscribes == null) {
        break missingId;
      }

      // The detail-info binding looks up this same id and tv_content_knowledge_sku_subtitle. Each
      // binding searches only under the root it was given.
      id = R.id.tv_content_knowledge_sku_name;
      TextView tvContentKnowledgeSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentKnowledgeSkuName == null) {
        break missingId;
      }

      id = R.id.tv_content_knowledge_sku_subscribes;
      TextView tvContentKnowledgeSkuSubscribes = ViewBindings.findChildViewById(rootView, id);
      if (tvContentKnowledgeSkuSubscribes == null) {
        break missingId;
      }

      id = R.id.tv_content_knowledge_sku_subtitle;
      TextView tvContentKnowledgeSkuSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentKnowledgeSkuSubtitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast is the only check of that.
      return new ContentFreeknowledgeWidgetColumnInfoBinding((LinearLayout) rootView,
          llContentKnowledgeCustomerService, rlContentKnowledgeSkuSubscribes, tvContentKnowledgeSkuName,
          tvContentKnowledgeSkuSubscribes, tvContentKnowledgeSkuSubtitle);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
