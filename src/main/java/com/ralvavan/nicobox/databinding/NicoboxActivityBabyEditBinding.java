/*
 * Binds the nicobox_activity_baby_edit layout to typed fields: a title bar, an image area with an
 * RCImageView and a camera icon, an EmojiconEditText name field, boy and girl choice containers, a
 * birthday row and a confirm container. inflate creates the view tree and passes it to bind. bind
 * looks up all twenty children by id in a fixed order and builds the binding only when every one
 * is present. The included title bar is held through its own BaseWidgetViewTitleBinding rather
 * than as a plain view. A missing child ends the lookups and becomes a NullPointerException naming
 * that id.
 */
package com.ralvavan.nicobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public final class NicoboxActivityBabyEditBinding implements ViewBinding {

  /**
   * getRoot returns this view, and bind fills it by casting the view passed in, so that view must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout birthdayClickContainer;

  @NonNull
  public final LinearLayout birthdayContainer;

  @NonNull
  public final TextView birthdayInfo;

  @NonNull
  public final TextView birthdayTitle;

  @NonNull
  public final RelativeLayout confirmBtn;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final LinearLayout iconAndNameContainer;

  @NonNull
  public final ImageView iconCamera;

  @NonNull
  public final RCImageView iconImg;

  /**
   * This holds the included title bar's binding, not its root view; its children are reached
   * through this object, and its root through mTitleBar.getRoot().
   */
  @NonNull
  public final BaseWidgetViewTitleBinding mTitleBar;

  @NonNull
  public final EmojiconEditText nameText;

  @NonNull
  public final LinearLayout sexBoyContainer;

  @NonNull
  public final ImageView sexBoyImg;

  @NonNull
  public final TextView sexBoyText;

  @NonNull
  public final LinearLayout sexContainer;

  @NonNull
  public final LinearLayout sexGirlContainer;

  @NonNull
  public final ImageView sexGirlImg;

  @NonNull
  public final TextView sexGirlText;

  @NonNull
  public final TextView sexTitle;

  @NonNull
  public final TextView tvIconTitle;

  /**
   * The parameters follow the same order as the fields, and bind passes them by position, so
   * adding a view means keeping both lists in step.
   */
  private NicoboxActivityBabyEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout birthdayClickContainer, @NonNull LinearLayout birthdayContainer,
      @NonNull TextView birthdayInfo, @NonNull TextView birthdayTitle,
      @NonNull RelativeLayout confirmBtn, @NonNull FrameLayout flImage,
      @NonNull LinearLayout iconAndNameContainer, @NonNull ImageView iconCamera,
      @NonNull RCImageView iconImg, @NonNull BaseWidgetViewTitleBinding mTitleBar,
      @NonNull EmojiconEditText nameText, @NonNull LinearLayout sexBoyContainer,
      @NonNull ImageView sexBoyImg, @NonNull TextView sexBoyText,
      @NonNull LinearLayout sexContainer, @NonNull LinearLayout sexGirlContainer,
      @NonNull ImageView sexGirlImg, @NonNull TextView sexGirlText, @NonNull TextView sexTitle,
      @NonNull TextView tvIconTitle) {
    this.rootView = rootView;
    this.birthdayClickContainer = birthdayClickContainer;
    this.birthdayContainer = birthdayContainer;
    this.birthdayInfo = birthdayInfo;
    this.birthdayTitle = birthdayTitle;
    this.confirmBtn = confirmBtn;
    this.flImage = flImage;
    this.iconAndNameContainer = iconAndNameContainer;
    this.iconCamera = iconCamera;
    this.iconImg = iconImg;
    this.mTitleBar = mTitleBar;
    this.nameText = nameText;
    this.sexBoyContainer = sexBoyContainer;
    this.sexBoyImg = sexBoyImg;
    this.sexBoyText = sexBoyText;
    this.sexContainer = sexContainer;
    this.sexGirlContainer = sexGirlContainer;
    this.sexGirlImg = sexGirlImg;
    this.sexGirlText = sexGirlText;
    this.sexTitle = sexTitle;
    this.tvIconTitle = tvIconTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicoboxActivityBabyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicoboxActivityBabyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added below only when attachToParent is true; that branch
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.nicobox_activity_baby_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicoboxActivityBabyEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, so after a break, id still holds the view that was not
    // found. Lookups run in the listed order and stop at the first miss.
    missingId: {
      id = R.id.birthdayClickContainer;
      LinearLayout birthdayClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (birthdayClickContainer == null) {
        break missingId;
      }

      id = R.id.birthdayContainer;
      LinearLayout birthdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (birthdayContainer == null) {
        break missingId;
      }

      id = R.id.birthdayInfo;
      TextView birthdayInfo = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInfo == null) {
        break missingId;
      }

      id = R.id.birthdayTitle;
      TextView birthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTitle == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      RelativeLayout confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The resource id is fl_image while the field is flImage; lookups go by resource id, not by
      // field name.
      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iconAndNameContainer;
      LinearLayout iconAndNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconAndNameContainer == null) {
        break missingId;
      }

      id = R.id.iconCamera;
      ImageView iconCamera = ViewBindings.findChildViewById(rootView, id);
      if (iconCamera == null) {
        break missingId;
      }

      id = R.id.iconImg;
      RCImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      // This is found as a plain View because it is the root of an included layout, whose own
      // binding is built next.
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // Binding the included layout here means that any checks BaseWidgetViewTitleBinding.bind
      // makes on it run before the remaining lookups.
      BaseWidgetViewTitleBinding binding_mTitleBar = BaseWidgetViewTitleBinding.bind(mTitleBar);

      id = R.id.nameText;
      EmojiconEditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.sexBoyContainer;
      LinearLayout sexBoyContainer = ViewBindings.findChildViewById(rootView, id);
      if (sexBoyContainer == null) {
        break missingId;
      }

      id = R.id.sexBoyImg;
      ImageView sexBoyImg = ViewBindings.findChildViewById(rootView, id);
      if (sexBoyImg == null) {
        break missingId;
      }

      id = R.id.sexBoyText;
      TextView sexBoyText = ViewBindings.findChildViewById(rootView, id);
      if (sexBoyText == null) {
        break missingId;
      }

      id = R.id.sexContainer;
      LinearLayout sexContainer = ViewBindings.findChildViewById(rootView, id);
      if (sexContainer == null) {
        break missingId;
      }

      id = R.id.sexGirlContainer;
      LinearLayout sexGirlContainer = ViewBindings.findChildViewById(rootView, id);
      if (sexGirlContainer == null) {
        break missingId;
      }

      id = R.id.sexGirlImg;
      ImageView sexGirlImg = ViewBindings.findChildViewById(rootView, id);
      if (sexGirlImg == null) {
        break missingId;
      }

      id = R.id.sexGirlText;
      TextView sexGirlText = ViewBindings.findChildViewById(rootView, id);
      if (sexGirlText == null) {
        break missingId;
      }

      id = R.id.sexTitle;
      TextView sexTitle = ViewBindings.findChildViewById(rootView, id);
      if (sexTitle == null) {
        break missingId;
      }

      id = R.id.tvIconTitle;
      TextView tvIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTitle == null) {
        break missingId;
      }

      // This line is reached only when all twenty lookups succeeded. The root is cast here, which
      // throws ClassCastException if it is not a RelativeLayout.
      return new NicoboxActivityBabyEditBinding((RelativeLayout) rootView, birthdayClickContainer,
          birthdayContainer, birthdayInfo, birthdayTitle, confirmBtn, flImage,
          iconAndNameContainer, iconCamera, iconImg, binding_mTitleBar, nameText, sexBoyContainer,
          sexBoyImg, sexBoyText, sexContainer, sexGirlContainer, sexGirlImg, sexGirlText, sexTitle,
          tvIconTitle);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // "com.ralvavan.nicobox:id/nameText". This makes the missing view identifiable without
    // decoding the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes: when one view is missing, none of the views already found is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
