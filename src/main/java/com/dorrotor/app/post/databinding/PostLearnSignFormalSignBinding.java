/*
 * Holds typed references to the views of the post_learn_sign_formal_sign layout so callers reach
 * them through fields instead of repeated id lookups. Both inflate overloads build the layout from
 * resources and pass its root to bind, which looks up each required child by id in a fixed order.
 * The first child that cannot be found ends the lookups, and bind throws a NullPointerException
 * naming its id; otherwise every view goes to the private constructor. The root must itself be a
 * SignFormalSignView, and it is exposed both through getRoot and as postLearnSignFormalSign.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.app.post.learn.SignFormalSignView;
import com.dorrotor.base_lib.widget.span.NgmmSpanEditText;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * Every public field is final and assigned once in the constructor, so a binding stays tied to the
 * one view tree it was built from.
 */
public final class PostLearnSignFormalSignBinding implements ViewBinding {
  /**
   * Holds the same object as postLearnSignFormalSign; it is typed as SignFormalSignView so getRoot
   * can return the concrete class without a cast.
   */
  @NonNull
  private final SignFormalSignView rootView;

  @NonNull
  public final NgmmSpanEditText postLearnSignFormalEdit;

  @NonNull
  public final RelativeLayout postLearnSignFormalEditContainer;

  @NonNull
  public final RecyclerView postLearnSignFormalImgRecycler;

  /**
   * Not found by id: bind stores the root view here, so changes made through this field act on the
   * same view that getRoot returns.
   */
  @NonNull
  public final SignFormalSignView postLearnSignFormalSign;

  @NonNull
  public final LinearLayout postLearnSignFormalSignActivityContainer;

  @NonNull
  public final TextView postLearnSignFormalSignActivityDay;

  @NonNull
  public final TextView postLearnSignFormalSignActivityDayDesc;

  @NonNull
  public final TextView postLearnSignFormalSignActivityDesc;

  @NonNull
  public final ProgressBar postLearnSignFormalSignActivityProgress;

  @NonNull
  public final RelativeLayout postLearnSignFormalSignCalendar;

  @NonNull
  public final TextView postLearnSignFormalSignDesc;

  @NonNull
  public final CircleImageView postLearnSignFormalSignIcon;

  @NonNull
  public final LinearLayout postLearnSignFormalSignLeft;

  @NonNull
  public final RelativeLayout postLearnSignFormalSignLeftBottom;

  @NonNull
  public final EmojiconTextView postLearnSignFormalSignName;

  @NonNull
  public final TextView postLearnSignFormalSignSubmit;

  @NonNull
  public final TextView postLearnSignFormalSignTarget;

  @NonNull
  public final LinearLayout postLearnSignFormalSignTargetContainer;

  @NonNull
  public final TextView postLearnSignFormalSignTitle;

  @NonNull
  public final RelativeLayout postLearnSignFormalSignTitleContainer;

  /**
   * Stores the views as given, with no null checks of its own; its only caller, bind, has already
   * turned any missing view into an exception before reaching it.
   */
  private PostLearnSignFormalSignBinding(@NonNull SignFormalSignView rootView,
      @NonNull NgmmSpanEditText postLearnSignFormalEdit,
      @NonNull RelativeLayout postLearnSignFormalEditContainer,
      @NonNull RecyclerView postLearnSignFormalImgRecycler,
      @NonNull SignFormalSignView postLearnSignFormalSign,
      @NonNull LinearLayout postLearnSignFormalSignActivityContainer,
      @NonNull TextView postLearnSignFormalSignActivityDay,
      @NonNull TextView postLearnSignFormalSignActivityDayDesc,
      @NonNull TextView postLearnSignFormalSignActivityDesc,
      @NonNull ProgressBar postLearnSignFormalSignActivityProgress,
      @NonNull RelativeLayout postLearnSignFormalSignCalendar,
      @NonNull TextView postLearnSignFormalSignDesc,
      @NonNull CircleImageView postLearnSignFormalSignIcon,
      @NonNull LinearLayout postLearnSignFormalSignLeft,
      @NonNull RelativeLayout postLearnSignFormalSignLeftBottom,
      @NonNull EmojiconTextView postLearnSignFormalSignName,
      @NonNull TextView postLearnSignFormalSignSubmit, @NonNull TextView postLearnSignFormalSignTarget,
      @NonNull LinearLayout postLearnSignFormalSignTargetContainer,
      @NonNull TextView postLearnSignFormalSignTitle,
      @NonNull RelativeLayout postLearnSignFormalSignTitleContainer) {
    this.rootView = rootView;
    this.postLearnSignFormalEdit = postLearnSignFormalEdit;
    this.postLearnSignFormalEditContainer = postLearnSignFormalEditContainer;
    this.postLearnSignFormalImgRecycler = postLearnSignFormalImgRecycler;
    this.postLearnSignFormalSign = postLearnSignFormalSign;
    this.postLearnSignFormalSignActivityContainer = postLearnSignFormalSignActivityContainer;
    this.postLearnSignFormalSignActivityDay = postLearnSignFormalSignActivityDay;
    this.postLearnSignFormalSignActivityDayDesc = postLearnSignFormalSignActivityDayDesc;
    this.postLearnSignFormalSignActivityDesc = postLearnSignFormalSignActivityDesc;
    this.postLearnSignFormalSignActivityProgress = postLearnSignFormalSignActivityProgress;
    this.postLearnSignFormalSignCalendar = postLearnSignFormalSignCalendar;
    this.postLearnSignFormalSignDesc = postLearnSignFormalSignDesc;
    this.postLearnSignFormalSignIcon = postLearnSignFormalSignIcon;
    this.postLearnSignFormalSignLeft = postLearnSignFormalSignLeft;
    this.postLearnSignFormalSignLeftBottom = postLearnSignFormalSignLeftBottom;
    this.postLearnSignFormalSignName = postLearnSignFormalSignName;
    this.postLearnSignFormalSignSubmit = postLearnSignFormalSignSubmit;
    this.postLearnSignFormalSignTarget = postLearnSignFormalSignTarget;
    this.postLearnSignFormalSignTargetContainer = postLearnSignFormalSignTargetContainer;
    this.postLearnSignFormalSignTitle = postLearnSignFormalSignTitle;
    this.postLearnSignFormalSignTitleContainer = postLearnSignFormalSignTitleContainer;
  }

  /**
   * Narrows the View return type declared by ViewBinding to SignFormalSignView, so callers can use
   * the root's own methods directly.
   */
  @Override
  @NonNull
  public SignFormalSignView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters written on the XML root have no container to
   * resolve against; use the three-argument form when the parent is known.
   */
  @NonNull
  public static PostLearnSignFormalSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostLearnSignFormalSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent only supplies layout parameters. Attaching
    // through addView afterwards keeps the returned view the layout's own root, whereas inflating
    // with attachment would return the parent instead.
    View root = inflater.inflate(R.layout.post_learn_sign_formal_sign, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly. The
    // view is attached before bind runs, so if a required child is missing, the exception is
    // thrown with the view already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap a view inflated elsewhere, provided its root is a SignFormalSignView and every
   * required id is present below it.
   */
  @NonNull
  public static PostLearnSignFormalSignBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found, and the
    // error path can name it.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error code below; the
    // return at its end is reached only when all lookups succeed.
    missingId: {
      // Lookups run in this order and stop at the first miss: if both this edit view and the
      // calendar are absent, only this id is reported.
      id = R.id.post_learn_sign_formal_edit;
      // findChildViewById returns null when no view below rootView has this id. Its generic result
      // is cast to the declared type on assignment, so a view with this id but another class
      // throws ClassCastException rather than the missing-view error.
      NgmmSpanEditText postLearnSignFormalEdit = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalEdit == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_edit_container;
      RelativeLayout postLearnSignFormalEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalEditContainer == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_img_recycler;
      RecyclerView postLearnSignFormalImgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalImgRecycler == null) {
        break missingId;
      }

      // The root view itself fills this field instead of a lookup. Because the cast comes after
      // three lookups, a missing edit view is still reported before a root of the wrong class
      // throws ClassCastException.
      SignFormalSignView postLearnSignFormalSign = (SignFormalSignView) rootView;

      id = R.id.post_learn_sign_formal_sign_activity_container;
      LinearLayout postLearnSignFormalSignActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalSignActivityContainer == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_sign_activity_day;
      TextView postLearnSignFormalSignActivityDay = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalSignActivityDay == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_sign_activity_day_desc;
      TextView postLearnSignFormalSignActivityDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalSignActivityDayDesc == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_sign_activity_desc;
      TextView postLearnSignFormalSignActivityDesc = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalSignActivityDesc == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_sign_activity_progress;
      ProgressBar postLearnSignFormalSignActivityProgress = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalSignActivityProgress == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_sign_calendar;
      RelativeLayout postLearnSignFormalSignCalendar = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalSignCalendar == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_sign_desc;
      TextView postLearnSignFormalSignDesc = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalSignDesc == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_sign_icon;
      CircleImageView postLearnSignFormalSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalSignIcon == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_sign_left;
      LinearLayout postLearnSignFormalSignLeft = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalSignLeft == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_sign_left_bottom;
      RelativeLayout postLearnSignFormalSignLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalSignLeftBottom == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_sign_name;
      EmojiconTextView postLearnSignFormalSignName = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalSignName == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_sign_submit;
      TextView postLearnSignFormalSignSubmit = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalSignSubmit == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_sign_target;
      TextView postLearnSignFormalSignTarget = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalSignTarget == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_sign_target_container;
      LinearLayout postLearnSignFormalSignTargetContainer = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalSignTargetContainer == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_formal_sign_title;
      TextView postLearnSignFormalSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalSignTitle == null) {
        break missingId;
      }

      // This is the last of the nineteen child lookups; falling through to the return below means
      // every one of them found a view.
      id = R.id.post_learn_sign_formal_sign_title_container;
      RelativeLayout postLearnSignFormalSignTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignFormalSignTitleContainer == null) {
        break missingId;
      }

      // The root is cast again for the constructor's first argument, so rootView and
      // postLearnSignFormalSign end up holding the same object.
      return new PostLearnSignFormalSignBinding((SignFormalSignView) rootView,
          postLearnSignFormalEdit, postLearnSignFormalEditContainer, postLearnSignFormalImgRecycler,
          postLearnSignFormalSign, postLearnSignFormalSignActivityContainer,
          postLearnSignFormalSignActivityDay, postLearnSignFormalSignActivityDayDesc,
          postLearnSignFormalSignActivityDesc, postLearnSignFormalSignActivityProgress,
          postLearnSignFormalSignCalendar, postLearnSignFormalSignDesc,
          postLearnSignFormalSignIcon, postLearnSignFormalSignLeft,
          postLearnSignFormalSignLeftBottom, postLearnSignFormalSignName,
          postLearnSignFormalSignSubmit, postLearnSignFormalSignTarget,
          postLearnSignFormalSignTargetContainer, postLearnSignFormalSignTitle,
          postLearnSignFormalSignTitleContainer);
    }
    // getResourceName converts the numeric id into its full package:type/entry name for the
    // message, and throws Resources.NotFoundException itself if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps the @NonNull fields true: no caller
    // ever receives a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
