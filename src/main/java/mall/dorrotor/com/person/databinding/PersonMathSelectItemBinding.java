/*
 * Wraps the math select item layout, a FrameLayout root with one image child. inflate builds the
 * tree and bind looks up that single child, returning the holder or throwing if it is absent.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PersonMathSelectItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView personMathSelectItemBg;

  private PersonMathSelectItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView personMathSelectItemBg) {
    this.rootView = rootView;
    this.personMathSelectItemBg = personMathSelectItemBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonMathSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonMathSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching, if requested, is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.person_math_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonMathSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, any failure can only name person_math_select_item_bg.
      id = R.id.person_math_select_item_bg;
      ImageView personMathSelectItemBg = ViewBindings.findChildViewById(rootView, id);
      if (personMathSelectItemBg == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout at the top of the layout.
      return new PersonMathSelectItemBinding((FrameLayout) rootView, personMathSelectItemBg);
    }
    // Reached only through the break above; the resource name of id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
