/*
 * Binds the edit-information screen's layout to typed view references. inflate builds the view
 * tree from the layout resource and hands it to bind, which looks up fourteen child views by id
 * and passes them, with the root, to the private constructor. The lookups run in a fixed order and
 * stop at the first absent view, which is reported by resource name in a NullPointerException, so
 * a built instance never holds a null reference. The title bar is not kept as a raw view but
 * wrapped in a BaseWidgetViewTitleBinding. Instances hold nothing beyond these final references
 * and the root LinearLayout.
 */
package mall.dorrotor.com.person.databinding;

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

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * Every reference is set once in the private constructor and has no setter, so bind is the only
 * way to get an instance, and replacing a view means binding again.
 */
public final class PersonActivityEditInformationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts the view it receives to
   * LinearLayout, so a tree with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civPersonEditHeadPortraits;

  @NonNull
  public final ImageView ivPersonMybabyArrow;

  @NonNull
  public final ImageView ivPersonNicknameArrow;

  @NonNull
  public final ImageView ivPersonPhotoArrow;

  @NonNull
  public final ImageView ivPersonSignatureArrow;

  @NonNull
  public final RelativeLayout rlPersonEditHeadPortraits;

  @NonNull
  public final RelativeLayout rlPersonEditMyBaby;

  @NonNull
  public final RelativeLayout rlPersonEditNickname;

  @NonNull
  public final RelativeLayout rlPersonEditSignature;

  /**
   * Nested binding of the title bar view; the title bar's own children are reached through it
   * rather than as fields here.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding tbPersonEditTitlebar;

  @NonNull
  public final TextView tvPersonAge;

  @NonNull
  public final TextView tvPersonAgeState;

  @NonNull
  public final EmojiconTextView tvPersonNickname;

  @NonNull
  public final EmojiconTextView tvPersonSignature;

  /**
   * Receives views that bind has already checked for null and does no checks of its own.
   */
  private PersonActivityEditInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civPersonEditHeadPortraits, @NonNull ImageView ivPersonMybabyArrow,
      @NonNull ImageView ivPersonNicknameArrow, @NonNull ImageView ivPersonPhotoArrow,
      @NonNull ImageView ivPersonSignatureArrow, @NonNull RelativeLayout rlPersonEditHeadPortraits,
      @NonNull RelativeLayout rlPersonEditMyBaby, @NonNull RelativeLayout rlPersonEditNickname,
      @NonNull RelativeLayout rlPersonEditSignature,
      @NonNull BaseWidgetViewTitleBinding tbPersonEditTitlebar, @NonNull TextView tvPersonAge,
      @NonNull TextView tvPersonAgeState, @NonNull EmojiconTextView tvPersonNickname,
      @NonNull EmojiconTextView tvPersonSignature) {
    this.rootView = rootView;
    this.civPersonEditHeadPortraits = civPersonEditHeadPortraits;
    this.ivPersonMybabyArrow = ivPersonMybabyArrow;
    this.ivPersonNicknameArrow = ivPersonNicknameArrow;
    this.ivPersonPhotoArrow = ivPersonPhotoArrow;
    this.ivPersonSignatureArrow = ivPersonSignatureArrow;
    this.rlPersonEditHeadPortraits = rlPersonEditHeadPortraits;
    this.rlPersonEditMyBaby = rlPersonEditMyBaby;
    this.rlPersonEditNickname = rlPersonEditNickname;
    this.rlPersonEditSignature = rlPersonEditSignature;
    this.tbPersonEditTitlebar = tbPersonEditTitlebar;
    this.tvPersonAge = tvPersonAge;
    this.tvPersonAgeState = tvPersonAgeState;
    this.tvPersonNickname = tvPersonNickname;
    this.tvPersonSignature = tvPersonSignature;
  }

  /**
   * Narrows the return type to LinearLayout, so callers get layout methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached, so the caller
   * must attach it.
   */
  @NonNull
  public static PersonActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static PersonActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false and attaching is left to addView below, so the returned view is always the
    // inflated root, never parent.
    View root = inflater.inflate(R.layout.person_activity_edit_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree of this layout, provided its root is a LinearLayout.
   */
  @NonNull
  public static PersonActivityEditInformationBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break it still names the view that was missing.
    int id;
    // Labeled block: a break jumps to the throw after it, while a full pass returns from inside,
    // so the code after the block runs only on failure.
    missingId: {
      id = R.id.civ_person_edit_head_portraits;
      // findChildViewById searches rootView's descendants, not rootView itself, and gives null
      // when none has this id.
      CircleImageView civPersonEditHeadPortraits = ViewBindings.findChildViewById(rootView, R.id.civ_person_edit_head_portraits);
      if (civPersonEditHeadPortraits == null) {
        break missingId;
      }

      id = R.id.iv_person_mybaby_arrow;
      ImageView ivPersonMybabyArrow = ViewBindings.findChildViewById(rootView, R.id.iv_person_mybaby_arrow);
      if (ivPersonMybabyArrow == null) {
        break missingId;
      }

      id = R.id.iv_person_nickname_arrow;
      ImageView ivPersonNicknameArrow = ViewBindings.findChildViewById(rootView, R.id.iv_person_nickname_arrow);
      if (ivPersonNicknameArrow == null) {
        break missingId;
      }

      id = R.id.iv_person_photo_arrow;
      ImageView ivPersonPhotoArrow = ViewBindings.findChildViewById(rootView, R.id.iv_person_photo_arrow);
      if (ivPersonPhotoArrow == null) {
        break missingId;
      }

      id = R.id.iv_person_signature_arrow;
      ImageView ivPersonSignatureArrow = ViewBindings.findChildViewById(rootView, R.id.iv_person_signature_arrow);
      if (ivPersonSignatureArrow == null) {
        break missingId;
      }

      id = R.id.rl_person_edit_head_portraits;
      RelativeLayout rlPersonEditHeadPortraits = ViewBindings.findChildViewById(rootView, R.id.rl_person_edit_head_portraits);
      if (rlPersonEditHeadPortraits == null) {
        break missingId;
      }

      id = R.id.rl_person_edit_my_baby;
      RelativeLayout rlPersonEditMyBaby = ViewBindings.findChildViewById(rootView, R.id.rl_person_edit_my_baby);
      if (rlPersonEditMyBaby == null) {
        break missingId;
      }

      id = R.id.rl_person_edit_nickname;
      RelativeLayout rlPersonEditNickname = ViewBindings.findChildViewById(rootView, R.id.rl_person_edit_nickname);
      if (rlPersonEditNickname == null) {
        break missingId;
      }

      id = R.id.rl_person_edit_signature;
      RelativeLayout rlPersonEditSignature = ViewBindings.findChildViewById(rootView, R.id.rl_person_edit_signature);
      if (rlPersonEditSignature == null) {
        break missingId;
      }

      id = R.id.tb_person_edit_titlebar;
      // Looked up as a plain View because only the binding built from it is stored.
      View tbPersonEditTitlebar = ViewBindings.findChildViewById(rootView, R.id.tb_person_edit_titlebar);
      if (tbPersonEditTitlebar == null) {
        break missingId;
      }
      // The title bar binding runs its own lookups inside this view; if it throws, the four text
      // lookups below never run.
      BaseWidgetViewTitleBinding binding_tbPersonEditTitlebar = BaseWidgetViewTitleBinding.bind(tbPersonEditTitlebar);

      id = R.id.tv_person_age;
      TextView tvPersonAge = ViewBindings.findChildViewById(rootView, R.id.tv_person_age);
      if (tvPersonAge == null) {
        break missingId;
      }

      id = R.id.tv_person_age_state;
      TextView tvPersonAgeState = ViewBindings.findChildViewById(rootView, R.id.tv_person_age_state);
      if (tvPersonAgeState == null) {
        break missingId;
      }

      id = R.id.tv_person_nickname;
      EmojiconTextView tvPersonNickname = ViewBindings.findChildViewById(rootView, R.id.tv_person_nickname);
      if (tvPersonNickname == null) {
        break missingId;
      }

      id = R.id.tv_person_signature;
      EmojiconTextView tvPersonSignature = ViewBindings.findChildViewById(rootView, R.id.tv_person_signature);
      if (tvPersonSignature == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups pass; thirteen views plus the title bar binding go
      // in the constructor's parameter order.
      return new PersonActivityEditInformationBinding((LinearLayout) rootView,
          civPersonEditHeadPortraits, ivPersonMybabyArrow, ivPersonNicknameArrow,
          ivPersonPhotoArrow, ivPersonSignatureArrow, rlPersonEditHeadPortraits,
          rlPersonEditMyBaby, rlPersonEditNickname, rlPersonEditSignature,
          binding_tbPersonEditTitlebar, tvPersonAge, tvPersonAgeState, tvPersonNickname,
          tvPersonSignature);
    }
    // getResourceName turns the int id into its package:type/entry name; for example, a missing
    // tv_person_age reaches here with id still R.id.tv_person_age, and the message ends with
    // id/tv_person_age. The local variable shares the label's name, which Java allows because
    // labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
