/*
 * Binds the content_group_buy_loader_prime layout, rooted at a StrangerGroupLoadPrimeView, to a
 * close ImageView and two TextViews. The inflate overloads hand the inflated root to bind. bind
 * looks up close, create and join in that order and builds the binding only if all three are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import mall.ngmm365.com.content.detail.group.strangergroup.leader.StrangerGroupLoadPrimeView;

public final class ContentGroupBuyLoaderPrimeBinding implements ViewBinding {
  @NonNull
  private final StrangerGroupLoadPrimeView rootView;

  /**
   * Looked up by content_group_buy_close. Of the ids here, it is the only one without the
   * loader_prime segment.
   */
  @NonNull
  public final ImageView contentGroupBuyClose;

  @NonNull
  public final TextView contentGroupBuyLoaderPrimeCreate;

  @NonNull
  public final TextView contentGroupBuyLoaderPrimeJoin;

  private ContentGroupBuyLoaderPrimeBinding(@NonNull StrangerGroupLoadPrimeView rootView,
      @NonNull ImageView contentGroupBuyClose, @NonNull TextView contentGroupBuyLoaderPrimeCreate,
      @NonNull TextView contentGroupBuyLoaderPrimeJoin) {
    this.rootView = rootView;
    this.contentGroupBuyClose = contentGroupBuyClose;
    this.contentGroupBuyLoaderPrimeCreate = contentGroupBuyLoaderPrimeCreate;
    this.contentGroupBuyLoaderPrimeJoin = contentGroupBuyLoaderPrimeJoin;
  }

  @Override
  @NonNull
  public StrangerGroupLoadPrimeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGroupBuyLoaderPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGroupBuyLoaderPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. Attaching is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.content_group_buy_loader_prime, parent, false);
    // Calling with attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGroupBuyLoaderPrimeBinding bind(@NonNull View rootView) {
    // id keeps the id being searched, so when a break leaves the block it names the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.content_group_buy_close;
      ImageView contentGroupBuyClose = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyClose == null) {
        break missingId;
      }

      id = R.id.content_group_buy_loader_prime_create;
      TextView contentGroupBuyLoaderPrimeCreate = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyLoaderPrimeCreate == null) {
        break missingId;
      }

      id = R.id.content_group_buy_loader_prime_join;
      TextView contentGroupBuyLoaderPrimeJoin = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyLoaderPrimeJoin == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a wrong root type.
      return new ContentGroupBuyLoaderPrimeBinding((StrangerGroupLoadPrimeView) rootView,
          contentGroupBuyClose, contentGroupBuyLoaderPrimeCreate, contentGroupBuyLoaderPrimeJoin);
    }
    // Reached only through a break. For example, if only the join TextView is missing, id is
    // content_group_buy_loader_prime_join.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
