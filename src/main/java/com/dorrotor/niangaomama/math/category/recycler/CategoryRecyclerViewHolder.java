/*
 * Holds the views of one category card and turns taps into listener calls, acting as the single
 * click listener for both the lesson area and the next-category area. On each bind the adapter
 * calls setDataList, then setOnLearnClick or setOnImageClick; these store the data onClick reads
 * and register this holder as the listener. onClick dispatches on the tapped view's id and records
 * a tracking event for whichever area was hit. It then reports the click to the analytics helper.
 */
package com.dorrotor.niangaomama.math.category.recycler;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.bean.CategoryCourseBean;
import com.dorrotor.base_lib.net.bean.MathCategoryDataListBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CategoryRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView ivImage;
    public TextView tvTitle;
    public TextView tvSubTitle;
    public FrameLayout flLearn;
    public TextView tvLearn;
    public ImageView ivLearn;
    public RelativeLayout rlContainer;
    public FrameLayout llNextCategory;
    public RelativeLayout rlNextCategory;
    public ImageView ivNextCategory;
    public ImageView ivNextText;
    public View coverBg;

    private CategoryRecyclerItemListener categoryRecyclerItemListener;
    private MathCategoryDataListBean mathCategoryDataListBean;
    private long categoryId;
    private long courseId;
    private int learnStyle;
    private CategoryCourseBean categoryCourseBean;
    /**
     * Status passed by the adapter: 0 for an unfinished or final category, otherwise the next
     * category's status.
     */
    private int openStatus;

    public CategoryRecyclerViewHolder(View itemView, CategoryRecyclerItemListener categoryRecyclerItemListener) {
        super(itemView);
        this.categoryRecyclerItemListener = categoryRecyclerItemListener;
        initView();
    }

    private void initView(){
        ivImage = itemView.findViewById(R.id.iv_math_category_recycler_image);
        tvTitle = itemView.findViewById(R.id.tv_math_category_recycler_title);
        tvSubTitle = itemView.findViewById(R.id.tv_math_category_recycler_subtitle);
        flLearn = itemView.findViewById(R.id.fl_math_category_recycler_learn);
        tvLearn = itemView.findViewById(R.id.tv_math_category_recycler_learn);
        ivLearn = itemView.findViewById(R.id.iv_math_category_recycler_learn);
        rlContainer = itemView.findViewById(R.id.rl_math_category_recycler_container);
        llNextCategory = itemView.findViewById(R.id.ll_math_category_open_next);
        ivNextCategory = itemView.findViewById(R.id.iv_math_category_open_next);
        ivNextText = itemView.findViewById(R.id.iv_math_category_open_next_text);
        coverBg = itemView.findViewById(R.id.view_math_category_unopen_cover_bg);
    }

    /**
     * 跳转学习
     * @param mathCategoryDataListBean
     * @param courseId
     * @param categoryId
     * @param learnStyle
     */
    public void setOnLearnClick(MathCategoryDataListBean mathCategoryDataListBean, long courseId, long categoryId, int learnStyle){
        this.mathCategoryDataListBean = mathCategoryDataListBean;
        this.courseId = courseId;
        this.categoryId = categoryId;
        this.learnStyle = learnStyle;
        // Registering after the fields are set means a tap always reads the values from the latest
        // bind of this holder.
        rlContainer.setOnClickListener(this);
    }

    /**
     * learnStyle
     *      1、已学完
     *      2、可试学
     *      3、立即购买
     *      4、进入学习
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_math_category_recycler_container){
            //点击课程卡片
            switch (learnStyle){
                case 1:
                    categoryRecyclerItemListener.skipToLearnPage(courseId, mathCategoryDataListBean.getRelaId(), categoryCourseBean.getLevelType(), categoryId, categoryCourseBean.getCategoryName());
                    break;
                case 2:
                case 4:
                    // Styles 2 and 4 both unlock the lesson before opening it, passing the
                    // lesson's relaId and the bean's level type.
                    categoryRecyclerItemListener.skipToLearnPageAndUnlock(courseId, mathCategoryDataListBean.getRelaId(), categoryId, categoryCourseBean.getLevelType());
                    break;
                case 3:
                    categoryRecyclerItemListener.skipToMathCourseDetailPage(courseId);
                    break;
            }
            Tracker.Math.mathAppElementClick("课程卡片", categoryCourseBean.getCategoryName(), "星球课程目录页");
        } else if (v.getId() == R.id.ll_math_category_open_next){
            //类目卡片
            if (!categoryCourseBean.isBuy()){
                // 未购买、未试学
                categoryRecyclerItemListener.CategoryNeedBuy();
            } else {
                // 已购买、已试学
                switch (openStatus){
                    case 0:
                        categoryRecyclerItemListener.CategoryNotOpen("需学完这一星球课程才能解锁哦～");
                        break;
                    case 1:
                        categoryRecyclerItemListener.CategoryNotOpen("星球还在建设中哦");
                        break;
                    case 2:
                        categoryRecyclerItemListener.CategoryCanOpen(categoryCourseBean);
                        break;
                    case 3:
                        categoryRecyclerItemListener.CategoryHasOpen(categoryCourseBean.getNextCategory());
                        break;
                }
            }
            Tracker.Math.mathAppElementClick("解锁下个星球", categoryCourseBean.getCategoryName(), "星球课程目录页");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnImageClick(int status){
        openStatus = status;
        // Called on each bind that shows the open card, so openStatus always matches the status
        // the adapter drew.
        llNextCategory.setOnClickListener(this);
    }

    public void setDataList(CategoryCourseBean categoryCourseBean){
        // Must be called before any tap, since onClick reads this bean for the level type,
        // category name and purchase flag.
        this.categoryCourseBean = categoryCourseBean;
    }
}
