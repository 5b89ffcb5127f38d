// Stand-in for Tencent's SuperPlayerView (com.tencent.liteav.demo.play, LiteAV player kit demo source), not served by any registry: renders nothing, records what it was asked to play and reports its state.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {

    private static final int PLAYMODE_WINDOW = 1;
    private static final int PLAYMODE_FULLSCREEN = 2;
    private static final int PLAYMODE_FLOAT = 3;
    private static final int PLAYSTATE_IDLE = 0;
    private static final int PLAYSTATE_PLAYING = 1;
    private static final int PLAYSTATE_PAUSE = 2;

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

    public SuperPlayerView(Context context) {
        super(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public void playWithModel(SuperPlayerModel model) {
        playingModel = model;
        playState = PLAYSTATE_PLAYING;
    }

    public SuperPlayerModel getPlayingModel() {
        return playingModel;
    }

    public void initLargeMusk(int width, int height) {
        // Nothing is drawn by this stand-in, so there is no full-screen mask to size.
    }

    public void onPause() {
        if (playState == PLAYSTATE_PLAYING) {
            playState = PLAYSTATE_PAUSE;
        }
    }

    public void onResume() {
        if (playState == PLAYSTATE_PAUSE) {
            playState = PLAYSTATE_PLAYING;
        }
    }

    public void release() {
        if (playMode != PLAYMODE_FLOAT) {
            playState = PLAYSTATE_IDLE;
        }
    }

    public void resetPlayer() {
        playingModel = null;
        playState = PLAYSTATE_IDLE;
        playMode = PLAYMODE_WINDOW;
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
