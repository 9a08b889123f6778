/*
 * Binds the learn_rate_bottom_view layout to typed fields so callers reach its views without
 * repeated id lookups. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each required child by id in a fixed order. It then either builds an instance holding
 * every view or throws, naming the first id it could not find. The root itself must be an
 * EarlyLearnBottomView, and instances never change: every field is final and set once by the
 * private constructor, which only bind calls.
 */
package com.dorrotor.niangaomama.learn.databinding;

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

import com.dorrotor.niangaomama.learn.detail.learn.rate.EarlyLearnBottomView;
import com.ralvavan.nicobox.R;

public final class LearnRateBottomViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it was given to this type, so
   * the same object comes back.
   */
  @NonNull
  private final EarlyLearnBottomView rootView;

  /**
   * Like every public view field here, never null on a built instance, because bind returns only
   * after each lookup has succeeded.
   */
  @NonNull
  public final LinearLayout contentId;

  @NonNull
  public final ImageView learnRateBottomViewDivider1;

  @NonNull
  public final ImageView learnRateBottomViewDivider2;

  @NonNull
  public final TextView learnRateBottomViewDownvoteContent;

  @NonNull
  public final ImageView learnRateBottomViewDownvoteIcon;

  @NonNull
  public final FrameLayout learnRateBottomViewDownvoteZone;

  @NonNull
  public final LinearLayout learnRateBottomViewNormal;

  @NonNull
  public final LinearLayout learnRateBottomViewOnlySign;

  @NonNull
  public final TextView learnRateBottomViewShareContent;

  @NonNull
  public final ImageView learnRateBottomViewShareIcon;

  @NonNull
  public final FrameLayout learnRateBottomViewShareZone;

  @NonNull
  public final TextView learnRateBottomViewSignContent;

  @NonNull
  public final LinearLayout learnRateBottomViewSignDraw;

  @NonNull
  public final ImageView learnRateBottomViewSignIcon;

  @NonNull
  public final FrameLayout learnRateBottomViewSignZone;

  @NonNull
  public final FrameLayout learnRateBottomViewSimple;

  @NonNull
  public final TextView learnRateBottomViewUpvoteContent;

  @NonNull
  public final ImageView learnRateBottomViewUpvoteIcon;

  @NonNull
  public final FrameLayout learnRateBottomViewUpvoteZone;

  @NonNull
  public final RelativeLayout textContainer;

  /**
   * Private so that instances come only from bind, which passes views it has already checked; the
   * arguments are stored as given, with no further checks.
   */
  private LearnRateBottomViewBinding(@NonNull EarlyLearnBottomView rootView,
      @NonNull LinearLayout contentId, @NonNull ImageView learnRateBottomViewDivider1,
      @NonNull ImageView learnRateBottomViewDivider2,
      @NonNull TextView learnRateBottomViewDownvoteContent,
      @NonNull ImageView learnRateBottomViewDownvoteIcon,
      @NonNull FrameLayout learnRateBottomViewDownvoteZone,
      @NonNull LinearLayout learnRateBottomViewNormal,
      @NonNull LinearLayout learnRateBottomViewOnlySign,
      @NonNull TextView learnRateBottomViewShareContent,
      @NonNull ImageView learnRateBottomViewShareIcon,
      @NonNull FrameLayout learnRateBottomViewShareZone,
      @NonNull TextView learnRateBottomViewSignContent,
      @NonNull LinearLayout learnRateBottomViewSignDraw, @NonNull ImageView learnRateBottomViewSignIcon,
      @NonNull FrameLayout learnRateBottomViewSignZone,
      @NonNull FrameLayout learnRateBottomViewSimple,
      @NonNull TextView learnRateBottomViewUpvoteContent,
      @NonNull ImageView learnRateBottomViewUpvoteIcon,
      @NonNull FrameLayout learnRateBottomViewUpvoteZone, @NonNull RelativeLayout textContainer) {
    this.rootView = rootView;
    this.contentId = contentId;
    this.learnRateBottomViewDivider1 = learnRateBottomViewDivider1;
    this.learnRateBottomViewDivider2 = learnRateBottomViewDivider2;
    this.learnRateBottomViewDownvoteContent = learnRateBottomViewDownvoteContent;
    this.learnRateBottomViewDownvoteIcon = learnRateBottomViewDownvoteIcon;
    this.learnRateBottomViewDownvoteZone = learnRateBottomViewDownvoteZone;
    this.learnRateBottomViewNormal = learnRateBottomViewNormal;
    this.learnRateBottomViewOnlySign = learnRateBottomViewOnlySign;
    this.learnRateBottomViewShareContent = learnRateBottomViewShareContent;
    this.learnRateBottomViewShareIcon = learnRateBottomViewShareIcon;
    this.learnRateBottomViewShareZone = learnRateBottomViewShareZone;
    this.learnRateBottomViewSignContent = learnRateBottomViewSignContent;
    this.learnRateBottomViewSignDraw = learnRateBottomViewSignDraw;
    this.learnRateBottomViewSignIcon = learnRateBottomViewSignIcon;
    this.learnRateBottomViewSignZone = learnRateBottomViewSignZone;
    this.learnRateBottomViewSimple = learnRateBottomViewSimple;
    this.learnRateBottomViewUpvoteContent = learnRateBottomViewUpvoteContent;
    this.learnRateBottomViewUpvoteIcon = learnRateBottomViewUpvoteIcon;
    this.learnRateBottomViewUpvoteZone = learnRateBottomViewUpvoteZone;
    this.textContainer = textContainer;
  }

  /**
   * Returns the view passed to bind, typed as EarlyLearnBottomView so callers can use its own
   * methods without casting.
   */
  @Override
  @NonNull
  public EarlyLearnBottomView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater does not turn
   * the root element's layout attributes into layout params, so the caller must supply them when
   * adding the view.
   */
  @NonNull
  public static LearnRateBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since it is used directly
   * below.
   */
  @NonNull
  public static LearnRateBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, so root is the inflated view itself;
    // inflating with attachment true would return the parent instead, which bind could not use.
    // The parent still lets the inflater build fitting layout params.
    View root = inflater.inflate(R.layout.learn_rate_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id, so a layout edit that drops a view
    // surfaces here.
    return bind(root);
  }

  @NonNull
  public static LearnRateBottomViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any break leaves this block and skips the return, falling through to the error report with
    // id still holding the id that failed.
    missingId: {
      // Lookups run in this order and stop at the first miss. Example: if both divider_1 and
      // upvote_zone are absent, only divider_1 is reported, since its lookup comes first.
      id = R.id.content_id;
      LinearLayout contentId = ViewBindings.findChildViewById(rootView, id);
      if (contentId == null) {
        break missingId;
      }

      id = R.id.learn_rate_bottom_view_divider_1;
      ImageView learnRateBottomViewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (learnRateBottomViewDivider1 == null) {
        break missingId;
      }

      id = R.id.learn_rate_bottom_view_divider_2;
      ImageView learnRateBottomViewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (learnRateBottomViewDivider2 == null) {
        break missingId;
      }

      id = R.id.learn_rate_bottom_view_downvote_content;
      TextView learnRateBottomViewDownvoteContent = ViewBindings.findChildViewById(rootView, id);
      if (learnRateBottomViewDownvoteContent == null) {
        break missingId;
      }

      id = R.id.learn_rate_bottom_view_downvote_icon;
      ImageView learnRateBottomViewDownvoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnRateBottomViewDownvoteIcon == null) {
        break missingId;
      }

      id = R.id.learn_rate_bottom_view_downvote_zone;
      FrameLayout learnRateBottomViewDownvoteZone = ViewBindings.findChildViewById(rootView, id);
      if (learnRateBottomViewDownvoteZone == null) {
        break missingId;
      }

      // The normal, only-sign and simple containers are each required; the layout must hold all
      // three for bind to succeed.
      id = R.id.learn_rate_bottom_view_normal;
      LinearLayout learnRateBottomViewNormal = ViewBindings.findChildViewById(rootView, id);
      if (learnRateBottomViewNormal == null) {
        break missingId;
      }

      id = R.id.learn_rate_bottom_view_only_sign;
      LinearLayout learnRateBottomViewOnlySign = ViewBindings.findChildViewById(rootView, id);
      if (learnRateBottomViewOnlySign == null) {
        break missingId;
      }

      id = R.id.learn_rate_bottom_view_share_content;
      TextView learnRateBottomViewShareContent = ViewBindings.findChildViewById(rootView, id);
      if (learnRateBottomViewShareContent == null) {
        break missingId;
      }

      id = R.id.learn_rate_bottom_view_share_icon;
      ImageView learnRateBottomViewShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnRateBottomViewShareIcon == null) {
        break missingId;
      }

      id = R.id.learn_rate_bottom_view_share_zone;
      FrameLayout learnRateBottomViewShareZone = ViewBindings.findChildViewById(rootView, id);
      if (learnRateBottomViewShareZone == null) {
        break missingId;
      }

      id = R.id.learn_rate_bottom_view_sign_content;
      TextView learnRateBottomViewSignContent = ViewBindings.findChildViewById(rootView, id);
      if (learnRateBottomViewSignContent == null) {
        break missingId;
      }

      id = R.id.learn_rate_bottom_view_sign_draw;
      LinearLayout learnRateBottomViewSignDraw = ViewBindings.findChildViewById(rootView, id);
      if (learnRateBottomViewSignDraw == null) {
        break missingId;
      }

      id = R.id.learn_rate_bottom_view_sign_icon;
      ImageView learnRateBottomViewSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnRateBottomViewSignIcon == null) {
        break missingId;
      }

      id = R.id.learn_rate_bottom_view_sign_zone;
      FrameLayout learnRateBottomViewSignZone = ViewBindings.findChildViewById(rootView, id);
      if (learnRateBottomViewSignZone == null) {
        break missingId;
      }

      id = R.id.learn_rate_bottom_view_simple;
      FrameLayout learnRateBottomViewSimple = ViewBindings.findChildViewById(rootView, id);
      if (learnRateBottomViewSimple == null) {
        break missingId;
      }

      id = R.id.learn_rate_bottom_view_upvote_content;
      TextView learnRateBottomViewUpvoteContent = ViewBindings.findChildViewById(rootView, id);
      if (learnRateBottomViewUpvoteContent == null) {
        break missingId;
      }

      id = R.id.learn_rate_bottom_view_upvote_icon;
      ImageView learnRateBottomViewUpvoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnRateBottomViewUpvoteIcon == null) {
        break missingId;
      }

      id = R.id.learn_rate_bottom_view_upvote_zone;
      FrameLayout learnRateBottomViewUpvoteZone = ViewBindings.findChildViewById(rootView, id);
      if (learnRateBottomViewUpvoteZone == null) {
        break missingId;
      }

      id = R.id.text_container;
      RelativeLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The root cast comes only after every lookup passed, so a layout whose root is not an
      // EarlyLearnBottomView fails with a ClassCastException here rather than the missing-view
      // message.
      return new LearnRateBottomViewBinding((EarlyLearnBottomView) rootView, contentId,
          learnRateBottomViewDivider1, learnRateBottomViewDivider2,
          learnRateBottomViewDownvoteContent, learnRateBottomViewDownvoteIcon,
          learnRateBottomViewDownvoteZone, learnRateBottomViewNormal, learnRateBottomViewOnlySign,
          learnRateBottomViewShareContent, learnRateBottomViewShareIcon, learnRateBottomViewShareZone,
          learnRateBottomViewSignContent, learnRateBottomViewSignDraw, learnRateBottomViewSignIcon,
          learnRateBottomViewSignZone, learnRateBottomViewSimple, learnRateBottomViewUpvoteContent,
          learnRateBottomViewUpvoteIcon, learnRateBottomViewUpvoteZone, textContainer);
    }
    // getResourceName yields the full package:type/entry form, for example ending in
    // id/text_container when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with some views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
