/*
 * Declares DataBean with VideoListBean nested inside it; neither type has fields or methods.
 */
package com.zendenor.edu.vodplayerview.playlist;

/**
 * 播放列表数据
 */
public class AlivcVideoInfo {

    public static class DataBean {

        public static class VideoListBean {
        }
    }
}
