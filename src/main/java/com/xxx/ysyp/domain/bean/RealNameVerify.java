/*
 * Holds name, idNO and mobile as Strings, each null until set. The setters store values unchanged,
 * and nothing checks their format or ties the three together.
 */
package com.xxx.ysyp.domain.bean;

public class RealNameVerify {
    private String name;
    private String idNO;
    private String mobile;

    public void setName(String name) {
        this.name = name;
    }

    public void setIdNO(String idNO) {
        this.idNO = idNO;
    }

    public String getName() {
        return name;
    }

    public String getIdNO() {
        return idNO;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }
}
