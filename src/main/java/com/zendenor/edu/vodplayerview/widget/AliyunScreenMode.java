package com.zendenor.edu.vodplayerview.widget;

/**
 * 播放器屏幕模式。
 */
public enum AliyunScreenMode {
    /**
     * 非全屏模式
     */
    Small,
    /**
     * 全屏模式
     */
    Full
}
