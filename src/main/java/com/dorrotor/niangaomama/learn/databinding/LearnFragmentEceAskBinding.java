/*
 * Binds the ECE ask layout to typed fields for a refreshable list and a FrameLayout slot. inflate
 * builds the tree, attaches it to the parent only on request, and passes the root to bind. bind
 * looks up the refresh layout, the list and the frame in that order, stops at the first absent
 * one, and otherwise casts the root to RelativeLayout and stores all three.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LearnFragmentEceAskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutLearnEceRecord;

  @NonNull
  public final RecyclerView rvListLearnEceAsk;

  @NonNull
  public final FrameLayout viewAskFragmentKefu;

  private LearnFragmentEceAskBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayoutLearnEceRecord,
      @NonNull RecyclerView rvListLearnEceAsk, @NonNull FrameLayout viewAskFragmentKefu) {
    this.rootView = rootView;
    this.refreshLayoutLearnEceRecord = refreshLayoutLearnEceRecord;
    this.rvListLearnEceAsk = rvListLearnEceAsk;
    this.viewAskFragmentKefu = viewAskFragmentKefu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnFragmentEceAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnFragmentEceAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets it provide layout parameters for the root; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.learn_fragment_ece_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnFragmentEceAskBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: if the list is missing, id is set to the list id before its lookup and the break
    // skips the frame lookup, so the frame is never checked.
    missingId: {
      id = R.id.refresh_layout_learn_ece_record;
      SmartRefreshLayout refreshLayoutLearnEceRecord = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutLearnEceRecord == null) {
        break missingId;
      }

      id = R.id.rv_list_learn_ece_ask;
      RecyclerView rvListLearnEceAsk = ViewBindings.findChildViewById(rootView, id);
      if (rvListLearnEceAsk == null) {
        break missingId;
      }

      id = R.id.view_ask_fragment_kefu;
      FrameLayout viewAskFragmentKefu = ViewBindings.findChildViewById(rootView, id);
      if (viewAskFragmentKefu == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new LearnFragmentEceAskBinding((RelativeLayout) rootView, refreshLayoutLearnEceRecord,
          rvListLearnEceAsk, viewAskFragmentKefu);
    }
    // bind never returns null: a missing view surfaces as this NullPointerException, with
    // getResourceName turning the stored id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
