/*
 * Binds the small content_knowledge_detail_empty layout, rooted at a RelativeLayout, to a back
 * ImageView and a reload TextView. inflate builds and optionally attaches the tree, then bind
 * looks up both children and throws, naming the ID, when one is missing.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ContentKnowledgeDetailEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContentKnowledgeEmptyBack;

  @NonNull
  public final TextView tvReload;

  private ContentKnowledgeDetailEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivContentKnowledgeEmptyBack, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.ivContentKnowledgeEmptyBack = ivContentKnowledgeEmptyBack;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentKnowledgeDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentKnowledgeDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned as-is. Passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.content_knowledge_detail_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentKnowledgeDetailEmptyBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so if both children are missing the error names this ID.
      id = R.id.iv_content_knowledge_empty_back;
      ImageView ivContentKnowledgeEmptyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivContentKnowledgeEmptyBack == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after both lookups, so a root of another
      // type fails with ClassCastException, not the missing-view error.
      return new ContentKnowledgeDetailEmptyBinding((RelativeLayout) rootView,
          ivContentKnowledgeEmptyBack, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
