/*
 * Binds learn_sign_detail_fragment_base, a FrameLayout root containing a scroll view, several
 * plain FrameLayouts and seven included sub-layouts, each wrapped in its own binding. inflate
 * builds the tree and passes it to bind, which finds each required child by id in a fixed order.
 * For an include it finds the include's root and at once calls the matching binding's bind, so the
 * nested children are checked too. A missing direct child ends the search and is reported by
 * resource name, while a failure inside a nested bind surfaces from that nested call.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.sign.v2.detail.widget.CustomScrollView;

public final class LearnSignDetailFragmentBaseBinding implements ViewBinding {
  /**
   * This is the same FrameLayout object as learnSignDetailFragmentBaseContainer, because bind
   * assigns both from the root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for the bottom include, whose root must be a SignBottomOperateView for
   * LearnSignDetailBottomBinding.bind to succeed.
   */
  @NonNull
  public final LearnSignDetailBottomBinding learnSignDetailFragmentBaseBottom;

  @NonNull
  public final LearnLayoutPromotionCalendarItemBinding learnSignDetailFragmentBaseCalendar;

  @NonNull
  public final FrameLayout learnSignDetailFragmentBaseCalendarBg;

  @NonNull
  public final LearnLayoutPromotionCertificateItemBinding learnSignDetailFragmentBaseCertificate;

  /**
   * Not a looked-up child: bind sets it to the root view itself, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final FrameLayout learnSignDetailFragmentBaseContainer;

  @NonNull
  public final LearnSignFloatingTips2Binding learnSignDetailFragmentBaseFlipper;

  /**
   * Binding for the info include, whose root must be a SignTopInfoView for
   * LearnSignDetailInfoBinding.bind to succeed.
   */
  @NonNull
  public final LearnSignDetailInfoBinding learnSignDetailFragmentBaseInfo;

  @NonNull
  public final LearnSignRewardMissionsBinding learnSignDetailFragmentBaseMissions;

  @NonNull
  public final LearnSignRewardMissions2Binding learnSignDetailFragmentBaseMissions2;

  @NonNull
  public final LearnSignRewardScholarshipItemBinding learnSignDetailFragmentBaseScholarship;

  /**
   * ViewBindings.findChildViewById returns the found view already typed, so if the view with this
   * id is not a CustomScrollView the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomScrollView learnSignDetailFragmentBaseScroll;

  @NonNull
  public final FrameLayout learnSignDetailFragmentBaseShot;

  @NonNull
  public final FrameLayout learnSignDetailFragmentBaseTop;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup and nested
   * bind has succeeded.
   */
  private LearnSignDetailFragmentBaseBinding(@NonNull FrameLayout rootView,
      @NonNull LearnSignDetailBottomBinding learnSignDetailFragmentBaseBottom,
      @NonNull LearnLayoutPromotionCalendarItemBinding learnSignDetailFragmentBaseCalendar,
      @NonNull FrameLayout learnSignDetailFragmentBaseCalendarBg,
      @NonNull LearnLayoutPromotionCertificateItemBinding learnSignDetailFragmentBaseCertificate,
      @NonNull FrameLayout learnSignDetailFragmentBaseContainer,
      @NonNull LearnSignFloatingTips2Binding learnSignDetailFragmentBaseFlipper,
      @NonNull LearnSignDetailInfoBinding learnSignDetailFragmentBaseInfo,
      @NonNull LearnSignRewardMissionsBinding learnSignDetailFragmentBaseMissions,
      @NonNull LearnSignRewardMissions2Binding learnSignDetailFragmentBaseMissions2,
      @NonNull LearnSignRewardScholarshipItemBinding learnSignDetailFragmentBaseScholarship,
      @NonNull CustomScrollView learnSignDetailFragmentBaseScroll,
      @NonNull FrameLayout learnSignDetailFragmentBaseShot,
      @NonNull FrameLayout learnSignDetailFragmentBaseTop) {
    this.rootView = rootView;
    this.learnSignDetailFragmentBaseBottom = learnSignDetailFragmentBaseBottom;
    this.learnSignDetailFragmentBaseCalendar = learnSignDetailFragmentBaseCalendar;
    this.learnSignDetailFragmentBaseCalendarBg = learnSignDetailFragmentBaseCalendarBg;
    this.learnSignDetailFragmentBaseCertificate = learnSignDetailFragmentBaseCertificate;
    this.learnSignDetailFragmentBaseContainer = learnSignDetailFragmentBaseContainer;
    this.learnSignDetailFragmentBaseFlipper = learnSignDetailFragmentBaseFlipper;
    this.learnSignDetailFragmentBaseInfo = learnSignDetailFragmentBaseInfo;
    this.learnSignDetailFragmentBaseMissions = learnSignDetailFragmentBaseMissions;
    this.learnSignDetailFragmentBaseMissions2 = learnSignDetailFragmentBaseMissions2;
    this.learnSignDetailFragmentBaseScholarship = learnSignDetailFragmentBaseScholarship;
    this.learnSignDetailFragmentBaseScroll = learnSignDetailFragmentBaseScroll;
    this.learnSignDetailFragmentBaseShot = learnSignDetailFragmentBaseShot;
    this.learnSignDetailFragmentBaseTop = learnSignDetailFragmentBaseTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSignDetailFragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSignDetailFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps the layout params taken
    // from the parent while bind receives the layout's own root rather than the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(com.ralvavan.nicobox.R.layout.learn_sign_detail_fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSignDetailFragmentBaseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups follow the field order, which runs alphabetically by id; the first missing direct
    // child breaks out with id still set to it, so a missing calendar include is reported even if
    // the scroll view is missing too.
    missingId: {
      id = com.ralvavan.nicobox.R.id.learn_sign_detail_fragment_base_bottom;
      View learnSignDetailFragmentBaseBottom = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailFragmentBaseBottom == null) {
        break missingId;
      }
      // Binding the include right after it is found means a broken nested layout throws before any
      // later sibling is looked up.
      LearnSignDetailBottomBinding binding_learnSignDetailFragmentBaseBottom = LearnSignDetailBottomBinding.bind(learnSignDetailFragmentBaseBottom);

      id = com.ralvavan.nicobox.R.id.learn_sign_detail_fragment_base_calendar;
      View learnSignDetailFragmentBaseCalendar = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailFragmentBaseCalendar == null) {
        break missingId;
      }
      LearnLayoutPromotionCalendarItemBinding binding_learnSignDetailFragmentBaseCalendar = LearnLayoutPromotionCalendarItemBinding.bind(learnSignDetailFragmentBaseCalendar);

      id = com.ralvavan.nicobox.R.id.learn_sign_detail_fragment_base_calendar_bg;
      FrameLayout learnSignDetailFragmentBaseCalendarBg = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailFragmentBaseCalendarBg == null) {
        break missingId;
      }

      id = com.ralvavan.nicobox.R.id.learn_sign_detail_fragment_base_certificate;
      View learnSignDetailFragmentBaseCertificate = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailFragmentBaseCertificate == null) {
        break missingId;
      }
      LearnLayoutPromotionCertificateItemBinding binding_learnSignDetailFragmentBaseCertificate = LearnLayoutPromotionCertificateItemBinding.bind(learnSignDetailFragmentBaseCertificate);

      // The container is the root view itself, so it is cast rather than looked up and needs no
      // null check; findChildViewById searches only below the view passed to it.
      FrameLayout learnSignDetailFragmentBaseContainer = (FrameLayout) rootView;

      id = com.ralvavan.nicobox.R.id.learn_sign_detail_fragment_base_flipper;
      View learnSignDetailFragmentBaseFlipper = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailFragmentBaseFlipper == null) {
        break missingId;
      }
      LearnSignFloatingTips2Binding binding_learnSignDetailFragmentBaseFlipper = LearnSignFloatingTips2Binding.bind(learnSignDetailFragmentBaseFlipper);

      id = com.ralvavan.nicobox.R.id.learn_sign_detail_fragment_base_info;
      View learnSignDetailFragmentBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailFragmentBaseInfo == null) {
        break missingId;
      }
      LearnSignDetailInfoBinding binding_learnSignDetailFragmentBaseInfo = LearnSignDetailInfoBinding.bind(learnSignDetailFragmentBaseInfo);

      id = com.ralvavan.nicobox.R.id.learn_sign_detail_fragment_base_missions;
      View learnSignDetailFragmentBaseMissions = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailFragmentBaseMissions == null) {
        break missingId;
      }
      LearnSignRewardMissionsBinding binding_learnSignDetailFragmentBaseMissions = LearnSignRewardMissionsBinding.bind(learnSignDetailFragmentBaseMissions);

      // missions_2 is a separate include from missions with its own binding type, so the two are
      // found and checked independently.
      id = com.ralvavan.nicobox.R.id.learn_sign_detail_fragment_base_missions_2;
      View learnSignDetailFragmentBaseMissions2 = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailFragmentBaseMissions2 == null) {
        break missingId;
      }
      LearnSignRewardMissions2Binding binding_learnSignDetailFragmentBaseMissions2 = LearnSignRewardMissions2Binding.bind(learnSignDetailFragmentBaseMissions2);

      id = com.ralvavan.nicobox.R.id.learn_sign_detail_fragment_base_scholarship;
      View learnSignDetailFragmentBaseScholarship = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailFragmentBaseScholarship == null) {
        break missingId;
      }
      LearnSignRewardScholarshipItemBinding binding_learnSignDetailFragmentBaseScholarship = LearnSignRewardScholarshipItemBinding.bind(learnSignDetailFragmentBaseScholarship);

      id = com.ralvavan.nicobox.R.id.learn_sign_detail_fragment_base_scroll;
      CustomScrollView learnSignDetailFragmentBaseScroll = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailFragmentBaseScroll == null) {
        break missingId;
      }

      id = com.ralvavan.nicobox.R.id.learn_sign_detail_fragment_base_shot;
      FrameLayout learnSignDetailFragmentBaseShot = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailFragmentBaseShot == null) {
        break missingId;
      }

      id = com.ralvavan.nicobox.R.id.learn_sign_detail_fragment_base_top;
      FrameLayout learnSignDetailFragmentBaseTop = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailFragmentBaseTop == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already passed as the
      // container.
      return new LearnSignDetailFragmentBaseBinding((FrameLayout) rootView,
          binding_learnSignDetailFragmentBaseBottom, binding_learnSignDetailFragmentBaseCalendar,
          learnSignDetailFragmentBaseCalendarBg,
          binding_learnSignDetailFragmentBaseCertificate, learnSignDetailFragmentBaseContainer,
          binding_learnSignDetailFragmentBaseFlipper, binding_learnSignDetailFragmentBaseInfo,
          binding_learnSignDetailFragmentBaseMissions, binding_learnSignDetailFragmentBaseMissions2,
          binding_learnSignDetailFragmentBaseScholarship, learnSignDetailFragmentBaseScroll,
          learnSignDetailFragmentBaseShot, learnSignDetailFragmentBaseTop);
    }
    // Only the direct lookups in this method reach here; exceptions thrown by nested bind calls
    // propagate with their own messages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
