/*
 * Binds the feedback form layout. inflate builds it from the layout resource, and bind fetches
 * eleven child views by id, wrapping the title bar in a BaseWidgetViewTitleBinding, then passes
 * them with the ConstraintLayout root to the private constructor. The lookups go in a fixed order,
 * and the first missing id ends the method with a NullPointerException naming it, so every public
 * field of a built instance is non-null. The fields expose an EmojiconEditText, a Button, a
 * RecyclerView, two layouts and several TextViews.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

/**
 * All fields are final and set once with no setters, so replacing a view means binding again.
 */
public final class PersonActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EmojiconEditText ejetPersonFeedback;

  @NonNull
  public final LinearLayout llFeedbackTitle;

  @NonNull
  public final TextView phoneLink;

  @NonNull
  public final RelativeLayout rlPersonFeedback;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * Nested binding of the title bar, not the raw view.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding tbPersonFeedbackTitlebar;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvMaxNum;

  @NonNull
  public final TextView tvPersonFeedbackNum;

  /**
   * Arguments arrive positionally from the call at the end of bind; several share the type
   * TextView, so a swapped order would still compile but mix up the fields.
   */
  private PersonActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EmojiconEditText ejetPersonFeedback,
      @NonNull LinearLayout llFeedbackTitle, @NonNull TextView phoneLink,
      @NonNull RelativeLayout rlPersonFeedback, @NonNull RecyclerView rvImg,
      @NonNull BaseWidgetViewTitleBinding tbPersonFeedbackTitlebar, @NonNull TextView tvFeedback,
      @NonNull TextView tvImg, @NonNull TextView tvMaxNum, @NonNull TextView tvPersonFeedbackNum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ejetPersonFeedback = ejetPersonFeedback;
    this.llFeedbackTitle = llFeedbackTitle;
    this.phoneLink = phoneLink;
    this.rlPersonFeedback = rlPersonFeedback;
    this.rvImg = rvImg;
    this.tbPersonFeedbackTitlebar = tbPersonFeedbackTitlebar;
    this.tvFeedback = tvFeedback;
    this.tvImg = tvImg;
    this.tvMaxNum = tvMaxNum;
    this.tvPersonFeedbackNum = tvPersonFeedbackNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the return value is the inflated root; attaching, when asked,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.person_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw below can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // If a view with this id exists but is not a Button, the generic result is cast on
      // assignment and throws ClassCastException instead of breaking to the missing-id path.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ejet_person_feedback;
      EmojiconEditText ejetPersonFeedback = ViewBindings.findChildViewById(rootView, R.id.ejet_person_feedback);
      if (ejetPersonFeedback == null) {
        break missingId;
      }

      id = R.id.ll_feedback_title;
      LinearLayout llFeedbackTitle = ViewBindings.findChildViewById(rootView, R.id.ll_feedback_title);
      if (llFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.phone_link;
      TextView phoneLink = ViewBindings.findChildViewById(rootView, R.id.phone_link);
      if (phoneLink == null) {
        break missingId;
      }

      id = R.id.rl_person_feedback;
      RelativeLayout rlPersonFeedback = ViewBindings.findChildViewById(rootView, R.id.rl_person_feedback);
      if (rlPersonFeedback == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, R.id.rv_img);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tb_person_feedback_titlebar;
      // Looked up as a plain View because only the binding built from it is stored.
      View tbPersonFeedbackTitlebar = ViewBindings.findChildViewById(rootView, R.id.tb_person_feedback_titlebar);
      if (tbPersonFeedbackTitlebar == null) {
        break missingId;
      }
      // Runs the title bar's own lookups; if that bind throws, tv_feedback and the lookups after
      // it are never checked.
      BaseWidgetViewTitleBinding binding_tbPersonFeedbackTitlebar = BaseWidgetViewTitleBinding.bind(tbPersonFeedbackTitlebar);

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, R.id.tv_feedback);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, R.id.tv_img);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_max_num;
      TextView tvMaxNum = ViewBindings.findChildViewById(rootView, R.id.tv_max_num);
      if (tvMaxNum == null) {
        break missingId;
      }

      id = R.id.tv_person_feedback_num;
      TextView tvPersonFeedbackNum = ViewBindings.findChildViewById(rootView, R.id.tv_person_feedback_num);
      if (tvPersonFeedbackNum == null) {
        break missingId;
      }

      // Reached only when all eleven lookups pass; the root is cast to ConstraintLayout here, and
      // a root of another type throws ClassCastException.
      return new PersonActivityFeedbackBinding((ConstraintLayout) rootView, btnSubmit,
          ejetPersonFeedback, llFeedbackTitle, phoneLink, rlPersonFeedback, rvImg,
          binding_tbPersonFeedbackTitlebar, tvFeedback, tvImg, tvMaxNum, tvPersonFeedbackNum);
    }
    // Reached only through a break; for example, a missing tv_max_num leaves id at
    // R.id.tv_max_num, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
