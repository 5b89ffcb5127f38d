/*
 * Holds four parallel string fields, HQ, SD, LD and FD, plus a title, each with a getter and
 * setter. The setters take lowercase parameter names and assign them to the uppercase fields
 * unchanged, so any of the four is null if never set.
 */
package com.zendenor.edu.support.api.models.bean;

public class PreviewPlayObj extends BaseObj{
    String HQ;//: 高清
    String SD ;//标清
    String LD;//流畅
    String FD;//极速
    String title;
    public String getHQ() {
        return HQ;
    }

    public void setHQ(String hq) {
        this.HQ = hq;
    }

    public String getSD() {
        return SD;
    }

    public void setSD(String sd) {
        this.SD = sd;
    }

    public String getLD() {
        return LD;
    }

    public void setLD(String ld) {
        this.LD = ld;
    }

    public String getFD() {
        return FD;
    }

    public void setFD(String fd) {
        this.FD = fd;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
