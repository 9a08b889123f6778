/*
 * Draws a vertical list of category tabs, styles the one whose index equals the stored selected
 * position, and reports taps through TabSelectedChangeListener. The owning view supplies the list,
 * the selection and the listener. setTabList and setSelectedPosition only store values, so the
 * caller must call notifyDataSetChanged before the rows change.
 */
package mall.dorrotor.com.category.tab;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

public class CollegeCategoryTabsAdapter extends RecyclerView.Adapter<CollegeCategoryTabsViewHolder> {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Selected index. It starts at 0, so the first tab is highlighted until a position is set.
     */
    private int position;
    private ArrayList<CollegeCategoryTabBean> tabList;
    private TabSelectedChangeListener listener;

    public CollegeCategoryTabsAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public CollegeCategoryTabsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.content_item_college_category_tabs, parent, false);
        return new CollegeCategoryTabsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CollegeCategoryTabsViewHolder holder, int index) {
        if (null == tabList || index >= tabList.size()) {
            return;
        }

        CollegeCategoryTabBean bean = tabList.get(index);
        boolean isSelected = position == index;
        // Recommend tabs without URL icons load the int icons instead. For example, empty
        // clickIcon and noClickIcon with recommendIds [5] use recommendClickIcon when selected.
        if (TextUtils.isEmpty(bean.getClickIcon()) && TextUtils.isEmpty(bean.getNoClickIcon()) && null != bean.getRecommendIds() && bean.getRecommendIds().size() > 0) {
            Glide.with(mContext).load(isSelected ? bean.getRecommendClickIcon() : bean.getRecommendNoClickIcon()).into(holder.ivImage);
        } else {
            Glide.with(mContext).load(isSelected ? bean.getClickIcon() : bean.getNoClickIcon()).into(holder.ivImage);
        }

        holder.tvName.setText(bean.getName());
        // Selected rows get white text on the tab background drawable, and the others get 666666
        // grey text on plain white.
        holder.tvName.setTextColor(ContextCompat.getColor(mContext, isSelected ? R.color.base_whiteFFF : R.color.base_666666));
        holder.llContainer.setBackground(ContextCompat.getDrawable(mContext, isSelected ? R.drawable.content_college_category_tab_bg : R.color.base_whiteFFF));
        // The tap only reports the bound index. The highlight moves only once setSelectedPosition
        // is called and the rows are redrawn.
        RxHelper.clickViews(() -> {
            if (null != listener) {
                listener.changeTab(index);
            }
        }, holder.llContainer);
    }

    @Override
    public int getItemCount() {
        return null == tabList ? 0 : tabList.size();
    }

    public void setTabList(ArrayList<CollegeCategoryTabBean> list) {
        this.tabList = list;
    }

    public void setSelectedPosition(int position) {
        this.position = position;
    }

    public void setTabClickListener(TabSelectedChangeListener listener) {
        this.listener = listener;
    }
}
