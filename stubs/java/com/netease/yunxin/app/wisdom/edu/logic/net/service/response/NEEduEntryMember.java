// Stand-in for NetEase WisdomEducation's NEEduEntryMember (module edu-logic), the local member's entry into a classroom; not served by any registry.
package com.netease.yunxin.app.wisdom.edu.logic.net.service.response;

import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduMember;

public class NEEduEntryMember {
    private final NEEduMember member;

    public NEEduEntryMember(NEEduMember member) {
        this.member = member;
    }

    public NEEduMember getMember() {
        return member;
    }
}
