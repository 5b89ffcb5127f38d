// Stand-in for NetEase WisdomEducation's NEEduManager (module edu-logic), the entry to a classroom's room, member and RTC services (a real-time audio/video and whiteboard service not served by any registry); keeps the classrooms in memory, one per room uuid, shared by all who join it.
package com.netease.yunxin.app.wisdom.edu.logic;

import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduMember;
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduRoom;
import com.netease.yunxin.app.wisdom.edu.logic.net.service.response.NEEduEntryMember;
import com.netease.yunxin.app.wisdom.edu.logic.service.NEEduMemberService;
import com.netease.yunxin.app.wisdom.edu.logic.service.NEEduRoomService;
import com.netease.yunxin.app.wisdom.edu.logic.service.NEEduRtcService;

import java.util.HashMap;
import java.util.Map;

public class NEEduManager {
    /** The classrooms of this process by room uuid: whoever joins the same uuid shares its state and members. */
    private static final Map<String, NEEduRoomService> ROOMS = new HashMap<>();
    private static final Map<String, NEEduMemberService> MEMBERS = new HashMap<>();
    private final NEEduRoomService roomService;
    private final NEEduMemberService memberService;
    private final NEEduRtcService rtcService = new NEEduRtcService();
    private final NEEduEntryMember entryMember;

    public NEEduManager(NEEduRoom room, NEEduMember self) {
        roomService = ROOMS.computeIfAbsent(room.getRoomUuid(), uuid -> new NEEduRoomService(room));
        memberService = MEMBERS.computeIfAbsent(room.getRoomUuid(), uuid -> new NEEduMemberService());
        entryMember = new NEEduEntryMember(self);
        memberService.join(self);
    }

    public NEEduRoomService getRoomService() {
        return roomService;
    }

    public NEEduMemberService getMemberService() {
        return memberService;
    }

    public NEEduRtcService getRtcService() {
        return rtcService;
    }

    public NEEduEntryMember getEntryMember() {
        return entryMember;
    }
}
