package com.zendenor.edu.vodplayerview.playlist;

/**
 * 播放列表适配器
 */
public class AlivcPlayListAdapter {
}
