package com.alletro.commons.baidu.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields of one identity-check request: the face image, the name and ID number, the quality
 * options, and for a secure capture the risk fields.
 */
public class DynamicParams {

    private String imgType;
    private String base64Img;
    private String username;
    private String idCardNum;
    private String qualityControl;
    private String livenessControl;
    private String spoofingControl;
    private boolean riskIdentify;
    private String zid;
    private String ip;
    private boolean imageSec;
    private String app;
    private String ev;

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setBase64Img(String base64Img) {
        this.base64Img = base64Img;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setQualityControl(String qualityControl) {
        this.qualityControl = qualityControl;
    }

    public void setLivenessControl(String livenessControl) {
        this.livenessControl = livenessControl;
    }

    public void setSpoofingControl(String spoofingControl) {
        this.spoofingControl = spoofingControl;
    }

    public void setRiskIdentify(boolean riskIdentify) {
        this.riskIdentify = riskIdentify;
    }

    public void setZid(String zid) {
        this.zid = zid;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setImageSec(boolean imageSec) {
        this.imageSec = imageSec;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setEv(String ev) {
        this.ev = ev;
    }

    /**
     * The request body. The secure-capture fields (image_sec, risk_identify, zid, ip, app, ev) go
     * only into a secure request. Unset fields are left out.
     */
    public String toJson(boolean secure) {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("image", base64Img);
            json.putOpt("image_type", imgType);
            json.putOpt("name", username);
            json.putOpt("id_card_number", idCardNum);
            json.putOpt("quality_control", qualityControl);
            json.putOpt("liveness_control", livenessControl);
            json.putOpt("spoofing_control", spoofingControl);
            if (secure) {
                json.put("image_sec", imageSec);
                json.put("risk_identify", riskIdentify);
                json.putOpt("zid", zid);
                json.putOpt("ip", ip);
                json.putOpt("app", app);
                json.putOpt("ev", ev);
            }
        } catch (JSONException e) {
            // putOpt and put with these types do not fail
        }
        return json.toString();
    }
}
