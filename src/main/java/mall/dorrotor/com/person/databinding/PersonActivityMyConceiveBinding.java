/*
 * Binds the person_activity_my_conceive layout, a LinearLayout root with a SmartRefreshLayout, a
 * RecyclerView and a title bar. inflate creates the tree detached, attaches it on request and
 * hands the root to bind. bind resolves the three children in order and wraps the title bar in a
 * nested BaseWidgetViewTitleBinding. The first missing id ends binding with a NullPointerException
 * that names it, so a returned instance has all three fields set.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PersonActivityMyConceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the name, this field is the SmartRefreshLayout, not the list; the RecyclerView is in
   * the next field.
   */
  @NonNull
  public final SmartRefreshLayout personActivityMyConceiveContent;

  @NonNull
  public final RecyclerView personActivityMyConceiveContentRecycler;

  /**
   * Held as a nested binding, so the title bar's child views are reached through it.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding personActivityMyConceiveTitleBar;

  private PersonActivityMyConceiveBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout personActivityMyConceiveContent,
      @NonNull RecyclerView personActivityMyConceiveContentRecycler,
      @NonNull BaseWidgetViewTitleBinding personActivityMyConceiveTitleBar) {
    this.rootView = rootView;
    this.personActivityMyConceiveContent = personActivityMyConceiveContent;
    this.personActivityMyConceiveContentRecycler = personActivityMyConceiveContentRecycler;
    this.personActivityMyConceiveTitleBar = personActivityMyConceiveTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityMyConceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityMyConceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; addView attaches the view below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.person_activity_my_conceive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityMyConceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup breaks out on null with id on that view. For example, if the refresh layout
    // resolves but the recycler does not, the message ends in
    // id/person_activity_my_conceive_content_recycler and the title bar is never searched.
    missingId: {
      id = R.id.person_activity_my_conceive_content;
      SmartRefreshLayout personActivityMyConceiveContent = ViewBindings.findChildViewById(rootView, id);
      if (personActivityMyConceiveContent == null) {
        break missingId;
      }

      id = R.id.person_activity_my_conceive_content_recycler;
      // The generic lookup casts to RecyclerView, so a different view class under this id throws
      // ClassCastException.
      RecyclerView personActivityMyConceiveContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (personActivityMyConceiveContentRecycler == null) {
        break missingId;
      }

      id = R.id.person_activity_my_conceive_title_bar;
      // Located as a plain View and then wrapped by BaseWidgetViewTitleBinding.bind; the stored
      // field is that wrapper.
      View personActivityMyConceiveTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (personActivityMyConceiveTitleBar == null) {
        break missingId;
      }
      BaseWidgetViewTitleBinding binding_personActivityMyConceiveTitleBar = BaseWidgetViewTitleBinding.bind(personActivityMyConceiveTitleBar);

      // Requires the layout's root to be a LinearLayout.
      return new PersonActivityMyConceiveBinding((LinearLayout) rootView,
          personActivityMyConceiveContent, personActivityMyConceiveContentRecycler,
          binding_personActivityMyConceiveTitleBar);
    }
    // Converts the failing int id into a readable package:type/entry name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
