package com.dorrotor.niangaomama.learn.base.node;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a data list into nodes of one class, each under the given father, with its children built
 * from its data.
 */
public class NodeTransformer {

    public static <N extends Node> ArrayList<Node> transformPhaseNode(Class<N> nodeClass, List<?> dataList, Node father) {
        ArrayList<Node> nodes = new ArrayList<>();
        if (dataList == null) {
            return nodes;
        }
        for (Object data : dataList) {
            N node;
            try {
                node = nodeClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(nodeClass + " needs a public no-argument constructor", e);
            }
            node.setData(data);
            node.setFatherData(father);
            node.setChildData((List<Node>) node.initChildNodes(data));
            nodes.add(node);
        }
        return nodes;
    }
}
