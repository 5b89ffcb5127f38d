/*
 * Holds a video name and the chaoqing string, both read from the response.
 */
package com.zendenor.edu.support.api.models.bean;

public class K12VideoUrlObj extends BaseObj {
    private String chaoqing;
    private String name;

    public String getChaoqing() {
        return chaoqing;
    }

    public String getName() {
        return name;
    }
}
