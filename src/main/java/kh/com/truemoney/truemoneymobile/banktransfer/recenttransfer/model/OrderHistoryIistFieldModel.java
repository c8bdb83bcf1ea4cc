/*
 * Plain data holder with nine public fields, each also reachable through a getter and setter pair
 * that reads or writes that same field with no checks. Direct field access and the accessors
 * therefore see the same state. String fields start as null and the three boolean flags start as
 * false until a caller sets them. No method here derives one value from another, so any rule tying
 * fields together lives with the callers.
 */
package kh.com.truemoney.truemoneymobile.banktransfer.recenttransfer.model;

public class OrderHistoryIistFieldModel {

    public String fieldName;

    public String fieldValue;

    public boolean bold;

    public String subGroupName;

    public String imageUrl;

    public String remark;

    public boolean hasBr;

    public String appLink;

    public boolean expanded;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public String getSubGroupName() {
        return subGroupName;
    }

    public void setSubGroupName(String subGroupName) {
        this.subGroupName = subGroupName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isHasBr() {
        return hasBr;
    }

    public void setHasBr(boolean hasBr) {
        this.hasBr = hasBr;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
