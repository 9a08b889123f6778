/*
 * Binds the attention list screen layout to typed fields. inflate builds the tree from
 * person_activity_attention, and bind resolves an empty-state layout, a SmartRefreshLayout, a
 * RecyclerView and an included title bar. The title bar is found as a plain View and then bound
 * through BaseWidgetViewTitleBinding, so its own children are handled by that binding. A missing
 * id ends binding with a NullPointerException that names it.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PersonActivityAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPersonAttentionNoAttention;

  @NonNull
  public final SmartRefreshLayout refreshLayoutPersonAttention;

  @NonNull
  public final RecyclerView rvPersonAttention;

  /**
   * Holds a nested binding for the included title layout rather than a view, so the title widgets
   * are reached through this object's fields.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding tbPersonAttentionTitle;

  private PersonActivityAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPersonAttentionNoAttention,
      @NonNull SmartRefreshLayout refreshLayoutPersonAttention,
      @NonNull RecyclerView rvPersonAttention,
      @NonNull BaseWidgetViewTitleBinding tbPersonAttentionTitle) {
    this.rootView = rootView;
    this.llPersonAttentionNoAttention = llPersonAttentionNoAttention;
    this.refreshLayoutPersonAttention = refreshLayoutPersonAttention;
    this.rvPersonAttention = rvPersonAttention;
    this.tbPersonAttentionTitle = tbPersonAttentionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller adds getRoot() to the window or to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_activity_attention, parent, false);
    // Attaching happens here instead of in the inflater; a true flag with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityAttentionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each search, so a break leaves the first missing id for the error path,
      // and later views are not searched.
      id = R.id.ll_person_attention_no_attention;
      LinearLayout llPersonAttentionNoAttention = ViewBindings.findChildViewById(rootView, id);
      if (llPersonAttentionNoAttention == null) {
        break missingId;
      }

      id = R.id.refreshLayout_person_attention;
      SmartRefreshLayout refreshLayoutPersonAttention = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutPersonAttention == null) {
        break missingId;
      }

      id = R.id.rv_person_attention;
      RecyclerView rvPersonAttention = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonAttention == null) {
        break missingId;
      }

      id = R.id.tb_person_attention_title;
      // Typed as View because only the root of the included layout is needed here; its binding is
      // built on the next step.
      View tbPersonAttentionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbPersonAttentionTitle == null) {
        break missingId;
      }
      // Runs only after the include's root was found; this method's own error path covers only
      // that root, not the views inside it.
      BaseWidgetViewTitleBinding binding_tbPersonAttentionTitle = BaseWidgetViewTitleBinding.bind(tbPersonAttentionTitle);

      return new PersonActivityAttentionBinding((LinearLayout) rootView,
          llPersonAttentionNoAttention, refreshLayoutPersonAttention, rvPersonAttention,
          binding_tbPersonAttentionTitle);
    }
    // Reached only by a break, so id is always one of the four ids searched above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
