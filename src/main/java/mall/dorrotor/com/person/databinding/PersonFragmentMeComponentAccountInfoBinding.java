/*
 * Holds typed references to the views of the person_fragment_me_component_account_info layout.
 * Either inflate overload creates the view tree detached, optionally adds it to a parent, and
 * passes its root to bind. bind locates 21 required children by ID and stops at the first absent
 * one with a NullPointerException carrying its resource name. Otherwise it calls the private
 * constructor with the FrameLayout root and every child. The resulting object only stores final
 * references and adds no behaviour beyond getRoot.
 */
package mall.dorrotor.com.person.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * A view binding for the {@code person_fragment_me_component_account_info} layout resource.
 *
 * <p>As a consumer of this class, you can:
 *
 * <ul>
 *  <li>Get a root view instance from the binding through the {@code getRoot()} method.
 *  <li>Reference views by their unique identifiers as defined by the {@code android:id} XML
 *    attribute. These are exposed as public fields.
 * </ul>
 */
public final class PersonFragmentMeComponentAccountInfoBinding implements ViewBinding {
  /**
   * Root of the layout, obtained in bind by casting the passed view to FrameLayout. getRoot
   * returns it with that type, so callers can add it to a container without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field points into the tree owned by rootView and is only as current as that tree;
   * the binding stores references, not copies of the views.
   */
  @NonNull
  public final FrameLayout flMemberCard;

  /**
   * Declared with RatioCornerImageView, so the layout must use that class or a subclass for
   * iv_bg_account, or bind fails with ClassCastException.
   */
  @NonNull
  public final RatioCornerImageView ivBgAccount;

  @NonNull
  public final ImageView ivGiftShare;

  /**
   * Shares its R.id constant with the account-info2 binding, as do ivVip, layoutAccountContainer
   * and both EmojiconTextView fields. Those IDs must stay in both layouts for both bindings to
   * succeed.
   */
  @NonNull
  public final RCImageView ivPersonFragmentMeComponentAccountInfoAvator;

  @NonNull
  public final ImageView ivPersonFragmentMeComponentAccountInfoEdit;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ConstraintLayout layoutAccountContainer;

  @NonNull
  public final LinearLayout llMemberRights;

  @NonNull
  public final LinearLayout llMemberSave;

  /**
   * The name follows the person_fragment_me_member_not_showamoutnt ID exactly. Renaming the ID in
   * the layout renames this field and breaks any code that uses it.
   */
  @NonNull
  public final LinearLayout personFragmentMeMemberNotShowamoutnt;

  /**
   * A RelativeLayout, unlike the LinearLayout llMemberSave; the two come from different IDs and
   * are looked up separately.
   */
  @NonNull
  public final RelativeLayout personFragmentMeMemberSave;

  @NonNull
  public final TextView tvMemberAmount;

  @NonNull
  public final TextView tvMemberCardDesc;

  @NonNull
  public final TextView tvMemberCardEndtime;

  @NonNull
  public final TextView tvMemberCardName;

  @NonNull
  public final TextView tvMemberCardPrice;

  @NonNull
  public final TextView tvMemberRenew;

  @NonNull
  public final TextView tvMemberSave;

  @NonNull
  public final EmojiconTextView tvPersonFragmentMeComponentAccountInfoDesc;

  @NonNull
  public final EmojiconTextView tvPersonFragmentMeComponentAccountInfoName;

  /**
   * Callers cannot build this directly. bind supplies all 22 arguments only after checking each of
   * the 21 children for null.
   */
  private PersonFragmentMeComponentAccountInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMemberCard, @NonNull RatioCornerImageView ivBgAccount,
      @NonNull ImageView ivGiftShare,
      @NonNull RCImageView ivPersonFragmentMeComponentAccountInfoAvator,
      @NonNull ImageView ivPersonFragmentMeComponentAccountInfoEdit,
      @NonNull ImageView ivShadow, @NonNull ImageView ivVip,
      @NonNull ConstraintLayout layoutAccountContainer, @NonNull LinearLayout llMemberRights,
      @NonNull LinearLayout llMemberSave, @NonNull LinearLayout personFragmentMeMemberNotShowamoutnt,
      @NonNull RelativeLayout personFragmentMeMemberSave, @NonNull TextView tvMemberAmount,
      @NonNull TextView tvMemberCardDesc, @NonNull TextView tvMemberCardEndtime,
      @NonNull TextView tvMemberCardName, @NonNull TextView tvMemberCardPrice,
      @NonNull TextView tvMemberRenew, @NonNull TextView tvMemberSave,
      @NonNull EmojiconTextView tvPersonFragmentMeComponentAccountInfoDesc,
      @NonNull EmojiconTextView tvPersonFragmentMeComponentAccountInfoName) {
    this.rootView = rootView;
    this.flMemberCard = flMemberCard;
    this.ivBgAccount = ivBgAccount;
    this.ivGiftShare = ivGiftShare;
    this.ivPersonFragmentMeComponentAccountInfoAvator = ivPersonFragmentMeComponentAccountInfoAvator;
    this.ivPersonFragmentMeComponentAccountInfoEdit = ivPersonFragmentMeComponentAccountInfoEdit;
    this.ivShadow = ivShadow;
    this.ivVip = ivVip;
    this.layoutAccountContainer = layoutAccountContainer;
    this.llMemberRights = llMemberRights;
    this.llMemberSave = llMemberSave;
    this.personFragmentMeMemberNotShowamoutnt = personFragmentMeMemberNotShowamoutnt;
    this.personFragmentMeMemberSave = personFragmentMeMemberSave;
    this.tvMemberAmount = tvMemberAmount;
    this.tvMemberCardDesc = tvMemberCardDesc;
    this.tvMemberCardEndtime = tvMemberCardEndtime;
    this.tvMemberCardName = tvMemberCardName;
    this.tvMemberCardPrice = tvMemberCardPrice;
    this.tvMemberRenew = tvMemberRenew;
    this.tvMemberSave = tvMemberSave;
    this.tvPersonFragmentMeComponentAccountInfoDesc = tvPersonFragmentMeComponentAccountInfoDesc;
    this.tvPersonFragmentMeComponentAccountInfoName = tvPersonFragmentMeComponentAccountInfoName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonFragmentMeComponentAccountInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching. The returned root is
    // detached, and its layout_ attributes have produced no LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonFragmentMeComponentAccountInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when the caller asks to attach. With true, LayoutInflater
    // would return parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.person_fragment_me_component_account_info, parent, false);
    if (attachToParent) {
      // parent.addView runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere from this layout. rootView must be a FrameLayout
   * holding all 21 required IDs.
   */
  @NonNull
  public static PersonFragmentMeComponentAccountInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each lookup jump to the shared error path below with id set to the
    // failing ID. Only the final return leaves the block normally.
    missingId: {
      id = R.id.fl_member_card;
      // Assignment to the typed local performs a checked cast. Finding fl_member_card on a view
      // that is not a FrameLayout throws ClassCastException before the null check.
      FrameLayout flMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (flMemberCard == null) {
        break missingId;
      }

      id = R.id.iv_bg_account;
      RatioCornerImageView ivBgAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAccount == null) {
        break missingId;
      }

      id = R.id.iv_gift_share;
      ImageView ivGiftShare = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftShare == null) {
        break missingId;
      }

      id = R.id.iv_person_fragment_me_component_account_info_avator;
      RCImageView ivPersonFragmentMeComponentAccountInfoAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonFragmentMeComponentAccountInfoAvator == null) {
        break missingId;
      }

      id = R.id.iv_person_fragment_me_component_account_info_edit;
      ImageView ivPersonFragmentMeComponentAccountInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonFragmentMeComponentAccountInfoEdit == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout_account_container;
      ConstraintLayout layoutAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountContainer == null) {
        break missingId;
      }

      id = R.id.ll_member_rights;
      LinearLayout llMemberRights = ViewBindings.findChildViewById(rootView, id);
      if (llMemberRights == null) {
        break missingId;
      }

      id = R.id.ll_member_save;
      LinearLayout llMemberSave = ViewBindings.findChildViewById(rootView, id);
      if (llMemberSave == null) {
        break missingId;
      }

      // Lookups follow field order. If both this view and tv_member_save were absent, only
      // person_fragment_me_member_not_showamoutnt would be named in the error.
      id = R.id.person_fragment_me_member_not_showamoutnt;
      LinearLayout personFragmentMeMemberNotShowamoutnt = ViewBindings.findChildViewById(rootView, id);
      if (personFragmentMeMemberNotShowamoutnt == null) {
        break missingId;
      }

      id = R.id.person_fragment_me_member_save;
      RelativeLayout personFragmentMeMemberSave = ViewBindings.findChildViewById(rootView, id);
      if (personFragmentMeMemberSave == null) {
        break missingId;
      }

      id = R.id.tv_member_amount;
      TextView tvMemberAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAmount == null) {
        break missingId;
      }

      id = R.id.tv_member_card_desc;
      TextView tvMemberCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_member_card_endtime;
      TextView tvMemberCardEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCardEndtime == null) {
        break missingId;
      }

      id = R.id.tv_member_card_name;
      TextView tvMemberCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCardName == null) {
        break missingId;
      }

      id = R.id.tv_member_card_price;
      TextView tvMemberCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCardPrice == null) {
        break missingId;
      }

      id = R.id.tv_member_renew;
      TextView tvMemberRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRenew == null) {
        break missingId;
      }

      id = R.id.tv_member_save;
      TextView tvMemberSave = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberSave == null) {
        break missingId;
      }

      id = R.id.tv_person_fragment_me_component_account_info_desc;
      EmojiconTextView tvPersonFragmentMeComponentAccountInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonFragmentMeComponentAccountInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_person_fragment_me_component_account_info_name;
      EmojiconTextView tvPersonFragmentMeComponentAccountInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonFragmentMeComponentAccountInfoName == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found. A root of the wrong type is
      // reported as ClassCastException, not by name.
      return new PersonFragmentMeComponentAccountInfoBinding((FrameLayout) rootView, flMemberCard,
          ivBgAccount, ivGiftShare, ivPersonFragmentMeComponentAccountInfoAvator,
          ivPersonFragmentMeComponentAccountInfoEdit, ivShadow, ivVip, layoutAccountContainer,
          llMemberRights, llMemberSave, personFragmentMeMemberNotShowamoutnt,
          personFragmentMeMemberSave, tvMemberAmount, tvMemberCardDesc, tvMemberCardEndtime,
          tvMemberCardName, tvMemberCardPrice, tvMemberRenew, tvMemberSave,
          tvPersonFragmentMeComponentAccountInfoDesc, tvPersonFragmentMeComponentAccountInfoName);
    }
    // Resolves the last failing ID to its package:id/entry name for the message. The lookup uses
    // rootView's Resources, so an ID those resources lack raises Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly keeps the rule that every public field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
