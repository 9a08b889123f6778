/*
 * Shows the course items held by the parent adapter as rows with a cover image, a title and a
 * subtitle. What each row shows depends on the item's concrete type: recent-study items use their
 * related title as the subtitle, and latest-purchase items use a fixed label. Binding also sets up
 * two things. A click on the row opens the course and reports the click to the parent adapter. The
 * row is also registered with the parent for exposure tracking, using the item's id, title and
 * computed link.
 */
package com.ralvavan.niangaomama.micropage.component.coursestudy.courselist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.micropage.MicroConvertExBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.purchased.ICourseItemBean;
import com.dorrotor.base_lib.net.res.purchased.LatestPurchaseRes;
import com.dorrotor.base_lib.net.res.purchased.StudyRecentlyRes;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroRecyclerAdapter;
import com.ralvavan.niangaomama.micropage.component.coursestudy.MicroCourseStudyAdapter;
import com.ralvavan.nicobox.R;

import java.util.List;

public class MicroCourseStudyItemAdapter extends BaseMicroRecyclerAdapter<MicroCourseStudyItemViewHolder> {
    private final Context context;
    private final MicroCourseStudyAdapter parentAdapter;
    /**
     * The list reference is taken from the parent once, in the constructor; both getItemCount and
     * onBindViewHolder index it directly by adapter position.
     */
    private final List<ICourseItemBean> studyItemBeans;

    public MicroCourseStudyItemAdapter(MicroCourseStudyAdapter adapter){
        this.context = adapter.getContext();
        this.parentAdapter = adapter;
        this.studyItemBeans = adapter.getStudyItemBeans();
    }

    @Override
    public MicroCourseStudyItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.library_micro_layout_recycler_item_coursestudy,parent,false);
        return new MicroCourseStudyItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MicroCourseStudyItemViewHolder holder, int position) {
        String cover = "";
        String title = "";
        String desc = "";
        // An item of any other type falls through both branches, so its row binds with an empty
        // cover, title and subtitle.
        ICourseItemBean studyItemBean = studyItemBeans.get(position);
        if(studyItemBean instanceof StudyRecentlyRes.ListBean){
            StudyRecentlyRes.ListBean bean = (StudyRecentlyRes.ListBean) studyItemBean;
            cover = bean.getSquareFrontCover();
            // The square cover is preferred; the regular front cover is used only when the square
            // one is null or empty.
            if(TextUtils.isEmpty(cover)){
                cover = bean.getFrontCover();
            }
            title = StringUtils.notNullToString(bean.getTitle());
            desc = StringUtils.notNullToString(bean.getRelaTitle());
        }else if(studyItemBean instanceof LatestPurchaseRes.ListBean){
            LatestPurchaseRes.ListBean bean = (LatestPurchaseRes.ListBean) studyItemBean;
            cover = bean.getSquareFrontCover();
            if(TextUtils.isEmpty(cover)){
                cover = bean.getFrontCover();
            }
            title = StringUtils.notNullToString(bean.getTitle());
            // Purchased items always get this fixed label instead of a subtitle from the item.
            desc = "待学习";
        }

        wrapperImage(holder.ivImage,cover);
        // The subtitle is blanked when it is empty or duplicates the title; for example, a recent
        // item whose related title equals its title shows only the title.
        if(TextUtils.isEmpty(desc) || desc.equals(title)){
            desc = "";
        }
        holder.tvTitle.setText(StringUtils.notNullToString(title));
        holder.tvSubTitle.setText(StringUtils.notNullToString(desc));

        // The lambda captures the bind-time position, which is what gets reported to the parent as
        // the clicked index.
        RxHelper.clickViews(() -> {
            MicroCourseStudyClick.Companion.handleItemClick(context,studyItemBean);
            parentAdapter.recordExViewClick(position,holder.rlCourseItem);
        },holder.rlCourseItem);

        // The computed link is written back onto the item first, so getLinkURL below returns it
        // for the exposure bean's build URL.
        studyItemBean.setLinkURL(MicroCourseStudyClick.Companion.courseLink(studyItemBean));
        MicroConvertExBean convertBean = new MicroConvertExBean();
        convertBean.setId(String.valueOf(studyItemBean.getCourseId()));
        convertBean.setTitle(studyItemBean.getTitle());
        convertBean.setBuildUrl(studyItemBean.getLinkURL());
        parentAdapter.initExposure(position,convertBean,holder.rlCourseItem);
    }

    /**
     * The URL is first limited to a 50dp width, then loaded with the application context and an
     * error drawable as fallback. Any exception is caught and printed, leaving the image view as
     * it was.
     */
    private void wrapperImage(ImageView imageView, String imageUrl) {
        try {
            String picUrl = AliOssPhotoUtils.limitWidthSize(imageUrl, ScreenUtils.dp2px(50));
            if (context != null) {
                Glide.with(context.getApplicationContext())
                        .load(picUrl)
                        .error(R.drawable.library_feed_stream_error_image) //出错时的图
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(studyItemBeans);
    }
}
