/*
 * Renders each course group as one row, whose view holder shows a nested course list, an optional
 * title and the shared banner. setDataList replaces the groups together with their titles and
 * title flag, and addMoreData appends a later page to a single group. setBannerRes and setPageName
 * give every row the same banner and tracking page name.
 */
package mall.dorrotor.com.category.fragment.courselist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.res.CollegeCategoryCourseListRes;
import com.dorrotor.base_lib.net.res.banner.BannerBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

public class CollegeCategoryCourseAdapter extends RecyclerView.Adapter<CollegeCategoryCourseViewHolder> {
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * One row per inner list; names is index-aligned with it, and a row without a matching name
     * gets a null title.
     */
    private ArrayList<ArrayList<CollegeCategoryCourseListRes>> dataList;
    BannerBean mBannerBean;
    private ArrayList<String> names;
    private boolean showTitle;
    //运营位的埋点名称
    private String pageName;

    public CollegeCategoryCourseAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public CollegeCategoryCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = mLayoutInflater.inflate(R.layout.content_item_college_category_course_list, parent, false);
        return new CollegeCategoryCourseViewHolder(root, mContext);
    }

    @Override
    public void onBindViewHolder(CollegeCategoryCourseViewHolder holder, int position) {
        if(dataList != null && position < dataList.size()) {
            ArrayList<CollegeCategoryCourseListRes> dataListRes = dataList.get(position);

            String title = null;
            if(names != null && position < names.size()) {
                title = names.get(position);
            }

            holder.setData(dataListRes, title, showTitle);
            // Every row receives the same banner, and the holder decides whether to show it.
            holder.updateBanner(mBannerBean,pageName);

        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setBannerRes(BannerBean bannerRes) {
        this.mBannerBean = bannerRes;
        notifyDataSetChanged();
    }

    public void setDataList(ArrayList<ArrayList<CollegeCategoryCourseListRes>> dataList, ArrayList<String> groupNameList, boolean showTitle) {
        // ArrayList.equals compares elements in order, so a list holding the same groups as the
        // current one is ignored, along with its names and title flag.
        if(dataList == null || dataList.equals(this.dataList)) return;
        this.dataList = dataList;
        this.names = groupNameList;
        this.showTitle = showTitle;
        notifyDataSetChanged();
    }

    //添加更多数据
    public void addMoreData(ArrayList<CollegeCategoryCourseListRes> addData) {
        // Works only in single-group mode; with zero or several groups, or nothing to add, the
        // call does nothing.
        if(dataList == null || dataList.size() != 1 || CollectionUtils.isEmpty(addData)) return;
        ArrayList<CollegeCategoryCourseListRes> originData = dataList.get(0);
        // Appends to the existing inner list object in place.
        originData.addAll(addData);
        dataList.set(0, originData);
        notifyDataSetChanged();
    }

    public void setPageName(String pageName) {
        // No refresh follows, so rows pick up the new name on their next bind.
        this.pageName = pageName;
    }
}
