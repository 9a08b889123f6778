/*
 * Supplies art box data and rules to the shared level-1 presenter. handleStageData prepares the
 * course list by choosing the selected course and attaching each stage's icons and colour. setData
 * passes the list to the horizontal adapter that initAdapter builds, and a tap on an item opens
 * the level-2 page. The class also provides the share texts, the ad key, the tracking position and
 * the per-course limits for the teacher dialog. That dialog is allowed only while its stored show
 * count is below 2 and more than 24 hours have passed since its stored show time.
 */
package com.ralvavan.artbox.learn.level1

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1Bean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.SeriesCourseMusicUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.seriescourse.learn.state1.SeriesLevel1Activity
import com.dorrotor.seriescourse.learn.state1.SeriesLevel1Presenter
import com.ralvavan.artbox.learn.level1.adapter.ArtBoxLevel1Adapter
import com.ralvavan.artbox.learn.level1.adapter.ArtBoxLevel1ItemDecoration
import com.ralvavan.nicobox.R

class ArtBoxLevel1Presenter(@JvmField val mView: ArtBoxLevel1Contract.IArtBoxLevel1View) : SeriesLevel1Presenter(mView), ArtBoxLevel1Contract.IArtBoxLevel1Presenter {

    /**
     * Created on the first initAdapter call and reused afterwards; setData does nothing until
     * then.
     */
    private var mAdapter: ArtBoxLevel1Adapter? = null

    override fun initAdapter(context: SeriesLevel1Activity, rvLevel: RecyclerView?) {
        if(mAdapter == null){
            mAdapter = ArtBoxLevel1Adapter(context)
        }
        rvLevel?.adapter = mAdapter
        rvLevel?.addItemDecoration(ArtBoxLevel1ItemDecoration())
        rvLevel?.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        mAdapter?.setItemClickListener { bean, courseBean ->
            ARouterEx.SeriesCourse.skipMainLevel2(bean,mView.currentBizSymbol)?.navigation(context)
            // The element name joins the stage description and the title. It gets "_未解锁" appended
            // when hasBuy is not 1, so a course that was not bought is tracked with the suffix.
            context.trackElementClick(courseBean.stageDesc+courseBean.title+(if(courseBean.hasBuy==1) "" else "_未解锁"))
            SeriesCourseMusicUtils.playMusicOnButtonClick(context, R.raw.series_course_button_click)
        }
    }

    override fun setData(data: SeriesCourseLevel1Bean) {
        mAdapter?.apply { setData(data) }
    }

    override fun handleStageData(level1Bean: SeriesCourseLevel1Bean) {
        val courseList = level1Bean.courseList
        // A null or empty list is left untouched.
        if (!courseList.isNullOrEmpty()) {
            val size = courseList.size
            var isHasLearnItem = false
            for (index in 0 until size) {
                val bean = courseList[index]
                // Every course with lastLearn 1 gets selected, so more than one can be.
                if (bean.lastLearn == 1) {
                    bean.select = true
                    isHasLearnItem = true
                }
                bean.index = index
                // Icons and colours cycle through the three-entry stage lists by index; for
                // example, index 4 takes 4 % 3 = 1, the second stage's entries.
                bean.imageResNormalId = ART_BOX_LEVEL1_STAGE_NORMAL_ICON_LIST[index % ART_BOX_LEVEL1_STAGE_NORMAL_ICON_LIST.size]
                bean.imageResLockId =R.drawable.artbox_level1_item_stage_icon_lock
                bean.imageResGifId = ART_BOX_LEVEL1_STAGE_CHECK_ICON_LIST[index % ART_BOX_LEVEL1_STAGE_CHECK_ICON_LIST.size]
                bean.imageResZoomGifId = ART_BOX_LEVEL1_STAGE_ZOOM_ICON_LIST[index % ART_BOX_LEVEL1_STAGE_ZOOM_ICON_LIST.size]
                bean.imageResTitleIconId = ART_BOX_LEVEL1_STAGE_TITLE_ICON_LIST[index % ART_BOX_LEVEL1_STAGE_TITLE_ICON_LIST.size]
                bean.progressTextColorId = ART_BOX_LEVEL1_STAGE_TITLE_COLOR_LIST[index % ART_BOX_LEVEL1_STAGE_TITLE_COLOR_LIST.size]
            }
            // With no last-learned course, the first bought course is selected. If no course was
            // bought, nothing is selected.
            if (!isHasLearnItem) {
                courseList.find { it.hasBuy == 1 }?.select = true
            }
        }
    }

    override fun getShareTitle(): String {
        return "艺术盒子"
    }

    override fun getShareDesc(): String {
        return "108种艺术魔法玩出创造力，"
    }

    override fun getAdConstant(): String {
       return "ART_BOXES_INDEX"
    }

    override fun getTrackerPosition(): String {
        return "艺术盒子学习主页"
    }

    override fun getSeriesTeacherDialogShowStyle(): Int {
        return 3
    }

    override fun isShowTeacherDialogValid(courseId: Long): Boolean {
        // Both checks use the same courseId. For example, a course already shown twice stays
        // hidden whatever the time, while one shown once also needs the 24-hour gap.
        return SharePreferenceUtils.getArtDialogShowCount(courseId) < 2 && TimeFormatterUtils.isOver24Hours(SharePreferenceUtils.getArtDialogShowTime(courseId))
    }

    override fun setSeriesTeacherDialogShowCount(courseId: Long) {
        SharePreferenceUtils.setArtDialogShowCount(courseId)
    }
}

// 阶段1，2，3对应的普通图标
val ART_BOX_LEVEL1_STAGE_NORMAL_ICON_LIST = arrayListOf(
    R.drawable.artbox_level1_item_stage1_icon_normal,
    R.drawable.artbox_level1_item_stage2_icon_normal,
    R.drawable.artbox_level1_item_stage3_icon_normal
)

// 阶段1，2，3对应的打勾图标
val ART_BOX_LEVEL1_STAGE_CHECK_ICON_LIST = arrayListOf(
    R.drawable.artbox_level1_item_stage1_icon_check,
    R.drawable.artbox_level1_item_stage2_icon_check,
    R.drawable.artbox_level1_item_stage3_icon_check
)

// 阶段1，2，3对应的变焦icon
val ART_BOX_LEVEL1_STAGE_ZOOM_ICON_LIST = arrayListOf(
    R.drawable.artbox_level1_item_stage1_icon_zoom,
    R.drawable.artbox_level1_item_stage2_icon_zoom,
    R.drawable.artbox_level1_item_stage3_icon_zoom,
)

// 阶段1，2，3对应的标题icon
val ART_BOX_LEVEL1_STAGE_TITLE_ICON_LIST = arrayListOf(
    R.drawable.artbox_level1_item_stage_title1,
    R.drawable.artbox_level1_item_stage_title2,
    R.drawable.artbox_level1_item_stage_title3,
)

// 阶段1，2，3对应的标题颜色
val ART_BOX_LEVEL1_STAGE_TITLE_COLOR_LIST = arrayListOf(
    R.color.artbox_level1_stage1_text_color,
    R.color.artbox_level1_stage2_text_color,
    R.color.artbox_level1_stage3_text_color,

)
