/*
 * Wraps the learn_sign_reward_certificate layout, a RelativeLayout root with six required
 * children, among them a CircleImageView and nested layouts, exposed as public final fields.
 * inflate builds the tree and hands it to bind, which looks up each child in turn and builds the
 * binding only when all are present. The root is exposed twice, through getRoot and through
 * learnSignRewardCertificate, and both hold the same object.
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

public final class LearnSignRewardCertificateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching for a child.
   */
  @NonNull
  public final RelativeLayout learnSignRewardCertificate;

  @NonNull
  public final FrameLayout learnSignRewardCertificateBg;

  @NonNull
  public final ImageView learnSignRewardCertificateClose;

  @NonNull
  public final TextView learnSignRewardCertificateDesc;

  @NonNull
  public final RelativeLayout learnSignRewardCertificateShare;

  @NonNull
  public final CircleImageView learnSignRewardCertificateUserIcon;

  @NonNull
  public final TextView learnSignRewardCertificateUserName;

  private LearnSignRewardCertificateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout learnSignRewardCertificate,
      @NonNull FrameLayout learnSignRewardCertificateBg,
      @NonNull ImageView learnSignRewardCertificateClose,
      @NonNull TextView learnSignRewardCertificateDesc,
      @NonNull RelativeLayout learnSignRewardCertificateShare,
      @NonNull CircleImageView learnSignRewardCertificateUserIcon,
      @NonNull TextView learnSignRewardCertificateUserName) {
    this.rootView = rootView;
    this.learnSignRewardCertificate = learnSignRewardCertificate;
    this.learnSignRewardCertificateBg = learnSignRewardCertificateBg;
    this.learnSignRewardCertificateClose = learnSignRewardCertificateClose;
    this.learnSignRewardCertificateDesc = learnSignRewardCertificateDesc;
    this.learnSignRewardCertificateShare = learnSignRewardCertificateShare;
    this.learnSignRewardCertificateUserIcon = learnSignRewardCertificateUserIcon;
    this.learnSignRewardCertificateUserName = learnSignRewardCertificateUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSignRewardCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSignRewardCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only lends layout params; attaching is done below by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.learn_sign_reward_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSignRewardCertificateBinding bind(@NonNull View rootView) {
    // Each required child is looked up; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // The root needs no lookup, so this step cannot break out; a root that is not a
      // RelativeLayout throws ClassCastException before any child is searched.
      RelativeLayout learnSignRewardCertificate = (RelativeLayout) rootView;

      // Children are searched as bg, close, desc, share, user icon, user name, with id reassigned
      // before each search. If bg and close are found but desc is not, the break leaves id at
      // learn_sign_reward_certificate_desc and the message names it.
      id = R.id.learn_sign_reward_certificate_bg;
      FrameLayout learnSignRewardCertificateBg = ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardCertificateBg == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_certificate_close;
      ImageView learnSignRewardCertificateClose = ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardCertificateClose == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_certificate_desc;
      TextView learnSignRewardCertificateDesc = ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardCertificateDesc == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_certificate_share;
      RelativeLayout learnSignRewardCertificateShare = ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardCertificateShare == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_certificate_user_icon;
      // The result is cast to CircleImageView on assignment, so a view of another type under this
      // id fails with ClassCastException rather than with the missing-view error.
      CircleImageView learnSignRewardCertificateUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardCertificateUserIcon == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_certificate_user_name;
      TextView learnSignRewardCertificateUserName = ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardCertificateUserName == null) {
        break missingId;
      }

      return new LearnSignRewardCertificateBinding((RelativeLayout) rootView,
          learnSignRewardCertificate, learnSignRewardCertificateBg, learnSignRewardCertificateClose,
          learnSignRewardCertificateDesc, learnSignRewardCertificateShare,
          learnSignRewardCertificateUserIcon, learnSignRewardCertificateUserName);
    }
    // Every break follows an assignment to id, so id here always names the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
