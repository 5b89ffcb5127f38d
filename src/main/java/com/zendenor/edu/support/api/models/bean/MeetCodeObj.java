/*
 * Read-only talk record: speaker, speaker head image path, subject, place, hotel, start and end
 * times, plus buyNum and joinStatus; every value is a string.
 */
package com.zendenor.edu.support.api.models.bean;

public class MeetCodeObj extends BaseObj {
    /**
     * buyNum is a string, so parse it before counting and expect null when the key is absent.
     */
    private String buyNum;
    private String filePath;
    private String hotel;
    private String id;
    private String joinStatus;
    private String speaker;
    private String speakerHeadPath;
    /**
     * Start and end times stay as sent; nothing here checks that one comes before the other.
     */
    private String speechEndTime;
    private String speechPlaceName;
    private String speechStartTime;
    private String speechSubject;

    public String getBuyNum() {
        return buyNum;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getHotel() {
        return hotel;
    }

    public String getId() {
        return id;
    }

    public String getJoinStatus() {
        return joinStatus;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getSpeakerHeadPath() {
        return speakerHeadPath;
    }

    public String getSpeechEndTime() {
        return speechEndTime;
    }

    public String getSpeechPlaceName() {
        return speechPlaceName;
    }

    public String getSpeechStartTime() {
        return speechStartTime;
    }

    public String getSpeechSubject() {
        return speechSubject;
    }
}
