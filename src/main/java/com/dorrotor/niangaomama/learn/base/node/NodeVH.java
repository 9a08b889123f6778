/*
 * Toggles a tree node's expansion when its row is clicked, inserting or removing rows in the flat
 * list owned by an INodeOperate. A click flips the node's flag, then expandNode inserts the direct
 * children right after the node. collapseNode walks expanded descendants recursively, so deeper
 * rows go too and their flags reset. Every exit path of the click reports to the Sensors
 * auto-track helper.
 */
package com.dorrotor.niangaomama.learn.base.node;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.nlog.NLog;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class NodeVH<T extends Node> extends RecyclerView.ViewHolder {
    /**
     * Set by initData on each bind; the listener reads it at click time, so a recycled holder acts
     * on its current node.
     */
    public T node;

    private INodeOperate<T> nodeOperate;

    public NodeVH(@NonNull View itemView, INodeOperate<T> nodeOperate, boolean canExpand) {
        super(itemView);
        this.nodeOperate = nodeOperate;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d("点击了node节点");
                // A node not found in the list has no position to insert after, so the click is
                // only tracked.
                if (node == null || nodeOperate == null || nodeOperate.indexOf(node) == -1) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!canExpand){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The old flag picks the action: a node that was expanded collapses, otherwise it
                // expands.
                boolean expand = node.isExpand();
                node.setExpand(!expand);
                if (expand) {
                    collapseNode();
                } else {
                    expandNode();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 展开节点
     */
    public void expandNode() {
        // Children go in at position + 1 so they sit right below the node; a node at 3 with two
        // children puts them at 4 and 5. Only direct children are added, whatever their own flags.
        int position = nodeOperate.indexOf(node);
        //获取到我们要展开的节点下的子节点
        List<T> addDatas = getExpandChild(node);
        //在该Node下面插入子节点
        nodeOperate.addNodes(position + 1, addDatas);
        // A full refresh, since every row after the insertion point shifts.
        nodeOperate.notifyDataSetChanged();
    }

    /**
     * 折叠节点
     */
    public void collapseNode() {
        NLog.d("折叠节点");
        //获取到我们要折叠的节点下的子节点
        List<T> removeDatas = new ArrayList<T>();
        collectShownChild(node, removeDatas);
        // The node's direct children and the rows of any expanded descendants are passed for removal.
        nodeOperate.removeNodes(removeDatas);
        nodeOperate.notifyDataSetChanged();
    }

    /**
     * Depth-first: a parent P with children A (expanded, holding A1) and B yields [A, A1, B]. Each
     * expanded child is reset to collapsed, so expanding P again shows only A and B.
     */
    private void collectShownChild(T parent, List<T> out) {
        for (T child : getExpandChild(parent)) {
            out.add(child);
            if (child.isExpand()) {
                collectShownChild(child, out);
                child.setExpand(false);
            }
        }
    }


    public void initData(T node) {
        this.node = node;
    }

    /**
     * 获取node的子节点
     */
    public List<T> getExpandChild(T node) {
        // Returns a new list, empty when childData is null; each child is cast unchecked to T, so
        // children are expected to be of the holder's node type.
        List<T> expandChild = new ArrayList<T>();
        List list = node.getChildData();
        if (list == null) {
            return expandChild;
        }
        for (Object child : list) {
            expandChild.add((T) child);
        }
        return expandChild;
    }

}
