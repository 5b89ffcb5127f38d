/*
 * Groups a list of NianjiObj under a name; the constructor never sets k12Id, so objects built
 * through it report 0.
 */
package com.zendenor.edu.support.api.models.bean;

import java.util.List;

public class XueduanObj extends BaseObj {
    private int k12Id;
    private String name;
    private List<NianjiObj> nianjiList;

    /**
     * Keeps the list reference as given, without copying, so later changes to it show through
     * getNianjiList.
     */
    public XueduanObj(String name, List<NianjiObj> nianjiList) {
        this.name = name;
        this.nianjiList = nianjiList;
    }

    public int getK12Id() {
        return k12Id;
    }

    public String getName() {
        return name;
    }

    public List<NianjiObj> getNianjiList() {
        return nianjiList;
    }
}
