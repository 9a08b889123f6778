/*
 * Binds the content_fragment_gendu_compose layout, rooted in a ConstraintLayout, to an
 * IndicatorStayLayout and a TextView. inflate builds the view tree and calls bind. bind looks up
 * indicatorStayLayout and then tv_indicator_desc, and constructs the binding only when both are
 * present; otherwise it throws with the missing ID's resource name.
 */
package mall.ngmm365.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import mall.ngmm365.com.gendu.widiget.progressbar.IndicatorStayLayout;

public final class ContentFragmentGenduComposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorStayLayout indicatorStayLayout;

  @NonNull
  public final TextView tvIndicatorDesc;

  private ContentFragmentGenduComposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorStayLayout indicatorStayLayout, @NonNull TextView tvIndicatorDesc) {
    this.rootView = rootView;
    this.indicatorStayLayout = indicatorStayLayout;
    this.tvIndicatorDesc = tvIndicatorDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFragmentGenduComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFragmentGenduComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout's own root; parent only supplies layout parameters
    // until the manual add below.
    View root = inflater.inflate(R.layout.content_fragment_gendu_compose, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFragmentGenduComposeBinding bind(@NonNull View rootView) {
    int id;
    // Storing each ID before its lookup lets the code after this block report the first missing
    // view; if both are absent, indicatorStayLayout is named.
    missingId: {
      id = R.id.indicatorStayLayout;
      IndicatorStayLayout indicatorStayLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorStayLayout == null) {
        break missingId;
      }

      id = R.id.tv_indicator_desc;
      TextView tvIndicatorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ContentFragmentGenduComposeBinding((ConstraintLayout) rootView,
          indicatorStayLayout, tvIndicatorDesc);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
