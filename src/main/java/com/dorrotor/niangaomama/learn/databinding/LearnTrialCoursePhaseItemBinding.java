/*
 * Binds one phase card whose root is a TrialPhaseItemView: a top strip with phase and tag text,
 * five course slots, a view-more row and two background images. bind looks up the views in a fixed
 * order. For each slot it finds the included view and delegates to
 * LearnTrialCourseItemBinding.bind, so every slot gets its own nested binding scoped to that
 * slot's subtree. The first absent view ends the lookup with a NullPointerException naming its id;
 * a failure inside a nested bind surfaces with the inner view's id instead. The five slot bindings
 * are separate fields rather than a collection, so code that walks them must name each one.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.index.v2.home.trial.course.phase.TrialPhaseItemView;
import com.ralvavan.nicobox.R;

public final class LearnTrialCoursePhaseItemBinding implements ViewBinding {
  @NonNull
  private final TrialPhaseItemView rootView;

  @NonNull
  public final RelativeLayout demo;

  /**
   * Refers to the same object as the root view.
   */
  @NonNull
  public final TrialPhaseItemView learnTrialCoursePhaseItem;

  /**
   * A nested binding rather than a view; its getRoot returns the slot's TrialPhaseClassView.
   */
  @NonNull
  public final LearnTrialCourseItemBinding learnTrialCoursePhaseItemClass1;

  @NonNull
  public final LearnTrialCourseItemBinding learnTrialCoursePhaseItemClass2;

  @NonNull
  public final LearnTrialCourseItemBinding learnTrialCoursePhaseItemClass3;

  @NonNull
  public final LearnTrialCourseItemBinding learnTrialCoursePhaseItemClass4;

  @NonNull
  public final LearnTrialCourseItemBinding learnTrialCoursePhaseItemClass5;

  @NonNull
  public final LinearLayout learnTrialCoursePhaseItemCourses;

  @NonNull
  public final LinearLayout learnTrialCoursePhaseItemTop;

  @NonNull
  public final TextView learnTrialCoursePhaseItemTopPhase;

  @NonNull
  public final TextView learnTrialCoursePhaseItemTopTag;

  @NonNull
  public final RelativeLayout learnTrialCoursePhaseItemViewMore;

  @NonNull
  public final TextView learnTrialCoursePhaseItemViewText;

  @NonNull
  public final ImageView learnTrialPhaseBgBottom;

  @NonNull
  public final ImageView learnTrialPhaseBgTop;

  /**
   * Stores each reference as given; the root arrives twice, as rootView and as
   * learnTrialCoursePhaseItem.
   */
  private LearnTrialCoursePhaseItemBinding(@NonNull TrialPhaseItemView rootView,
      @NonNull RelativeLayout demo, @NonNull TrialPhaseItemView learnTrialCoursePhaseItem,
      @NonNull LearnTrialCourseItemBinding learnTrialCoursePhaseItemClass1,
      @NonNull LearnTrialCourseItemBinding learnTrialCoursePhaseItemClass2,
      @NonNull LearnTrialCourseItemBinding learnTrialCoursePhaseItemClass3,
      @NonNull LearnTrialCourseItemBinding learnTrialCoursePhaseItemClass4,
      @NonNull LearnTrialCourseItemBinding learnTrialCoursePhaseItemClass5,
      @NonNull LinearLayout learnTrialCoursePhaseItemCourses,
      @NonNull LinearLayout learnTrialCoursePhaseItemTop,
      @NonNull TextView learnTrialCoursePhaseItemTopPhase,
      @NonNull TextView learnTrialCoursePhaseItemTopTag,
      @NonNull RelativeLayout learnTrialCoursePhaseItemViewMore,
      @NonNull TextView learnTrialCoursePhaseItemViewText,
      @NonNull ImageView learnTrialPhaseBgBottom, @NonNull ImageView learnTrialPhaseBgTop) {
    this.rootView = rootView;
    this.demo = demo;
    this.learnTrialCoursePhaseItem = learnTrialCoursePhaseItem;
    this.learnTrialCoursePhaseItemClass1 = learnTrialCoursePhaseItemClass1;
    this.learnTrialCoursePhaseItemClass2 = learnTrialCoursePhaseItemClass2;
    this.learnTrialCoursePhaseItemClass3 = learnTrialCoursePhaseItemClass3;
    this.learnTrialCoursePhaseItemClass4 = learnTrialCoursePhaseItemClass4;
    this.learnTrialCoursePhaseItemClass5 = learnTrialCoursePhaseItemClass5;
    this.learnTrialCoursePhaseItemCourses = learnTrialCoursePhaseItemCourses;
    this.learnTrialCoursePhaseItemTop = learnTrialCoursePhaseItemTop;
    this.learnTrialCoursePhaseItemTopPhase = learnTrialCoursePhaseItemTopPhase;
    this.learnTrialCoursePhaseItemTopTag = learnTrialCoursePhaseItemTopTag;
    this.learnTrialCoursePhaseItemViewMore = learnTrialCoursePhaseItemViewMore;
    this.learnTrialCoursePhaseItemViewText = learnTrialCoursePhaseItemViewText;
    this.learnTrialPhaseBgBottom = learnTrialPhaseBgBottom;
    this.learnTrialPhaseBgTop = learnTrialPhaseBgTop;
  }

  @Override
  @NonNull
  public TrialPhaseItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnTrialCoursePhaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnTrialCoursePhaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so bind receives the card root
    // rather than the parent.
    View root = inflater.inflate(R.layout.learn_trial_course_phase_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnTrialCoursePhaseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order the fields are declared, with the root cast placed after demo.
    // That order decides which id a failure reports when several views are missing.
    missingId: {
      id = R.id.demo;
      RelativeLayout demo = ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }

      // The root is not looked up. A root that is not a TrialPhaseItemView throws
      // ClassCastException here, before any slot is bound.
      TrialPhaseItemView learnTrialCoursePhaseItem = (TrialPhaseItemView) rootView;

      id = R.id.learn_trial_course_phase_item_class_1;
      // Typed as a plain View because only the nested bind uses it, and that bind casts it to
      // TrialPhaseClassView.
      View learnTrialCoursePhaseItemClass1 = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCoursePhaseItemClass1 == null) {
        break missingId;
      }
      // Scoping the nested lookups to this slot matters because all five slots are bound with the
      // same inner ids; searching from rootView would find the same matching child for every slot.
      // Any exception thrown by the nested bind propagates out of this method unchanged.
      LearnTrialCourseItemBinding binding_learnTrialCoursePhaseItemClass1 = LearnTrialCourseItemBinding.bind(learnTrialCoursePhaseItemClass1);

      id = R.id.learn_trial_course_phase_item_class_2;
      View learnTrialCoursePhaseItemClass2 = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCoursePhaseItemClass2 == null) {
        break missingId;
      }
      LearnTrialCourseItemBinding binding_learnTrialCoursePhaseItemClass2 = LearnTrialCourseItemBinding.bind(learnTrialCoursePhaseItemClass2);

      id = R.id.learn_trial_course_phase_item_class_3;
      View learnTrialCoursePhaseItemClass3 = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCoursePhaseItemClass3 == null) {
        break missingId;
      }
      LearnTrialCourseItemBinding binding_learnTrialCoursePhaseItemClass3 = LearnTrialCourseItemBinding.bind(learnTrialCoursePhaseItemClass3);

      id = R.id.learn_trial_course_phase_item_class_4;
      View learnTrialCoursePhaseItemClass4 = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCoursePhaseItemClass4 == null) {
        break missingId;
      }
      LearnTrialCourseItemBinding binding_learnTrialCoursePhaseItemClass4 = LearnTrialCourseItemBinding.bind(learnTrialCoursePhaseItemClass4);

      id = R.id.learn_trial_course_phase_item_class_5;
      View learnTrialCoursePhaseItemClass5 = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCoursePhaseItemClass5 == null) {
        break missingId;
      }
      LearnTrialCourseItemBinding binding_learnTrialCoursePhaseItemClass5 = LearnTrialCourseItemBinding.bind(learnTrialCoursePhaseItemClass5);

      id = R.id.learn_trial_course_phase_item_courses;
      LinearLayout learnTrialCoursePhaseItemCourses = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCoursePhaseItemCourses == null) {
        break missingId;
      }

      id = R.id.learn_trial_course_phase_item_top;
      LinearLayout learnTrialCoursePhaseItemTop = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCoursePhaseItemTop == null) {
        break missingId;
      }

      id = R.id.learn_trial_course_phase_item_top_phase;
      TextView learnTrialCoursePhaseItemTopPhase = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCoursePhaseItemTopPhase == null) {
        break missingId;
      }

      id = R.id.learn_trial_course_phase_item_top_tag;
      TextView learnTrialCoursePhaseItemTopTag = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCoursePhaseItemTopTag == null) {
        break missingId;
      }

      id = R.id.learn_trial_course_phase_item_view_more;
      RelativeLayout learnTrialCoursePhaseItemViewMore = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCoursePhaseItemViewMore == null) {
        break missingId;
      }

      id = R.id.learn_trial_course_phase_item_view_text;
      TextView learnTrialCoursePhaseItemViewText = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCoursePhaseItemViewText == null) {
        break missingId;
      }

      id = R.id.learn_trial_phase_bg_bottom;
      ImageView learnTrialPhaseBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialPhaseBgBottom == null) {
        break missingId;
      }

      id = R.id.learn_trial_phase_bg_top;
      ImageView learnTrialPhaseBgTop = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialPhaseBgTop == null) {
        break missingId;
      }

      // Example: with a complete tree, this returns one binding that holds five nested bindings,
      // each with its own ten child views, for 50 course-item references in all.
      return new LearnTrialCoursePhaseItemBinding((TrialPhaseItemView) rootView, demo,
          learnTrialCoursePhaseItem, binding_learnTrialCoursePhaseItemClass1,
          binding_learnTrialCoursePhaseItemClass2, binding_learnTrialCoursePhaseItemClass3,
          binding_learnTrialCoursePhaseItemClass4, binding_learnTrialCoursePhaseItemClass5,
          learnTrialCoursePhaseItemCourses, learnTrialCoursePhaseItemTop,
          learnTrialCoursePhaseItemTopPhase, learnTrialCoursePhaseItemTopTag,
          learnTrialCoursePhaseItemViewMore, learnTrialCoursePhaseItemViewText,
          learnTrialPhaseBgBottom, learnTrialPhaseBgTop);
    }
    // If every slot is found but learn_trial_course_phase_item_top is missing, id was last set to
    // that value, so the message names it even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
