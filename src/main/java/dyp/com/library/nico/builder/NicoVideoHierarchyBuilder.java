/*
 * Builds the ordered list of layers a video view stacks. Each setter stores one layer and returns
 * the builder, so calls can be chained in any order. build() then walks the fields in its own
 * fixed order and skips the null ones, so a layer's index in the list depends on which other
 * layers were set. The fields stay set after build, so calling it again returns a new list holding
 * the same layer objects.
 */
package dyp.com.library.nico.builder;

import java.util.ArrayList;

import dyp.com.library.nico.view.hierachy.IVideoBusinessHierarchy;
import dyp.com.library.nico.view.hierachy.IVideoControlHierarchy;
import dyp.com.library.nico.view.hierachy.IVideoCoverHierarchy;
import dyp.com.library.nico.view.hierachy.IVideoDLNAHierarchy;
import dyp.com.library.nico.view.hierachy.IVideoGestureHierarchy;
import dyp.com.library.nico.view.hierachy.IVideoRenderHierarchy;
import dyp.com.library.nico.view.hierachy.IVideoStatusHierarchy;
import dyp.com.library.view.hierarchy.IVideoHierarchy;

/**
 * Collects the layers of a NicoVideoView. build() lists the ones set, bottom first: picture,
 * gestures, cover, status, control, casting, then the page's own layer on top.
 */
public class NicoVideoHierarchyBuilder {

    /**
     * Fields are protected, so a subclass can read them or build a different list from them.
     */
    protected IVideoRenderHierarchy renderHierarchy;
    protected IVideoGestureHierarchy gestureHierarchy;
    protected IVideoCoverHierarchy coverHierarchy;
    protected IVideoStatusHierarchy statusHierarchy;
    protected IVideoControlHierarchy controlHierarchy;
    protected IVideoDLNAHierarchy dlnaHierarchy;
    protected IVideoBusinessHierarchy businessHierarchy;

    public NicoVideoHierarchyBuilder renderHierarchy(IVideoRenderHierarchy renderHierarchy) {
        this.renderHierarchy = renderHierarchy;
        return this;
    }

    public NicoVideoHierarchyBuilder gestureHierarchy(IVideoGestureHierarchy gestureHierarchy) {
        this.gestureHierarchy = gestureHierarchy;
        return this;
    }

    public NicoVideoHierarchyBuilder coverHierarchy(IVideoCoverHierarchy coverHierarchy) {
        this.coverHierarchy = coverHierarchy;
        return this;
    }

    public NicoVideoHierarchyBuilder statusHierarchy(IVideoStatusHierarchy statusHierarchy) {
        this.statusHierarchy = statusHierarchy;
        return this;
    }

    public NicoVideoHierarchyBuilder controlHierarchy(IVideoControlHierarchy controlHierarchy) {
        this.controlHierarchy = controlHierarchy;
        return this;
    }

    public NicoVideoHierarchyBuilder dlnaHierarchy(IVideoDLNAHierarchy dlnaHierarchy) {
        this.dlnaHierarchy = dlnaHierarchy;
        return this;
    }

    public NicoVideoHierarchyBuilder businessHierarchy(IVideoBusinessHierarchy businessHierarchy) {
        this.businessHierarchy = businessHierarchy;
        return this;
    }

    /**
     * Example: with only render, cover and control set, the result is [render, cover, control]
     * with size 3. With nothing set, it is an empty list, never null.
     */
    public ArrayList<IVideoHierarchy> build() {
        ArrayList<IVideoHierarchy> hierarchies = new ArrayList<>();
        add(hierarchies, renderHierarchy);
        add(hierarchies, gestureHierarchy);
        add(hierarchies, coverHierarchy);
        add(hierarchies, statusHierarchy);
        add(hierarchies, controlHierarchy);
        add(hierarchies, dlnaHierarchy);
        add(hierarchies, businessHierarchy);
        return hierarchies;
    }

    /**
     * Null layers are skipped rather than added, so code reading the list never meets a null
     * entry.
     */
    protected void add(ArrayList<IVideoHierarchy> hierarchies, IVideoHierarchy hierarchy) {
        if (hierarchy != null) {
            hierarchies.add(hierarchy);
        }
    }
}
