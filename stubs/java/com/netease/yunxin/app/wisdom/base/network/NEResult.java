// Stand-in for NetEase WisdomEducation's NEResult (module base), the result of a classroom service call; not served by any registry.
package com.netease.yunxin.app.wisdom.base.network;

public class NEResult<T> {

    private int code;

    /**
     * code is never set in this stub, so success() is always true; the SDK's results carry the
     * server's code and can report failure.
     */
    public boolean success() {
        return code == 0;
    }
}
