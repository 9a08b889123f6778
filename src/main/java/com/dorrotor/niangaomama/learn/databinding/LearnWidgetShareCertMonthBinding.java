/*
 * Binds a month certificate layout for sharing. Its RelativeLayout root holds a circular avatar
 * from the CircleImageView library, two month images, a medal container, and name, time and two
 * tip text views. Either inflate overload produces the tree and passes it to bind. bind resolves
 * the eight children in a fixed order and either throws with the first missing id's name or
 * returns the filled binding.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LearnWidgetShareCertMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CircleImageView, so the view found under iv_baby_avatar must be that class or the assignment
   * in bind fails.
   */
  @NonNull
  public final CircleImageView ivBabyAvatar;

  @NonNull
  public final ImageView ivMonth1;

  @NonNull
  public final ImageView ivMonth2;

  /**
   * Held as a FrameLayout; the view found under rl_month_medal must be of that type.
   */
  @NonNull
  public final FrameLayout rlMonthMedal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Private; reached only from bind once all eight views are known to be present.
   */
  private LearnWidgetShareCertMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivBabyAvatar, @NonNull ImageView ivMonth1,
      @NonNull ImageView ivMonth2, @NonNull FrameLayout rlMonthMedal, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.ivBabyAvatar = ivBabyAvatar;
    this.ivMonth1 = ivMonth1;
    this.ivMonth2 = ivMonth2;
    this.rlMonthMedal = rlMonthMedal;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnWidgetShareCertMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnWidgetShareCertMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and attaches afterwards if asked. parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.learn_widget_share_cert_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnWidgetShareCertMonthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eight lookups run here, and id is reassigned before each one, so the throw below names the
    // first gap. If iv_month1 and iv_month2 are both absent, only iv_month1 is reported, because
    // the block exits at the first missing view.
    missingId: {
      id = R.id.iv_baby_avatar;
      CircleImageView ivBabyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_month1;
      ImageView ivMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMonth1 == null) {
        break missingId;
      }

      id = R.id.iv_month2;
      ImageView ivMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMonth2 == null) {
        break missingId;
      }

      id = R.id.rl_month_medal;
      FrameLayout rlMonthMedal = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthMedal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout.
      return new LearnWidgetShareCertMonthBinding((RelativeLayout) rootView, ivBabyAvatar, ivMonth1,
          ivMonth2, rlMonthMedal, tvName, tvTime, tvTip1, tvTip2);
    }
    // Builds the message from the full resource name of whichever id ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
