/*
 * Holds typed references into the learn_fragment_ece_record layout, whose root must be a
 * SmartRefreshLayout wrapping a RecyclerView. The inflate methods create the view tree and
 * delegate to bind. bind casts the root, looks up the list by id, and either returns a filled
 * holder or throws naming the missing id.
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

public final class LearnFragmentEceRecordBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Alias of rootView; getRoot and this field return the same view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutLearnEceRecord;

  @NonNull
  public final RecyclerView rvListLearnEceRecord;

  private LearnFragmentEceRecordBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayoutLearnEceRecord,
      @NonNull RecyclerView rvListLearnEceRecord) {
    this.rootView = rootView;
    this.refreshLayoutLearnEceRecord = refreshLayoutLearnEceRecord;
    this.rvListLearnEceRecord = rvListLearnEceRecord;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnFragmentEceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnFragmentEceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the inflater only borrows parent's layout params; the
    // manual addView below does any attaching.
    View root = inflater.inflate(R.layout.learn_fragment_ece_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnFragmentEceRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a SmartRefreshLayout fails here with ClassCastException before any
      // lookup.
      SmartRefreshLayout refreshLayoutLearnEceRecord = (SmartRefreshLayout) rootView;

      id = R.id.rv_list_learn_ece_record;
      RecyclerView rvListLearnEceRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvListLearnEceRecord == null) {
        break missingId;
      }

      return new LearnFragmentEceRecordBinding((SmartRefreshLayout) rootView,
          refreshLayoutLearnEceRecord, rvListLearnEceRecord);
    }
    // Reached only by break; id is the resource that was not found, turned into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
