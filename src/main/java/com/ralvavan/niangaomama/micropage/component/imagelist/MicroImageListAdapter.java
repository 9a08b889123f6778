/*
 * Shows a micro page image list as an equal-width grid whose column count comes from the bean.
 * Each bind works out the cell width from the screen width, sizes the cell from the image, and
 * loads a width-limited copy with Glide. Each bind also attaches a click that records tracking
 * data, routes the image click and logs the view click, then registers the cell for exposure
 * tracking.
 */
package com.ralvavan.niangaomama.micropage.component.imagelist;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.micropage.MicroImageBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.MicroViewUtil;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutRecyclerItemImageBinding;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.niangaomama.micropage.component.feedstream.datatrace.FeedStreamDataTraceHelper;

import java.util.List;

public class MicroImageListAdapter extends BaseMicroAdapter<MicroImageListBean, MicroImageListVH> {

    /**
     * Read once in the constructor. Cell widths are computed from this value on every bind.
     */
    private final int screenWidth;

    public MicroImageListAdapter(Context context, MicroImageListBean data) {
        super(context, data);
        screenWidth = ScreenUtils.getScreenWidth();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The helper is built once and cached, so a column count changed in the bean later is not
        // picked up.
        if (layoutHelper == null) {
            GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(data.getColumn());
            // Auto-expand is off, so a short last row keeps single-column cells instead of
            // stretching to fill the row.
            gridLayoutHelper.setAutoExpand(false);
            layoutHelper = gridLayoutHelper;
        }

        return layoutHelper;
    }

    @Override
    public MicroImageListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LibraryMicroLayoutRecyclerItemImageBinding binding = LibraryMicroLayoutRecyclerItemImageBinding.inflate(getLayoutInflater(), parent, false);
        return new MicroImageListVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MicroImageListVH holder, int position) {
        if (data == null) {
            return;
        }

        List<MicroImageBean> lists = data.getList();
        if (CollectionUtils.isEmpty(lists)) {
            return;
        }

        MicroImageBean item = lists.get(position);
        if (item == null || TextUtils.isEmpty(item.getImage())) {
            return;
        }

        // The width is an integer share of the screen; 1080 px across 3 columns gives 360 px. This
        // expects a column count above zero.
        int itemWidth = screenWidth / data.getColumn();
        try {
            // Sizing errors are only printed, so the image still loads when the height cannot be
            // set.
            MicroViewUtil.setViewHeight(holder.itemView, itemWidth, item.getImage());
        }catch (Exception e){
            e.printStackTrace();
        }
        // Glide is skipped once the hosting context is destroyed, so a bind that comes late does
        // not start a load for a dead screen.
        if(!ActivityUtils.isDestroy(context)){
            Glide.with(context)
                    .load(AliOssPhotoUtils.limitWidthSize(item.getImage(), itemWidth))
                    .into(holder.binding.ivCell);
        }

        // One action does three things in order: it sends tracking data, performs the image's
        // navigation through MicroNodeUtil, and records the view click for this position.
        RxHelper.clickViews(() -> {
            //数据采集
            FeedStreamDataTraceHelper.getInstance().trackImageListCourse(data, item);

            MicroNodeUtil.onMicroImageClick(this, item);

            //微页面各个点击事件
            recordExViewClick(position, holder.itemView);
        }, holder.binding.ivCell);

        initExposure(position, item, holder.itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a holder from one
        // position at another.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null bean or an empty list gives zero rows, which keeps onBindViewHolder from being
        // called for missing items.
        if (data == null || CollectionUtils.isEmpty(data.getList())) {
            return 0;
        }

        return data.getList().size();
    }

}
