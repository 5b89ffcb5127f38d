/*
 * Groups three lists of live entries: subscribed lives, show-time lives and rooms online, each
 * with its own element type. The getters hand back the stored list references unchanged, so a list
 * never set is null and a caller holding a returned list shares it with this object.
 */
package com.zendenor.edu.support.api.models.bean;

import java.util.List;

public class LiveListObj extends BaseObj{
    List<SubscribeLiveObj> subscribeList;
    List<ShowTimeLiveObj> showTimeList;
    List<LiveRoomInfoObj> liveOnlineList;

    public List<SubscribeLiveObj> getSubscribeList() {
        return subscribeList;
    }

    public void setSubscribeList(List<SubscribeLiveObj> subscribeList) {
        this.subscribeList = subscribeList;
    }

    public List<ShowTimeLiveObj> getShowTimeList() {
        return showTimeList;
    }

    public void setShowTimeList(List<ShowTimeLiveObj> showTimeList) {
        this.showTimeList = showTimeList;
    }

    public List<LiveRoomInfoObj> getLiveOnlineList() {
        return liveOnlineList;
    }

    public void setLiveOnlineList(List<LiveRoomInfoObj> liveOnlineList) {
        this.liveOnlineList = liveOnlineList;
    }
}
