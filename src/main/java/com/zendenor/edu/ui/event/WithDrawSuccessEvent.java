/*
 * Carries one public string field, set by the one-argument constructor or left null.
 */
package com.zendenor.edu.ui.event;

/**
 * 回调成功事件
 */

public class WithDrawSuccessEvent {

    public WithDrawSuccessEvent(String content){
        this.content = content;
    }

    public String content;

    public WithDrawSuccessEvent(){

    }
}
