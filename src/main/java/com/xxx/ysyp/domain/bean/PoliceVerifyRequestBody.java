/*
 * Bundles four Strings: idCardName, idCardNO, base64Image and authToken. Each setter stores its
 * value and each getter returns it unchanged, null until set.
 */
package com.xxx.ysyp.domain.bean;

public class PoliceVerifyRequestBody {
    private String idCardName;
    private String idCardNO;
    /**
     * Held as plain text. This class neither decodes it nor checks that it is valid Base64, so the
     * whole payload stays in memory as one String.
     */
    private String base64Image;
    private String authToken;

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public String getIdCardNO() {
        return idCardNO;
    }

    public void setIdCardNO(String idCardNO) {
        this.idCardNO = idCardNO;
    }

    public String getBase64Image() {
        return base64Image;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

}
