/*
 * Holds typed references to the views of the person_fragment_me_component_account_info2 layout, so
 * callers reach them as fields instead of calling findViewById. The two inflate overloads build
 * the view tree with LayoutInflater and hand its root to bind. bind resolves 21 child views by ID
 * in a fixed order and passes them, with the root, to the private constructor. A missing child
 * aborts binding with a NullPointerException naming its resource, so a binding object exists only
 * when every field is non-null. Instances keep no state beyond these final references.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * A view binding for the {@code person_fragment_me_component_account_info2} layout resource.
 *
 * <p>As a consumer of this class, you can:
 *
 * <ul>
 *  <li>Get a root view instance from the binding through the {@code getRoot()} method.
 *  <li>Reference views by their unique identifiers as defined by the {@code android:id} XML
 *    attribute. These are exposed as public fields.
 * </ul>
 */
public final class PersonFragmentMeComponentAccountInfo2Binding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the given root to FrameLayout, so a layout whose root
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RCImageView ivPersonFragmentMeComponentAccountInfoAvator;

  @NonNull
  public final ImageView ivPersonFragmentMeComponentAccountInfoEdit;

  @NonNull
  public final ImageView ivVip;

  /**
   * The same R.id constant is used by PersonFragmentMeComponentAccountInfoBinding, as are iv_vip
   * and the avator, edit, desc and name IDs. Renaming one of them in a layout therefore affects
   * both bindings.
   */
  @NonNull
  public final ConstraintLayout layoutAccountContainer;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView tvCollectionLabel;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvCouponLabel;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvGiftLabel;

  @NonNull
  public final TextView tvLogin;

  /**
   * Typed as EmojiconTextView, so the layout must declare this ID with that class or a subclass. A
   * plain TextView would fail the cast inside bind.
   */
  @NonNull
  public final EmojiconTextView tvPersonFragmentMeComponentAccountInfoDesc;

  @NonNull
  public final EmojiconTextView tvPersonFragmentMeComponentAccountInfoName;

  @NonNull
  public final TextView tvWalletLabel;

  @NonNull
  public final TextView tvWalletNum;

  /**
   * Declared as plain View, so the layout may use any view class for this ID without breaking the
   * lookup.
   */
  @NonNull
  public final View vSplit;

  /**
   * Private, so the only path to an instance runs through bind, which has already checked every
   * argument for null. The constructor itself just stores them.
   */
  private PersonFragmentMeComponentAccountInfo2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout infoContainer, @NonNull ImageView ivGift,
      @NonNull RCImageView ivPersonFragmentMeComponentAccountInfoAvator,
      @NonNull ImageView ivPersonFragmentMeComponentAccountInfoEdit,
      @NonNull ImageView ivVip, @NonNull ConstraintLayout layoutAccountContainer,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llWallet,
      @NonNull TextView tvCollectionLabel, @NonNull TextView tvCollectionNum,
      @NonNull TextView tvCouponLabel, @NonNull TextView tvCouponNum,
      @NonNull TextView tvGiftLabel, @NonNull TextView tvLogin,
      @NonNull EmojiconTextView tvPersonFragmentMeComponentAccountInfoDesc,
      @NonNull EmojiconTextView tvPersonFragmentMeComponentAccountInfoName,
      @NonNull TextView tvWalletLabel, @NonNull TextView tvWalletNum, @NonNull View vSplit) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
    this.ivGift = ivGift;
    this.ivPersonFragmentMeComponentAccountInfoAvator = ivPersonFragmentMeComponentAccountInfoAvator;
    this.ivPersonFragmentMeComponentAccountInfoEdit = ivPersonFragmentMeComponentAccountInfoEdit;
    this.ivVip = ivVip;
    this.layoutAccountContainer = layoutAccountContainer;
    this.llCollection = llCollection;
    this.llCoupon = llCoupon;
    this.llGift = llGift;
    this.llWallet = llWallet;
    this.tvCollectionLabel = tvCollectionLabel;
    this.tvCollectionNum = tvCollectionNum;
    this.tvCouponLabel = tvCouponLabel;
    this.tvCouponNum = tvCouponNum;
    this.tvGiftLabel = tvGiftLabel;
    this.tvLogin = tvLogin;
    this.tvPersonFragmentMeComponentAccountInfoDesc = tvPersonFragmentMeComponentAccountInfoDesc;
    this.tvPersonFragmentMeComponentAccountInfoName = tvPersonFragmentMeComponentAccountInfoName;
    this.tvWalletLabel = tvWalletLabel;
    this.tvWalletNum = tvWalletNum;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonFragmentMeComponentAccountInfo2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams from its XML layout_ attributes
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonFragmentMeComponentAccountInfo2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout's
    // own root rather than parent. parent is still used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.person_fragment_me_component_account_info2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree, as long as rootView is a FrameLayout containing every
   * required ID.
   */
  @NonNull
  public static PersonFragmentMeComponentAccountInfo2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. The success path returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.info_container;
      // The generic result is cast to the local's declared type on assignment. A view of the wrong
      // class therefore throws ClassCastException rather than reaching the null check.
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      // Order matters for reporting. If both ivGift and vSplit were missing, the message would
      // name ivGift, since the search stops at the first failure.
      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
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

      id = R.id.llCollection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.tvCollectionLabel;
      TextView tvCollectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionLabel == null) {
        break missingId;
      }

      id = R.id.tvCollectionNum;
      TextView tvCollectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tvCouponLabel;
      TextView tvCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLabel == null) {
        break missingId;
      }

      id = R.id.tvCouponNum;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tvGiftLabel;
      TextView tvGiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftLabel == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      id = R.id.tvWalletLabel;
      TextView tvWalletLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletLabel == null) {
        break missingId;
      }

      id = R.id.tvWalletNum;
      TextView tvWalletNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletNum == null) {
        break missingId;
      }

      id = R.id.vSplit;
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The FrameLayout cast is the last check and is
      // not covered by the missing-ID report.
      return new PersonFragmentMeComponentAccountInfo2Binding((FrameLayout) rootView, infoContainer,
          ivGift, ivPersonFragmentMeComponentAccountInfoAvator,
          ivPersonFragmentMeComponentAccountInfoEdit, ivVip, layoutAccountContainer, llCollection,
          llCoupon, llGift, llWallet, tvCollectionLabel, tvCollectionNum, tvCouponLabel,
          tvCouponNum, tvGiftLabel, tvLogin, tvPersonFragmentMeComponentAccountInfoDesc,
          tvPersonFragmentMeComponentAccountInfoName, tvWalletLabel, tvWalletNum, vSplit);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message identifies the view. An ID unknown to these resources would instead raise
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
