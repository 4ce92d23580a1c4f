/*
 * Plain model of the user's profile: id and mobile are read-only here, while name, ID number and
 * the work and financial answers have setters. All profile values are kept as strings, including
 * salary, score and amounts, so nothing here parses or range-checks them.
 */
package com.xxx.ysyp.domain.bean;

/**
 * The signed-in user. Stored locally as JSON and sent whole as the body of a user info update,
 * so unset fields stay null and are left out.
 */
public class User {
    /**
     * Defaults to 0 and has no setter, so only filled data gives it a value.
     */
    private long id;
    /**
     * Read-only like id; this class offers no way to change it.
     */
    private String mobile;
    private String realName;
    private String idCardNO;
    /**
     * Has a setter but no getter, so it is written here but never read back through this class.
     */
    private String idCardEffectiveDate;
    private String job;
    private String currentCity;
    /**
     * Salary, work age, score and the asset answers are free strings; nothing here checks their
     * format or range.
     */
    private String salary;
    private String salaryForm;
    private String workAge;
    private String zhimaScore;
    private String socialInsurance;
    private String houseFund;
    private String houseProperty;
    private String carProperty;
    private String insurance;
    private String creditCard;
    /**
     * Also a string, so any arithmetic on the amount needs parsing by the caller.
     */
    private String loanAmount;

    public long getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Setters only assign and neither trim nor check, so an empty string is kept as a value rather
     * than left null.
     */
    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCardNO() {
        return idCardNO;
    }

    public void setIdCardNO(String idCardNO) {
        this.idCardNO = idCardNO;
    }

    public void setIdCardEffectiveDate(String idCardEffectiveDate) {
        this.idCardEffectiveDate = idCardEffectiveDate;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getSalaryForm() {
        return salaryForm;
    }

    public void setSalaryForm(String salaryForm) {
        this.salaryForm = salaryForm;
    }

    public String getWorkAge() {
        return workAge;
    }

    public void setWorkAge(String workAge) {
        this.workAge = workAge;
    }

    public String getZhimaScore() {
        return zhimaScore;
    }

    public void setZhimaScore(String zhimaScore) {
        this.zhimaScore = zhimaScore;
    }

    public String getSocialInsurance() {
        return socialInsurance;
    }

    public void setSocialInsurance(String socialInsurance) {
        this.socialInsurance = socialInsurance;
    }

    public String getHouseFund() {
        return houseFund;
    }

    public void setHouseFund(String houseFund) {
        this.houseFund = houseFund;
    }

    public String getHouseProperty() {
        return houseProperty;
    }

    public void setHouseProperty(String houseProperty) {
        this.houseProperty = houseProperty;
    }

    public String getCarProperty() {
        return carProperty;
    }

    public void setCarProperty(String carProperty) {
        this.carProperty = carProperty;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(String creditCard) {
        this.creditCard = creditCard;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }
}
