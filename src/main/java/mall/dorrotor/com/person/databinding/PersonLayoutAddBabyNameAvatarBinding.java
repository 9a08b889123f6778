/*
 * Binds the person_layout_add_baby_name_avatar layout, a LinearLayout root with five required
 * descendants: two CircleImageView, one EmojiconEditText and two TextView. Inflation goes through
 * bind, which finds each id in order and throws with the resource name of the first one missing,
 * so a returned binding has all five fields set.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public final class PersonLayoutAddBabyNameAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CircleImageView, so bind's unchecked cast fails with ClassCastException if the
   * layout places a plain ImageView under this id.
   */
  @NonNull
  public final CircleImageView civPersonAddBabyPhoto;

  @NonNull
  public final CircleImageView civPersonAddBabyTakephoto;

  /**
   * Bound under et_person_add_baby_babyname; the binding only holds the reference and sets no text
   * or listeners.
   */
  @NonNull
  public final EmojiconEditText etPersonAddBabyBabyname;

  @NonNull
  public final TextView tvBabySummary;

  @NonNull
  public final TextView tvBabyTitle;

  /**
   * Private; bind calls it once all five lookups succeed, and each argument goes unchanged into
   * its final field.
   */
  private PersonLayoutAddBabyNameAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civPersonAddBabyPhoto,
      @NonNull CircleImageView civPersonAddBabyTakephoto,
      @NonNull EmojiconEditText etPersonAddBabyBabyname, @NonNull TextView tvBabySummary,
      @NonNull TextView tvBabyTitle) {
    this.rootView = rootView;
    this.civPersonAddBabyPhoto = civPersonAddBabyPhoto;
    this.civPersonAddBabyTakephoto = civPersonAddBabyTakephoto;
    this.etPersonAddBabyBabyname = etPersonAddBabyBabyname;
    this.tvBabySummary = tvBabySummary;
    this.tvBabyTitle = tvBabyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonLayoutAddBabyNameAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonLayoutAddBabyNameAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds layout params from parent without attaching; a true attachToParent then requires
    // parent to be non-null for the add below.
    View root = inflater.inflate(R.layout.person_layout_add_baby_name_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonLayoutAddBabyNameAvatarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // A break exits with id still holding the failed lookup, so the error names only the first
    // missing view in this order.
    missingId: {
      id = R.id.civ_person_add_baby_photo;
      CircleImageView civPersonAddBabyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPersonAddBabyPhoto == null) {
        break missingId;
      }

      id = R.id.civ_person_add_baby_takephoto;
      CircleImageView civPersonAddBabyTakephoto = ViewBindings.findChildViewById(rootView, id);
      if (civPersonAddBabyTakephoto == null) {
        break missingId;
      }

      id = R.id.et_person_add_baby_babyname;
      EmojiconEditText etPersonAddBabyBabyname = ViewBindings.findChildViewById(rootView, id);
      if (etPersonAddBabyBabyname == null) {
        break missingId;
      }

      id = R.id.tv_baby_summary;
      TextView tvBabySummary = ViewBindings.findChildViewById(rootView, id);
      if (tvBabySummary == null) {
        break missingId;
      }

      id = R.id.tv_baby_title;
      TextView tvBabyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type shows up as ClassCastException only
      // when every child was found.
      return new PersonLayoutAddBabyNameAvatarBinding((LinearLayout) rootView,
          civPersonAddBabyPhoto, civPersonAddBabyTakephoto, etPersonAddBabyBabyname,
          tvBabySummary, tvBabyTitle);
    }
    // For example, if only tv_baby_title is absent, the four earlier lookups pass and the name
    // ends in id/tv_baby_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
