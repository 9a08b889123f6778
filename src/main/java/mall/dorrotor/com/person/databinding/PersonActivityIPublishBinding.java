/*
 * Binds the person_activity_i_publish layout to typed fields on a LinearLayout root. inflate
 * creates the tree detached, attaches it on request, then calls bind. bind resolves six required
 * children in order and throws on the first absent id, so instances are complete. The ids it
 * reads, and therefore the field names, match those bound by PersonActivityILikeBinding; that
 * includes the RecyclerView, refresh layout and title bar, whose names carry i_like even in this
 * layout.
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

public final class PersonActivityIPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPersonEmpty;

  @NonNull
  public final LinearLayout llPersonError;

  @NonNull
  public final LinearLayout llPersonNoArticle;

  /**
   * Found under R.id.rv_person_i_like_recyclerview inside person_activity_i_publish, so renaming
   * that id changes this field's name as well.
   */
  @NonNull
  public final RecyclerView rvPersonILikeRecyclerview;

  @NonNull
  public final SmartRefreshLayout srlPersonILikeRefresh;

  /**
   * Kept as a nested BaseWidgetViewTitleBinding, so the title bar's own views are reached through
   * it.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding tbPersonILikeTitlebar;

  private PersonActivityIPublishBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPersonEmpty, @NonNull LinearLayout llPersonError,
      @NonNull LinearLayout llPersonNoArticle, @NonNull RecyclerView rvPersonILikeRecyclerview,
      @NonNull SmartRefreshLayout srlPersonILikeRefresh,
      @NonNull BaseWidgetViewTitleBinding tbPersonILikeTitlebar) {
    this.rootView = rootView;
    this.llPersonEmpty = llPersonEmpty;
    this.llPersonError = llPersonError;
    this.llPersonNoArticle = llPersonNoArticle;
    this.rvPersonILikeRecyclerview = rvPersonILikeRecyclerview;
    this.srlPersonILikeRefresh = srlPersonILikeRefresh;
    this.tbPersonILikeTitlebar = tbPersonILikeTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityIPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityIPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so parent only provides layout parameters; when attachToParent is true,
    // addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.person_activity_i_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityIPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go in field order and break at the first null. For example, with ll_person_empty
    // present but ll_person_error missing, id stays on ll_person_error and the message ends in
    // id/ll_person_error.
    missingId: {
      id = R.id.ll_person_empty;
      LinearLayout llPersonEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llPersonEmpty == null) {
        break missingId;
      }

      id = R.id.ll_person_error;
      LinearLayout llPersonError = ViewBindings.findChildViewById(rootView, id);
      if (llPersonError == null) {
        break missingId;
      }

      id = R.id.ll_person_no_article;
      LinearLayout llPersonNoArticle = ViewBindings.findChildViewById(rootView, id);
      if (llPersonNoArticle == null) {
        break missingId;
      }

      id = R.id.rv_person_i_like_recyclerview;
      // The lookup casts to RecyclerView, so a differently typed view under this id throws
      // ClassCastException.
      RecyclerView rvPersonILikeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonILikeRecyclerview == null) {
        break missingId;
      }

      id = R.id.srl_person_i_like_refresh;
      SmartRefreshLayout srlPersonILikeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlPersonILikeRefresh == null) {
        break missingId;
      }

      id = R.id.tb_person_i_like_titlebar;
      // Located as a plain View, then wrapped with BaseWidgetViewTitleBinding.bind; the wrapper is
      // what gets stored.
      View tbPersonILikeTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (tbPersonILikeTitlebar == null) {
        break missingId;
      }
      BaseWidgetViewTitleBinding binding_tbPersonILikeTitlebar = BaseWidgetViewTitleBinding.bind(tbPersonILikeTitlebar);

      // Requires the inflated root to be a LinearLayout.
      return new PersonActivityIPublishBinding((LinearLayout) rootView, llPersonEmpty, llPersonError,
          llPersonNoArticle, rvPersonILikeRecyclerview, srlPersonILikeRefresh,
          binding_tbPersonILikeTitlebar);
    }
    // Converts the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
