package com.dorrotor.niangaomama.learn.base.node;

import java.util.List;

/**
 * What a node row asks of its list when it expands or collapses.
 */
public interface INodeOperate<T> {
    void addNodes(int position, List<T> list);

    void removeNodes(List<T> list);

    int indexOf(T node);

    void notifyDataSetChanged();
}
