/*
 * Binds the person_layout_collect_empty layout, whose root is a NestedScrollView, to three
 * required descendants. bind looks them up in order and throws with the resource name of the first
 * one missing; otherwise it builds the binding. The inflate overloads only create the tree and
 * call bind.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PersonLayoutCollectEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llEmptyBaseTabCommon;

  @NonNull
  public final TextView tvEmptyDesc;

  /**
   * Holds an ImageView, not a TextView; bind casts the view under tv_msg_empty to ImageView.
   */
  @NonNull
  public final ImageView tvMsgEmpty;

  private PersonLayoutCollectEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llEmptyBaseTabCommon, @NonNull TextView tvEmptyDesc,
      @NonNull ImageView tvMsgEmpty) {
    this.rootView = rootView;
    this.llEmptyBaseTabCommon = llEmptyBaseTabCommon;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvMsgEmpty = tvMsgEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonLayoutCollectEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonLayoutCollectEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attachToParent true with a null parent throws
    // NullPointerException at the add.
    View root = inflater.inflate(R.layout.person_layout_collect_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonLayoutCollectEmptyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // After a break, id still holds the failed lookup's constant. For example, with tv_empty_desc
    // absent, tv_msg_empty is never looked up and the error names tv_empty_desc.
    missingId: {
      id = R.id.ll_empty_base_tab_common;
      LinearLayout llEmptyBaseTabCommon = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyBaseTabCommon == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg_empty;
      ImageView tvMsgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgEmpty == null) {
        break missingId;
      }

      // The NestedScrollView cast applies to the root only after the three children were found.
      return new PersonLayoutCollectEmptyBinding((NestedScrollView) rootView, llEmptyBaseTabCommon,
          tvEmptyDesc, tvMsgEmpty);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
