/*
 * Holds the data of one product as a mutable bean: display text, fee and rate figures as float,
 * quota and term bounds as int, three boolean flags, two long timestamps and four String id
 * fields. Every field has a public getter and setter that store and return the value unchanged,
 * with no validation, defaulting or computed values. Unset fields read as 0, 0.0f, false or null.
 * The setters are independent of one another, so they may be called in any order.
 */
package com.xxx.ysyp.domain.bean;

public class Product {
    private int id;
    /**
     * Plain int with a getter and setter. Nothing in this class relates it to maxUV.
     */
    private int uv;
    /**
     * The explicit 0 matches the int default, so a new Product reads 0 here whether or not
     * setMaxUV runs. No code here compares uv against it.
     */
    private int maxUV = 0;
    /**
     * The setter stores any int, negative included. Nothing here counts or increments it.
     */
    private int applyCount;
    private String name;
    private String icon;
    private String company;
    private String slogan;//专属打标
    /**
     * A float keeps about seven significant digits, so a value like 0.1 is held as the nearest
     * float. In Java, 0.1f == 0.1 is false when compared as a double.
     */
    private float serviceFee;//服务费
    private float manageFee;//账户管理费
    /**
     * The four bounds and two defaults are independent ints. The setters accept any value, so
     * nothing here keeps minQuota ≤ defaultQuota ≤ maxQuota, or the same order for terms.
     */
    private int minQuota;
    private int maxQuota;
    private int minTerm;
    private int maxTerm;
    private int defaultQuota;
    private int defaultTerm;
    /**
     * rate and rateType are stored separately and never read together in this class.
     */
    private float rate;
    private String rateType;
    private float reviewHour;//审批耗时
    private float reviewPassRate;//批复率
    private String applyRequirement;//申请要求
    private String reviewDesc;//审核说明
    private String overdueDesc;//逾期备注
    private String remark;//备注
    private String guideUrl;//操作说明
    /**
     * Plain int. This class does not sort or compare products by it.
     */
    private int priority;
    private String highlight;
    private String agreement;
    /**
     * enabled, openByExternalBrowser and showDetail all default to false until their setters run,
     * so a freshly built Product reads as not enabled.
     */
    private boolean enabled;
    private String hotline;//官方客服
    private boolean openByExternalBrowser;
    /**
     * Both times are raw longs with no unit fixed here. setUpdateTime leaves createTime alone and
     * vice versa, and nothing stamps either value automatically.
     */
    private long createTime;
    private long updateTime;
    /**
     * terms and quotas are Strings kept apart from the int min and max fields. No code here parses
     * them or checks them against those ranges.
     */
    private String terms;
    private String quotas;
    private String recommendText;
    private String applyMaterial;
    private String desc;

    private boolean showDetail;

    /**
     * These four accessors appear before their fields. Java allows fields to be declared anywhere
     * in the class body, so the order has no effect.
     */
    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getProcedureIds() {
        return procedureIds;
    }

    public void setProcedureIds(String procedureIds) {
        this.procedureIds = procedureIds;
    }

    public String getPreconditionIds() {
        return preconditionIds;
    }

    public void setPreconditionIds(String preconditionIds) {
        this.preconditionIds = preconditionIds;
    }

    public String getQuotaIds() {
        return quotaIds;
    }

    public void setQuotaIds(String quotaIds) {
        this.quotaIds = quotaIds;
    }

    /**
     * Each of the four id fields is a single String returned exactly as set. This class does not
     * split, parse or deduplicate it.
     */
    private String tagIds;

    private String procedureIds;

    private String preconditionIds;

    private String quotaIds;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public float getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(float serviceFee) {
        this.serviceFee = serviceFee;
    }

    public float getManageFee() {
        return manageFee;
    }

    public void setManageFee(float manageFee) {
        this.manageFee = manageFee;
    }

    public int getMinQuota() {
        return minQuota;
    }

    public void setMinQuota(int minQuota) {
        this.minQuota = minQuota;
    }

    public int getMaxQuota() {
        return maxQuota;
    }

    public void setMaxQuota(int maxQuota) {
        this.maxQuota = maxQuota;
    }

    public int getMinTerm() {
        return minTerm;
    }

    public void setMinTerm(int minTerm) {
        this.minTerm = minTerm;
    }

    public int getMaxTerm() {
        return maxTerm;
    }

    public void setMaxTerm(int maxTerm) {
        this.maxTerm = maxTerm;
    }

    public int getDefaultQuota() {
        return defaultQuota;
    }

    public void setDefaultQuota(int defaultQuota) {
        this.defaultQuota = defaultQuota;
    }

    public int getDefaultTerm() {
        return defaultTerm;
    }

    public void setDefaultTerm(int defaultTerm) {
        this.defaultTerm = defaultTerm;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public void setReviewHour(float reviewHour) {
        this.reviewHour = reviewHour;
    }

    public float getReviewHour() {
        return reviewHour;
    }

    public float getReviewPassRate() {
        return reviewPassRate;
    }

    public void setReviewPassRate(float reviewPassRate) {
        this.reviewPassRate = reviewPassRate;
    }

    public String getApplyRequirement() {
        return applyRequirement;
    }

    public void setApplyRequirement(String applyRequirement) {
        this.applyRequirement = applyRequirement;
    }

    public String getReviewDesc() {
        return reviewDesc;
    }

    public void setReviewDesc(String reviewDesc) {
        this.reviewDesc = reviewDesc;
    }

    public String getOverdueDesc() {
        return overdueDesc;
    }

    public void setOverdueDesc(String overdueDesc) {
        this.overdueDesc = overdueDesc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGuideUrl() {
        return guideUrl;
    }

    public void setGuideUrl(String guideUrl) {
        this.guideUrl = guideUrl;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    /**
     * The is prefix makes JavaBean tools expose this flag, openByExternalBrowser and showDetail
     * under those names.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getHotline() {
        return hotline;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }

    public boolean isOpenByExternalBrowser() {
        return openByExternalBrowser;
    }

    public void setOpenByExternalBrowser(boolean openByExternalBrowser) {
        this.openByExternalBrowser = openByExternalBrowser;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getQuotas() {
        return quotas;
    }

    public void setQuotas(String quotas) {
        this.quotas = quotas;
    }

    public String getRecommendText() {
        return recommendText;
    }

    public void setRecommendText(String recommendText) {
        this.recommendText = recommendText;
    }

    public void setApplyMaterial(String applyMaterial) {
        this.applyMaterial = applyMaterial;
    }

    public String getApplyMaterial() {
        return applyMaterial;
    }

    public void setMaxUV(int maxUV) {
        this.maxUV = maxUV;
    }

    public int getMaxUV() {
        return maxUV;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public int getApplyCount() {
        return applyCount;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setUv(int uv) {
        this.uv = uv;
    }

    public int getUv() {
        return uv;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public boolean isShowDetail() {
        return showDetail;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }
}
