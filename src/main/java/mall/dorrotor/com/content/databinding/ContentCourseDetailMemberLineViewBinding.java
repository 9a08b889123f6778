/*
 * Binds the views of the content_course_detail_member_line_view layout to typed final fields, so
 * callers can reach ten child views without doing their own lookups. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order, stops at the first one that is absent and
 * throws with that id's resource name. The constructor runs only when every lookup succeeds, so a
 * returned instance never holds a null field. The layout root must be a
 * KnowledgeFrameworkMemberLineView, because bind casts it to that class.
 */
package mall.dorrotor.com.content.databinding;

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

import mall.dorrotor.com.content.detail.common.framework.KnowledgeFrameworkMemberLineView;

public final class ContentCourseDetailMemberLineViewBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. It is typed as the custom view class so callers can use that
   * class's own methods without a cast.
   */
  @NonNull
  private final KnowledgeFrameworkMemberLineView rootView;

  @NonNull
  public final FrameLayout contentCourseDetailMemberContainer;

  @NonNull
  public final LinearLayout contentCourseDetailMemberEnter;

  @NonNull
  public final ImageView contentCourseDetailMemberIcon;

  @NonNull
  public final TextView contentCourseDetailMemberSave;

  @NonNull
  public final FrameLayout contentCourseDetailMemberSaveDetail;

  @NonNull
  public final TextView memberLast;

  @NonNull
  public final TextView memberTip;

  @NonNull
  public final TextView memberTv;

  @NonNull
  public final ConstraintLayout nearExpireContainer;

  @NonNull
  public final TextView saveTip;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null. It only stores references and does no lookups.
   */
  private ContentCourseDetailMemberLineViewBinding(@NonNull KnowledgeFrameworkMemberLineView rootView,
      @NonNull FrameLayout contentCourseDetailMemberContainer,
      @NonNull LinearLayout contentCourseDetailMemberEnter,
      @NonNull ImageView contentCourseDetailMemberIcon, @NonNull TextView contentCourseDetailMemberSave,
      @NonNull FrameLayout contentCourseDetailMemberSaveDetail, @NonNull TextView memberLast,
      @NonNull TextView memberTip, @NonNull TextView memberTv,
      @NonNull ConstraintLayout nearExpireContainer, @NonNull TextView saveTip) {
    this.rootView = rootView;
    this.contentCourseDetailMemberContainer = contentCourseDetailMemberContainer;
    this.contentCourseDetailMemberEnter = contentCourseDetailMemberEnter;
    this.contentCourseDetailMemberIcon = contentCourseDetailMemberIcon;
    this.contentCourseDetailMemberSave = contentCourseDetailMemberSave;
    this.contentCourseDetailMemberSaveDetail = contentCourseDetailMemberSaveDetail;
    this.memberLast = memberLast;
    this.memberTip = memberTip;
    this.memberTv = memberTv;
    this.nearExpireContainer = nearExpireContainer;
    this.saveTip = saveTip;
  }

  @Override
  @NonNull
  public KnowledgeFrameworkMemberLineView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCourseDetailMemberLineViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached, and the caller
    // adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCourseDetailMemberLineViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. The parent still supplies layout
    // params, and the add is done by the next step. With attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_course_detail_member_line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentCourseDetailMemberLineViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Each failed lookup breaks to the throw below and skips the constructor, so reaching the
    // return means all ten views were found. Lookups run in this order: if member_tip and save_tip
    // are both absent, member_tip is the one reported.
    missingId: {
      id = R.id.content_course_detail_member_container;
      FrameLayout contentCourseDetailMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailMemberContainer == null) {
        break missingId;
      }

      id = R.id.content_course_detail_member_enter;
      LinearLayout contentCourseDetailMemberEnter = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailMemberEnter == null) {
        break missingId;
      }

      id = R.id.content_course_detail_member_icon;
      ImageView contentCourseDetailMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailMemberIcon == null) {
        break missingId;
      }

      id = R.id.content_course_detail_member_save;
      TextView contentCourseDetailMemberSave = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailMemberSave == null) {
        break missingId;
      }

      id = R.id.content_course_detail_member_save_detail;
      FrameLayout contentCourseDetailMemberSaveDetail = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailMemberSaveDetail == null) {
        break missingId;
      }

      id = R.id.member_last;
      TextView memberLast = ViewBindings.findChildViewById(rootView, id);
      if (memberLast == null) {
        break missingId;
      }

      id = R.id.member_tip;
      TextView memberTip = ViewBindings.findChildViewById(rootView, id);
      if (memberTip == null) {
        break missingId;
      }

      id = R.id.member_tv;
      TextView memberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTv == null) {
        break missingId;
      }

      id = R.id.nearExpire_container;
      ConstraintLayout nearExpireContainer = ViewBindings.findChildViewById(rootView, id);
      if (nearExpireContainer == null) {
        break missingId;
      }

      id = R.id.save_tip;
      TextView saveTip = ViewBindings.findChildViewById(rootView, id);
      if (saveTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a
      // KnowledgeFrameworkMemberLineView, even when every child was found.
      return new ContentCourseDetailMemberLineViewBinding((KnowledgeFrameworkMemberLineView) rootView,
          contentCourseDetailMemberContainer, contentCourseDetailMemberEnter,
          contentCourseDetailMemberIcon, contentCourseDetailMemberSave,
          contentCourseDetailMemberSaveDetail, memberLast, memberTip, memberTv,
          nearExpireContainer, saveTip);
    }
    // Reached only through a break. Example: if content_course_detail_member_icon is absent, id
    // still holds that id, and getResourceName turns it into its
    // package:id/content_course_detail_member_icon form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind declare nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
