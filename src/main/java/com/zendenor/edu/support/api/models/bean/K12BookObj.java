/*
 * Holds one book record as flat fields: integers for identifiers and counters, strings for name,
 * info and image links. Every accessor reads or writes its field directly, so an unset string
 * comes back null and an unset integer as 0. Several names come in pairs: banben and banbenId,
 * xueduan and xueduanId, nianji and nianjiId, xueke and xuekeId. Each member of a pair is its own
 * field, and nothing here keeps the two in step.
 */
package com.zendenor.edu.support.api.models.bean;

public class K12BookObj extends BaseObj{
    int banben;
    int banbenId;
    int count;
    /**
     * The accessor names follow the field names with underscores kept, as in getCover_img, so a
     * rename touches the field, getter and setter together.
     */
    String cover_img;
    String icon;
    int id;
    String info;
    int k12Id;
    /**
     * count and last_count are independent integers; no code here relates one to the other or
     * bounds either.
     */
    int last_count;
    String name;
    int nianfen;
    int nianji;
    int xueduan;
    int xueke;
    int xueduanId;
    int nianjiId;
    int xuekeId;
    int xueqi;
    String shu_img;
    public int getBanben() {
        return banben;
    }

    public void setBanben(int banben) {
        this.banben = banben;
    }

    public int getBanbenId() {
        return banbenId;
    }

    public void setBanbenId(int banbenId) {
        this.banbenId = banbenId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getK12Id() {
        return k12Id;
    }

    public void setK12Id(int k12Id) {
        this.k12Id = k12Id;
    }

    public int getLast_count() {
        return last_count;
    }

    public void setLast_count(int last_count) {
        this.last_count = last_count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNianfen() {
        return nianfen;
    }

    public void setNianfen(int nianfen) {
        this.nianfen = nianfen;
    }

    public String getShu_img() {
        return shu_img;
    }

    public void setShu_img(String shu_img) {
        this.shu_img = shu_img;
    }

    public int getNianji() {
        return nianji;
    }

    public void setNianji(int nianji) {
        this.nianji = nianji;
    }

    public int getXueduan() {
        return xueduan;
    }

    public void setXueduan(int xueduan) {
        this.xueduan = xueduan;
    }

    public int getXueke() {
        return xueke;
    }

    public void setXueke(int xueke) {
        this.xueke = xueke;
    }

    public int getXueduanId() {
        return xueduanId;
    }

    public void setXueduanId(int xueduanId) {
        this.xueduanId = xueduanId;
    }

    public int getNianjiId() {
        return nianjiId;
    }

    public void setNianjiId(int nianjiId) {
        this.nianjiId = nianjiId;
    }

    public int getXuekeId() {
        return xuekeId;
    }

    public void setXuekeId(int xuekeId) {
        this.xuekeId = xuekeId;
    }

    public int getXueqi() {
        return xueqi;
    }

    public void setXueqi(int xueqi) {
        this.xueqi = xueqi;
    }
}
