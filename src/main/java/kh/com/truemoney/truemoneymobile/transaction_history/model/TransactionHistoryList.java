/*
 * Holds one labelled detail row of a transaction-history entry. It is filled either from JSON by
 * mapJSON or from a response OrderHistory by mapOrderHistory. Both mappers copy only what the
 * source supplies and otherwise leave the strings null and the two flags false. The string getters
 * turn null and the text "null" into an empty string, so display code gets no null from them.
 */
package kh.com.truemoney.truemoneymobile.transaction_history.model;

import java.io.Serializable;

import kh.com.truemoney.truemoneymobile.restructure.common.model.TransactionHistoryResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionHistoryList implements Serializable {
    /**
     * These string fields may hold null or the literal "null"; only the getters normalise them.
     */
    String fieldName;
    String fieldValue;
    String remark;
    String appLink;
    /**
     * Both flags default to false when the source does not set them.
     */
    boolean isBold;
    boolean isHasBr;

    /**
     * Every key is optional. getBoolean throws JSONException if isBold or isHasBr holds a value it
     * can't read as a boolean.
     */
    public static TransactionHistoryList mapJSON(JSONObject jsonObject) throws JSONException {

        TransactionHistoryList transactionHistoryList = new TransactionHistoryList();

        if(jsonObject.has("fieldName")){
            transactionHistoryList.setFieldName(jsonObject.getString("fieldName"));
        }
        if(jsonObject.has("fieldValue")){
            transactionHistoryList.setFieldValue(jsonObject.getString("fieldValue"));
        }
        if(jsonObject.has("remark")){
            transactionHistoryList.setRemark(jsonObject.getString("remark"));
        }
        if(jsonObject.has("appLink")){
            transactionHistoryList.setAppLink(jsonObject.getString("appLink"));
        }
        if(jsonObject.has("isBold")){
            transactionHistoryList.setBold(jsonObject.getBoolean("isBold"));
        }
        if(jsonObject.has("isHasBr")){
            transactionHistoryList.setHasBr(jsonObject.getBoolean("isHasBr"));
        }

        return transactionHistoryList;
    }

    /**
     * Copies each non-null property of the response row and leaves the default for any property
     * that is null.
     */
    public static TransactionHistoryList mapOrderHistory(TransactionHistoryResponse.TransactionHistoryData.OrderHistory orderHistory){
        TransactionHistoryList transactionHistoryList = new TransactionHistoryList();
        if(orderHistory.getFieldName() != null){
            transactionHistoryList.setFieldName(orderHistory.getFieldName());
        }
        if(orderHistory.getFieldValue() != null){
            transactionHistoryList.setFieldValue(orderHistory.getFieldValue());
        }
        if(orderHistory.getRemark() != null){
            transactionHistoryList.setRemark(orderHistory.getRemark());
        }
        if(orderHistory.getAppLink() != null){
            transactionHistoryList.setAppLink(orderHistory.getAppLink());
        }
        // The flags arrive as nullable Boolean values. Boolean.TRUE.equals turns each one into a
        // primitive without unboxing a null.
        if(orderHistory.isBold() != null){
            transactionHistoryList.setBold(Boolean.TRUE.equals(orderHistory.isBold()));
        }
        if(orderHistory.isHasBr() != null){
            transactionHistoryList.setHasBr(Boolean.TRUE.equals(orderHistory.isHasBr()));
        }

        return transactionHistoryList;
    }

    public String getAppLink() {
        // Lowercases and trims before comparing, so "null" in any case and with surrounding spaces
        // gives an empty string. The other getters ignore case but not whitespace.
        if(appLink != null && !appLink.toLowerCase().trim().equals("null")){
            return appLink;
        }
        return "";
    }

    public String getFieldName() {
        // Null or "null" in any letter case gives an empty string. Any other value, an empty one
        // included, is returned unchanged.
        if(fieldName != null && !fieldName.equalsIgnoreCase("null")){
            return fieldName;
        }
        return "";
    }

    public String getFieldValue() {
        if(fieldValue != null && !fieldValue.equalsIgnoreCase("null")){
            return fieldValue;
        }
        return "";
    }

    public String getRemark() {
        if(remark != null && !remark.equalsIgnoreCase("null")){
            return remark;
        }
        return "";
    }

    public boolean isBold() {
        return isBold;
    }

    public boolean isHasBr() {
        return isHasBr;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    /**
     * The setter name drops the "is" prefix that the field, the getter and the JSON key keep.
     */
    public void setBold(boolean bold) {
        isBold = bold;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setHasBr(boolean hasBr) {
        isHasBr = hasBr;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
