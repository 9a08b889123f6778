/*
 * Binds the list screen's layout, whose root is a LinearLayout. inflate builds the tree, and bind
 * finds a container, a RecyclerView, a SmartRefreshLayout and an included title view. The private
 * constructor then stores them in final fields. The included view is not kept as a plain view:
 * bind wraps it with BaseWidgetViewTitleBinding.bind, so callers reach its children through a
 * nested binding object. If any of the four lookups finds nothing, binding stops with a
 * NullPointerException naming that ID.
 */
package mall.ngmm365.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ContentActivityMyReadAfterBinding implements ViewBinding {
    /**
     * Root of the tree, typed as LinearLayout to match the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContentMyReadAfterContainer;

    @NonNull
    public final RecyclerView rvContentMyReadAfterList;

    @NonNull
    public final SmartRefreshLayout srlReadAfterRefresh;

    /**
     * A nested binding rather than a view, so the title's children are reached through it and not
     * through fields on this class.
     */
    @NonNull
    public final BaseWidgetViewTitleBinding tbContentMyReadAfterTitle;

    private ContentActivityMyReadAfterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llContentMyReadAfterContainer,
            @NonNull RecyclerView rvContentMyReadAfterList,
            @NonNull SmartRefreshLayout srlReadAfterRefresh,
            @NonNull BaseWidgetViewTitleBinding tbContentMyReadAfterTitle) {
        this.rootView = rootView;
        this.llContentMyReadAfterContainer = llContentMyReadAfterContainer;
        this.rvContentMyReadAfterList = rvContentMyReadAfterList;
        this.srlReadAfterRefresh = srlReadAfterRefresh;
        this.tbContentMyReadAfterTitle = tbContentMyReadAfterTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentActivityMyReadAfterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added to it by hand.
     */
    @NonNull
    public static ContentActivityMyReadAfterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root, while parent still
        // supplies the type of its layout params.
        View root = inflater.inflate(R.layout.content_activity_my_read_after, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentActivityMyReadAfterBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // Each failed lookup leaves the block with id naming the child that failed.
        missingId: {
            id = R.id.ll_content_my_read_after_container;
            LinearLayout llContentMyReadAfterContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContentMyReadAfterContainer == null) {
                break missingId;
            }

            id = R.id.rv_content_my_read_after_list;
            RecyclerView rvContentMyReadAfterList = ViewBindings.findChildViewById(rootView, id);
            if (rvContentMyReadAfterList == null) {
                break missingId;
            }

            id = R.id.srl_read_after_refresh;
            SmartRefreshLayout srlReadAfterRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlReadAfterRefresh == null) {
                break missingId;
            }

            id = R.id.tb_content_my_read_after_title;
            // Looked up as a plain View because only its presence is checked here; typed access
            // comes from the nested binding built next.
            View tbContentMyReadAfterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tbContentMyReadAfterTitle == null) {
                break missingId;
            }
            // The included layout's own children are resolved by BaseWidgetViewTitleBinding.bind,
            // not by this method, so any check on them happens there.
            BaseWidgetViewTitleBinding binding_tbContentMyReadAfterTitle = BaseWidgetViewTitleBinding.bind(tbContentMyReadAfterTitle);

            // The root must be a LinearLayout for this cast to succeed.
            return new ContentActivityMyReadAfterBinding((LinearLayout) rootView,
                    llContentMyReadAfterContainer, rvContentMyReadAfterList, srlReadAfterRefresh,
                    binding_tbContentMyReadAfterTitle);
        }
        // Converts the failing int ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
