/*
 * Extends the library builder so the audio layer joins the built list; callers set it with the
 * chained audioControlHierarchy call before calling build.
 */
package com.dorrotor.evaluation.v2.learn.view.video.hierarchy.builder

import com.dorrotor.evaluation.v2.learn.view.video.hierarchy.audio.IAudioControlHierarchy
import dyp.com.library.nico.builder.NicoVideoHierarchyBuilder
import dyp.com.library.view.hierarchy.IVideoHierarchy

/** The video's layers plus the audio lesson layer, which sits above the controls. */
class ChildEducationVideoHierarchyBuilder : NicoVideoHierarchyBuilder() {

    private var audioControlHierarchy: IAudioControlHierarchy? = null

    fun audioControlHierarchy(hierarchy: IAudioControlHierarchy?): ChildEducationVideoHierarchyBuilder {
        audioControlHierarchy = hierarchy
        return this
    }

    override fun build(): ArrayList<IVideoHierarchy> {
        val hierarchies = super.build()
        // Added after the parent's layers, so it comes after them in the returned list.
        add(hierarchies, audioControlHierarchy)
        return hierarchies
    }
}
