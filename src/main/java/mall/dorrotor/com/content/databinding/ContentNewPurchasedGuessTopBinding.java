/*
 * Binds the top section layout, a LinearLayout root with one title TextView, to an object holding
 * both. The inflate overloads inflate the layout and call bind. bind looks up the title and either
 * returns the binding or throws a NullPointerException carrying the missing id's resource name.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

/**
 * The root is reachable only through getRoot(); no public field aliases it.
 */
public final class ContentNewPurchasedGuessTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentNewPurchasedGuessTopTitle;

  private ContentNewPurchasedGuessTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentNewPurchasedGuessTopTitle) {
    this.rootView = rootView;
    this.contentNewPurchasedGuessTopTitle = contentNewPurchasedGuessTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNewPurchasedGuessTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNewPurchasedGuessTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_new_purchased_guess_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNewPurchasedGuessTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView, so a title placed on the root itself
      // would not be found.
      id = R.id.content_new_purchased_guess_top_title;
      TextView contentNewPurchasedGuessTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedGuessTopTitle == null) {
        break missingId;
      }

      // The cast is deferred to the constructor call, so a non-LinearLayout root throws
      // ClassCastException only after the title lookup succeeds.
      return new ContentNewPurchasedGuessTopBinding((LinearLayout) rootView,
          contentNewPurchasedGuessTopTitle);
    }
    // id still holds the title id here, since it is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
