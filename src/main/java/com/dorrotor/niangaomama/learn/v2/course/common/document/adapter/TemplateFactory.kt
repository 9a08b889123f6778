/*
 * createTemplateAdapters walks a document's templates once and builds one adapter per usable
 * template, parsing each template's data JSON into the type its templateType asks for. Audio
 * templates are parsed twice: first all together, so that every audio adapter gets the full audio
 * list, then one by one for each adapter's own data. The two convert functions turn parsed audio
 * data into an AudioBean and an AudioListBean for the player.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.content.Context
import com.dorrotor.base_lib.utils.JSONUtils
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean

/**
 * Turns a course document's templates into its section adapters, in the templates' order, and the
 * audio templates into player audios.
 */
object TemplateFactory {
    /**
     * These are the values of templateType; the when in createTemplateAdapters maps each one to
     * its own adapter class.
     */
    const val TYPE_TITLE = 1
    const val TYPE_BODY = 2
    const val TYPE_IMAGE = 3
    const val TYPE_BOX_WORD = 4
    const val TYPE_AUDIO = 5
    const val TYPE_DIVIDER = 6
    const val TYPE_TEACH_ITEM = 7
    const val TYPE_MUSIC_RELATED = 8

    /**
     * An unknown type or a payload that can't be read adds no adapter. The teach item and related
     * music adapters load their data later through their asyncExecutor.
     */
    fun createTemplateAdapters(
        context: Context,
        courseBean: LearnCourseBean?,
        templates: List<TemplateItemBean>?
    ): List<TemplateBaseAdapter<*>> {
        val adapters = ArrayList<TemplateBaseAdapter<*>>()
        // The list is collected before the loop so that each audio adapter gets the whole list;
        // templates whose data is null, or parses to null, are dropped.
        val audios = templates.orEmpty().filter { it.templateType == TYPE_AUDIO }
            .mapNotNull { data(it, TemplateAudioData::class.java) }
        for (template in templates.orEmpty()) {
            // The try wraps each template, so a thrown parse or adapter error skips only that
            // template and the loop goes on.
            try {
                val adapter: TemplateBaseAdapter<*>? = when (template.templateType) {
                    TYPE_TITLE -> data(template, TemplateTitleData::class.java)?.let {
                        TemplateTitleAdapter(context, courseBean).apply { setData(it) }
                    }
                    TYPE_BODY -> data(template, TemplateBodyData::class.java)?.let {
                        TemplateBodyAdapter(context, courseBean).apply { setData(it) }
                    }
                    TYPE_IMAGE -> data(template, TemplateImageData::class.java)?.let {
                        TemplateImageAdapter(context, courseBean).apply { setData(it) }
                    }
                    TYPE_BOX_WORD -> data(template, TemplateBoxWordData::class.java)?.let {
                        TemplateBoxWordAdapter(context, courseBean).apply { setData(it) }
                    }
                    TYPE_AUDIO -> data(template, TemplateAudioData::class.java)?.let {
                        TemplateAudioAdapter(context, courseBean).apply {
                            data = it
                            setAudioItemDatas(audios)
                        }
                    }
                    // The divider, teach item and music related adapters read no template data, so
                    // a null data field still adds them.
                    TYPE_DIVIDER -> TemplateDividerAdapter(context, courseBean)
                    TYPE_TEACH_ITEM -> TemplateTeachItemAdapter(context, courseBean).apply {
                        asyncExecutor = TemplateTeachItemAsyncExecutor(this)
                    }
                    TYPE_MUSIC_RELATED -> TemplateMusicRelatedAdapter(context, courseBean).apply {
                        asyncExecutor = TemplateMusicRelatedAsyncExecutor(this)
                    }
                    else -> null
                }
                adapter?.let { adapters.add(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return adapters
    }

    private fun <T> data(template: TemplateItemBean, clazz: Class<T>): T? {
        // A null data field gives null; otherwise the JSON value is turned into text with toString
        // and parsed into clazz.
        val json = template.data ?: return null
        return JSONUtils.parseObject(json.toString(), clazz)
    }

    /**
     * One audio template as a player audio of the course; null without data.
     */
    fun convertLearnCourseTemplateAudio(courseBean: LearnCourseBean?, data: TemplateAudioData?): AudioBean? {
        data ?: return null
        val audio = AudioBean()
        audio.contentId = data.contentId
        audio.name = data.name
        audio.title = data.name
        // The template's name fills the name, the title and the course title alike.
        audio.courseTitle = data.name
        // Without a course, the audio keeps its default course id, relation id and cover; a null
        // relaId becomes 0.
        courseBean?.let {
            audio.courseId = it.courseId
            audio.parentName = it.itemText
            audio.relationId = it.relaId ?: 0L
            audio.frontCover = it.frontCover
        }
        audio.bizType = AudioBean.BIZ_LEARN
        return audio
    }

    /**
     * All audio templates of the document as one play list; those without a content id are left out.
     */
    fun convertLearnCourseTemplateAudios(courseBean: LearnCourseBean?, audios: List<TemplateAudioData>): AudioListBean {
        val list = AudioListBean()
        list.name = courseBean?.itemText
        list.frontCover = courseBean?.frontCover
        // Blank content ids are filtered out first; for example, three templates with one blank id
        // give a list of two.
        list.data = ArrayList(audios.filter { it.contentId.isNotBlank() }
            .mapNotNull { convertLearnCourseTemplateAudio(courseBean, it) })
        return list
    }
}
