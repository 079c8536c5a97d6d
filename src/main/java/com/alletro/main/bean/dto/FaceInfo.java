package com.alletro.main.bean.dto;

import java.io.Serializable;

/**
 * A dictionary entry of the face recognition settings; dic_key is "api_key" or "secret_key".
 */
public class FaceInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String dic_key;
    private String dic_value;

    public String getDic_key() {
        return dic_key;
    }

    public void setDic_key(String dic_key) {
        this.dic_key = dic_key;
    }

    public String getDic_value() {
        return dic_value;
    }

    public void setDic_value(String dic_value) {
        this.dic_value = dic_value;
    }
}
