/*
 * Bundles four id and name pairs, for banben, nianji, xueduan and xueke, all as text with getters
 * only; TikuDefultInfoResponse returns one of these. Each pair shares its prefix with a Tiku list
 * bean such as TikuBanbenObj or TikuNianjiObj, whose lists come through their own list responses.
 */
package com.zendenor.edu.support.api.models.bean;

public class TikuDefultInfoObj extends BaseObj {
    private String banbenId;
    private String banbenName;
    private String nianjiId;
    private String nianjiName;
    private String xueduanId;
    private String xueduanName;
    private String xuekeId;
    private String xuekeName;

    public String getBanbenId() {
        return banbenId;
    }

    public String getBanbenName() {
        return banbenName;
    }

    public String getNianjiId() {
        return nianjiId;
    }

    public String getNianjiName() {
        return nianjiName;
    }

    public String getXueduanId() {
        return xueduanId;
    }

    public String getXueduanName() {
        return xueduanName;
    }

    public String getXuekeId() {
        return xuekeId;
    }

    public String getXuekeName() {
        return xuekeName;
    }
}
