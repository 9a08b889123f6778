/*
 * Binds one card per stage of the level 1 data. The activity hands in the whole bean with setData,
 * and each bind reads the stage at its position. A tap marks that stage as the only selected one,
 * redraws every card so the previously selected stage falls back to its normal picture, then
 * passes the bean and the tapped stage to the listener. The selection is kept in the stage beans'
 * own select flags, so anyone holding the same bean sees it.
 */
package com.ralvavan.artbox.learn.level1.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1Bean
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1CourseBean
import com.dorrotor.seriescourse.learn.state1.SeriesLevel1Activity
import com.dorrotor.seriescourse.learn.state1.adapter.isPadDevice
import com.ralvavan.nicobox.R

/**
 * The art box stages: each stage's picture (its selected picture when chosen, a lock when not
 * bought), title icon and learned/total progress in the stage's colour. A tap selects the stage
 * and opens it.
 */
class ArtBoxLevel1Adapter(private val context: SeriesLevel1Activity) :
    RecyclerView.Adapter<ArtBoxLevel1ViewHolder>() {

    private var level1Bean: SeriesCourseLevel1Bean? = null
    private var itemClickListener: ((bean: SeriesCourseLevel1Bean?, itemBean: SeriesCourseLevel1CourseBean) -> Unit)? = null

    fun setItemClickListener(listener: ((bean: SeriesCourseLevel1Bean?, itemBean: SeriesCourseLevel1CourseBean) -> Unit)?) {
        itemClickListener = listener
    }

    fun setData(data: SeriesCourseLevel1Bean) {
        level1Bean = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtBoxLevel1ViewHolder {
        // Pads and phones inflate different item layouts; both are bound by the same holder, so
        // both must carry the views it uses.
        val layoutId = if (isPadDevice()) R.layout.artbox_activity_level1_adapter_pad_item
        else R.layout.artbox_activity_level1_adapter_item
        return ArtBoxLevel1ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    /**
     * No data yet, or a bean without a course list, shows no cards.
     */
    override fun getItemCount(): Int = level1Bean?.courseList?.size ?: 0

    override fun onBindViewHolder(holder: ArtBoxLevel1ViewHolder, position: Int) {
        // A position past the end of the list leaves the card untouched.
        val itemBean = level1Bean?.courseList?.getOrNull(position) ?: return
        val bought = itemBean.hasBuy == 1
        holder.ivStage.setImageResource(if (itemBean.select) itemBean.imageResGifId else itemBean.imageResNormalId)
        holder.ivStageLock.setImageResource(itemBean.imageResLockId)
        holder.ivStageLock.visibility = if (bought) View.GONE else View.VISIBLE
        holder.ivStageTitle.setImageResource(itemBean.imageResTitleIconId)

        val color = ContextCompat.getColor(context, itemBean.progressTextColorId)
        holder.artboxLevel1ItemProgressText.text = "${itemBean.learnNum}/${itemBean.totalNum}"
        holder.artboxLevel1ItemProgressText.setTextColor(color)
        // Guards against dividing by zero: a stage with totalNum 0 shows an empty bar, while 3 of
        // 12 learned gives 0.25.
        val progress = if (itemBean.totalNum > 0) itemBean.learnNum.toFloat() / itemBean.totalNum else 0f
        holder.levelProgress.setProgress(progress, color)

        // Set again on each bind, so the handler always refers to the stage this card shows now.
        RxHelper.clickViews({
            // Compares by identity, so exactly one stage ends up selected even if two beans are
            // equal.
            level1Bean?.courseList?.forEach { it.select = it === itemBean }
            notifyDataSetChanged()
            itemClickListener?.invoke(level1Bean, itemBean)
        }, 1000, holder.itemView)
    }
}
