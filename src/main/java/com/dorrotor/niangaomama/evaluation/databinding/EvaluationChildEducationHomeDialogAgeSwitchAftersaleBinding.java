/*
 * Wraps the evaluation_child_education_home_dialog_age_switch_aftersale layout, whose root is a
 * LinearLayout, and exposes six required children as typed final fields: two RecyclerViews, two
 * TextViews, an ImageView and a LinearLayout. inflate creates the layout and hands the root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks the children up in a
 * fixed order and throws as soon as one is missing, naming that id, so a returned object always
 * has every field set.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationHomeDialogAgeSwitchAftersaleBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot; it is the view a caller adds to a dialog or
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ageRvLock;

  @NonNull
  public final RecyclerView ageRvUnlock;

  @NonNull
  public final TextView ageTitleLock;

  @NonNull
  public final TextView ageTitleUnlock;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout linContaienr;

  private EvaluationChildEducationHomeDialogAgeSwitchAftersaleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ageRvLock, @NonNull RecyclerView ageRvUnlock,
      @NonNull TextView ageTitleLock, @NonNull TextView ageTitleUnlock, @NonNull ImageView arrow,
      @NonNull LinearLayout linContaienr) {
    this.rootView = rootView;
    this.ageRvLock = ageRvLock;
    this.ageRvUnlock = ageRvUnlock;
    this.ageTitleLock = ageTitleLock;
    this.ageTitleUnlock = ageTitleUnlock;
    this.arrow = arrow;
    this.linContaienr = linContaienr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not applied until the caller
   * adds it to a container.
   */
  @NonNull
  public static EvaluationChildEducationHomeDialogAgeSwitchAftersaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView; the root is always inflated with
   * attachToRoot false so that inflate returns the layout root itself.
   */
  @NonNull
  public static EvaluationChildEducationHomeDialogAgeSwitchAftersaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_child_education_home_dialog_age_switch_aftersale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout; otherwise the cast in the constructor call throws
   * ClassCastException after all six lookups have succeeded.
   */
  @NonNull
  public static EvaluationChildEducationHomeDialogAgeSwitchAftersaleBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both age_rv_lock and arrow are missing, the
      // message names age_rv_lock.
      id = R.id.age_rv_lock;
      RecyclerView ageRvLock = ViewBindings.findChildViewById(rootView, id);
      if (ageRvLock == null) {
        break missingId;
      }

      id = R.id.age_rv_unlock;
      RecyclerView ageRvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ageRvUnlock == null) {
        break missingId;
      }

      id = R.id.age_title_lock;
      TextView ageTitleLock = ViewBindings.findChildViewById(rootView, id);
      if (ageTitleLock == null) {
        break missingId;
      }

      id = R.id.age_title_unlock;
      TextView ageTitleUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ageTitleUnlock == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.lin_contaienr;
      LinearLayout linContaienr = ViewBindings.findChildViewById(rootView, id);
      if (linContaienr == null) {
        break missingId;
      }

      return new EvaluationChildEducationHomeDialogAgeSwitchAftersaleBinding((LinearLayout) rootView,
          ageRvLock, ageRvUnlock, ageTitleLock, ageTitleUnlock, arrow, linContaienr);
    }
    // Converts the stored id into its resource name so the exception says which child of this
    // layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
