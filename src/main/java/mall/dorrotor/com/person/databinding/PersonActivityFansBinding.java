/*
 * Binds the fans list screen's layout. inflate builds the tree, and bind looks up a LinearLayout,
 * a SmartRefreshLayout, a RecyclerView and the title bar, in that order, before the private
 * constructor stores them with the LinearLayout root. The first absent id aborts with a
 * NullPointerException naming it, and the title bar is kept only as a nested
 * BaseWidgetViewTitleBinding.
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

public final class PersonActivityFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPersonAttentionNoAttention;

  @NonNull
  public final SmartRefreshLayout refreshLayoutPersonAttention;

  @NonNull
  public final RecyclerView rvPersonAttention;

  @NonNull
  public final BaseWidgetViewTitleBinding tbPersonAttentionTitle;

  private PersonActivityFansBinding(@NonNull LinearLayout rootView,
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
  public static PersonActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent is, so the result is the inflated root, never
    // parent; attaching happens in the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.person_activity_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityFansBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the first missing view; for example, if
    // only rv_person_attention is absent, the two earlier lookups pass and id is
    // R.id.rv_person_attention at the throw.
    missingId: {
      id = R.id.ll_person_attention_no_attention;
      LinearLayout llPersonAttentionNoAttention = ViewBindings.findChildViewById(rootView, R.id.ll_person_attention_no_attention);
      if (llPersonAttentionNoAttention == null) {
        break missingId;
      }

      id = R.id.refreshLayout_person_attention;
      SmartRefreshLayout refreshLayoutPersonAttention = ViewBindings.findChildViewById(rootView, R.id.refreshLayout_person_attention);
      if (refreshLayoutPersonAttention == null) {
        break missingId;
      }

      id = R.id.rv_person_attention;
      RecyclerView rvPersonAttention = ViewBindings.findChildViewById(rootView, R.id.rv_person_attention);
      if (rvPersonAttention == null) {
        break missingId;
      }

      id = R.id.tb_person_attention_title;
      View tbPersonAttentionTitle = ViewBindings.findChildViewById(rootView, R.id.tb_person_attention_title);
      if (tbPersonAttentionTitle == null) {
        break missingId;
      }
      // The title bar view is handed to its own binding, which does its own lookups inside it.
      BaseWidgetViewTitleBinding binding_tbPersonAttentionTitle = BaseWidgetViewTitleBinding.bind(tbPersonAttentionTitle);

      // The cast assumes the layout root is a LinearLayout; calling bind on another root type
      // throws ClassCastException.
      return new PersonActivityFansBinding((LinearLayout) rootView, llPersonAttentionNoAttention,
          refreshLayoutPersonAttention, rvPersonAttention, binding_tbPersonAttentionTitle);
    }
    // Reached only through a break; getResourceName supplies the full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
