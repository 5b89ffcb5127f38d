package com.zendenor.edu.live.liveStreaming;

import java.io.Serializable;

/**
 * 推流参数
 */
public class PublishParam implements Serializable {
    public String pushUrl;
    public String definition;
    public boolean openVideo;
    public boolean openAudio;
    public boolean useFilter;
    public boolean faceBeauty;
}
