package com.dorrotor.niangaomama.learn.base.node;

/**
 * The page behind a node list; each node casts it to the listener of its own rows.
 */
public interface INodeOperateListener {
}
