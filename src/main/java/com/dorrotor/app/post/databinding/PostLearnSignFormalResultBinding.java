/*
 * Binds the views of the post_learn_sign_formal_result layout, whose root element is a
 * SignFormalResultView, to typed public fields so callers can reach each child without their own
 * lookups. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated root straight to bind. bind resolves every required
 * child by id in a fixed order and hands them all to the private constructor, so an instance
 * exists only when every child was found. If any child is absent, bind throws a
 * NullPointerException naming the resource of the first id that failed. The root is held twice: as
 * the private rootView returned by getRoot and as the public postLearnSignFormalResult field.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.app.post.learn.SignFormalResultView;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class PostLearnSignFormalResultBinding implements ViewBinding {
  /**
   * Holds the same object as postLearnSignFormalResult; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final SignFormalResultView rootView;

  /**
   * Every public field below is final and set once by the constructor, so a binding always points
   * at the views found when bind ran, even if the hierarchy changes later.
   */
  @NonNull
  public final LinearLayout postLearnSignContentFormalContentTargetContainer;

  @NonNull
  public final TextView postLearnSignContentFormalSignResultContent;

  @NonNull
  public final TextView postLearnSignContentFormalSignResultDayDesc;

  @NonNull
  public final ImageView postLearnSignContentFormalSignResultImg;

  @NonNull
  public final ImageView postLearnSignContentFormalSignResultQr;

  @NonNull
  public final TextView postLearnSignContentFormalSignResultTag;

  @NonNull
  public final TextView postLearnSignContentFormalSignResultTitle;

  /**
   * Unlike the other public fields, this is the root itself, not a child: bind casts rootView
   * instead of looking it up by id, so it never takes part in the missing-id check.
   */
  @NonNull
  public final SignFormalResultView postLearnSignFormalResult;

  @NonNull
  public final RelativeLayout postLearnSignFormalResultContent;

  @NonNull
  public final RelativeLayout postLearnSignFormalResultContentActivityContainer;

  @NonNull
  public final TextView postLearnSignFormalResultContentActivityDay;

  @NonNull
  public final TextView postLearnSignFormalResultContentActivityDesc;

  @NonNull
  public final RelativeLayout postLearnSignFormalResultContentActivityInfo;

  @NonNull
  public final LinearLayout postLearnSignFormalResultContentActivityInfo2;

  @NonNull
  public final ProgressBar postLearnSignFormalResultContentActivityProgress;

  @NonNull
  public final TextView postLearnSignFormalResultContentDesc;

  /**
   * Typed as CircleImageView rather than ImageView, so callers can use that class's own setters
   * without casting.
   */
  @NonNull
  public final CircleImageView postLearnSignFormalResultContentHeader;

  @NonNull
  public final LinearLayout postLearnSignFormalResultContentLeft;

  /**
   * Typed as EmojiconTextView rather than TextView, so callers can use that class's own methods
   * without casting.
   */
  @NonNull
  public final EmojiconTextView postLearnSignFormalResultContentName;

  @NonNull
  public final LinearLayout postLearnSignFormalResultShareBc;

  @NonNull
  public final LinearLayout postLearnSignFormalResultShareContainer;

  @NonNull
  public final RelativeLayout postLearnSignFormalResultShareContent;

  @NonNull
  public final LinearLayout postLearnSignFormalResultSharePy;

  @NonNull
  public final LinearLayout postLearnSignFormalResultShareWx;

  @NonNull
  public final RelativeLayout postLearnSignResultContentFormalContent;

  @NonNull
  public final RelativeLayout postLearnSignResultContentFormalContentTextContainer;

  @NonNull
  public final RelativeLayout postLearnSignResultContentFormalContentTitleContainer;

  private PostLearnSignFormalResultBinding(@NonNull SignFormalResultView rootView,
      @NonNull LinearLayout postLearnSignContentFormalContentTargetContainer,
      @NonNull TextView postLearnSignContentFormalSignResultContent,
      @NonNull TextView postLearnSignContentFormalSignResultDayDesc,
      @NonNull ImageView postLearnSignContentFormalSignResultImg,
      @NonNull ImageView postLearnSignContentFormalSignResultQr,
      @NonNull TextView postLearnSignContentFormalSignResultTag,
      @NonNull TextView postLearnSignContentFormalSignResultTitle,
      @NonNull SignFormalResultView postLearnSignFormalResult,
      @NonNull RelativeLayout postLearnSignFormalResultContent,
      @NonNull RelativeLayout postLearnSignFormalResultContentActivityContainer,
      @NonNull TextView postLearnSignFormalResultContentActivityDay,
      @NonNull TextView postLearnSignFormalResultContentActivityDesc,
      @NonNull RelativeLayout postLearnSignFormalResultContentActivityInfo,
      @NonNull LinearLayout postLearnSignFormalResultContentActivityInfo2,
      @NonNull ProgressBar postLearnSignFormalResultContentActivityProgress,
      @NonNull TextView postLearnSignFormalResultContentDesc,
      @NonNull CircleImageView postLearnSignFormalResultContentHeader,
      @NonNull LinearLayout postLearnSignFormalResultContentLeft,
      @NonNull EmojiconTextView postLearnSignFormalResultContentName,
      @NonNull LinearLayout postLearnSignFormalResultShareBc,
      @NonNull LinearLayout postLearnSignFormalResultShareContainer,
      @NonNull RelativeLayout postLearnSignFormalResultShareContent,
      @NonNull LinearLayout postLearnSignFormalResultSharePy,
      @NonNull LinearLayout postLearnSignFormalResultShareWx,
      @NonNull RelativeLayout postLearnSignResultContentFormalContent,
      @NonNull RelativeLayout postLearnSignResultContentFormalContentTextContainer,
      @NonNull RelativeLayout postLearnSignResultContentFormalContentTitleContainer) {
    // In practice rootView and postLearnSignFormalResult receive the same object, because bind
    // passes the root both as the first argument and again as the cast local.
    this.rootView = rootView;
    this.postLearnSignContentFormalContentTargetContainer = postLearnSignContentFormalContentTargetContainer;
    this.postLearnSignContentFormalSignResultContent = postLearnSignContentFormalSignResultContent;
    this.postLearnSignContentFormalSignResultDayDesc = postLearnSignContentFormalSignResultDayDesc;
    this.postLearnSignContentFormalSignResultImg = postLearnSignContentFormalSignResultImg;
    this.postLearnSignContentFormalSignResultQr = postLearnSignContentFormalSignResultQr;
    this.postLearnSignContentFormalSignResultTag = postLearnSignContentFormalSignResultTag;
    this.postLearnSignContentFormalSignResultTitle = postLearnSignContentFormalSignResultTitle;
    this.postLearnSignFormalResult = postLearnSignFormalResult;
    this.postLearnSignFormalResultContent = postLearnSignFormalResultContent;
    this.postLearnSignFormalResultContentActivityContainer = postLearnSignFormalResultContentActivityContainer;
    this.postLearnSignFormalResultContentActivityDay = postLearnSignFormalResultContentActivityDay;
    this.postLearnSignFormalResultContentActivityDesc = postLearnSignFormalResultContentActivityDesc;
    this.postLearnSignFormalResultContentActivityInfo = postLearnSignFormalResultContentActivityInfo;
    this.postLearnSignFormalResultContentActivityInfo2 = postLearnSignFormalResultContentActivityInfo2;
    this.postLearnSignFormalResultContentActivityProgress = postLearnSignFormalResultContentActivityProgress;
    this.postLearnSignFormalResultContentDesc = postLearnSignFormalResultContentDesc;
    this.postLearnSignFormalResultContentHeader = postLearnSignFormalResultContentHeader;
    this.postLearnSignFormalResultContentLeft = postLearnSignFormalResultContentLeft;
    this.postLearnSignFormalResultContentName = postLearnSignFormalResultContentName;
    this.postLearnSignFormalResultShareBc = postLearnSignFormalResultShareBc;
    this.postLearnSignFormalResultShareContainer = postLearnSignFormalResultShareContainer;
    this.postLearnSignFormalResultShareContent = postLearnSignFormalResultShareContent;
    this.postLearnSignFormalResultSharePy = postLearnSignFormalResultSharePy;
    this.postLearnSignFormalResultShareWx = postLearnSignFormalResultShareWx;
    this.postLearnSignResultContentFormalContent = postLearnSignResultContentFormalContent;
    this.postLearnSignResultContentFormalContentTextContainer = postLearnSignResultContentFormalContentTextContainer;
    this.postLearnSignResultContentFormalContentTitleContainer = postLearnSignResultContentFormalContentTitleContainer;
  }

  /**
   * The return type is narrowed from the View declared by ViewBinding to SignFormalResultView, so
   * callers get the custom root type without a cast.
   */
  @Override
  @NonNull
  public SignFormalResultView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes have no parent to build LayoutParams from, so
   * they are dropped; use the three-argument form when those attributes matter.
   */
  @NonNull
  public static PostLearnSignFormalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed to false and attaches by hand afterwards, so the value handed
   * to bind is always the inflated root and never the parent. When attachToParent is true, parent
   * must be non-null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static PostLearnSignFormalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even without attaching, lets the inflater build LayoutParams for the
    // root from parent, so the root keeps its layout_ attributes.
    View root = inflater.inflate(R.layout.post_learn_sign_formal_result, parent, false);
    if (attachToParent) {
      // Runs only after inflation, so the root joins parent with the LayoutParams built above.
      parent.addView(root);
    }
    // If the layout lacks any required child, bind throws here, and a root added to parent just
    // above stays attached.
    return bind(root);
  }

  /**
   * Requires a root built from post_learn_sign_formal_result. If a view with one of the ids exists
   * but has another type, the assignment throws ClassCastException and the missing-id path is
   * skipped. For example, if only post_learn_sign_content_formal_sign_result_img is absent, the
   * first three lookups succeed, the fourth breaks out with id still holding that image's id, and
   * the message names that resource.
   */
  @NonNull
  public static PostLearnSignFormalResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the block
    // and its id is reported in the exception below.
    int id;
    // The normal path returns from inside this labeled block, so the lines after it run only when
    // a break fires. id is declared outside the block so the failing value is still readable
    // there.
    missingId: {
      // The order of these lookups decides which id is reported when several children are missing:
      // only the first one found absent is named.
      id = R.id.post_learn_sign_content_formal_content_target_container;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; the generic result is checked against the declared type only at this assignment.
      LinearLayout postLearnSignContentFormalContentTargetContainer = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignContentFormalContentTargetContainer == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_content_formal_sign_result_content;
      TextView postLearnSignContentFormalSignResultContent = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignContentFormalSignResultContent == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_content_formal_sign_result_day_desc;
      TextView postLearnSignContentFormalSignResultDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignContentFormalSignResultDayDesc == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_content_formal_sign_result_img;
      ImageView postLearnSignContentFormalSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignContentFormalSignResultImg == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_content_formal_sign_result_qr;
      ImageView postLearnSignContentFormalSignResultQr = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignContentFormalSignResultQr == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_content_formal_sign_result_tag;
      TextView postLearnSignContentFormalSignResultTag = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignContentFormalSignResultTag == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_content_formal_sign_result_title;
      TextView postLearnSignContentFormalSignResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignContentFormalSignResultTitle == null) {
        break missingId;
      }

      // Reached only after the seven lookups above succeed. A root of any other type fails here
      // with ClassCastException, not with the missing-id message.
      SignFormalResultView postLearnSignFormalResult = (SignFormalResultView) rootView;

      // From here on the lookups resume in the same pattern: each result is checked and breaks out
      // on null before the next id is tried.
      id = R.id.post_learn_sign_formal_result_content;
      RelativeLayout postLearnSignFormalResultContent = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalResultContent == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_result_content_activity_container;
      RelativeLayout postLearnSignFormalResultContentActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalResultContentActivityContainer == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_result_content_activity_day;
      TextView postLearnSignFormalResultContentActivityDay = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalResultContentActivityDay == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_result_content_activity_desc;
      TextView postLearnSignFormalResultContentActivityDesc = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalResultContentActivityDesc == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_result_content_activity_info;
      RelativeLayout postLearnSignFormalResultContentActivityInfo = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalResultContentActivityInfo == null) {
        break missingId;
      }

      // Looked up separately from post_learn_sign_formal_result_content_activity_info above; the
      // two ids are different views with different types.
      id = R.id.post_learn_sign_formal_result_content_activity_info2;
      LinearLayout postLearnSignFormalResultContentActivityInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalResultContentActivityInfo2 == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_result_content_activity_progress;
      ProgressBar postLearnSignFormalResultContentActivityProgress = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalResultContentActivityProgress == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_result_content_desc;
      TextView postLearnSignFormalResultContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalResultContentDesc == null) {
        break missingId;
      }

      // The declared type here must match the layout's element, or the assignment throws even
      // though the view exists.
      id = R.id.post_learn_sign_formal_result_content_header;
      CircleImageView postLearnSignFormalResultContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalResultContentHeader == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_result_content_left;
      LinearLayout postLearnSignFormalResultContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalResultContentLeft == null) {
        break missingId;
      }

      // Same lookup as the others; only the declared type differs.
      id = R.id.post_learn_sign_formal_result_content_name;
      EmojiconTextView postLearnSignFormalResultContentName = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalResultContentName == null) {
        break missingId;
      }

      // The five share-related ids that follow are checked like the rest, so a layout variant
      // without the share area cannot be bound by this class.
      id = R.id.post_learn_sign_formal_result_share_bc;
      LinearLayout postLearnSignFormalResultShareBc = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalResultShareBc == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_result_share_container;
      LinearLayout postLearnSignFormalResultShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalResultShareContainer == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_result_share_content;
      RelativeLayout postLearnSignFormalResultShareContent = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalResultShareContent == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_result_share_py;
      LinearLayout postLearnSignFormalResultSharePy = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalResultSharePy == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_result_share_wx;
      LinearLayout postLearnSignFormalResultShareWx = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalResultShareWx == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_formal_content;
      RelativeLayout postLearnSignResultContentFormalContent = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentFormalContent == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_result_content_formal_content_text_container;
      RelativeLayout postLearnSignResultContentFormalContentTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentFormalContentTextContainer == null) {
        break missingId;
      }

      // Last lookup; passing this check means every required child was found, so the return below
      // always receives non-null arguments.
      id = R.id.post_learn_sign_result_content_formal_content_title_container;
      RelativeLayout postLearnSignResultContentFormalContentTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignResultContentFormalContentTitleContainer == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; this succeeds because the same cast already
      // passed for postLearnSignFormalResult.
      return new PostLearnSignFormalResultBinding((SignFormalResultView) rootView,
          postLearnSignContentFormalContentTargetContainer,
          postLearnSignContentFormalSignResultContent,
          postLearnSignContentFormalSignResultDayDesc, postLearnSignContentFormalSignResultImg,
          postLearnSignContentFormalSignResultQr, postLearnSignContentFormalSignResultTag,
          postLearnSignContentFormalSignResultTitle, postLearnSignFormalResult,
          postLearnSignFormalResultContent, postLearnSignFormalResultContentActivityContainer,
          postLearnSignFormalResultContentActivityDay,
          postLearnSignFormalResultContentActivityDesc, postLearnSignFormalResultContentActivityInfo,
          postLearnSignFormalResultContentActivityInfo2,
          postLearnSignFormalResultContentActivityProgress, postLearnSignFormalResultContentDesc,
          postLearnSignFormalResultContentHeader, postLearnSignFormalResultContentLeft,
          postLearnSignFormalResultContentName, postLearnSignFormalResultShareBc,
          postLearnSignFormalResultShareContainer, postLearnSignFormalResultShareContent,
          postLearnSignFormalResultSharePy, postLearnSignFormalResultShareWx,
          postLearnSignResultContentFormalContent,
          postLearnSignResultContentFormalContentTextContainer,
          postLearnSignResultContentFormalContentTitleContainer);
    }
    // Reached only through a break, with id holding the first id not found. getResourceName turns
    // that integer into its full resource name, so the message is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch a layout mismatch must
    // catch this type; a wrong root type shows up as ClassCastException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
