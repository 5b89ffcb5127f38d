/*
 * Chat room avatar that inherits CircleImageView's circular clip unchanged; its only constructor
 * takes XML attributes.
 */
package com.zendenor.edu.live.nim.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 聊天室成员头像
 */
public class ChatRoomImageView extends CircleImageView {

    public ChatRoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
