/*
 * Holds one province record: administrative code, numeric id, name, country id and a spelling
 * field reduced to a single index character. Most accessors store and return values unchanged.
 * setProvinceSpelling keeps only the first character and upper-cases it when it is an ASCII
 * letter. getProvinceSpelling returns an empty string in place of null, so callers get a non-null
 * value even before the setter runs.
 */
package com.alletro.commons.bean;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class NvyouProvince {

    private static final long serialVersionUID = 1L;
    /**
     * 行政代码
     */
    private String provinceNo;


    /**
     * 省份ID
     */
    private Long provinceId;
    /**
     * 省份名称
     */
    private String provinceName;
    /**
     * 国家ID
     */
    private Long countryId;
    /**
     * 省份的拼写
     */
    private String provinceSpelling;


    public String getProvinceNo() {
        return provinceNo;
    }

    public void setProvinceNo(String provinceNo) {
        this.provinceNo = provinceNo;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setCountryId(Long countryId) {
        this.countryId = countryId;
    }

    public Long getCountryId() {
        return countryId;
    }

    public String getProvinceSpelling() {
        return provinceSpelling == null ? "" :provinceSpelling;
    }

    /**
     * 只保留首字母，字母转为大写
     */
    public void setProvinceSpelling(String provinceSpelling) {
        // Null or empty input stores an empty string, which also keeps substring(0, 1) from
        // running on a string with no characters.
        if(TextUtils.isEmpty(provinceSpelling)){
            this.provinceSpelling = "";
        }else{
            String s = provinceSpelling.substring(0, 1);
            // Only the one-character prefix is tested. For example, guangdong gives G and Beijing
            // gives B, while a leading digit or a non-Latin character is stored unchanged.
            boolean letter = Pattern.compile("[a-zA-Z]").matcher(s).matches();
            if(letter){
                this.provinceSpelling = s.toUpperCase();
            }else{
                this.provinceSpelling = s;
            }

        }
    }

    /**
     * provinceNo is not included, so two records differing only in their code print the same.
     */
    @Override
    public String toString() {
        return "NvyouProvince{" +
                "provinceId=" + provinceId +
                ", provinceName='" + provinceName + '\'' +
                ", countryId=" + countryId +
                ", provinceSpelling='" + provinceSpelling + '\'' +
                '}';
    }
}
