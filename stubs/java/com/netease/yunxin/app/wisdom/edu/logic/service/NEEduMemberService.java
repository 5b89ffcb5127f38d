// Stand-in for NetEase WisdomEducation's member service (module edu-logic), not served by any registry: keeps the members and applies the audio, video and permission switches.
package com.netease.yunxin.app.wisdom.edu.logic.service;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.yunxin.app.wisdom.base.network.NEResult;
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduMember;

import java.util.ArrayList;
import java.util.List;

public class NEEduMemberService {
    private final List<NEEduMember> memberList = new ArrayList<>();
    private final MutableLiveData<List<NEEduMember>> memberChange = new MutableLiveData<>();

    public List<NEEduMember> getMemberList() {
        return memberList;
    }

    public LiveData<List<NEEduMember>> onMemberChange() {
        return memberChange;
    }

    public void join(NEEduMember member) {
        memberList.add(member);
        changed();
    }

    public LiveData<NEResult<Void>> switchAudio(NEEduMember member, boolean on) {
        member.setAudio(on);
        return changed();
    }

    public LiveData<NEResult<Void>> switchVideo(NEEduMember member, boolean on) {
        member.setVideo(on);
        return changed();
    }

    public LiveData<NEResult<Void>> grantWhiteboard(NEEduMember member, boolean grant) {
        member.setWhiteboard(grant);
        return changed();
    }

    public LiveData<NEResult<Void>> grantScreenShare(NEEduMember member, boolean grant) {
        member.setScreenShare(grant);
        return changed();
    }

    public LiveData<NEResult<Void>> muteAllAudio() {
        for (NEEduMember member : memberList) {
            if (!member.isHost()) {
                member.setAudio(false);
            }
        }
        return changed();
    }

    /**
     * Every change here takes effect at once and reports success with no server round trip,
     * whereas the SDK's LiveData gets the server's answer later.
     */
    private LiveData<NEResult<Void>> changed() {
        memberChange.setValue(memberList);
        return new MutableLiveData<>(new NEResult<>());
    }
}
