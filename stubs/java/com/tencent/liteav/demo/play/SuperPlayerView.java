// Stand-in for Tencent's SuperPlayerView (com.tencent.liteav.demo.play, LiteAV player kit demo source), not served by any registry: renders no video, records what it was asked to play and reports its state, and shows the address it plays with that state as text.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SuperPlayerView extends FrameLayout {

    private static final int PLAYMODE_WINDOW = 1;
    private static final int PLAYMODE_FULLSCREEN = 2;
    private static final int PLAYMODE_FLOAT = 3;
    private static final int PLAYSTATE_IDLE = 0;
    private static final int PLAYSTATE_PLAYING = 1;
    private static final int PLAYSTATE_PAUSE = 2;

    /**
     * Nothing in this stub calls onClickFloatCloseBtn or onClickSmallReturnBtn, while the real
     * view calls them from its on-screen buttons.
     */
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    private OnSuperPlayerViewCallback callback;
    private SuperPlayerModel playingModel;
    private int playState = PLAYSTATE_IDLE;
    private int playMode = PLAYMODE_WINDOW;
    private final TextView stateView;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateView = new TextView(context);
        addView(stateView);
    }

    private void showState() {
        stateView.setText(playingModel == null ? "" : (playState == PLAYSTATE_PLAYING ? "正在播放：" : playState == PLAYSTATE_PAUSE ? "已暂停：" : "已停止：")
                + playingModel.title + "（" + playingModel.url + "）");
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public void playWithModel(SuperPlayerModel model) {
        playingModel = model;
        playState = PLAYSTATE_PLAYING;
        showState();
    }

    public SuperPlayerModel getPlayingModel() {
        return playingModel;
    }

    public void initLargeMusk(int width, int height) {
        // No video is drawn by this stand-in, so there is no full-screen mask to size.
    }

    public void onPause() {
        if (playState == PLAYSTATE_PLAYING) {
            playState = PLAYSTATE_PAUSE;
        }
        showState();
    }

    public void onResume() {
        if (playState == PLAYSTATE_PAUSE) {
            playState = PLAYSTATE_PLAYING;
        }
        showState();
    }

    public void release() {
        if (playMode != PLAYMODE_FLOAT) {
            playState = PLAYSTATE_IDLE;
        }
        showState();
    }

    public void resetPlayer() {
        playingModel = null;
        playState = PLAYSTATE_IDLE;
        playMode = PLAYMODE_WINDOW;
        showState();
    }

    public int getPlayState() {
        return playState;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void requestPlayMode(int mode) {
        int previous = playMode;
        if (mode == previous) {
            return;
        }
        playMode = mode;
        if (callback == null) {
            return;
        }
        if (previous == PLAYMODE_FULLSCREEN) {
            callback.onStopFullScreenPlay();
        }
        if (mode == PLAYMODE_FULLSCREEN) {
            callback.onStartFullScreenPlay();
        } else if (mode == PLAYMODE_FLOAT) {
            callback.onStartFloatWindowPlay();
        }
    }
}
