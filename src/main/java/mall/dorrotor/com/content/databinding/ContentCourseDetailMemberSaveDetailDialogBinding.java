/*
 * Binds the content_course_detail_member_save_detail_dialog layout, whose root is a LinearLayout,
 * to ten typed child view fields. inflate creates the root and hands it to bind. bind fetches each
 * child by id in a fixed order, leaves at the first absent one and throws with that id's resource
 * name, so every field of a returned binding is non-null. The fields are final and are set once in
 * the private constructor.
 */
package mall.dorrotor.com.content.databinding;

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

public final class ContentCourseDetailMemberSaveDetailDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyTip;

  @NonNull
  public final LinearLayout llRenewSave;

  @NonNull
  public final LinearLayout memberBuy;

  @NonNull
  public final LinearLayout memberpriceLine;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView renewMark;

  @NonNull
  public final TextView saveAll;

  @NonNull
  public final TextView saveFirst;

  @NonNull
  public final TextView saveMember;

  @NonNull
  public final TextView saveTitle;

  /**
   * Only bind calls this, after all ten lookups have succeeded and the root has been cast to
   * LinearLayout.
   */
  private ContentCourseDetailMemberSaveDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyTip, @NonNull LinearLayout llRenewSave,
      @NonNull LinearLayout memberBuy, @NonNull LinearLayout memberpriceLine,
      @NonNull TextView originalPrice, @NonNull TextView renewMark, @NonNull TextView saveAll,
      @NonNull TextView saveFirst, @NonNull TextView saveMember, @NonNull TextView saveTitle) {
    this.rootView = rootView;
    this.buyTip = buyTip;
    this.llRenewSave = llRenewSave;
    this.memberBuy = memberBuy;
    this.memberpriceLine = memberpriceLine;
    this.originalPrice = originalPrice;
    this.renewMark = renewMark;
    this.saveAll = saveAll;
    this.saveFirst = saveFirst;
    this.saveMember = saveMember;
    this.saveTitle = saveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCourseDetailMemberSaveDetailDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCourseDetailMemberSaveDetailDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A given parent only shapes the root's layout params, and the
    // add happens next only when requested. attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.content_course_detail_member_save_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCourseDetailMemberSaveDetailDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Each lookup sets id first, so on a break id names the missing view. For example, if
    // renew_mark is absent, the checks for save_all through save_title never run.
    missingId: {
      id = R.id.buy_tip;
      TextView buyTip = ViewBindings.findChildViewById(rootView, id);
      if (buyTip == null) {
        break missingId;
      }

      id = R.id.ll_renew_save;
      LinearLayout llRenewSave = ViewBindings.findChildViewById(rootView, id);
      if (llRenewSave == null) {
        break missingId;
      }

      id = R.id.member_buy;
      LinearLayout memberBuy = ViewBindings.findChildViewById(rootView, id);
      if (memberBuy == null) {
        break missingId;
      }

      id = R.id.memberprice_line;
      LinearLayout memberpriceLine = ViewBindings.findChildViewById(rootView, id);
      if (memberpriceLine == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.renew_mark;
      TextView renewMark = ViewBindings.findChildViewById(rootView, id);
      if (renewMark == null) {
        break missingId;
      }

      id = R.id.save_all;
      TextView saveAll = ViewBindings.findChildViewById(rootView, id);
      if (saveAll == null) {
        break missingId;
      }

      id = R.id.save_first;
      TextView saveFirst = ViewBindings.findChildViewById(rootView, id);
      if (saveFirst == null) {
        break missingId;
      }

      id = R.id.save_member;
      TextView saveMember = ViewBindings.findChildViewById(rootView, id);
      if (saveMember == null) {
        break missingId;
      }

      id = R.id.save_title;
      TextView saveTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      // It runs last, after all children have been found.
      return new ContentCourseDetailMemberSaveDetailDialogBinding((LinearLayout) rootView, buyTip,
          llRenewSave, memberBuy, memberpriceLine, originalPrice, renewMark, saveAll, saveFirst,
          saveMember, saveTitle);
    }
    // Reached only by a break. It converts the int id left from the failed step into its resource
    // name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
