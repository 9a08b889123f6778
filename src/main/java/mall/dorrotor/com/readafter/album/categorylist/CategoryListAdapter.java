/*
 * Shows each category of a follow-read course as a row with its cover, title, update count and
 * newest tag, and reports row taps to the listener given at construction. The row count is the
 * current size of the list passed in.
 */
package mall.dorrotor.com.readafter.album.categorylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.FollowReadCourseDetailBean;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

import java.util.List;
import java.util.Locale;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListViewHolder> {
    private final Context context;
    private final List<FollowReadCourseDetailBean.CategoryListBean> categoryList;
    private final CategoryListClickListener clickListener;

    public CategoryListAdapter(Context context, List<FollowReadCourseDetailBean.CategoryListBean> categoryListBean, CategoryListClickListener clickListener) {
        this.context = context;
        // The caller's list is kept by reference, so the caller has to notify the adapter after
        // changing it.
        categoryList = categoryListBean;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override public CategoryListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View content = LayoutInflater.from(context).inflate(R.layout.content_read_after_item_category_list, parent, false);
        return new CategoryListViewHolder(content);
    }

    @Override public void onBindViewHolder(@NonNull CategoryListViewHolder holder, int position) {
        // A position past the end leaves the row as it was last bound instead of throwing.
        if(position>=categoryList.size()) return;
        FollowReadCourseDetailBean.CategoryListBean categoryListBean = categoryList.get(position);
        Glide.with(context).load(categoryListBean.getCategoryFrontCover())
            .apply(GlideHelper.getNormalOptions(context))
            .into(holder.ivImage);
        holder.tvTitle.setText(categoryListBean.getCategoryTitle());
        // A fixed locale keeps the number format the same whatever the device locale.
        holder.tvDesc.setText(String.format(Locale.CHINA,"已更新%d首",categoryListBean.getUpdateNum()));
        holder.tvNewest.setVisibility(categoryListBean.isNewestTag() ? View.VISIBLE : View.GONE);

        // The listener is set on each bind and captures this row's bean, so a recycled row reports
        // the category it now shows.
        RxHelper.clickViews(() -> {
            clickListener.skipCategoryDetail(categoryListBean);
        },holder.itemView);
    }

    @Override public int getItemCount() {
        return categoryList.size();
    }
}
