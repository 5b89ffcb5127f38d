/*
 * Groups the team totals cardNum, teamNum and useCardNum as ints with a list of TeamUserInfoObj
 * entries, behind getters and setters.
 */
package com.zendenor.edu.support.api.models.bean;

import java.util.List;

public class TeamNumInfoObj extends BaseObj{
    int cardNum;
    int teamNum;
    int useCardNum;
    /**
     * The list is stored and returned by reference, so changes made through getTeamUserInfoList
     * affect this object; it is null until set.
     */
    List<TeamUserInfoObj> teamUserInfoList;

    public int getUseCardNum() {
        return useCardNum;
    }

    public void setUseCardNum(int useCardNum) {
        this.useCardNum = useCardNum;
    }

    public int getCardNum() {
        return cardNum;
    }

    public void setCardNum(int cardNum) {
        this.cardNum = cardNum;
    }

    public int getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(int teamNum) {
        this.teamNum = teamNum;
    }

    public List<TeamUserInfoObj> getTeamUserInfoList() {
        return teamUserInfoList;
    }

    public void setTeamUserInfoList(List<TeamUserInfoObj> teamUserInfoList) {
        this.teamUserInfoList = teamUserInfoList;
    }
}
