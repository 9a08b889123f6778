/*
 * Binds the person_activity_clipboard_setting layout, rooted in a LinearLayout, to its switch
 * button, title frame, back image, switch row and hint text. inflate feeds the inflated root to
 * bind, which checks five ids in order. bind stops at the first absent id and throws with its
 * resource name, so a binding it returns has no null field.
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

public final class PersonActivityClipboardSettingBinding implements ViewBinding {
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
  public final TextView tvClipboardHint;

  /**
   * Private, and bind is its only caller; field values never change after this.
   */
  private PersonActivityClipboardSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSwitch, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSwitch, @NonNull TextView tvClipboardHint) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.llSwitch = llSwitch;
    this.tvClipboardHint = tvClipboardHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityClipboardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityClipboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because attaching would make the inflater return the
    // parent, which bind would then search and cast. When attachToParent is true, the parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.person_activity_clipboard_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityClipboardSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: with btn_switch present but fl_title missing, id equals R.id.fl_title at the break.
    // The message then names fl_title, and iv_back, ll_switch and tv_clipboard_hint are never
    // searched.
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

      id = R.id.tv_clipboard_hint;
      TextView tvClipboardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvClipboardHint == null) {
        break missingId;
      }

      // The LinearLayout cast applies to rootView itself; a different root type throws
      // ClassCastException here.
      return new PersonActivityClipboardSettingBinding((LinearLayout) rootView, btnSwitch, flTitle,
          ivBack, llSwitch, tvClipboardHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
