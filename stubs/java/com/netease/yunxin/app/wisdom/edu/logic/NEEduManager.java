// Stand-in for NetEase WisdomEducation's NEEduManager (module edu-logic), the entry to a classroom's room, member and RTC services (a real-time audio/video and whiteboard service not served by any registry); keeps the classroom in memory.
package com.netease.yunxin.app.wisdom.edu.logic;

import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduMember;
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduRoom;
import com.netease.yunxin.app.wisdom.edu.logic.net.service.response.NEEduEntryMember;
import com.netease.yunxin.app.wisdom.edu.logic.service.NEEduMemberService;
import com.netease.yunxin.app.wisdom.edu.logic.service.NEEduRoomService;
import com.netease.yunxin.app.wisdom.edu.logic.service.NEEduRtcService;

public class NEEduManager {
    private final NEEduRoomService roomService;
    private final NEEduMemberService memberService = new NEEduMemberService();
    private final NEEduRtcService rtcService = new NEEduRtcService();
    private final NEEduEntryMember entryMember;

    public NEEduManager(NEEduRoom room, NEEduMember self) {
        roomService = new NEEduRoomService(room);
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
