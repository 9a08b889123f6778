/*
 * Gives typed access to the person_activity_recommend_switch layout: its LinearLayout root and
 * eight child views held in final fields. Both inflate overloads end in bind, which finds each
 * child by ID in field order and builds an instance only when all eight are present; otherwise it
 * throws and names the first missing ID.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

/**
 * Implements ViewBinding; getRoot narrows the root type to LinearLayout.
 */
public final class PersonActivityRecommendSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvRecommendStatus;

  @NonNull
  public final TextView tvRecommendTerm;

  @NonNull
  public final TextView tvTermStatus;

  /**
   * Private, so that instances come only from bind after every view has been found non-null.
   */
  private PersonActivityRecommendSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSwitch, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSwitch, @NonNull TextView tvLink,
      @NonNull TextView tvRecommendStatus, @NonNull TextView tvRecommendTerm,
      @NonNull TextView tvTermStatus) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.llSwitch = llSwitch;
    this.tvLink = tvLink;
    this.tvRecommendStatus = tvRecommendStatus;
    this.tvRecommendTerm = tvRecommendTerm;
    this.tvTermStatus = tvTermStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityRecommendSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static PersonActivityRecommendSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies LayoutParams and the returned view is
    // the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.person_activity_recommend_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast comes only after all eight lookups succeed.
   */
  @NonNull
  public static PersonActivityRecommendSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      id = R.id.btn_switch;
      Button btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // This ID and tvTermStatus are written in camelCase unlike the rest, and the error message
      // reports whichever spelling the missing ID has.
      id = R.id.tvRecommendStatus;
      TextView tvRecommendStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendStatus == null) {
        break missingId;
      }

      id = R.id.tv_recommend_term;
      TextView tvRecommendTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTerm == null) {
        break missingId;
      }

      id = R.id.tvTermStatus;
      TextView tvTermStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTermStatus == null) {
        break missingId;
      }

      // Reached only if no check broke out of the block, so all eight arguments are non-null.
      return new PersonActivityRecommendSwitchBinding((LinearLayout) rootView, btnSwitch, flTitle,
          ivBack, llSwitch, tvLink, tvRecommendStatus, tvRecommendTerm, tvTermStatus);
    }
    // getResourceName turns the ID left by the break into its full package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
