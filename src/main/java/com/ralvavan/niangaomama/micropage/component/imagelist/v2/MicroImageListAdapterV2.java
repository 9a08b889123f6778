/*
 * Shows a micro page image list in one of two ways. A column value of 102 selects a one-plus-two
 * layout; any other value gives an equal-width grid. The constructor works out each image's width
 * once and stores it on the bean. For the one-plus-two layout it also sets the left column's
 * share, which onCreateLayoutHelper reads later. Binding, click tracking and exposure follow the
 * first version, except that only the first data group's images are shown. Exposure also stamps
 * each item with a user group name first.
 */
package com.ralvavan.niangaomama.micropage.component.imagelist.v2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.micropage.MicroImageBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.MicroViewUtil;
import com.dorrotor.base_lib.utils.PictureUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutRecyclerItemImageBinding;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.niangaomama.micropage.component.feedstream.datatrace.FeedStreamDataTraceHelper;
import com.ralvavan.niangaomama.micropage.component.imagelist.MicroImageListVH;

import java.util.List;

public class MicroImageListAdapterV2 extends BaseMicroAdapter<MicroImageListBeanV2, MicroImageListVH> {

    /**
     * Captured before handleItemWidth runs, because every stored width derives from it.
     */
    private final int screenWidth;
    //onePlusTwo布局中，左图宽度占比
    private float ONE_PLUS_TWO_WIDTH_FRACTION = 0.5f;

    /**
     * The width pass runs here, before the layout helper is ever requested. That way
     * ONE_PLUS_TWO_WIDTH_FRACTION already holds the measured ratio, not the 0.5 default.
     */
    public MicroImageListAdapterV2(Context context, MicroImageListBeanV2 data) {
        super(context, data);
        screenWidth = ScreenUtils.getScreenWidth();

        handleItemWidth();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        if (layoutHelper == null) {
            //column为102时使用onePlusTwo布局
            if (data.getColumn() == 102) {
                OnePlusNLayoutHelper onePlusTwoLayoutHelper = new OnePlusNLayoutHelper(3);
                // The left column weight is the fraction out of 100; a fraction of 0.6 gives a
                // weight of 60.
                onePlusTwoLayoutHelper.setColWeights(new float[]{100 * ONE_PLUS_TWO_WIDTH_FRACTION});
                onePlusTwoLayoutHelper.setRowWeight(50);
                layoutHelper = onePlusTwoLayoutHelper;
            }else {
                // Any column value other than 102 becomes the grid's span count, with auto-expand
                // off, as in the first version.
                GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(data.getColumn());
                gridLayoutHelper.setAutoExpand(false);
                layoutHelper = gridLayoutHelper;
            }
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

        // Only the first data group is read, matching getItemCount. Positions index straight into
        // its image list.
        MicroImageBean item = data.getDataList().get(0).getImgList().get(position);
        if (item == null || TextUtils.isEmpty(item.getImage())) {
            return;
        }

        try {
            // The width was stored on the bean by handleItemWidth, so the one-plus-two cells get
            // unequal widths here.
            MicroViewUtil.setViewHeight(holder.itemView, item.getItemWidth(), item.getImage());
        }catch (Exception e){
            e.printStackTrace();
        }
        if(!ActivityUtils.isDestroy(context)){
            Glide.with(context)
                    .load(AliOssPhotoUtils.limitWidthSize(item.getImage(), item.getItemWidth()))
                    .into(holder.binding.ivCell);
        }

        RxHelper.clickViews(() -> {
            //数据采集
            FeedStreamDataTraceHelper.getInstance().trackImageListCourseV2(data, item);

            MicroNodeUtil.onMicroImageClick(this, item);

            //微页面各个点击事件
            recordExViewClick(position, holder.itemView);
        }, holder.binding.ivCell);

        // The exposure item is the same bean object, changed in place to carry a user group name.
        initExposure(position, handleExposureData(item), holder.itemView);
    }

    /**
     * The group label is written onto the item itself, so later binds and the click tracking see
     * the same object with the name already set. Any failure, such as missing data groups, is
     * printed, and the item is returned without a new name.
     */
    private MicroImageBean handleExposureData(MicroImageBean item){

        try {
            if (!"ALL_USER".equals(data.getGroup())) {
                item.setUserGroupName(data.getDataList().get(0).getGroupIndexName());
            }else {
                item.setUserGroupName("全员");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return item;
    }

    @Override
    public int getItemCount() {
        if (data == null || CollectionUtils.isEmpty(data.getDataList())) {
            return 0;
        }

        // Only the first group's images are counted. A null bean, a missing group or an empty
        // image list each yield zero.
        MicroImageDataBeanV2 itemData = data.getDataList().get(0);
        if (itemData == null || CollectionUtils.isEmpty(itemData.getImgList())) {
            return 0;
        }
        return itemData.getImgList().size();
    }

    /**
     * Sets every image's display width once. Errors are caught and printed, which leaves the
     * widths from that point on unset and the fraction at whatever it last held.
     */
    private void handleItemWidth(){
        try {
            int rows = data.getColumn();
            List<MicroImageBean> list = data.getDataList().get(0).getImgList();
            // With only one image this branch uses the equal split. With two images, get(2)
            // throws after the first two widths are set.
            if (rows == 102) {
                //onePlusTwo的布局，通过计算图片宽度比例，设置左图宽和右图宽
                int[] leftImgInfo = PictureUtils.handlerImageInfo(list.get(0).getImage());
                // This is null when only one image exists, which drops into the equal split below.
                int[] rightTopImgInfo = list.size() > 1 ? PictureUtils.handlerImageInfo(list.get(1).getImage()) : null;
                if (leftImgInfo == null || rightTopImgInfo == null) {
                    //计算失败 设置为宽度平分
                    for (MicroImageBean bean : list) {
                        bean.setItemWidth(screenWidth / 2);
                    }
                }else {
                    // The left share comes from the first values of the two info arrays. With 600
                    // and 400 the fraction is 0.6, so on a 1080 px screen the left image gets 648
                    // px.
                    ONE_PLUS_TWO_WIDTH_FRACTION = leftImgInfo[0] * 1.0f / (leftImgInfo[0] + rightTopImgInfo[0]);
                    int leftWidth = (int) (ONE_PLUS_TWO_WIDTH_FRACTION * screenWidth);
                    // Taking the remainder rather than multiplying again keeps the left and right
                    // widths summing to the screen width; 1080 - 648 = 432.
                    int rightWidth = screenWidth - leftWidth;
                    list.get(0).setItemWidth(leftWidth);
                    list.get(1).setItemWidth(rightWidth);
                    list.get(2).setItemWidth(rightWidth);
                }
            } else {
                // Here the column value is the divisor, so 3 columns on 1080 px gives each image
                // 360 px.
                int itemWidth = screenWidth / rows;
                for (MicroImageBean bean : list) {
                    bean.setItemWidth(itemWidth);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
