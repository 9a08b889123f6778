/*
 * Binds the views of a promotion sign-calendar item layout to typed final fields, so callers reach
 * each child without repeated ID lookups. Both inflate overloads build the view tree from the
 * layout resource and then call bind. bind can also wrap a tree that already exists. bind looks up
 * every required child by ID in a fixed order and stops at the first one it cannot find, so an
 * instance exists only when every field holds a view. The root is a SignCalendarSummaryView, which
 * getRoot and the container field both expose. The sign-calendar include is wrapped in its own
 * nested binding.
 */
package com.dorrotor.niangaomama.learn.databinding;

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

import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.dorrotor.niangaomama.learn.sign.widget.sign.SignCalendarSummaryView;
import com.ralvavan.nicobox.R;

public final class LearnLayoutPromotionCalendarItemBinding implements ViewBinding {
  /**
   * Only getRoot hands this out. It is the same object as
   * learnLayoutPromotionCalendarItemContainer, because bind fills both from one cast of the root
   * view.
   */
  @NonNull
  private final SignCalendarSummaryView rootView;

  @NonNull
  public final LinearLayout learnLayoutPromotionCalendarItemAdd;

  @NonNull
  public final TextView learnLayoutPromotionCalendarItemAddDesc;

  @NonNull
  public final View learnLayoutPromotionCalendarItemAddDivider;

  @NonNull
  public final TextView learnLayoutPromotionCalendarItemAddLeak;

  @NonNull
  public final TextView learnLayoutPromotionCalendarItemAddMycard;

  @NonNull
  public final ImageView learnLayoutPromotionCalendarItemAddMycardArrow;

  @NonNull
  public final LinearLayout learnLayoutPromotionCalendarItemAddMycardContainer;

  @NonNull
  public final View learnLayoutPromotionCalendarItemAddPack;

  @NonNull
  public final TextView learnLayoutPromotionCalendarItemAddRes;

  /**
   * Not a looked-up child but the root itself, cast in bind. Changing this view changes getRoot's
   * view too.
   */
  @NonNull
  public final SignCalendarSummaryView learnLayoutPromotionCalendarItemContainer;

  @NonNull
  public final ImageView learnLayoutPromotionCalendarItemExpandArrow;

  @NonNull
  public final LinearLayout learnLayoutPromotionCalendarItemExpandContainer;

  @NonNull
  public final TextView learnLayoutPromotionCalendarItemExpandNotice;

  @NonNull
  public final FrameLayout learnLayoutPromotionCalendarItemRuleContainer;

  @NonNull
  public final TextView learnLayoutPromotionCalendarItemRuleText;

  /**
   * Holds a nested binding rather than a view. The included layout's children are reached through
   * this object's own fields, not through fields of this class.
   */
  @NonNull
  public final LearnSignRewardSwitchCalendarBinding learnLayoutPromotionCalendarItemSignCalendar;

  @NonNull
  public final LinearLayout learnLayoutPromotionCalendarItemSignContainer;

  @NonNull
  public final TextView learnLayoutPromotionCalendarItemSignDay;

  @NonNull
  public final DinBoldTextView learnLayoutPromotionCalendarItemSignNumber;

  @NonNull
  public final ImageView learnLayoutPromotionCalendarItemState;

  @NonNull
  public final TextView learnLayoutPromotionCalendarItemTitle;

  /**
   * Private, so bind is the only way to create an instance. bind passes every argument only after
   * its null check, and each argument lands in a final field that is assigned once.
   */
  private LearnLayoutPromotionCalendarItemBinding(@NonNull SignCalendarSummaryView rootView,
      @NonNull LinearLayout learnLayoutPromotionCalendarItemAdd,
      @NonNull TextView learnLayoutPromotionCalendarItemAddDesc,
      @NonNull View learnLayoutPromotionCalendarItemAddDivider,
      @NonNull TextView learnLayoutPromotionCalendarItemAddLeak,
      @NonNull TextView learnLayoutPromotionCalendarItemAddMycard,
      @NonNull ImageView learnLayoutPromotionCalendarItemAddMycardArrow,
      @NonNull LinearLayout learnLayoutPromotionCalendarItemAddMycardContainer,
      @NonNull View learnLayoutPromotionCalendarItemAddPack,
      @NonNull TextView learnLayoutPromotionCalendarItemAddRes,
      @NonNull SignCalendarSummaryView learnLayoutPromotionCalendarItemContainer,
      @NonNull ImageView learnLayoutPromotionCalendarItemExpandArrow,
      @NonNull LinearLayout learnLayoutPromotionCalendarItemExpandContainer,
      @NonNull TextView learnLayoutPromotionCalendarItemExpandNotice,
      @NonNull FrameLayout learnLayoutPromotionCalendarItemRuleContainer,
      @NonNull TextView learnLayoutPromotionCalendarItemRuleText,
      @NonNull LearnSignRewardSwitchCalendarBinding learnLayoutPromotionCalendarItemSignCalendar,
      @NonNull LinearLayout learnLayoutPromotionCalendarItemSignContainer,
      @NonNull TextView learnLayoutPromotionCalendarItemSignDay,
      @NonNull DinBoldTextView learnLayoutPromotionCalendarItemSignNumber,
      @NonNull ImageView learnLayoutPromotionCalendarItemState,
      @NonNull TextView learnLayoutPromotionCalendarItemTitle) {
    this.rootView = rootView;
    this.learnLayoutPromotionCalendarItemAdd = learnLayoutPromotionCalendarItemAdd;
    this.learnLayoutPromotionCalendarItemAddDesc = learnLayoutPromotionCalendarItemAddDesc;
    this.learnLayoutPromotionCalendarItemAddDivider = learnLayoutPromotionCalendarItemAddDivider;
    this.learnLayoutPromotionCalendarItemAddLeak = learnLayoutPromotionCalendarItemAddLeak;
    this.learnLayoutPromotionCalendarItemAddMycard = learnLayoutPromotionCalendarItemAddMycard;
    this.learnLayoutPromotionCalendarItemAddMycardArrow = learnLayoutPromotionCalendarItemAddMycardArrow;
    this.learnLayoutPromotionCalendarItemAddMycardContainer = learnLayoutPromotionCalendarItemAddMycardContainer;
    this.learnLayoutPromotionCalendarItemAddPack = learnLayoutPromotionCalendarItemAddPack;
    this.learnLayoutPromotionCalendarItemAddRes = learnLayoutPromotionCalendarItemAddRes;
    this.learnLayoutPromotionCalendarItemContainer = learnLayoutPromotionCalendarItemContainer;
    this.learnLayoutPromotionCalendarItemExpandArrow = learnLayoutPromotionCalendarItemExpandArrow;
    this.learnLayoutPromotionCalendarItemExpandContainer = learnLayoutPromotionCalendarItemExpandContainer;
    this.learnLayoutPromotionCalendarItemExpandNotice = learnLayoutPromotionCalendarItemExpandNotice;
    this.learnLayoutPromotionCalendarItemRuleContainer = learnLayoutPromotionCalendarItemRuleContainer;
    this.learnLayoutPromotionCalendarItemRuleText = learnLayoutPromotionCalendarItemRuleText;
    this.learnLayoutPromotionCalendarItemSignCalendar = learnLayoutPromotionCalendarItemSignCalendar;
    this.learnLayoutPromotionCalendarItemSignContainer = learnLayoutPromotionCalendarItemSignContainer;
    this.learnLayoutPromotionCalendarItemSignDay = learnLayoutPromotionCalendarItemSignDay;
    this.learnLayoutPromotionCalendarItemSignNumber = learnLayoutPromotionCalendarItemSignNumber;
    this.learnLayoutPromotionCalendarItemState = learnLayoutPromotionCalendarItemState;
    this.learnLayoutPromotionCalendarItemTitle = learnLayoutPromotionCalendarItemTitle;
  }

  /**
   * The return type is narrowed to SignCalendarSummaryView, so callers can use the summary view's
   * own methods without a cast.
   */
  @Override
  @NonNull
  public SignCalendarSummaryView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. With a null parent, LayoutInflater cannot build layout params
   * for the root from its layout attributes, so the caller must set params when it adds the view.
   */
  @NonNull
  public static LearnLayoutPromotionCalendarItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params: inflation always passes false for attach,
   * so the returned tree's root is the inflated view and never the parent.
   */
  @NonNull
  public static LearnLayoutPromotionCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_layout_promotion_calendar_item, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException. The child is added only after inflation and before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses a labeled block as a single exit for failure. Each missing view breaks out of the block,
   * and every view must be found before the constructor call at the end is reached.
   */
  @NonNull
  public static LearnLayoutPromotionCalendarItemBinding bind(@NonNull View rootView) {
    // Always holds the ID tried most recently, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // The checks run in this order, so when several views are missing, the error reports the
      // first one in this sequence. For example, if both add_desc and title are absent, only
      // add_desc is named.
      id = R.id.learn_layout_promotion_calendar_item_add;
      LinearLayout learnLayoutPromotionCalendarItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCalendarItemAdd == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_calendar_item_add_desc;
      TextView learnLayoutPromotionCalendarItemAddDesc = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCalendarItemAddDesc == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_calendar_item_add_divider;
      View learnLayoutPromotionCalendarItemAddDivider = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCalendarItemAddDivider == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_calendar_item_add_leak;
      TextView learnLayoutPromotionCalendarItemAddLeak = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCalendarItemAddLeak == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_calendar_item_add_mycard;
      TextView learnLayoutPromotionCalendarItemAddMycard = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCalendarItemAddMycard == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_calendar_item_add_mycard_arrow;
      ImageView learnLayoutPromotionCalendarItemAddMycardArrow = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCalendarItemAddMycardArrow == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_calendar_item_add_mycard_container;
      LinearLayout learnLayoutPromotionCalendarItemAddMycardContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCalendarItemAddMycardContainer == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_calendar_item_add_pack;
      View learnLayoutPromotionCalendarItemAddPack = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCalendarItemAddPack == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_calendar_item_add_res;
      TextView learnLayoutPromotionCalendarItemAddRes = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCalendarItemAddRes == null) {
        break missingId;
      }

      // No lookup is done here, because ViewBindings.findChildViewById searches only the root's
      // descendants and skips the root itself. If the root is not a SignCalendarSummaryView, this
      // cast throws a ClassCastException before any later ID is checked.
      SignCalendarSummaryView learnLayoutPromotionCalendarItemContainer = (SignCalendarSummaryView) rootView;

      id = R.id.learn_layout_promotion_calendar_item_expand_arrow;
      ImageView learnLayoutPromotionCalendarItemExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCalendarItemExpandArrow == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_calendar_item_expand_container;
      LinearLayout learnLayoutPromotionCalendarItemExpandContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCalendarItemExpandContainer == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_calendar_item_expand_notice;
      TextView learnLayoutPromotionCalendarItemExpandNotice = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCalendarItemExpandNotice == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_calendar_item_rule_container;
      FrameLayout learnLayoutPromotionCalendarItemRuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCalendarItemRuleContainer == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_calendar_item_rule_text;
      TextView learnLayoutPromotionCalendarItemRuleText = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCalendarItemRuleText == null) {
        break missingId;
      }

      // The included layout's root is fetched as a plain View, because its concrete type belongs
      // to the nested binding.
      id = R.id.learn_layout_promotion_calendar_item_sign_calendar;
      View learnLayoutPromotionCalendarItemSignCalendar = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCalendarItemSignCalendar == null) {
        break missingId;
      }
      // Wraps the include in its own binding class. Any checks on the included children happen
      // inside that class's bind method, after this null check has passed.
      LearnSignRewardSwitchCalendarBinding binding_learnLayoutPromotionCalendarItemSignCalendar = LearnSignRewardSwitchCalendarBinding.bind(learnLayoutPromotionCalendarItemSignCalendar);

      id = R.id.learn_layout_promotion_calendar_item_sign_container;
      LinearLayout learnLayoutPromotionCalendarItemSignContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCalendarItemSignContainer == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_calendar_item_sign_day;
      TextView learnLayoutPromotionCalendarItemSignDay = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCalendarItemSignDay == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_calendar_item_sign_number;
      DinBoldTextView learnLayoutPromotionCalendarItemSignNumber = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCalendarItemSignNumber == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_calendar_item_state;
      ImageView learnLayoutPromotionCalendarItemState = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCalendarItemState == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_calendar_item_title;
      TextView learnLayoutPromotionCalendarItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionCalendarItemTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the constructor's
      // first argument, which also fills the container field through the earlier local.
      return new LearnLayoutPromotionCalendarItemBinding((SignCalendarSummaryView) rootView, learnLayoutPromotionCalendarItemAdd,
          learnLayoutPromotionCalendarItemAddDesc, learnLayoutPromotionCalendarItemAddDivider,
          learnLayoutPromotionCalendarItemAddLeak, learnLayoutPromotionCalendarItemAddMycard,
          learnLayoutPromotionCalendarItemAddMycardArrow, learnLayoutPromotionCalendarItemAddMycardContainer,
          learnLayoutPromotionCalendarItemAddPack, learnLayoutPromotionCalendarItemAddRes,
          learnLayoutPromotionCalendarItemContainer, learnLayoutPromotionCalendarItemExpandArrow,
          learnLayoutPromotionCalendarItemExpandContainer, learnLayoutPromotionCalendarItemExpandNotice,
          learnLayoutPromotionCalendarItemRuleContainer, learnLayoutPromotionCalendarItemRuleText,
          binding_learnLayoutPromotionCalendarItemSignCalendar, learnLayoutPromotionCalendarItemSignContainer,
          learnLayoutPromotionCalendarItemSignDay, learnLayoutPromotionCalendarItemSignNumber,
          learnLayoutPromotionCalendarItemState, learnLayoutPromotionCalendarItemTitle);
    }
    // Reached only through a break, with id set to the first missing view. getResourceName turns
    // the integer into its package:type/entry form, so the message names the view in readable
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException rather than returning null, which keeps the @NonNull
    // promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
