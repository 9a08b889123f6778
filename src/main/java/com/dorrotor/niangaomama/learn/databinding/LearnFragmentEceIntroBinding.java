/*
 * Binds the learn_fragment_ece_intro layout, whose root is a SmartRefreshLayout, to typed fields
 * so callers skip repeated lookups. Both inflate overloads inflate the layout and pass the root to
 * bind. bind checks that the one required child RecyclerView exists and builds the immutable
 * holder. bind can also be called directly on a root inflated elsewhere.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LearnFragmentEceIntroBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutLearnEceIntro;

  @NonNull
  public final RecyclerView rvLearnEceIntroRecyclerview;

  private LearnFragmentEceIntroBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayoutLearnEceIntro,
      @NonNull RecyclerView rvLearnEceIntroRecyclerview) {
    this.rootView = rootView;
    this.refreshLayoutLearnEceIntro = refreshLayoutLearnEceIntro;
    this.rvLearnEceIntroRecyclerview = rvLearnEceIntroRecyclerview;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnFragmentEceIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnFragmentEceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it; attachment is done below by
    // hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.learn_fragment_ece_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnFragmentEceIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      SmartRefreshLayout refreshLayoutLearnEceIntro = (SmartRefreshLayout) rootView;

      id = R.id.rv_learn_ece_intro_recyclerview;
      RecyclerView rvLearnEceIntroRecyclerview = ViewBindings.findChildViewById(rootView, id);
      // On a missing list the block is left with id still holding the list's id, so the exception
      // below names that view.
      if (rvLearnEceIntroRecyclerview == null) {
        break missingId;
      }

      return new LearnFragmentEceIntroBinding((SmartRefreshLayout) rootView,
          refreshLayoutLearnEceIntro, rvLearnEceIntroRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
