/*
 * Binds nine child views of the base_activity_one_step_share layout, including a ViewPager, a
 * MagicIndicator, a FrameLayout content area and the title container, to typed fields under a
 * LinearLayout root. The two inflate methods create the view tree and forward its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind resolves the ids in declaration
 * order and constructs the binding only if each one is found. The first id without a matching
 * descendant stops the lookup and is named in a NullPointerException, so no field of a returned
 * binding is ever null.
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
import androidx.viewpager.widget.ViewPager;

import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BaseActivityOneStepShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseActivityOneStepShareBack;

  @NonNull
  public final LinearLayout baseActivityOneStepShareChange;

  @NonNull
  public final ImageView baseActivityOneStepShareChangeProgress;

  @NonNull
  public final TextView baseActivityOneStepShareChangeText;

  @NonNull
  public final FrameLayout baseActivityOneStepShareContentFragment;

  @NonNull
  public final ViewPager baseActivityOneStepShareContentPager;

  @NonNull
  public final MagicIndicator baseActivityOneStepShareMagicIndicator;

  @NonNull
  public final TextView baseActivityOneStepShareSingleText;

  @NonNull
  public final RelativeLayout baseActivityOneStepShareTitleContainer;

  /**
   * Reachable only through bind, which supplies these references after confirming each is
   * non-null.
   */
  private BaseActivityOneStepShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView baseActivityOneStepShareBack,
      @NonNull LinearLayout baseActivityOneStepShareChange,
      @NonNull ImageView baseActivityOneStepShareChangeProgress,
      @NonNull TextView baseActivityOneStepShareChangeText,
      @NonNull FrameLayout baseActivityOneStepShareContentFragment,
      @NonNull ViewPager baseActivityOneStepShareContentPager,
      @NonNull MagicIndicator baseActivityOneStepShareMagicIndicator,
      @NonNull TextView baseActivityOneStepShareSingleText,
      @NonNull RelativeLayout baseActivityOneStepShareTitleContainer) {
    this.rootView = rootView;
    this.baseActivityOneStepShareBack = baseActivityOneStepShareBack;
    this.baseActivityOneStepShareChange = baseActivityOneStepShareChange;
    this.baseActivityOneStepShareChangeProgress = baseActivityOneStepShareChangeProgress;
    this.baseActivityOneStepShareChangeText = baseActivityOneStepShareChangeText;
    this.baseActivityOneStepShareContentFragment = baseActivityOneStepShareContentFragment;
    this.baseActivityOneStepShareContentPager = baseActivityOneStepShareContentPager;
    this.baseActivityOneStepShareMagicIndicator = baseActivityOneStepShareMagicIndicator;
    this.baseActivityOneStepShareSingleText = baseActivityOneStepShareSingleText;
    this.baseActivityOneStepShareTitleContainer = baseActivityOneStepShareTitleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityOneStepShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityOneStepShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that fit it. The false flag keeps the
    // returned view the layout root, because attaching here would make inflate return parent
    // instead.
    View root = inflater.inflate(R.layout.base_activity_one_step_share, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityOneStepShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id first, so when a check fails and breaks, id still names that view.
    // For example, if the change_text view is absent, id holds
    // R.id.base_activity_one_step_share_change_text and the content, indicator, single-text and
    // title lookups are skipped.
    missingId: {
      id = R.id.base_activity_one_step_share_back;
      // The root itself is not matched, only its descendants, and a view found under this id must
      // be an ImageView or the assignment throws ClassCastException.
      ImageView baseActivityOneStepShareBack = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityOneStepShareBack == null) {
        break missingId;
      }

      id = R.id.base_activity_one_step_share_change;
      LinearLayout baseActivityOneStepShareChange = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityOneStepShareChange == null) {
        break missingId;
      }

      id = R.id.base_activity_one_step_share_change_progress;
      ImageView baseActivityOneStepShareChangeProgress = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityOneStepShareChangeProgress == null) {
        break missingId;
      }

      id = R.id.base_activity_one_step_share_change_text;
      TextView baseActivityOneStepShareChangeText = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityOneStepShareChangeText == null) {
        break missingId;
      }

      id = R.id.base_activity_one_step_share_content_fragment;
      FrameLayout baseActivityOneStepShareContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityOneStepShareContentFragment == null) {
        break missingId;
      }

      id = R.id.base_activity_one_step_share_content_pager;
      // The view under this id must be an androidx ViewPager or a subclass of it, since the
      // generic result is cast to that type.
      ViewPager baseActivityOneStepShareContentPager = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityOneStepShareContentPager == null) {
        break missingId;
      }

      id = R.id.base_activity_one_step_share_magic_indicator;
      // The same rule applies to the MagicIndicator lookup: a view of a different class with this
      // id fails the cast instead of reaching the null check.
      MagicIndicator baseActivityOneStepShareMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityOneStepShareMagicIndicator == null) {
        break missingId;
      }

      id = R.id.base_activity_one_step_share_single_text;
      TextView baseActivityOneStepShareSingleText = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityOneStepShareSingleText == null) {
        break missingId;
      }

      id = R.id.base_activity_one_step_share_title_container;
      RelativeLayout baseActivityOneStepShareTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityOneStepShareTitleContainer == null) {
        break missingId;
      }

      // Runs only after all nine checks pass, and the cast requires the root handed to bind to be
      // a LinearLayout.
      return new BaseActivityOneStepShareBinding((LinearLayout) rootView,
          baseActivityOneStepShareBack, baseActivityOneStepShareChange,
          baseActivityOneStepShareChangeProgress, baseActivityOneStepShareChangeText,
          baseActivityOneStepShareContentFragment, baseActivityOneStepShareContentPager,
          baseActivityOneStepShareMagicIndicator, baseActivityOneStepShareSingleText,
          baseActivityOneStepShareTitleContainer);
    }
    // getResourceName maps the stored id to its package:type/entry name for the message. An id
    // unknown to these resources makes that call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
