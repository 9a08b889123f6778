/*
 * Shows a one-row "recent courses" section whose list is filled asynchronously. When logged in,
 * the constructor installs MicroCourseStudyExecutor, which later calls setStudyItemBeans and
 * notifyDataSetChanged. Until a non-empty list arrives the body is hidden; once present, binding
 * sets up the header link to all courses and a fresh horizontal child adapter.
 */
package com.ralvavan.niangaomama.micropage.component.coursestudy;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.micropage.MicroConvertExBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.purchased.ICourseItemBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutCoursestudyBinding;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.coursestudy.courselist.MicroCourseStudyItemAdapter;

import java.util.List;

public class MicroCourseStudyAdapter extends BaseMicroAdapter<MicroCourseStudyBean, MicroCourseStudyVH> {

    private List<ICourseItemBean> studyItemBeans = null;
    /**
     * Default 13 is kept only if reading the display metrics fails.
     */
    private float headTextSizeDP = 13f;

    public MicroCourseStudyAdapter(Context context, MicroCourseStudyBean data) {
        super(context, data);
        //登陆状态下才执行数据请求
        if (LoginUtils.isLogin()) {
            // Without login no executor is set, the list stays null and the section stays hidden.
            setAsyncDataExecutor(new MicroCourseStudyExecutor(this));
        }
        //根据当前屏幕密度计算标题文字大小
        try {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Title size grows with density, e.g. density 3.0 gives 15 dip.
            headTextSizeDP = metrics.density * 5f;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public MicroCourseStudyVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LibraryMicroLayoutCoursestudyBinding inflate = LibraryMicroLayoutCoursestudyBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MicroCourseStudyVH(inflate);
    }

    public void setStudyItemBeans(List<ICourseItemBean> studyItemBeans) {
        this.studyItemBeans = studyItemBeans;
    }

    public List<ICourseItemBean> getStudyItemBeans() {
        return studyItemBeans;
    }

    @Override
    public void onBindViewHolder(@NonNull MicroCourseStudyVH holder, int position) {
        // Covers both the null list before loading and an empty result.
        if (CollectionUtils.isEmpty(studyItemBeans)) {
            holder.binding.llBody.setVisibility(View.GONE);
            return;
        }
        holder.binding.llBody.setVisibility(View.VISIBLE);
        //设置标题文字大小
        holder.binding.tvHead.setTextSize(TypedValue.COMPLEX_UNIT_DIP, headTextSizeDP);
        //跳转全部课程
        String url = AppUrlAddress.getAppHostUrl() + "/knowledge/mycourse/list";
        // This bean only supplies a title and URL for the exposure record of the header;
        // navigation itself goes through ARouterEx.
        MicroConvertExBean convert = new MicroConvertExBean();
        convert.setTitle("全部课程");
        convert.setBuildUrl(url);
        //rlHead 设置点击事件
        RxHelper.clickViews(() -> {
            ARouterEx.Content.skipToNewPurchasedActivity().navigation(context);
            // Position -1 marks the header rather than a course item in the click and exposure
            // records.
            recordExViewClick(-1, holder.binding.rlHead);
        }, holder.binding.rlHead);
        initExposure(-1, convert, holder.binding.rlHead);

        // A new child adapter is created on every bind and given this adapter both as its source
        // and as its node record.
        MicroCourseStudyItemAdapter adapter = new MicroCourseStudyItemAdapter(this);
        adapter.setMicroNodeRecord(this);
        holder.setRecyclerAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
