/*
 * Shows the requested video in one TextView that fills the layout, as a state word followed by the
 * title and, in brackets, the vid. setVidAuth stores the vid and title and shows 正在播放. onResume,
 * onStop and onDestroy then rewrite the same line with 正在播放, 已暂停 or 已停止.
 */
package com.zendenor.edu.vodplayerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 点播播放器视图。The Aliyun VOD engine is a device here: the view keeps the video it was asked
 * to play and shows it with the player state.
 */
public class AliyunVodPlayerView extends FrameLayout {
    private final TextView stateView;
    private String vid;
    private String title;

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateView = new TextView(context);
        addView(stateView);
    }

    public void setVidAuth(String vid, String playAuth, String title) {
        this.vid = vid;
        this.title = title;
        showState("正在播放");
    }

    public void onResume() {
        showState("正在播放");
    }

    public void onStop() {
        showState("已暂停");
    }

    public void onDestroy() {
        showState("已停止");
    }

    private void showState(String state) {
        // Before setVidAuth the vid is null, so earlier lifecycle calls change nothing; after
        // setVidAuth("v1", a, "Intro"), onStop shows 已暂停：Intro（v1）.
        if (vid != null) {
            stateView.setText(state + "：" + title + "（" + vid + "）");
        }
    }
}
