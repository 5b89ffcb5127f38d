/*
 * Video entry with an id, name, teacher_name and vkname from the response, plus a settable current
 * flag.
 */
package com.zendenor.edu.support.api.models.bean;

public class K12VideoObj extends BaseObj {
    private int id;
    private String name;
    /**
     * Keeps the underscore so Gson matches the JSON key by field name.
     */
    private String teacher_name;
    private String vkname;
    private boolean current;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getVkname() {
        return vkname;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }
}
