/*
 * Binds the save screen's layout. inflate creates the view tree, bind finds its two required
 * children, and the private constructor stores them with the ConstraintLayout root in final
 * fields. If either child is absent, bind throws a NullPointerException naming that ID rather than
 * returning.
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

public final class ContentActivityGenduSaveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IndicatorStayLayout indicatorStayLayout;

    @NonNull
    public final TextView tvIndicatorDesc;

    /**
     * Private; reached only from bind, after both children have been found.
     */
    private ContentActivityGenduSaveBinding(@NonNull ConstraintLayout rootView,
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
    public static ContentActivityGenduSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added to it by hand
     * after inflation rather than by the inflater.
     */
    @NonNull
    public static ContentActivityGenduSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_activity_gendu_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentActivityGenduSaveBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // The block exits at the first failure. If both children are missing, the message names
        // only indicatorStayLayout, because that lookup runs first.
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

            // The cast requires the root to be a ConstraintLayout.
            return new ContentActivityGenduSaveBinding((ConstraintLayout) rootView, indicatorStayLayout, tvIndicatorDesc);
        }
        // id still holds the lookup that failed, so the message names exactly that child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
