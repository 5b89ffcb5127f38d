/*
 * Album id and name, filled from the response and read-only afterwards.
 */
package com.zendenor.edu.support.api.models.bean;

public class AlbumObj extends BaseObj {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
