/*
 * Tree node whose nodes list holds children of the same type, so one Gson parse builds the whole
 * tree.
 */
package com.zendenor.edu.support.api.models.bean;

import java.util.List;

public class NodesObj extends BaseObj {
    private String id;
    private String name;
    private List<NodesObj> nodes;
    /**
     * Can be set after parsing; it is not derived from whether nodes is empty.
     */
    private boolean leaf;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<NodesObj> getNodes() {
        return nodes;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }
}
