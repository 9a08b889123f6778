/*
 * Binds the person_activity_i_like layout: a LinearLayout root holding three LinearLayout panels,
 * a RecyclerView, a SmartRefreshLayout and a title bar. inflate builds the tree detached,
 * optionally adds it to a parent, then calls bind. bind resolves the six required children in a
 * fixed order and stops at the first absent one with a NullPointerException naming it, so a
 * returned instance never holds a null field. The title bar is wrapped in its own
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

public final class PersonActivityILikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPersonEmpty;

  @NonNull
  public final LinearLayout llPersonError;

  @NonNull
  public final LinearLayout llPersonNoArticle;

  @NonNull
  public final RecyclerView rvPersonILikeRecyclerview;

  @NonNull
  public final SmartRefreshLayout srlPersonILikeRefresh;

  /**
   * Held as a nested binding rather than a view, so the title bar's children are reached through
   * it.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding tbPersonILikeTitlebar;

  private PersonActivityILikeBinding(@NonNull LinearLayout rootView,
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
  public static PersonActivityILikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityILikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout parameters here; attaching is done by addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.person_activity_i_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityILikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id on the missing view. For example, if the three panels
    // and the RecyclerView resolve but srl_person_i_like_refresh does not, the message ends in
    // id/srl_person_i_like_refresh, and the title bar is never searched.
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
      // The generic lookup casts to RecyclerView, so a different view class under this id throws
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
      // Located as a plain View and then passed to BaseWidgetViewTitleBinding.bind; the field
      // keeps the resulting binding.
      View tbPersonILikeTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (tbPersonILikeTitlebar == null) {
        break missingId;
      }
      BaseWidgetViewTitleBinding binding_tbPersonILikeTitlebar = BaseWidgetViewTitleBinding.bind(tbPersonILikeTitlebar);

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new PersonActivityILikeBinding((LinearLayout) rootView, llPersonEmpty, llPersonError,
          llPersonNoArticle, rvPersonILikeRecyclerview, srlPersonILikeRefresh,
          binding_tbPersonILikeTitlebar);
    }
    // Reached only through a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
