/*
 * Collects the views of the learn_gain_certificate layout, whose root is a GainCertificateView,
 * into one immutable holder of twelve required children: relative, linear and frame containers,
 * text views and an image view. inflate builds the tree from the layout and hands the root to
 * bind, which resolves the children one by one in a fixed order. bind builds the holder only when
 * every lookup succeeds. A failed lookup ends the sequence at once, and the thrown message carries
 * the resource name of that id, so only the first missing view is reported even if several are
 * absent. bind also accepts a root inflated elsewhere, as long as it is a GainCertificateView.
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

import com.dorrotor.niangaomama.learn.v2.home.GainCertificateView;
import com.ralvavan.nicobox.R;

/**
 * Fields are public and final, so callers read views directly and cannot swap them after binding.
 */
public final class LearnGainCertificateBinding implements ViewBinding {
  @NonNull
  private final GainCertificateView rootView;

  @NonNull
  public final RelativeLayout learnDialogFirstClassCertificateCard;

  @NonNull
  public final ImageView learnDialogFirstClassCertificateQr;

  @NonNull
  public final TextView learnGainCertificateBabyName;

  @NonNull
  public final RelativeLayout learnGainCertificateContainer;

  @NonNull
  public final TextView learnGainCertificateContent;

  @NonNull
  public final TextView learnGainCertificateSave;

  @NonNull
  public final TextView learnGainCertificateShare;

  @NonNull
  public final RelativeLayout learnGainCertificateShareContainer;

  @NonNull
  public final LinearLayout learnGainCertificateSharePy;

  @NonNull
  public final LinearLayout learnGainCertificateShareWx;

  @NonNull
  public final TextView learnGainCertificateTime;

  @NonNull
  public final FrameLayout learnLandCertificateShareCloseContainer;

  /**
   * Private so that instances come only from bind, which ensures each argument was found.
   */
  private LearnGainCertificateBinding(@NonNull GainCertificateView rootView,
      @NonNull RelativeLayout learnDialogFirstClassCertificateCard,
      @NonNull ImageView learnDialogFirstClassCertificateQr,
      @NonNull TextView learnGainCertificateBabyName,
      @NonNull RelativeLayout learnGainCertificateContainer,
      @NonNull TextView learnGainCertificateContent, @NonNull TextView learnGainCertificateSave,
      @NonNull TextView learnGainCertificateShare,
      @NonNull RelativeLayout learnGainCertificateShareContainer,
      @NonNull LinearLayout learnGainCertificateSharePy,
      @NonNull LinearLayout learnGainCertificateShareWx, @NonNull TextView learnGainCertificateTime,
      @NonNull FrameLayout learnLandCertificateShareCloseContainer) {
    this.rootView = rootView;
    this.learnDialogFirstClassCertificateCard = learnDialogFirstClassCertificateCard;
    this.learnDialogFirstClassCertificateQr = learnDialogFirstClassCertificateQr;
    this.learnGainCertificateBabyName = learnGainCertificateBabyName;
    this.learnGainCertificateContainer = learnGainCertificateContainer;
    this.learnGainCertificateContent = learnGainCertificateContent;
    this.learnGainCertificateSave = learnGainCertificateSave;
    this.learnGainCertificateShare = learnGainCertificateShare;
    this.learnGainCertificateShareContainer = learnGainCertificateShareContainer;
    this.learnGainCertificateSharePy = learnGainCertificateSharePy;
    this.learnGainCertificateShareWx = learnGainCertificateShareWx;
    this.learnGainCertificateTime = learnGainCertificateTime;
    this.learnLandCertificateShareCloseContainer = learnLandCertificateShareCloseContainer;
  }

  @Override
  @NonNull
  public GainCertificateView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnGainCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnGainCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, using parent only to resolve layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.learn_gain_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnGainCertificateBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it survives the break and can be read by the
    // error path below.
    int id;
    missingId: {
      // Lookups run in this order: card, QR image, baby name, container, content, save, share,
      // share container, the two share LinearLayouts, time and close container; the first null
      // among them decides which id the exception names.
      id = R.id.learn_dialog_first_class_certificate_card;
      RelativeLayout learnDialogFirstClassCertificateCard = ViewBindings.findChildViewById(rootView, id);
      if (learnDialogFirstClassCertificateCard == null) {
        break missingId;
      }

      id = R.id.learn_dialog_first_class_certificate_qr;
      ImageView learnDialogFirstClassCertificateQr = ViewBindings.findChildViewById(rootView, id);
      if (learnDialogFirstClassCertificateQr == null) {
        break missingId;
      }

      id = R.id.learn_gain_certificate_baby_name;
      TextView learnGainCertificateBabyName = ViewBindings.findChildViewById(rootView, id);
      if (learnGainCertificateBabyName == null) {
        break missingId;
      }

      id = R.id.learn_gain_certificate_container;
      RelativeLayout learnGainCertificateContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnGainCertificateContainer == null) {
        break missingId;
      }

      id = R.id.learn_gain_certificate_content;
      TextView learnGainCertificateContent = ViewBindings.findChildViewById(rootView, id);
      if (learnGainCertificateContent == null) {
        break missingId;
      }

      id = R.id.learn_gain_certificate_save;
      TextView learnGainCertificateSave = ViewBindings.findChildViewById(rootView, id);
      if (learnGainCertificateSave == null) {
        break missingId;
      }

      id = R.id.learn_gain_certificate_share;
      TextView learnGainCertificateShare = ViewBindings.findChildViewById(rootView, id);
      if (learnGainCertificateShare == null) {
        break missingId;
      }

      id = R.id.learn_gain_certificate_share_container;
      RelativeLayout learnGainCertificateShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnGainCertificateShareContainer == null) {
        break missingId;
      }

      id = R.id.learn_gain_certificate_share_py;
      LinearLayout learnGainCertificateSharePy = ViewBindings.findChildViewById(rootView, id);
      if (learnGainCertificateSharePy == null) {
        break missingId;
      }

      id = R.id.learn_gain_certificate_share_wx;
      LinearLayout learnGainCertificateShareWx = ViewBindings.findChildViewById(rootView, id);
      if (learnGainCertificateShareWx == null) {
        break missingId;
      }

      id = R.id.learn_gain_certificate_time;
      TextView learnGainCertificateTime = ViewBindings.findChildViewById(rootView, id);
      if (learnGainCertificateTime == null) {
        break missingId;
      }

      // Last of the twelve checks; passing it means every field of the holder is non-null,
      // matching the @NonNull annotations.
      id = R.id.learn_land_certificate_share_close_container;
      FrameLayout learnLandCertificateShareCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnLandCertificateShareCloseContainer == null) {
        break missingId;
      }

      // The root cast is done only here, so a root of another type is detected after all twelve
      // children are found, as a ClassCastException rather than the missing-view exception.
      return new LearnGainCertificateBinding((GainCertificateView) rootView,
          learnDialogFirstClassCertificateCard, learnDialogFirstClassCertificateQr,
          learnGainCertificateBabyName, learnGainCertificateContainer, learnGainCertificateContent,
          learnGainCertificateSave, learnGainCertificateShare, learnGainCertificateShareContainer,
          learnGainCertificateSharePy, learnGainCertificateShareWx, learnGainCertificateTime,
          learnLandCertificateShareCloseContainer);
    }
    // For example, if the save TextView is missing, id still equals learn_gain_certificate_save,
    // and getResourceName turns it into the full package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
