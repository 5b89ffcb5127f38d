/*
 * Carries one public string field, set by the one-argument constructor or left null.
 */
package com.zendenor.edu.ui.event;

/**
 * 扫码匹配成功
 */

public class ScanCodeSuccessEvent {

    public ScanCodeSuccessEvent(String content){
        this.content = content;
    }

    public String content;

    public ScanCodeSuccessEvent(){

    }
}
