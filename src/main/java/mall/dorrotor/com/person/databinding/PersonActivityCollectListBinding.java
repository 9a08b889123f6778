/*
 * Binds the person_activity_collect_list layout to a MagicIndicator, a LazyViewPager and the
 * included title bar, which is wrapped in its own BaseWidgetViewTitleBinding. inflate passes the
 * inflated root to bind, which looks up the three ids in order. bind throws, naming the first
 * absent one, and otherwise returns a binding whose fields are all set.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyViewPager;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PersonActivityCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * Holds the title bar's binding rather than its view; calling getRoot on it reaches the view.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding tbCollectListTitlebar;

  @NonNull
  public final LazyViewPager vpContainer;

  private PersonActivityCollectListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator,
      @NonNull BaseWidgetViewTitleBinding tbCollectListTitlebar,
      @NonNull LazyViewPager vpContainer) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tbCollectListTitlebar = tbCollectListTitlebar;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_activity_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityCollectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tb_collect_list_titlebar;
      View tbCollectListTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (tbCollectListTitlebar == null) {
        break missingId;
      }
      // The title bar is wrapped right after its null check, before vp_container is searched. If
      // vp_container turns out to be missing, this wrapper is simply dropped when the exception is
      // thrown.
      BaseWidgetViewTitleBinding binding_tbCollectListTitlebar = BaseWidgetViewTitleBinding.bind(tbCollectListTitlebar);

      id = R.id.vp_container;
      // The view type comes from the assignment target, so a view with this id but another class
      // fails with ClassCastException rather than with the missing-view error.
      LazyViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      return new PersonActivityCollectListBinding((LinearLayout) rootView, indicator,
          binding_tbCollectListTitlebar, vpContainer);
    }
    // Only the break paths reach here, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
