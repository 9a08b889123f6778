/*
 * Gives typed access to the eight required children of the content_component_course layout under a
 * RelativeLayout root. The children are an audio status view, a type tag image, two containers, a
 * recent-play tag, a time text, a title text and a free-learn text. Both inflate overloads lead
 * into bind, which searches for the children in a fixed order and builds the binding only after
 * all eight are found. The first child that is missing ends the search with a NullPointerException
 * that names its id.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.niangaomama.micropage.widget.AudioStatusLineView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class ContentComponentCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioStatusLineView ivContentAudioPlay;

  @NonNull
  public final ImageView ivContentKnowledgeTypeTag;

  @NonNull
  public final LinearLayout llContentKnowledgeContainer;

  @NonNull
  public final LinearLayout llTimeContainer;

  @NonNull
  public final TextView tagRecentPlay;

  @NonNull
  public final EmojiconTextView tvContentKnowledgeTime;

  @NonNull
  public final EmojiconTextView tvContentKnowledgeTitle;

  @NonNull
  public final TextView tvFreeLearnText;

  private ContentComponentCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioStatusLineView ivContentAudioPlay,
      @NonNull ImageView ivContentKnowledgeTypeTag,
      @NonNull LinearLayout llContentKnowledgeContainer, @NonNull LinearLayout llTimeContainer,
      @NonNull TextView tagRecentPlay, @NonNull EmojiconTextView tvContentKnowledgeTime,
      @NonNull EmojiconTextView tvContentKnowledgeTitle, @NonNull TextView tvFreeLearnText) {
    this.rootView = rootView;
    this.ivContentAudioPlay = ivContentAudioPlay;
    this.ivContentKnowledgeTypeTag = ivContentKnowledgeTypeTag;
    this.llContentKnowledgeContainer = llContentKnowledgeContainer;
    this.llTimeContainer = llTimeContainer;
    this.tagRecentPlay = tagRecentPlay;
    this.tvContentKnowledgeTime = tvContentKnowledgeTime;
    this.tvContentKnowledgeTitle = tvContentKnowledgeTitle;
    this.tvFreeLearnText = tvFreeLearnText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentComponentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Works the same as inflating with no parent and no attach, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentComponentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root itself and never the parent.
    // The optional addView below does any attaching.
    View root = inflater.inflate(R.layout.content_component_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentComponentCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The search order only decides which id gets reported. If both tag_recent_play and
      // tv_free_learn_text were absent, the block breaks at tag_recent_play, and only that id
      // appears in the message.
      id = R.id.iv_content_audio_play;
      AudioStatusLineView ivContentAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivContentAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_content_knowledge_type_tag;
      ImageView ivContentKnowledgeTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivContentKnowledgeTypeTag == null) {
        break missingId;
      }

      id = R.id.ll_content_knowledge_container;
      LinearLayout llContentKnowledgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentKnowledgeContainer == null) {
        break missingId;
      }

      id = R.id.ll_time_container;
      LinearLayout llTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTimeContainer == null) {
        break missingId;
      }

      id = R.id.tag_recent_play;
      TextView tagRecentPlay = ViewBindings.findChildViewById(rootView, id);
      if (tagRecentPlay == null) {
        break missingId;
      }

      id = R.id.tv_content_knowledge_time;
      EmojiconTextView tvContentKnowledgeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentKnowledgeTime == null) {
        break missingId;
      }

      id = R.id.tv_content_knowledge_title;
      EmojiconTextView tvContentKnowledgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentKnowledgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_free_learn_text;
      TextView tvFreeLearnText = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeLearnText == null) {
        break missingId;
      }

      // Every reference is non-null at this point, matching the @NonNull fields. The root cast
      // throws ClassCastException when the layout root is not a RelativeLayout.
      return new ContentComponentCourseBinding((RelativeLayout) rootView, ivContentAudioPlay,
          ivContentKnowledgeTypeTag, llContentKnowledgeContainer, llTimeContainer, tagRecentPlay,
          tvContentKnowledgeTime, tvContentKnowledgeTitle, tvFreeLearnText);
    }
    // getResourceName turns the numeric id into its package:type/entry name. The message therefore
    // reads "Missing required view with ID:" followed by a name ending in, for example,
    // id/tv_free_learn_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
