/*
 * Binds the about-us screen layout to typed fields. inflate builds the view tree from
 * person_activity_about_us, and bind looks up the five required child views by id. A
 * RelativeLayout root is expected, and bind throws rather than return a partly filled object when
 * a child is absent, so every public field of an instance is non-null.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PersonActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPersonAboutUsBack;

  @NonNull
  public final RelativeLayout rvPersonAboutUsIdInfo;

  @NonNull
  public final RelativeLayout rvPersonAboutUsUserAgreement;

  @NonNull
  public final RelativeLayout rvPersonAboutUsUserPrivacy;

  @NonNull
  public final TextView tvAppVersionCode;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private PersonActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPersonAboutUsBack, @NonNull RelativeLayout rvPersonAboutUsIdInfo,
      @NonNull RelativeLayout rvPersonAboutUsUserAgreement,
      @NonNull RelativeLayout rvPersonAboutUsUserPrivacy, @NonNull TextView tvAppVersionCode) {
    this.rootView = rootView;
    this.ivPersonAboutUsBack = ivPersonAboutUsBack;
    this.rvPersonAboutUsIdInfo = rvPersonAboutUsIdInfo;
    this.rvPersonAboutUsUserAgreement = rvPersonAboutUsUserAgreement;
    this.rvPersonAboutUsUserPrivacy = rvPersonAboutUsUserPrivacy;
    this.tvAppVersionCode = tvAppVersionCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attachment is done by hand below; a true flag with a
    // null parent throws a NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.person_activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names the
    // first view that was not found; the views after it are not looked up.
    missingId: {
      id = R.id.iv_person_about_us_back;
      ImageView ivPersonAboutUsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonAboutUsBack == null) {
        break missingId;
      }

      id = R.id.rv_person_about_us_id_info;
      RelativeLayout rvPersonAboutUsIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonAboutUsIdInfo == null) {
        break missingId;
      }

      id = R.id.rv_person_about_us_user_agreement;
      RelativeLayout rvPersonAboutUsUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonAboutUsUserAgreement == null) {
        break missingId;
      }

      id = R.id.rv_person_about_us_user_privacy;
      RelativeLayout rvPersonAboutUsUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonAboutUsUserPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_app_version_code;
      TextView tvAppVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new PersonActivityAboutUsBinding((RelativeLayout) rootView, ivPersonAboutUsBack,
          rvPersonAboutUsIdInfo, rvPersonAboutUsUserAgreement, rvPersonAboutUsUserPrivacy,
          tvAppVersionCode);
    }
    // For example, a layout lacking tv_app_version_code reaches here with id set to that view's
    // id, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
