/*
 * Shows a tree as one flat list of visible nodes inside a vlayout DelegateAdapter, laid out by a
 * linear helper. Each row's layout id doubles as its view type, and binding is handed to the node
 * itself. NodeVH edits the shared list through the INodeOperate methods here and then calls
 * notifyDataSetChanged.
 */
package com.dorrotor.niangaomama.learn.base.node;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.List;

public class NodeAdapter extends DelegateAdapter.Adapter<NodeVH> implements INodeOperate<Node> {
    private List<Node> nodes;
    private Context context;
    /**
     * Read only when a holder is created, so a later change affects new holders and not ones
     * already made.
     */
    private boolean canExpand = true;

    private INodeOperateListener operateListener;

    public NodeAdapter(Context context, INodeOperateListener operateListener) {
        this.context = context;
        this.operateListener = operateListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public NodeVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the node's layout id, so it is inflated as a layout resource.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        return new NodeVH(view, this, canExpand);
    }

    @Override
    public void onBindViewHolder(NodeVH vh, int position) {
        Node node = nodes.get(position);
        // The holder must know its node before its click handler can expand or collapse it.
        vh.initData(nodes.get(position));
        node.onBindViewHolder(vh, nodes, position, operateListener);
    }

    @Override
    public int getItemCount() {
        if (nodes == null) return 0;
        return nodes.size();
    }

    public void setNodes(List<Node> nodes) {
        this.nodes = nodes;
    }

    public List<Node> getNodes() {
        return nodes;
    }

    @Override
    public int getItemViewType(int position) {
        // nodes must be set before any row is queried; while it is null getItemCount reports 0, so
        // no row is requested.
        return nodes.get(position).getLayoutId();
    }

    @Override
    public void addNodes(int position, List<Node> list) {
        // A position equal to the size appends; a larger one is ignored without notice, and a
        // negative one makes addAll throw.
        if (position > nodes.size()) return;
        nodes.addAll(position, list);
    }

    @Override
    public void removeNodes(List<Node> list) {
        if (list == null){
            return;
        }
        // removeAll drops every element equal, by equals, to any node in list, including
        // duplicates.
        nodes.removeAll(list);
    }

    @Override
    public int indexOf(Node node) {
        if (nodes == null) return -1;
        return nodes.indexOf(node);
    }

    public boolean isCanExpand() {
        return canExpand;
    }

    public void setCanExpand(boolean canExpand) {
        this.canExpand = canExpand;
    }
}
