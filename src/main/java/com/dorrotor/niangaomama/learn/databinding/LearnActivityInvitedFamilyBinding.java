/*
 * Binds the learn_activity_invited_family layout: a title bar from a shared layout, the user's own
 * avatar and name, two family slots that each have a "yes" and a "no" LinearLayout, and a tips
 * text. inflate builds the tree and passes it to bind, which finds all twelve children by id in a
 * fixed order. bind throws on the first missing one, so every public field of a returned binding
 * is non-null. The title is held as a nested BaseWidgetViewTitleBinding built from the included
 * view, which lets callers reach the title's own children through familyTitle.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LearnActivityInvitedFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView familyImg1;

  @NonNull
  public final CircleImageView familyImg2;

  @NonNull
  public final TextView familyName1;

  @NonNull
  public final TextView familyName2;

  @NonNull
  public final TextView familyTips;

  /**
   * Holds a binding over the view found under family_title, not the view itself. Its root is
   * reachable through familyTitle.getRoot().
   */
  @NonNull
  public final BaseWidgetViewTitleBinding familyTitle;

  /**
   * Each family slot has one container per suffix state. This class only exposes them and changes
   * no visibility; callers decide which one of each pair is shown.
   */
  @NonNull
  public final LinearLayout llFamily1No;

  @NonNull
  public final LinearLayout llFamily1Yes;

  @NonNull
  public final LinearLayout llFamily2No;

  @NonNull
  public final LinearLayout llFamily2Yes;

  @NonNull
  public final CircleImageView selfImg;

  @NonNull
  public final TextView selfName;

  /**
   * Private, so instances come only from bind, after every argument has been found under rootView.
   */
  private LearnActivityInvitedFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView familyImg1, @NonNull CircleImageView familyImg2,
      @NonNull TextView familyName1, @NonNull TextView familyName2, @NonNull TextView familyTips,
      @NonNull BaseWidgetViewTitleBinding familyTitle, @NonNull LinearLayout llFamily1No,
      @NonNull LinearLayout llFamily1Yes, @NonNull LinearLayout llFamily2No,
      @NonNull LinearLayout llFamily2Yes, @NonNull CircleImageView selfImg,
      @NonNull TextView selfName) {
    this.rootView = rootView;
    this.familyImg1 = familyImg1;
    this.familyImg2 = familyImg2;
    this.familyName1 = familyName1;
    this.familyName2 = familyName2;
    this.familyTips = familyTips;
    this.familyTitle = familyTitle;
    this.llFamily1No = llFamily1No;
    this.llFamily1Yes = llFamily1Yes;
    this.llFamily2No = llFamily2No;
    this.llFamily2Yes = llFamily2Yes;
    this.selfImg = selfImg;
    this.selfName = selfName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnActivityInvitedFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnActivityInvitedFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and addView below does the attaching. Passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.learn_activity_invited_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnActivityInvitedFamilyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so it still holds the failing id when the block is left. If
    // family_img1 and family_name2 were both absent, the message would name family_img1 because it
    // is checked first.
    missingId: {
      id = R.id.family_img1;
      CircleImageView familyImg1 = ViewBindings.findChildViewById(rootView, id);
      if (familyImg1 == null) {
        break missingId;
      }

      id = R.id.family_img2;
      CircleImageView familyImg2 = ViewBindings.findChildViewById(rootView, id);
      if (familyImg2 == null) {
        break missingId;
      }

      id = R.id.family_name1;
      TextView familyName1 = ViewBindings.findChildViewById(rootView, id);
      if (familyName1 == null) {
        break missingId;
      }

      id = R.id.family_name2;
      TextView familyName2 = ViewBindings.findChildViewById(rootView, id);
      if (familyName2 == null) {
        break missingId;
      }

      id = R.id.family_tips;
      TextView familyTips = ViewBindings.findChildViewById(rootView, id);
      if (familyTips == null) {
        break missingId;
      }

      id = R.id.family_title;
      // The included title is looked up as a plain View because its concrete root type belongs to
      // the other layout. Its children are then resolved by BaseWidgetViewTitleBinding.bind,
      // outside this block's missing-id handling.
      View familyTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyTitle == null) {
        break missingId;
      }
      BaseWidgetViewTitleBinding binding_familyTitle = BaseWidgetViewTitleBinding.bind(familyTitle);

      id = R.id.ll_family1_no;
      LinearLayout llFamily1No = ViewBindings.findChildViewById(rootView, id);
      if (llFamily1No == null) {
        break missingId;
      }

      id = R.id.ll_family1_yes;
      LinearLayout llFamily1Yes = ViewBindings.findChildViewById(rootView, id);
      if (llFamily1Yes == null) {
        break missingId;
      }

      id = R.id.ll_family2_no;
      LinearLayout llFamily2No = ViewBindings.findChildViewById(rootView, id);
      if (llFamily2No == null) {
        break missingId;
      }

      id = R.id.ll_family2_yes;
      LinearLayout llFamily2Yes = ViewBindings.findChildViewById(rootView, id);
      if (llFamily2Yes == null) {
        break missingId;
      }

      id = R.id.self_img;
      CircleImageView selfImg = ViewBindings.findChildViewById(rootView, id);
      if (selfImg == null) {
        break missingId;
      }

      id = R.id.self_name;
      TextView selfName = ViewBindings.findChildViewById(rootView, id);
      if (selfName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException after all lookups have passed.
      return new LearnActivityInvitedFamilyBinding((LinearLayout) rootView, familyImg1, familyImg2,
          familyName1, familyName2, familyTips, binding_familyTitle, llFamily1No, llFamily1Yes,
          llFamily2No, llFamily2Yes, selfImg, selfName);
    }
    // The id is turned into its resource name so the exception text names the layout id, not a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
