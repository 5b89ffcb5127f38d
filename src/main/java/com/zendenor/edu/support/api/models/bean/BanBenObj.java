/*
 * Holds one BanBenObj selection record. It has scalar fields such as id, name, nianji, xueduan and
 * xueke, two flags, and two nested lists: xueduanList of XueduanObj and xuekeList of XuekeObj.
 * Every accessor only stores or returns its field, with no checks or conversions.
 */
package com.zendenor.edu.support.api.models.bean;

import java.util.List;

public class BanBenObj extends BaseObj {


    /**
     * createTime : 2019-03-26T07:00:04.695Z
     * hasSelected : true
     * id : 1
     * k12Id : 0
     * name : 人教版小学五年级语文精选资源
     * nianji : 四年级
     * usable : true
     * xueduan : 小学
     * xueduanList : [{"name":"小学","xuekeList":[{"name":"语文"},{"name":"英语"}]},{"name":"中学","xuekeList":[{"name":"物理"},{"name":"化学"},{"name":"数学"}]}]
     * xueke : 物理
     * xuekeList : [{"name":"物理"},{"name":"化学"},{"name":"数学"}]
     */

    int id;
    int k12Id;
    String name;
    String nianji;
    boolean usable;
    String xueduan;
    String xueke;
    /**
     * Primitive flags default to false, so a record whose data never sets hasSelected or usable
     * reads as unselected and unusable.
     */
    boolean hasSelected;
    /**
     * Kept as raw text. Nothing here parses it, and BaseObj.getStringTime takes epoch seconds
     * rather than this string.
     */
    String createTime;
    /**
     * Both lists stay null until set, so callers should check before iterating.
     */
    List<XueduanObj> xueduanList;
    List<XuekeObj> xuekeList;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isHasSelected() {
        return hasSelected;
    }

    public void setHasSelected(boolean hasSelected) {
        this.hasSelected = hasSelected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getK12Id() {
        return k12Id;
    }

    public void setK12Id(int k12Id) {
        this.k12Id = k12Id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNianji() {
        return nianji;
    }

    public void setNianji(String nianji) {
        this.nianji = nianji;
    }

    public boolean isUsable() {
        return usable;
    }

    public void setUsable(boolean usable) {
        this.usable = usable;
    }

    public String getXueduan() {
        return xueduan;
    }

    public void setXueduan(String xueduan) {
        this.xueduan = xueduan;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<XueduanObj> getXueduanList() {
        return xueduanList;
    }

    public void setXueduanList(List<XueduanObj> xueduanList) {
        this.xueduanList = xueduanList;
    }

    public String getXueke() {
        return xueke;
    }

    public void setXueke(String xueke) {
        this.xueke = xueke;
    }

    public List<XuekeObj> getXuekeList() {
        return xuekeList;
    }

    public void setXuekeList(List<XuekeObj> xuekeList) {
        this.xuekeList = xuekeList;
    }

}
