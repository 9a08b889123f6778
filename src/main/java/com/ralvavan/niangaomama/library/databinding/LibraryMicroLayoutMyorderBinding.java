/*
 * Binds the library_micro_layout_myorder layout. inflate builds the view tree and passes its root
 * to bind, which fetches sixteen child views by id in a fixed order and stores them with the root
 * in final fields. bind returns only after every lookup succeeds, so callers can use each field
 * without null checks. The first missing id ends the search and raises an exception naming it. The
 * root must be an ExFrameLayout, since bind casts it when building the holder.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.dorrotor.base_lib.exposure.view.ExImageView;
import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.dorrotor.base_lib.exposure.view.ExTextView;
import com.ralvavan.niangaomama.micropage.component.myorder.MicroOrderItemView;
import com.ralvavan.nicobox.R;

/**
 * Holds references only and creates no views of its own. The constructor is private, so bind is
 * the one way to get an instance.
 */
public final class LibraryMicroLayoutMyorderBinding implements ViewBinding {
  @NonNull
  private final ExFrameLayout rootView;

  @NonNull
  public final ImageView allIcon;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ExImageView ivCell;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ExLinearLayout llBody;

  @NonNull
  public final ExRelativeLayout rlGroupBuyV2;

  @NonNull
  public final ExRelativeLayout rlHead;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final ExTextView tvInvite;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MicroOrderItemView viewOrderWaitPay;

  @NonNull
  public final MicroOrderItemView viewOrderWaitRate;

  @NonNull
  public final MicroOrderItemView viewOrderWaitSend;

  @NonNull
  public final MicroOrderItemView viewOrderWaitSign;

  private LibraryMicroLayoutMyorderBinding(@NonNull ExFrameLayout rootView,
      @NonNull ImageView allIcon, @NonNull CardView cardImage, @NonNull ExImageView ivCell,
      @NonNull ImageView ivImage, @NonNull ExLinearLayout llBody,
      @NonNull ExRelativeLayout rlGroupBuyV2, @NonNull ExRelativeLayout rlHead,
      @NonNull TextView tvCountdown, @NonNull TextView tvHead, @NonNull ExTextView tvInvite,
      @NonNull TextView tvPayment, @NonNull TextView tvTitle,
      @NonNull MicroOrderItemView viewOrderWaitPay,
      @NonNull MicroOrderItemView viewOrderWaitRate,
      @NonNull MicroOrderItemView viewOrderWaitSend,
      @NonNull MicroOrderItemView viewOrderWaitSign) {
    this.rootView = rootView;
    this.allIcon = allIcon;
    this.cardImage = cardImage;
    this.ivCell = ivCell;
    this.ivImage = ivImage;
    this.llBody = llBody;
    this.rlGroupBuyV2 = rlGroupBuyV2;
    this.rlHead = rlHead;
    this.tvCountdown = tvCountdown;
    this.tvHead = tvHead;
    this.tvInvite = tvInvite;
    this.tvPayment = tvPayment;
    this.tvTitle = tvTitle;
    this.viewOrderWaitPay = viewOrderWaitPay;
    this.viewOrderWaitRate = viewOrderWaitRate;
    this.viewOrderWaitSend = viewOrderWaitSend;
    this.viewOrderWaitSign = viewOrderWaitSign;
  }

  /**
   * Returns the root narrowed to ExFrameLayout, the type bind cast it to, so callers need no cast
   * of their own.
   */
  @Override
  @NonNull
  public ExFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot() to a view itself.
   */
  @NonNull
  public static LibraryMicroLayoutMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can create layout params matching
    // the parent, while leaving attachment to the check below. That way bind gets the new root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.library_micro_layout_myorder, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and fails fast: nothing is returned unless all
   * sixteen are present.
   */
  @NonNull
  public static LibraryMicroLayoutMyorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup. id is written before each search,
    // so on a break it still holds the id that came back null. E.g. if tvHead, the ninth lookup,
    // is missing, the seven lookups after it never run and the message names tvHead.
    missingId: {
      id = R.id.all_icon;
      ImageView allIcon = ViewBindings.findChildViewById(rootView, id);
      if (allIcon == null) {
        break missingId;
      }

      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.iv_cell;
      ExImageView ivCell = ViewBindings.findChildViewById(rootView, id);
      if (ivCell == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llBody;
      ExLinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.rlGroupBuyV2;
      ExRelativeLayout rlGroupBuyV2 = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupBuyV2 == null) {
        break missingId;
      }

      id = R.id.rlHead;
      ExRelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      ExTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewOrderWaitPay;
      MicroOrderItemView viewOrderWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderWaitPay == null) {
        break missingId;
      }

      id = R.id.viewOrderWaitRate;
      MicroOrderItemView viewOrderWaitRate = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderWaitRate == null) {
        break missingId;
      }

      id = R.id.viewOrderWaitSend;
      MicroOrderItemView viewOrderWaitSend = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderWaitSend == null) {
        break missingId;
      }

      id = R.id.viewOrderWaitSign;
      MicroOrderItemView viewOrderWaitSign = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderWaitSign == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not an ExFrameLayout.
      return new LibraryMicroLayoutMyorderBinding((ExFrameLayout) rootView, allIcon, cardImage,
          ivCell, ivImage, llBody, rlGroupBuyV2, rlHead, tvCountdown, tvHead, tvInvite, tvPayment,
          tvTitle, viewOrderWaitPay, viewOrderWaitRate, viewOrderWaitSend, viewOrderWaitSign);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable. It
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
