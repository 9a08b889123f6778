/*
 * Binds the views of one list-item layout to typed fields, so callers reach them without repeated
 * lookups. A caller either inflates the layout through one of the two inflate methods, which both
 * end in bind, or passes an already inflated view straight to bind. bind looks up nine required
 * child views by ID in a fixed order and throws as soon as one is absent, so a built binding never
 * holds a null field. The root LinearLayout is kept twice: as the private rootView returned by
 * getRoot, and as the public root field.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class PersonActivityMyConceiveItemBabyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personActivityMyConceiveItemBabyAge;

  @NonNull
  public final TextView personActivityMyConceiveItemBabyDelete;

  @NonNull
  public final TextView personActivityMyConceiveItemBabyEdit;

  @NonNull
  public final RCImageView personActivityMyConceiveItemBabyIcon;

  @NonNull
  public final EmojiconTextView personActivityMyConceiveItemBabyName;

  @NonNull
  public final ImageView personActivityMyConceiveItemBabySelect;

  @NonNull
  public final LinearLayout personActivityMyConceiveItemBabySelectContainer;

  @NonNull
  public final TextView personActivityMyConceiveItemBabySelectState;

  @NonNull
  public final RelativeLayout personActivityMyConceiveItemBabyTop;

  /**
   * Same object as rootView, because bind passes the cast root view for both constructor
   * arguments, so both references reach one view.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null.
   */
  private PersonActivityMyConceiveItemBabyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView personActivityMyConceiveItemBabyAge,
      @NonNull TextView personActivityMyConceiveItemBabyDelete,
      @NonNull TextView personActivityMyConceiveItemBabyEdit,
      @NonNull RCImageView personActivityMyConceiveItemBabyIcon,
      @NonNull EmojiconTextView personActivityMyConceiveItemBabyName,
      @NonNull ImageView personActivityMyConceiveItemBabySelect,
      @NonNull LinearLayout personActivityMyConceiveItemBabySelectContainer,
      @NonNull TextView personActivityMyConceiveItemBabySelectState,
      @NonNull RelativeLayout personActivityMyConceiveItemBabyTop, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.personActivityMyConceiveItemBabyAge = personActivityMyConceiveItemBabyAge;
    this.personActivityMyConceiveItemBabyDelete = personActivityMyConceiveItemBabyDelete;
    this.personActivityMyConceiveItemBabyEdit = personActivityMyConceiveItemBabyEdit;
    this.personActivityMyConceiveItemBabyIcon = personActivityMyConceiveItemBabyIcon;
    this.personActivityMyConceiveItemBabyName = personActivityMyConceiveItemBabyName;
    this.personActivityMyConceiveItemBabySelect = personActivityMyConceiveItemBabySelect;
    this.personActivityMyConceiveItemBabySelectContainer = personActivityMyConceiveItemBabySelectContainer;
    this.personActivityMyConceiveItemBabySelectState = personActivityMyConceiveItemBabySelectState;
    this.personActivityMyConceiveItemBabyTop = personActivityMyConceiveItemBabyTop;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityMyConceiveItemBabyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes get no container to build
    // layout params from, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityMyConceiveItemBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so parent can supply the root's layout
    // params while the inflater still returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.person_activity_my_conceive_item_baby, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityMyConceiveItemBabyBinding bind(@NonNull View rootView) {
    // id is set just before each lookup and keeps the last value tried, so after a break it names
    // the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, and reaching the return
    // inside means all nine views were found.
    missingId: {
      id = R.id.person_activity_my_conceive_item_baby_age;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      TextView personActivityMyConceiveItemBabyAge = ViewBindings.findChildViewById(rootView, id);
      if (personActivityMyConceiveItemBabyAge == null) {
        break missingId;
      }

      id = R.id.person_activity_my_conceive_item_baby_delete;
      TextView personActivityMyConceiveItemBabyDelete = ViewBindings.findChildViewById(rootView, id);
      if (personActivityMyConceiveItemBabyDelete == null) {
        break missingId;
      }

      // For example, if the layout lacks the edit view, age and delete are found, id becomes
      // R.id.person_activity_my_conceive_item_baby_edit, the lookup returns null, and the break
      // leaves id on that entry.
      id = R.id.person_activity_my_conceive_item_baby_edit;
      TextView personActivityMyConceiveItemBabyEdit = ViewBindings.findChildViewById(rootView, id);
      if (personActivityMyConceiveItemBabyEdit == null) {
        break missingId;
      }

      id = R.id.person_activity_my_conceive_item_baby_icon;
      RCImageView personActivityMyConceiveItemBabyIcon = ViewBindings.findChildViewById(rootView, id);
      if (personActivityMyConceiveItemBabyIcon == null) {
        break missingId;
      }

      id = R.id.person_activity_my_conceive_item_baby_name;
      EmojiconTextView personActivityMyConceiveItemBabyName = ViewBindings.findChildViewById(rootView, id);
      if (personActivityMyConceiveItemBabyName == null) {
        break missingId;
      }

      id = R.id.person_activity_my_conceive_item_baby_select;
      ImageView personActivityMyConceiveItemBabySelect = ViewBindings.findChildViewById(rootView, id);
      if (personActivityMyConceiveItemBabySelect == null) {
        break missingId;
      }

      id = R.id.person_activity_my_conceive_item_baby_select_container;
      LinearLayout personActivityMyConceiveItemBabySelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (personActivityMyConceiveItemBabySelectContainer == null) {
        break missingId;
      }

      id = R.id.person_activity_my_conceive_item_baby_select_state;
      TextView personActivityMyConceiveItemBabySelectState = ViewBindings.findChildViewById(rootView, id);
      if (personActivityMyConceiveItemBabySelectState == null) {
        break missingId;
      }

      id = R.id.person_activity_my_conceive_item_baby_top;
      RelativeLayout personActivityMyConceiveItemBabyTop = ViewBindings.findChildViewById(rootView, id);
      if (personActivityMyConceiveItemBabyTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      return new PersonActivityMyConceiveItemBabyBinding((LinearLayout) rootView,
          personActivityMyConceiveItemBabyAge, personActivityMyConceiveItemBabyDelete,
          personActivityMyConceiveItemBabyEdit, personActivityMyConceiveItemBabyIcon,
          personActivityMyConceiveItemBabyName, personActivityMyConceiveItemBabySelect,
          personActivityMyConceiveItemBabySelectContainer, personActivityMyConceiveItemBabySelectState,
          personActivityMyConceiveItemBabyTop, root);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so only that one is reported even when others are
    // also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
