package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

/**
 * A view binding for the {@code person_fragment_me_component_banner_item} layout resource.
 *
 * <p>As a consumer of this class, you can:
 *
 * <ul>
 *  <li>Get a root view instance from the binding through the {@code getRoot()} method.
 *  <li>Reference views by their unique identifiers as defined by the {@code android:id} XML
 *    attribute. These are exposed as public fields.
 * </ul>
 */
public final class PersonFragmentMeComponentBannerItemBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, because bind casts it without checking.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the only required view. bind sets it after a null check, so it is never null.
   */
  @NonNull
  public final RCImageView ivPersonFragmentMeComponentBannerItem;

  private PersonFragmentMeComponentBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivPersonFragmentMeComponentBannerItem) {
    this.rootView = rootView;
    this.ivPersonFragmentMeComponentBannerItem = ivPersonFragmentMeComponentBannerItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonFragmentMeComponentBannerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonFragmentMeComponentBannerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the layout's own root because attachToParent is false here. Adding it to parent
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.person_fragment_me_component_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonFragmentMeComponentBannerItemBinding bind(@NonNull View rootView) {
    // Reports the required view by its resource name when it is missing.
    int id;
    // id is kept outside the block so that, after the break, the exception names the missing ID.
    missingId: {
      id = R.id.iv_person_fragment_me_component_banner_item;
      // The view must be an RCImageView, or this assignment throws ClassCastException.
      RCImageView ivPersonFragmentMeComponentBannerItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonFragmentMeComponentBannerItem == null) {
        break missingId;
      }

      return new PersonFragmentMeComponentBannerItemBinding((RelativeLayout) rootView,
          ivPersonFragmentMeComponentBannerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
