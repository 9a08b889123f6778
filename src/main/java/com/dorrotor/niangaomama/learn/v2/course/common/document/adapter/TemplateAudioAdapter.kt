/*
 * Shows one audio control row for a course template and drives playback through AudioPlayClient.
 * The caller sets data for the row and passes the sibling audio entries through setAudioItemDatas,
 * which builds the playlist. Binding converts data into an AudioBean and wires the play and pause
 * buttons. Play only starts once that playlist exists and has entries.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.lib.audioplayer.client.AudioPlayClient
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.ralvavan.nicobox.R

class TemplateAudioAdapter(context: Context, courseBean: LearnCourseBean?)
    : TemplateBaseAdapter<TemplateAudioViewHolder>(context, courseBean) {

    /**
     * Built by setAudioItemDatas; it stays null until then, and playAudio does nothing while it is
     * null or has no entries.
     */
    private var audioListBean: AudioListBean? = null
    var data: TemplateAudioData? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateAudioViewHolder {
        return TemplateAudioViewHolder(LayoutInflater.from(context)
            .inflate(R.layout.learn_adapter_course_template_audio, parent, false))
    }

    /**
     * Click handlers are registered again on every bind, each capturing the AudioBean converted
     * for that bind.
     */
    override fun onBindViewHolder(holder: TemplateAudioViewHolder, position: Int) {
        val audioBean = TemplateFactory.convertLearnCourseTemplateAudio(courseBean, data)
        holder.viewControl.updateAudioCourse(audioBean, audioListBean)
        RxHelper.clickViews({ playAudio(audioBean) }, holder.viewControl.ivPlay)
        RxHelper.clickViews({ pauseAudio(audioBean) }, holder.viewControl.ivPause)
    }

    private fun playAudio(audioBean: AudioBean?): Boolean {
        try {
            // A non-empty data list implies audioListBean is non-null, which the !! below relies
            // on; any exception thrown by the client is printed and the method returns false.
            if (!CollectionUtils.isEmpty(audioListBean?.data) && audioBean != null) {
                AudioPlayClient.getInstance().setCurrentPlayMode(1)
                AudioPlayClient.getInstance().startPlayAudio1(audioBean)
                AudioPlayClient.getInstance().setPlayList(audioListBean!!);
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun pauseAudio(audioBean: AudioBean?) {
        try {
            AudioPlayClient.getInstance().pauseAudio(audioBean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // Only a present, blank contentId hides the row: null data gives 1, and a contentId of
        // only spaces gives 0.
        return if (data?.contentId?.isBlank() == true) 0 else 1
    }

    fun setAudioItemDatas(audioContentIds: List<TemplateAudioData>){
        audioListBean = TemplateFactory.convertLearnCourseTemplateAudios(courseBean, audioContentIds)
    }
}
