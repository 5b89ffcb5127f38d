package com.zendenor.edu.live.liveplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Live player view. The NetEase player engine is a device here: the view keeps the stream address
 * it was given and shows it with the player state.
 */
public class NEVideoView extends TextView {
    private String path = "";

    public NEVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        this.path = path;
        setText(path);
    }

    public void start() {
        setText("正在播放：" + path);
    }

    public void pause() {
        setText("已暂停：" + path);
    }

    public void release() {
        setText("已停止：" + path);
    }
}
