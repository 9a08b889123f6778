/*
 * Inflates the content_read_after_directory_fragment layout, whose root is a LinearLayout, and
 * exposes its refresh layout, list, text and image views as final fields. The inflate overloads
 * funnel into bind, which looks the ids up one by one under the root and builds the binding only
 * when all of them exist. A missing id ends the search and becomes a NullPointerException naming
 * that resource.
 */
package mall.dorrotor.com.content.databinding;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Built only through bind, so every public field is non-null once an instance exists.
 */
public final class ContentReadAfterDirectoryFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field holds this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReadAfterSequence;

  @NonNull
  public final LinearLayout llReadAfterResumeAudio;

  @NonNull
  public final LinearLayout llReadAfterSequence;

  @NonNull
  public final RecyclerView rvReadAfterRecyclerview;

  @NonNull
  public final SmartRefreshLayout srlReadAfterDirectoryRefreshLayout;

  @NonNull
  public final TextView tvReadAfterResumeAudio;

  @NonNull
  public final TextView tvReadAfterResumeAudioTitle;

  @NonNull
  public final TextView tvReadAfterSequence;

  @NonNull
  public final TextView tvReadAfterUpdatePeriods;

  /**
   * Private and unchecked; bind passes only views it has already found.
   */
  private ContentReadAfterDirectoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReadAfterSequence, @NonNull LinearLayout llReadAfterResumeAudio,
      @NonNull LinearLayout llReadAfterSequence, @NonNull RecyclerView rvReadAfterRecyclerview,
      @NonNull SmartRefreshLayout srlReadAfterDirectoryRefreshLayout,
      @NonNull TextView tvReadAfterResumeAudio, @NonNull TextView tvReadAfterResumeAudioTitle,
      @NonNull TextView tvReadAfterSequence, @NonNull TextView tvReadAfterUpdatePeriods) {
    this.rootView = rootView;
    this.ivReadAfterSequence = ivReadAfterSequence;
    this.llReadAfterResumeAudio = llReadAfterResumeAudio;
    this.llReadAfterSequence = llReadAfterSequence;
    this.rvReadAfterRecyclerview = rvReadAfterRecyclerview;
    this.srlReadAfterDirectoryRefreshLayout = srlReadAfterDirectoryRefreshLayout;
    this.tvReadAfterResumeAudio = tvReadAfterResumeAudio;
    this.tvReadAfterResumeAudioTitle = tvReadAfterResumeAudioTitle;
    this.tvReadAfterSequence = tvReadAfterSequence;
    this.tvReadAfterUpdatePeriods = tvReadAfterUpdatePeriods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller is left to attach the returned root.
   */
  @NonNull
  public static ContentReadAfterDirectoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReadAfterDirectoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind; the parent only
    // shapes LayoutParams, and adding it happens on the next step.
    View root = inflater.inflate(R.layout.content_read_after_directory_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReadAfterDirectoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block, skipping the return, so control falls
    // through to the exception.
    missingId: {
      id = R.id.iv_read_after_sequence;
      // Only children and their descendants are searched; the root itself is never matched by this
      // call.
      ImageView ivReadAfterSequence = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAfterSequence == null) {
        break missingId;
      }

      id = R.id.ll_read_after_resume_audio;
      LinearLayout llReadAfterResumeAudio = ViewBindings.findChildViewById(rootView, id);
      if (llReadAfterResumeAudio == null) {
        break missingId;
      }

      id = R.id.ll_read_after_sequence;
      LinearLayout llReadAfterSequence = ViewBindings.findChildViewById(rootView, id);
      if (llReadAfterSequence == null) {
        break missingId;
      }

      id = R.id.rv_read_after_recyclerview;
      RecyclerView rvReadAfterRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvReadAfterRecyclerview == null) {
        break missingId;
      }

      // The id name keeps its capital L, so the layout's id must match this spelling exactly for
      // the lookup to succeed.
      id = R.id.srl_read_after_directory_refreshLayout;
      SmartRefreshLayout srlReadAfterDirectoryRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlReadAfterDirectoryRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_read_after_resume_audio;
      TextView tvReadAfterResumeAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterResumeAudio == null) {
        break missingId;
      }

      id = R.id.tv_read_after_resume_audio_title;
      TextView tvReadAfterResumeAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterResumeAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_read_after_sequence;
      TextView tvReadAfterSequence = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterSequence == null) {
        break missingId;
      }

      id = R.id.tv_read_after_update_periods;
      TextView tvReadAfterUpdatePeriods = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAfterUpdatePeriods == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new ContentReadAfterDirectoryFragmentBinding((LinearLayout) rootView, ivReadAfterSequence,
          llReadAfterResumeAudio, llReadAfterSequence, rvReadAfterRecyclerview,
          srlReadAfterDirectoryRefreshLayout, tvReadAfterResumeAudio, tvReadAfterResumeAudioTitle,
          tvReadAfterSequence, tvReadAfterUpdatePeriods);
    }
    // id still holds the failed lookup's value; for example, a missing tv_read_after_sequence is
    // reported by its full package:id/tv_read_after_sequence name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
