/*
 * Carries one public string field, null until assigned directly.
 */
package com.zendenor.edu.ui.event;

/**
 * 添加视频链接回调事件
 */

public class AddVideoEvent {

    public String content;


}
