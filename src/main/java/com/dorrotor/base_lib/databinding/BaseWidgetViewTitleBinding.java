/*
 * Gives callers typed, non-null handles to the views of the base_widget_view_title layout, whose
 * root must be a TitleBar. Both inflate methods build the view tree and pass it to bind. bind
 * checks every required descendant by id in a fixed order, casts each one to its field type, and
 * only then calls the private constructor, so an instance exists only when every lookup succeeded.
 * Instances share no state; each one holds references into the single tree it was bound to and
 * does not recreate views.
 */
package com.dorrotor.base_lib.databinding;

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

import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class BaseWidgetViewTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower TitleBar type; bind passes the same object here and to
   * the public root field.
   */
  @NonNull
  private final TitleBar rootView;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it and rootView always
   * refer to one object.
   */
  @NonNull
  public final TitleBar root;

  @NonNull
  public final FrameLayout widgetViewTitleCenterContainer;

  @NonNull
  public final ImageView widgetViewTitleCenterImg;

  @NonNull
  public final EmojiconTextView widgetViewTitleCenterLogoText;

  @NonNull
  public final EmojiconTextView widgetViewTitleCenterText;

  @NonNull
  public final View widgetViewTitleDivider;

  @NonNull
  public final FrameLayout widgetViewTitleLeftClickZone;

  @NonNull
  public final FrameLayout widgetViewTitleLeftContainer;

  @NonNull
  public final ImageView widgetViewTitleLeftImg;

  @NonNull
  public final TextView widgetViewTitleLeftText;

  @NonNull
  public final RelativeLayout widgetViewTitleRightClickZone;

  @NonNull
  public final RelativeLayout widgetViewTitleRightContainer;

  @NonNull
  public final FrameLayout widgetViewTitleRightExpandContainer;

  @NonNull
  public final ImageView widgetViewTitleRightImg;

  @NonNull
  public final TextView widgetViewTitleRightText;

  @NonNull
  public final View widgetViewTitleTopPadding;

  private BaseWidgetViewTitleBinding(@NonNull TitleBar rootView, @NonNull LinearLayout llRoot,
      @NonNull TitleBar root, @NonNull FrameLayout widgetViewTitleCenterContainer,
      @NonNull ImageView widgetViewTitleCenterImg,
      @NonNull EmojiconTextView widgetViewTitleCenterLogoText,
      @NonNull EmojiconTextView widgetViewTitleCenterText, @NonNull View widgetViewTitleDivider,
      @NonNull FrameLayout widgetViewTitleLeftClickZone,
      @NonNull FrameLayout widgetViewTitleLeftContainer, @NonNull ImageView widgetViewTitleLeftImg,
      @NonNull TextView widgetViewTitleLeftText,
      @NonNull RelativeLayout widgetViewTitleRightClickZone,
      @NonNull RelativeLayout widgetViewTitleRightContainer,
      @NonNull FrameLayout widgetViewTitleRightExpandContainer,
      @NonNull ImageView widgetViewTitleRightImg, @NonNull TextView widgetViewTitleRightText,
      @NonNull View widgetViewTitleTopPadding) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.root = root;
    this.widgetViewTitleCenterContainer = widgetViewTitleCenterContainer;
    this.widgetViewTitleCenterImg = widgetViewTitleCenterImg;
    this.widgetViewTitleCenterLogoText = widgetViewTitleCenterLogoText;
    this.widgetViewTitleCenterText = widgetViewTitleCenterText;
    this.widgetViewTitleDivider = widgetViewTitleDivider;
    this.widgetViewTitleLeftClickZone = widgetViewTitleLeftClickZone;
    this.widgetViewTitleLeftContainer = widgetViewTitleLeftContainer;
    this.widgetViewTitleLeftImg = widgetViewTitleLeftImg;
    this.widgetViewTitleLeftText = widgetViewTitleLeftText;
    this.widgetViewTitleRightClickZone = widgetViewTitleRightClickZone;
    this.widgetViewTitleRightContainer = widgetViewTitleRightContainer;
    this.widgetViewTitleRightExpandContainer = widgetViewTitleRightExpandContainer;
    this.widgetViewTitleRightImg = widgetViewTitleRightImg;
    this.widgetViewTitleRightText = widgetViewTitleRightText;
    this.widgetViewTitleTopPadding = widgetViewTitleTopPadding;
  }

  /**
   * Narrows the ViewBinding return type to TitleBar so callers can use title bar methods without
   * casting.
   */
  @Override
  @NonNull
  public TitleBar getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root that need a parent to
   * build LayoutParams are not applied; use the three-argument form when the target container is
   * known.
   */
  @NonNull
  public static BaseWidgetViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build LayoutParams from parent
    // and leaves attachment to the next step; when attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.base_widget_view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, bind runs after addView, so a failed lookup throws while the
    // view is already in parent.
    return bind(root);
  }

  @NonNull
  public static BaseWidgetViewTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup one exit. Each step stores its id in id before
    // searching, so after any break, id still holds the id that was not found, and the code after
    // the block turns it into a message.
    missingId: {
      id = R.id.ll_root;
      // findChildViewById searches beneath rootView but not rootView itself. The generic result is
      // cast to LinearLayout on assignment, so a view with this id of an incompatible type throws
      // ClassCastException instead of breaking out.
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // This cast comes after the ll_root check, so a missing ll_root is reported as a missing
      // view even when rootView is not a TitleBar; otherwise a wrong root type throws
      // ClassCastException here, before the remaining lookups.
      TitleBar root = (TitleBar) rootView;

      // The remaining lookups run in a fixed order and only the first absent id is reported; if
      // both center_img and right_text are absent, the message names center_img.
      id = R.id.widget_view_title_center_container;
      FrameLayout widgetViewTitleCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetViewTitleCenterContainer == null) {
        break missingId;
      }

      id = R.id.widget_view_title_center_img;
      ImageView widgetViewTitleCenterImg = ViewBindings.findChildViewById(rootView, id);
      if (widgetViewTitleCenterImg == null) {
        break missingId;
      }

      id = R.id.widget_view_title_center_logo_text;
      EmojiconTextView widgetViewTitleCenterLogoText = ViewBindings.findChildViewById(rootView, id);
      if (widgetViewTitleCenterLogoText == null) {
        break missingId;
      }

      id = R.id.widget_view_title_center_text;
      EmojiconTextView widgetViewTitleCenterText = ViewBindings.findChildViewById(rootView, id);
      if (widgetViewTitleCenterText == null) {
        break missingId;
      }

      id = R.id.widget_view_title_divider;
      View widgetViewTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (widgetViewTitleDivider == null) {
        break missingId;
      }

      id = R.id.widget_view_title_left_click_zone;
      FrameLayout widgetViewTitleLeftClickZone = ViewBindings.findChildViewById(rootView, id);
      if (widgetViewTitleLeftClickZone == null) {
        break missingId;
      }

      id = R.id.widget_view_title_left_container;
      FrameLayout widgetViewTitleLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetViewTitleLeftContainer == null) {
        break missingId;
      }

      id = R.id.widget_view_title_left_img;
      ImageView widgetViewTitleLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (widgetViewTitleLeftImg == null) {
        break missingId;
      }

      id = R.id.widget_view_title_left_text;
      TextView widgetViewTitleLeftText = ViewBindings.findChildViewById(rootView, id);
      if (widgetViewTitleLeftText == null) {
        break missingId;
      }

      id = R.id.widget_view_title_right_click_zone;
      RelativeLayout widgetViewTitleRightClickZone = ViewBindings.findChildViewById(rootView, id);
      if (widgetViewTitleRightClickZone == null) {
        break missingId;
      }

      id = R.id.widget_view_title_right_container;
      RelativeLayout widgetViewTitleRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetViewTitleRightContainer == null) {
        break missingId;
      }

      id = R.id.widget_view_title_right_expand_container;
      FrameLayout widgetViewTitleRightExpandContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetViewTitleRightExpandContainer == null) {
        break missingId;
      }

      id = R.id.widget_view_title_right_img;
      ImageView widgetViewTitleRightImg = ViewBindings.findChildViewById(rootView, id);
      if (widgetViewTitleRightImg == null) {
        break missingId;
      }

      id = R.id.widget_view_title_right_text;
      TextView widgetViewTitleRightText = ViewBindings.findChildViewById(rootView, id);
      if (widgetViewTitleRightText == null) {
        break missingId;
      }

      id = R.id.widget_view_title_top_padding;
      View widgetViewTitleTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (widgetViewTitleTopPadding == null) {
        break missingId;
      }

      // rootView is cast again and passed for both the private rootView and the public root field.
      return new BaseWidgetViewTitleBinding((TitleBar) rootView, llRoot, root,
          widgetViewTitleCenterContainer, widgetViewTitleCenterImg, widgetViewTitleCenterLogoText,
          widgetViewTitleCenterText, widgetViewTitleDivider, widgetViewTitleLeftClickZone,
          widgetViewTitleLeftContainer, widgetViewTitleLeftImg, widgetViewTitleLeftText,
          widgetViewTitleRightClickZone, widgetViewTitleRightContainer,
          widgetViewTitleRightExpandContainer, widgetViewTitleRightImg, widgetViewTitleRightText,
          widgetViewTitleTopPadding);
    }
    // getResourceName returns the full package:type/entry form, so an absent top padding view
    // yields a name ending in id/widget_view_title_top_padding; if id has no resource entry, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is signalled with an unchecked NullPointerException, so bind fails at once
    // instead of leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
