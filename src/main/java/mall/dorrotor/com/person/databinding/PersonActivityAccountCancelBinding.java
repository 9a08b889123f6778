/*
 * Binds the account-cancel screen layout to typed fields. inflate builds the tree from
 * person_activity_account_cancel, and bind fills eighteen view fields besides the root; one of
 * them, container, is the root itself. Lookups run in a fixed order and stop at the first missing
 * id, which becomes the message of a NullPointerException, so a returned binding never holds a
 * null view.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PersonActivityAccountCancelBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, exposed under its own name.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The info fields come in two groups of four, info11 to info14 and info21 to info24, and each is
   * found by its own id in that order.
   */
  @NonNull
  public final TextView info11;

  @NonNull
  public final TextView info12;

  @NonNull
  public final TextView info13;

  @NonNull
  public final TextView info14;

  @NonNull
  public final TextView info21;

  @NonNull
  public final TextView info22;

  @NonNull
  public final TextView info23;

  @NonNull
  public final TextView info24;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ImageView ivClose;

  /**
   * Bound as a TextView, so code using it must treat it as text, not as an image view.
   */
  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Private; bind is the only path that creates an instance, and only after all seventeen lookups
   * succeed.
   */
  private PersonActivityAccountCancelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView info11, @NonNull TextView info12,
      @NonNull TextView info13, @NonNull TextView info14, @NonNull TextView info21,
      @NonNull TextView info22, @NonNull TextView info23, @NonNull TextView info24,
      @NonNull LinearLayout infoContainer, @NonNull ImageView ivClose,
      @NonNull TextView ivConfirm, @NonNull ImageView ivSelect, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull FrameLayout titleContainer,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.container = container;
    this.info11 = info11;
    this.info12 = info12;
    this.info13 = info13;
    this.info14 = info14;
    this.info21 = info21;
    this.info22 = info22;
    this.info23 = info23;
    this.info24 = info24;
    this.infoContainer = infoContainer;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.ivSelect = ivSelect;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.titleContainer = titleContainer;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_activity_account_cancel, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityAccountCancelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // container needs no lookup because it is the root, so it can never be the missing id. A
      // root of another type fails this cast with a ClassCastException before any search.
      LinearLayout container = (LinearLayout) rootView;

      // id is updated before each search so that a break leaves the failing id behind for the
      // message below.
      id = R.id.info11;
      TextView info11 = ViewBindings.findChildViewById(rootView, id);
      if (info11 == null) {
        break missingId;
      }

      id = R.id.info12;
      TextView info12 = ViewBindings.findChildViewById(rootView, id);
      if (info12 == null) {
        break missingId;
      }

      id = R.id.info13;
      TextView info13 = ViewBindings.findChildViewById(rootView, id);
      if (info13 == null) {
        break missingId;
      }

      id = R.id.info14;
      TextView info14 = ViewBindings.findChildViewById(rootView, id);
      if (info14 == null) {
        break missingId;
      }

      id = R.id.info21;
      TextView info21 = ViewBindings.findChildViewById(rootView, id);
      if (info21 == null) {
        break missingId;
      }

      id = R.id.info22;
      TextView info22 = ViewBindings.findChildViewById(rootView, id);
      if (info22 == null) {
        break missingId;
      }

      id = R.id.info23;
      TextView info23 = ViewBindings.findChildViewById(rootView, id);
      if (info23 == null) {
        break missingId;
      }

      id = R.id.info24;
      TextView info24 = ViewBindings.findChildViewById(rootView, id);
      if (info24 == null) {
        break missingId;
      }

      // If info24 was found but info_container is absent, the error names info_container and
      // nothing after it is searched.
      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      TextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_container;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container.
      return new PersonActivityAccountCancelBinding((LinearLayout) rootView, container, info11,
          info12, info13, info14, info21, info22, info23, info24, infoContainer, ivClose,
          ivConfirm, ivSelect, title, title1, title2, titleContainer, tvAgreement);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
