/*
 * Binds the book-shelf subscribe layout, exposing a background image and two text views under a
 * ConstraintLayout root, which is also published as container. The inflate methods create the view
 * tree and delegate to bind. bind casts the root first and then finds the three children by ID in
 * a fixed order. It throws with the resource name of the first child that is not found.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ContentViewBookShelfSubscribe1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView subscribeBg;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvSubscribeNumber;

  /**
   * Private, so an instance exists only after bind has found all three children.
   */
  private ContentViewBookShelfSubscribe1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView subscribeBg,
      @NonNull TextView tvSubscribe, @NonNull TextView tvSubscribeNumber) {
    this.rootView = rootView;
    this.container = container;
    this.subscribeBg = subscribeBg;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeNumber = tvSubscribeNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewBookShelfSubscribe1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewBookShelfSubscribe1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the result is the ConstraintLayout root, even when
    // a parent is given for layout params.
    View root = inflater.inflate(R.layout.content_view_book_shelf_subscribe1, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentViewBookShelfSubscribe1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any ID is assigned, and this is valid because no break can run until
      // id has been set. A root that is not a ConstraintLayout throws ClassCastException before
      // any lookup happens.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each later break leaves id naming the lookup that failed. For example, a missing
      // tv_subscribe leaves id at R.id.tv_subscribe when the throw is reached.
      id = R.id.subscribe_bg;
      ImageView subscribeBg = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBg == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_number;
      TextView tvSubscribeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNumber == null) {
        break missingId;
      }

      return new ContentViewBookShelfSubscribe1Binding((ConstraintLayout) rootView, container, subscribeBg, tvSubscribe,
          tvSubscribeNumber);
    }
    // Reached only through a break; turns the failing ID into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
