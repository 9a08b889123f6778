/*
 * Binds the person_activity_feedback_nicobox layout to typed references. inflate builds the view
 * tree without attaching it, attaches it itself if asked, and then hands the root to bind. bind
 * resolves five required descendants by id and stores them in final fields next to the
 * LinearLayout root. Instances come only from bind, so each one holds every reference; if any view
 * is absent, bind throws rather than returning a partial object.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public final class PersonActivityFeedbackNicoboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiconEditText ejetPersonFeedback;

  @NonNull
  public final TextView phoneLink;

  @NonNull
  public final RelativeLayout rlPersonFeedback;

  /**
   * Stored as a nested binding built from the title bar's own subtree, so its child views are
   * reached through that object's fields rather than through a plain view.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding tbPersonFeedbackTitlebar;

  @NonNull
  public final TextView tvPersonFeedbackNum;

  private PersonActivityFeedbackNicoboxBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiconEditText ejetPersonFeedback, @NonNull TextView phoneLink,
      @NonNull RelativeLayout rlPersonFeedback,
      @NonNull BaseWidgetViewTitleBinding tbPersonFeedbackTitlebar,
      @NonNull TextView tvPersonFeedbackNum) {
    this.rootView = rootView;
    this.ejetPersonFeedback = ejetPersonFeedback;
    this.phoneLink = phoneLink;
    this.rlPersonFeedback = rlPersonFeedback;
    this.tbPersonFeedbackTitlebar = tbPersonFeedbackTitlebar;
    this.tvPersonFeedbackNum = tvPersonFeedbackNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityFeedbackNicoboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityFeedbackNicoboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; attachment happens
    // below through addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.person_activity_feedback_nicobox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityFeedbackNicoboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks past the return with id still set to
    // that view. For example, if ejet_person_feedback resolves but phone_link does not, the
    // exception names id/phone_link, and later views are never looked up.
    missingId: {
      id = R.id.ejet_person_feedback;
      // findChildViewById searches rootView's descendants and casts the result to the declared
      // type, so a view with this id but another class throws ClassCastException here.
      EmojiconEditText ejetPersonFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ejetPersonFeedback == null) {
        break missingId;
      }

      id = R.id.phone_link;
      TextView phoneLink = ViewBindings.findChildViewById(rootView, id);
      if (phoneLink == null) {
        break missingId;
      }

      id = R.id.rl_person_feedback;
      RelativeLayout rlPersonFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonFeedback == null) {
        break missingId;
      }

      id = R.id.tb_person_feedback_titlebar;
      // Found as a plain View and then wrapped by BaseWidgetViewTitleBinding.bind; the wrapper,
      // not the view, is what the field keeps.
      View tbPersonFeedbackTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (tbPersonFeedbackTitlebar == null) {
        break missingId;
      }
      BaseWidgetViewTitleBinding binding_tbPersonFeedbackTitlebar = BaseWidgetViewTitleBinding.bind(tbPersonFeedbackTitlebar);

      id = R.id.tv_person_feedback_num;
      TextView tvPersonFeedbackNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonFeedbackNum == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new PersonActivityFeedbackNicoboxBinding((LinearLayout) rootView, ejetPersonFeedback,
          phoneLink, rlPersonFeedback, binding_tbPersonFeedbackTitlebar, tvPersonFeedbackNum);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
