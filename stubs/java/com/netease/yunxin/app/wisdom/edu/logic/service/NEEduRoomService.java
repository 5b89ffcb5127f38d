// Stand-in for NetEase WisdomEducation's room service (module edu-logic), not served by any registry: keeps the room and its class state.
package com.netease.yunxin.app.wisdom.edu.logic.service;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.yunxin.app.wisdom.base.network.NEResult;
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduRoom;

public class NEEduRoomService {
    private final MutableLiveData<NEEduRoom> room;

    public NEEduRoomService(NEEduRoom room) {
        this.room = new MutableLiveData<>(room);
    }

    public LiveData<NEEduRoom> onCurrentRoomInfo() {
        return room;
    }

    public LiveData<NEResult<Void>> startClass(String roomUuid) {
        return updateState(roomUuid, NEEduRoom.STATE_STARTED);
    }

    public LiveData<NEResult<Void>> finishClass(String roomUuid) {
        return updateState(roomUuid, NEEduRoom.STATE_FINISHED);
    }

    /**
     * Changes the local room at once and reports success even when the uuid is another room's; the
     * SDK asks the server and reports its answer.
     */
    private LiveData<NEResult<Void>> updateState(String roomUuid, int state) {
        NEEduRoom current = room.getValue();
        if (current.getRoomUuid().equals(roomUuid)) {
            current.setState(state);
            room.setValue(current);
        }
        return new MutableLiveData<>(new NEResult<>());
    }
}
