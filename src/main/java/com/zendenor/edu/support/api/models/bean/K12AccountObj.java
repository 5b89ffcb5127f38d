/*
 * Holds an account string with three nested objects, xueduan, banben and nianji. Each is set and
 * read as a whole reference, with no null defaults.
 */
package com.zendenor.edu.support.api.models.bean;

public class K12AccountObj extends BaseObj {
    String k12Account;

    XueduanObj xueduan;
    BanBenObj banben;
    NianjiObj nianji;

    public XueduanObj getXueduan() {
        return xueduan;
    }

    public void setXueduan(XueduanObj xueduan) {
        this.xueduan = xueduan;
    }

    public BanBenObj getBanben() {
        return banben;
    }

    public void setBanben(BanBenObj banben) {
        this.banben = banben;
    }

    public NianjiObj getNianji() {
        return nianji;
    }

    public void setNianji(NianjiObj nianji) {
        this.nianji = nianji;
    }

    public String getK12Account() {
        return k12Account;
    }

    public void setK12Account(String k12Account) {
        this.k12Account = k12Account;
    }
}
