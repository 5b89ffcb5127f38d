// Stand-in for Tencent's SuperPlayerModel (com.tencent.liteav.demo.play, LiteAV player kit demo source), not served by any registry.
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    public String title;
    public String url;
    public String qualityName;
}
