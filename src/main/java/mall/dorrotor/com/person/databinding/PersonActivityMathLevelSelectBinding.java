/*
 * Binds the person_activity_math_level_select layout, a LinearLayout root with a RecyclerView and
 * a title bar. inflate builds the tree detached, attaches it on request and calls bind. bind looks
 * up both children by id, wraps the title bar in a BaseWidgetViewTitleBinding, and throws a
 * NullPointerException naming whichever id is absent first.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

public final class PersonActivityMathLevelSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView personActivityMathLevelSelectRecycler;

  /**
   * A nested binding over the title bar's subtree, so its child views are reached through this
   * object.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding personActivityMathLevelSelectTitle;

  private PersonActivityMathLevelSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView personActivityMathLevelSelectRecycler,
      @NonNull BaseWidgetViewTitleBinding personActivityMathLevelSelectTitle) {
    this.rootView = rootView;
    this.personActivityMathLevelSelectRecycler = personActivityMathLevelSelectRecycler;
    this.personActivityMathLevelSelectTitle = personActivityMathLevelSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityMathLevelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityMathLevelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only supplies layout parameters; addView attaches the view
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.person_activity_math_level_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityMathLevelSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the recycler resolves but the title view does not, id stays on
    // person_activity_math_level_select_title and the message ends in that name; if the recycler
    // is missing, the title is never searched.
    missingId: {
      id = R.id.person_activity_math_level_select_recycler;
      // The lookup casts to RecyclerView, so a view of another class with this id throws
      // ClassCastException.
      RecyclerView personActivityMathLevelSelectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (personActivityMathLevelSelectRecycler == null) {
        break missingId;
      }

      id = R.id.person_activity_math_level_select_title;
      // Found as a plain View and wrapped by BaseWidgetViewTitleBinding.bind; the wrapper becomes
      // the field.
      View personActivityMathLevelSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (personActivityMathLevelSelectTitle == null) {
        break missingId;
      }
      BaseWidgetViewTitleBinding binding_personActivityMathLevelSelectTitle = BaseWidgetViewTitleBinding.bind(personActivityMathLevelSelectTitle);

      // The layout root must be a LinearLayout for this cast.
      return new PersonActivityMathLevelSelectBinding((LinearLayout) rootView,
          personActivityMathLevelSelectRecycler, binding_personActivityMathLevelSelectTitle);
    }
    // Gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
