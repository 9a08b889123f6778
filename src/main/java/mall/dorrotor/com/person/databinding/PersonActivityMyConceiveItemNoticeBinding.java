/*
 * Wraps a list-item layout whose only bound view is its LinearLayout root, so it holds no child
 * fields and bind does no ID lookups. The inflate overloads follow the usual path: inflate against
 * the parent for layout params, attach by hand if asked, then bind.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class PersonActivityMyConceiveItemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PersonActivityMyConceiveItemNoticeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityMyConceiveItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityMyConceiveItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_activity_my_conceive_item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityMyConceiveItemNoticeBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is what stops a null view from
    // producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PersonActivityMyConceiveItemNoticeBinding((LinearLayout) rootView);
  }
}
