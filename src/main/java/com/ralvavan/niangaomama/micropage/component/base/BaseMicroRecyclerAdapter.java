/*
 * Serves as the base for plain RecyclerView adapters used inside a component, such as nested
 * lists. Click tracking is forwarded to an outer IMicroNodeRecord, and the index is shifted by one
 * when an outside header takes the first position.
 */
package com.ralvavan.niangaomama.micropage.component.base;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.micropage.IMicroNodeBean;

/**
 * 标准的{@link RecyclerView.Adapter}适配器，和{@link BaseMicroAdapter}一样实现原子数据埋点接口
 *
 * @param <VH>
 */
public abstract class BaseMicroRecyclerAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH>
        implements IMicroNodeRecord {

    /**
     * Null by default, and while it is null recordYieldTrace drops every event.
     */
    protected IMicroNodeRecord microNodeRecord;

    public void setMicroNodeRecord(IMicroNodeRecord microNodeRecord) {
        this.microNodeRecord = microNodeRecord;
    }

    /**
     * 埋点回传给外层记录器，有外部头部时序号加1
     *
     * @param index 当前是第几个数据
     * @param trackerBean
     */
    @Override
    public void recordYieldTrace(int index, IMicroNodeBean trackerBean) {
        if (microNodeRecord != null) {
            if (isHasOutsideHeader()) {
                // Example: with an outside header, item 0 is reported as index 1.
                index = index + 1;
            }
            microNodeRecord.recordYieldTrace(index, trackerBean);
        }
    }

    protected boolean hasOutsideHeader;

    public void setHasOutsideHeader(boolean hasOutsideHeader) {
        this.hasOutsideHeader = hasOutsideHeader;
    }

    public boolean isHasOutsideHeader() {
        return hasOutsideHeader;
    }
}
