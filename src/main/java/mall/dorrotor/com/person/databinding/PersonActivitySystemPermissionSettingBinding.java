/*
 * Binds person_activity_system_permission_setting: a back ImageView, a RecyclerView, and
 * clipboard_item, an included row held as a PersonLayoutSystemPermissionItemBinding. Instances
 * come from inflate or bind. bind checks the three ids in order and throws on the first one
 * missing, so a returned instance never has a null field.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PersonActivitySystemPermissionSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included row, not a view; the row's inner views are reached through its
   * fields.
   */
  @NonNull
  public final PersonLayoutSystemPermissionItemBinding clipboardItem;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  private PersonActivitySystemPermissionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull PersonLayoutSystemPermissionItemBinding clipboardItem, @NonNull ImageView ivBack,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.clipboardItem = clipboardItem;
    this.ivBack = ivBack;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivitySystemPermissionSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivitySystemPermissionSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is left to addView, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.person_activity_system_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivitySystemPermissionSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.clipboard_item;
      View clipboardItem = ViewBindings.findChildViewById(rootView, id);
      if (clipboardItem == null) {
        break missingId;
      }
      // The clipboard row gets its own binding straight away, so its inner lookups run before
      // iv_back and rv are checked.
      PersonLayoutSystemPermissionItemBinding binding_clipboardItem = PersonLayoutSystemPermissionItemBinding.bind(clipboardItem);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      // Only the RecyclerView itself is found here; no adapter or layout manager is set by this
      // binding.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new PersonActivitySystemPermissionSettingBinding((LinearLayout) rootView,
          binding_clipboardItem, ivBack, rv);
    }
    // getResourceName makes the error show the id's resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
