/*
 * Mutable container for the ID card screen's answers: name, ID number, job and ID validity date as
 * strings, plus three yes/no facts about credit card, housing fund and social insurance. Each
 * field is written through its setter in any order, and nothing checks or normalises the values,
 * so empty or null strings pass through unchanged.
 */
package com.xxx.ysyp.bean;

/**
 * Identity data collected on the ID card screen and handed to the live check as JSON.
 */
public class AuthUserInfo {
    private String idName;
    private String idNo;
    private String job;
    /**
     * These three flags have setters but no getters, and each stays false unless its setter is
     * called.
     */
    private boolean hasCreditCard;
    private boolean houseFoundMoreThan3Month;
    private boolean socialInsuranceMoreThanHalfYear;
    private String idEffectDate;

    public String getIdName() {
        return idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setHasCreditCard(boolean hasCreditCard) {
        this.hasCreditCard = hasCreditCard;
    }

    public void setHouseFoundMoreThan3Month(boolean houseFoundMoreThan3Month) {
        this.houseFoundMoreThan3Month = houseFoundMoreThan3Month;
    }

    public void setSocialInsuranceMoreThanHalfYear(boolean socialInsuranceMoreThanHalfYear) {
        this.socialInsuranceMoreThanHalfYear = socialInsuranceMoreThanHalfYear;
    }

    public String getIdEffectDate() {
        return idEffectDate;
    }

    public void setIdEffectDate(String idEffectDate) {
        this.idEffectDate = idEffectDate;
    }
}
