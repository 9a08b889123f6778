package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;
import com.tmall.ultraviewpager.UltraViewPager;

/**
 * A view binding for the {@code person_fragment_me_component_banner} layout resource.
 *
 * <p>As a consumer of this class, you can:
 *
 * <ul>
 *  <li>Get a root view instance from the binding through the {@code getRoot()} method.
 *  <li>Reference views by their unique identifiers as defined by the {@code android:id} XML
 *    attribute. These are exposed as public fields.
 * </ul>
 */
public final class PersonFragmentMeComponentBannerBinding implements ViewBinding {
  /**
   * rootView and ultraviewpager are the same object, because the layout's root is the pager
   * itself.
   */
  @NonNull
  private final UltraViewPager rootView;

  @NonNull
  public final UltraViewPager ultraviewpager;

  private PersonFragmentMeComponentBannerBinding(@NonNull UltraViewPager rootView,
      @NonNull UltraViewPager ultraviewpager) {
    this.rootView = rootView;
    this.ultraviewpager = ultraviewpager;
  }

  @Override
  @NonNull
  public UltraViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonFragmentMeComponentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonFragmentMeComponentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_fragment_me_component_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonFragmentMeComponentBannerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so null is rejected here by name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here. This cast throws ClassCastException if the view is not an
    // UltraViewPager.
    UltraViewPager ultraviewpager = (UltraViewPager) rootView;

    return new PersonFragmentMeComponentBannerBinding((UltraViewPager) rootView, ultraviewpager);
  }
}
