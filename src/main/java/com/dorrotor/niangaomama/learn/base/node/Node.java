/*
 * Abstract tree node for an expandable list, holding a payload, a parent link, a child list and an
 * expanded flag. Subclasses decide how children are built from data, how a row is bound and which
 * layout draws it.
 */
package com.dorrotor.niangaomama.learn.base.node;

import java.util.ArrayList;
import java.util.List;

public abstract class Node<T> {
    //该节点的数据
    private T data;
    //当前Node的父节点
    private Node fatherData;
    //该节点下的子节点
    private List<Node> childData;
    //该节点是否展开
    private boolean isExpand;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Node getFatherData() {
        return fatherData;
    }

    public void setFatherData(Node fatherData) {
        this.fatherData = fatherData;
    }

    public List<Node> getChildData() {
        return childData;
    }

    public void setChildData(List<Node> childData) {
        this.childData = childData;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    @Override
    public String toString() {
        return "Node{" +
                "data=" + data +
                ", childData=" + childData +
                ", isExpand=" + isExpand +
                '}';
    }

    /**
     * Builds the child nodes for a payload; NodeVH reads children only from childData, so they
     * show only once stored there.
     */
    public abstract ArrayList<? extends Node> initChildNodes(T data);

    /**
     * NodeAdapter calls this on every bind with the whole flat row list and the row's position, so
     * a subclass can look at neighbouring rows or pass events to the listener.
     */
    public abstract void onBindViewHolder(NodeVH viewHolder, List<Node> nodes, int position, INodeOperateListener operateListener);

    /**
     * Also serves as the RecyclerView view type: NodeAdapter returns it from getItemViewType and
     * inflates it directly in onCreateViewHolder, so it must be a valid layout resource id.
     */
    public abstract int getLayoutId();
}
