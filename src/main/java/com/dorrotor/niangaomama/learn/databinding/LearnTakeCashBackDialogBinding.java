/*
 * Binds the learn_take_cash_back_dialog layout, rooted at a RelativeLayout. It holds a button
 * container, two FrameLayouts and two nested bindings for included layouts. bind looks up each
 * child in order. For the two included views it first checks that the id is present and then
 * passes the found view to the nested binding's own bind, so those two fields are binding objects,
 * not views. The first missing outer view ends binding with an exception naming its id.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnTakeCashBackDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built from the view found under learn_take_cash_back_dialog_base_info; that layout's own
   * children are reached through this nested binding.
   */
  @NonNull
  public final LearnSignDetailInfoBinding learnTakeCashBackDialogBaseInfo;

  @NonNull
  public final RelativeLayout learnTakeCashBackDialogBtn;

  /**
   * Built from the view found under learn_take_cash_back_dialog_calendar. The found view is passed
   * to the nested binding as its root.
   */
  @NonNull
  public final LearnLayoutPromotionCalendarItemBinding learnTakeCashBackDialogCalendar;

  @NonNull
  public final FrameLayout learnTakeCashBackDialogShot;

  @NonNull
  public final FrameLayout learnTakeCashBackDialogTop;

  private LearnTakeCashBackDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LearnSignDetailInfoBinding learnTakeCashBackDialogBaseInfo,
      @NonNull RelativeLayout learnTakeCashBackDialogBtn,
      @NonNull LearnLayoutPromotionCalendarItemBinding learnTakeCashBackDialogCalendar,
      @NonNull FrameLayout learnTakeCashBackDialogShot,
      @NonNull FrameLayout learnTakeCashBackDialogTop) {
    this.rootView = rootView;
    this.learnTakeCashBackDialogBaseInfo = learnTakeCashBackDialogBaseInfo;
    this.learnTakeCashBackDialogBtn = learnTakeCashBackDialogBtn;
    this.learnTakeCashBackDialogCalendar = learnTakeCashBackDialogCalendar;
    this.learnTakeCashBackDialogShot = learnTakeCashBackDialogShot;
    this.learnTakeCashBackDialogTop = learnTakeCashBackDialogTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnTakeCashBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnTakeCashBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_take_cash_back_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnTakeCashBackDialogBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported by name if that view is missing.
    int id;
    // Order matters for errors: the base info and its nested bind come before the button. Anything
    // the nested bind throws surfaces first, even if the button is also missing.
    missingId: {
      id = R.id.learn_take_cash_back_dialog_base_info;
      View learnTakeCashBackDialogBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (learnTakeCashBackDialogBaseInfo == null) {
        break missingId;
      }
      // The nested bind runs at once, and whatever it throws leaves this method before the lookups
      // below run. The null check above only makes sure the outer id itself exists.
      LearnSignDetailInfoBinding binding_learnTakeCashBackDialogBaseInfo = LearnSignDetailInfoBinding.bind(learnTakeCashBackDialogBaseInfo);

      id = R.id.learn_take_cash_back_dialog_btn;
      RelativeLayout learnTakeCashBackDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnTakeCashBackDialogBtn == null) {
        break missingId;
      }

      id = R.id.learn_take_cash_back_dialog_calendar;
      View learnTakeCashBackDialogCalendar = ViewBindings.findChildViewById(rootView, id);
      if (learnTakeCashBackDialogCalendar == null) {
        break missingId;
      }
      // Same two steps for the calendar include: confirm the id is present, then let the nested
      // binding wrap the found view as its root.
      LearnLayoutPromotionCalendarItemBinding binding_learnTakeCashBackDialogCalendar = LearnLayoutPromotionCalendarItemBinding.bind(learnTakeCashBackDialogCalendar);

      id = R.id.learn_take_cash_back_dialog_shot;
      FrameLayout learnTakeCashBackDialogShot = ViewBindings.findChildViewById(rootView, id);
      if (learnTakeCashBackDialogShot == null) {
        break missingId;
      }

      id = R.id.learn_take_cash_back_dialog_top;
      FrameLayout learnTakeCashBackDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (learnTakeCashBackDialogTop == null) {
        break missingId;
      }

      // The nested bindings are passed here, not the raw views found for their ids.
      return new LearnTakeCashBackDialogBinding((RelativeLayout) rootView,
          binding_learnTakeCashBackDialogBaseInfo, learnTakeCashBackDialogBtn,
          binding_learnTakeCashBackDialogCalendar, learnTakeCashBackDialogShot,
          learnTakeCashBackDialogTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
