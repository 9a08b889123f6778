/*
 * Binds the content_group_buy_floating_tips layout, whose root is a GroupBuyBarrageView, to that
 * root and the CustomFlipperView inside it. The inflate overloads end in bind. bind requires the
 * flipper child and otherwise throws a NullPointerException that carries the id's resource name.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.CustomFlipperView;
import com.ralvavan.nicobox.R;

import mall.ngmm365.com.content.detail.group.barrage.GroupBuyBarrageView;

public final class ContentGroupBuyFloatingTipsBinding implements ViewBinding {
  @NonNull
  private final GroupBuyBarrageView rootView;

  @NonNull
  public final CustomFlipperView contentGroupBuyFloatingTipsFilpperCustom;

  private ContentGroupBuyFloatingTipsBinding(@NonNull GroupBuyBarrageView rootView,
      @NonNull CustomFlipperView contentGroupBuyFloatingTipsFilpperCustom) {
    this.rootView = rootView;
    this.contentGroupBuyFloatingTipsFilpperCustom = contentGroupBuyFloatingTipsFilpperCustom;
  }

  @Override
  @NonNull
  public GroupBuyBarrageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGroupBuyFloatingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGroupBuyFloatingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. A separate addView does the attaching.
    View root = inflater.inflate(R.layout.content_group_buy_floating_tips, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGroupBuyFloatingTipsBinding bind(@NonNull View rootView) {
    // Unlike the bottom-item bindings, the root is cast only after the lookup succeeds, so a
    // missing flipper is reported before a wrong root type.
    int id;
    missingId: {
      id = R.id.content_group_buy_floating_tips_filpper_custom;
      CustomFlipperView contentGroupBuyFloatingTipsFilpperCustom = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyFloatingTipsFilpperCustom == null) {
        break missingId;
      }

      return new ContentGroupBuyFloatingTipsBinding((GroupBuyBarrageView) rootView,
          contentGroupBuyFloatingTipsFilpperCustom);
    }
    // Only one id is checked, so the message always names
    // content_group_buy_floating_tips_filpper_custom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
