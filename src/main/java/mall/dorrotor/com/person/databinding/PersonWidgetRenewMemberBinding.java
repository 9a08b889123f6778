/*
 * Maps the person_widget_renew_member layout onto final fields: a ConstraintLayout root, three
 * LinearLayouts, a FrameLayout, an ImageView and six TextViews. inflate builds the tree and
 * delegates to bind, which walks the eleven ids in a fixed sequence, stops at the first one not
 * found and reports it by resource name. Only when all eleven resolve does it call the private
 * constructor, so a returned binding has every view set. The object keeps no state besides these
 * references and does no work after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PersonWidgetRenewMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout, so callers need no cast to reach the layout's own
   * API.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerMemberNotExpire;

  @NonNull
  public final LinearLayout containerSave;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final TextView memberExpire;

  @NonNull
  public final TextView renewNumber;

  @NonNull
  public final TextView saveAmount;

  @NonNull
  public final TextView saveBeforeTip;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvRenewTip;

  /**
   * Twelve positional parameters, many sharing a type (six TextViews, three LinearLayouts), so
   * swapping two of the same type in the call from bind compiles and silently binds the wrong
   * views.
   */
  private PersonWidgetRenewMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerMemberNotExpire, @NonNull LinearLayout containerSave,
      @NonNull FrameLayout content, @NonNull ImageView ivClose, @NonNull LinearLayout left,
      @NonNull TextView memberExpire, @NonNull TextView renewNumber, @NonNull TextView saveAmount,
      @NonNull TextView saveBeforeTip, @NonNull TextView tvRenew, @NonNull TextView tvRenewTip) {
    this.rootView = rootView;
    this.containerMemberNotExpire = containerMemberNotExpire;
    this.containerSave = containerSave;
    this.content = content;
    this.ivClose = ivClose;
    this.left = left;
    this.memberExpire = memberExpire;
    this.renewNumber = renewNumber;
    this.saveAmount = saveAmount;
    this.saveBeforeTip = saveBeforeTip;
    this.tvRenew = tvRenew;
    this.tvRenewTip = tvRenewTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonWidgetRenewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonWidgetRenewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView call below does, so bind always works on the
    // layout's own root.
    View root = inflater.inflate(R.layout.person_widget_renew_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonWidgetRenewMemberBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Order matters for the error: the first id in this sequence that resolves to null is the
      // one reported.
      id = R.id.container_member_not_expire;
      LinearLayout containerMemberNotExpire = ViewBindings.findChildViewById(rootView, id);
      if (containerMemberNotExpire == null) {
        break missingId;
      }

      id = R.id.container_save;
      LinearLayout containerSave = ViewBindings.findChildViewById(rootView, id);
      if (containerSave == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.member_expire;
      TextView memberExpire = ViewBindings.findChildViewById(rootView, id);
      if (memberExpire == null) {
        break missingId;
      }

      id = R.id.renew_number;
      TextView renewNumber = ViewBindings.findChildViewById(rootView, id);
      if (renewNumber == null) {
        break missingId;
      }

      id = R.id.save_amount;
      TextView saveAmount = ViewBindings.findChildViewById(rootView, id);
      if (saveAmount == null) {
        break missingId;
      }

      id = R.id.save_before_tip;
      TextView saveBeforeTip = ViewBindings.findChildViewById(rootView, id);
      if (saveBeforeTip == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_renew_tip;
      TextView tvRenewTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewTip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives anything other than a
      // ConstraintLayout.
      return new PersonWidgetRenewMemberBinding((ConstraintLayout) rootView,
          containerMemberNotExpire, containerSave, content, ivClose, left, memberExpire,
          renewNumber, saveAmount, saveBeforeTip, tvRenew, tvRenewTip);
    }
    // Example: with every view present except tv_renew, nine lookups pass, the tenth breaks out
    // with id set to R.id.tv_renew, and tv_renew_tip is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
