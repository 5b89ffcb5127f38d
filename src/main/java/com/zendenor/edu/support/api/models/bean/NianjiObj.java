/*
 * Describes one nianji entry with int fields id, k12Id, xueduan and banbenId, the strings name,
 * xueduanName, createTime and xueke, and the booleans usable and hasSelected. The only constructor
 * takes xueduanName and name, so every instance starts with just those two set, every int field at
 * 0 and both booleans false until the setters run.
 */
package com.zendenor.edu.support.api.models.bean;

public class NianjiObj extends BaseObj{
    int id;
    int k12Id;
    String name;
    int xueduan;
    String xueduanName;
    String createTime;
    boolean usable;
    String xueke;
    int banbenId;

    /**
     * The parameter order is xueduanName first, then name, the reverse of the assignments below;
     * swapping the arguments silently swaps the two labels.
     */
    public NianjiObj(String xueduanName, String name) {
        this.name = name;
        this.xueduanName = xueduanName;
    }

    public String getXueduanName() {
        return xueduanName;
    }

    public void setXueduanName(String xueduanName) {
        this.xueduanName = xueduanName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * hasSelected is declared among the methods but is an ordinary field and defaults to false.
     */
    boolean hasSelected;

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

    public boolean isUsable() {
        return usable;
    }

    public void setUsable(boolean usable) {
        this.usable = usable;
    }

    public int getXueduan() {
        return xueduan;
    }

    public void setXueduan(int xueduan) {
        this.xueduan = xueduan;
    }

    public String getXueke() {
        return xueke;
    }

    public void setXueke(String xueke) {
        this.xueke = xueke;
    }

    public int getBanbenId() {
        return banbenId;
    }

    public void setBanbenId(int banbenId) {
        this.banbenId = banbenId;
    }

}
