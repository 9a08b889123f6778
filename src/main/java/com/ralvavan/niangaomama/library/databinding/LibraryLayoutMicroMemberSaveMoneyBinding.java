/*
 * Holds typed references to the ten children of the save-money card layout, whose root is an
 * ExConstraintLayout. Inflation goes through bind, which looks up each child by id in a fixed
 * order and only then constructs the holder, so every public field is non-null on any returned
 * instance. Several fields keep their concrete widget types, such as CircleImageView,
 * EmojiconTextView and DinBoldTextView, so callers can use those classes' methods without casting.
 * If any child is absent, bind throws a NullPointerException naming its resource id.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExConstraintLayout;
import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class LibraryLayoutMicroMemberSaveMoneyBinding implements ViewBinding {

  private final ExConstraintLayout rootView;

  public final ImageView arrow;

  public final CircleImageView ivAvatar;

  /**
   * The lookup assigns to this exact type, so a view of a different class under ll_click_detail
   * would fail with ClassCastException during bind.
   */
  public final ExLinearLayout llClickDetail;

  public final ImageView memberBg;

  public final TextView saveMoneyTitle;

  public final TextView tvClickText;

  public final EmojiconTextView tvNickName;

  public final DinBoldTextView tvPrice;

  public final DinBoldTextView tvPriceUnit;

  public final DinBoldTextView tvPriceWithDot;

  /**
   * Private; only bind calls it, and only after all ten lookups succeed.
   */
  private LibraryLayoutMicroMemberSaveMoneyBinding(ExConstraintLayout rootView, ImageView arrow,
      CircleImageView ivAvatar, ExLinearLayout llClickDetail, ImageView memberBg,
      TextView saveMoneyTitle, TextView tvClickText, EmojiconTextView tvNickName,
      DinBoldTextView tvPrice, DinBoldTextView tvPriceUnit, DinBoldTextView tvPriceWithDot) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.ivAvatar = ivAvatar;
    this.llClickDetail = llClickDetail;
    this.memberBg = memberBg;
    this.saveMoneyTitle = saveMoneyTitle;
    this.tvClickText = tvClickText;
    this.tvNickName = tvNickName;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceWithDot = tvPriceWithDot;
  }

  @Override
  public ExConstraintLayout getRoot() {
    return rootView;
  }

  public static LibraryLayoutMicroMemberSaveMoneyBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved and the card is returned
    // detached, so the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  public static LibraryLayoutMicroMemberSaveMoneyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is the card root
    // itself. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.library_layout_micro_member_save_money, parent, false);
    if (attachToParent) {
      // A true attachToParent combined with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LibraryLayoutMicroMemberSaveMoneyBinding bind(View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    // Every id assignment comes before its lookup, so after a break the id names the missing
    // child. For example, if arrow and iv_avatar are found but ll_click_detail is not, id holds
    // R.id.ll_click_detail and the remaining seven children are never searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_click_detail;
      ExLinearLayout llClickDetail = ViewBindings.findChildViewById(rootView, id);
      if (llClickDetail == null) {
        break missingId;
      }

      id = R.id.member_bg;
      ImageView memberBg = ViewBindings.findChildViewById(rootView, id);
      if (memberBg == null) {
        break missingId;
      }

      id = R.id.save_money_title;
      TextView saveMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_click_text;
      TextView tvClickText = ViewBindings.findChildViewById(rootView, id);
      if (tvClickText == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      EmojiconTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DinBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      DinBoldTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_with_dot;
      DinBoldTextView tvPriceWithDot = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWithDot == null) {
        break missingId;
      }

      // The root cast requires the top of the layout to be an ExConstraintLayout.
      return new LibraryLayoutMicroMemberSaveMoneyBinding((ExConstraintLayout) rootView, arrow,
          ivAvatar, llClickDetail, memberBg, saveMoneyTitle, tvClickText, tvNickName, tvPrice,
          tvPriceUnit, tvPriceWithDot);
    }
    // Reached only through a break, so id always holds one of the ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
