/*
 * Carries one public string field, set by the one-argument constructor or left null.
 */
package com.zendenor.edu.ui.event;

/**
 * 添加银行卡信息回调事件
 */

public class AddBankCardEvent {

    public AddBankCardEvent(String content){
        this.content = content;
    }

    public String content;

    public AddBankCardEvent(){

    }
}
