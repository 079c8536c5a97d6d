package com.alletro.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A destination group: the left column lists the top groups, each top group's productGroupVOList
 * holds the sub groups shown on the right, and each sub group's list the entries of its grid.
 */
public class ClassifyListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String groupName;
    /**
     * Icon picture URL.
     */
    private String groupPic;
    /**
     * Child groups; null or empty for a leaf.
     */
    private List<ClassifyListBean> productGroupVOList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupPic() {
        return groupPic;
    }

    public void setGroupPic(String groupPic) {
        this.groupPic = groupPic;
    }

    public List<ClassifyListBean> getProductGroupVOList() {
        return productGroupVOList;
    }

    public void setProductGroupVOList(List<ClassifyListBean> productGroupVOList) {
        this.productGroupVOList = productGroupVOList;
    }
}
