/*
 * Holds one transaction-history entry and builds it from three sources: a
 * TransactionHistoryResponse data object or two JSON shapes. The mappers copy only the fields the
 * source provides and pass every detail row to TransactionHistoryList. Fields a source lacks stay
 * null, and the two flags stay false. Several string getters then return an empty string instead
 * of null or the text "null", and getDateDisplay joins date and time and reformats them through
 * DateHelper. Instances are Serializable, and the detail rows in listField are serialized with
 * them.
 */
package kh.com.truemoney.truemoneymobile.transaction_history.model;

import android.content.Context;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kh.com.truemoney.truemoneymobile.helper.DateHelper;
import kh.com.truemoney.truemoneymobile.restructure.common.model.TransactionHistoryResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionHistory implements Serializable {

    /**
     * The getters for amount, date, time, orderId, shortOrderId and subGroupName return these raw
     * values unchanged, null included.
     */
    String amount;
    String date;
    String imageUrl;
    String initiatorNote;
    /**
     * Holds the detail rows. It stays null when a mapper finds no list, and setListField replaces
     * it as a whole.
     */
    ArrayList<TransactionHistoryList> listField;
    String orderId;
    String shortOrderId;
    String subGroupName;
    String subTitle;
    String time;
    String title;
    /**
     * Both flags default to false and keep that value when a source omits them.
     */
    boolean repeatable = false;
    boolean favorable = false;

    /**
     * Copies each non-null property of the response data. A null leaves the field at its default,
     * so a missing title is stored as null and getTitle returns an empty string for it.
     */
    public static TransactionHistory mapFromTransaction(TransactionHistoryResponse.TransactionHistoryData data){
        TransactionHistory transactionHistory = new TransactionHistory();
        if(data.getTitle() != null){
            transactionHistory.setTitle(data.getTitle());
        }
        if(data.getImageUrl() != null){
            transactionHistory.setImageUrl(data.getImageUrl());
        }
        if(data.getTime() != null){
            transactionHistory.setTime(data.getTime());
        }
        if(data.getShortOrderId() != null){
            transactionHistory.setShortOrderId(data.getShortOrderId());
        }
        if(data.getOrderId() != null){
            transactionHistory.setOrderId(data.getOrderId());
        }
        if(data.getSubTitle() != null){
            transactionHistory.setSubTitle(data.getSubTitle());
        }
        if(data.getAmount() != null){
            transactionHistory.setAmount(data.getAmount());
        }
        if(data.getDate() != null){
            transactionHistory.setDate(data.getDate());
        }
        if(data.getInitiatorNote() != null){
            transactionHistory.setInitiatorNote(data.getInitiatorNote());
        }
        // The response gives these flags as nullable objects, so each is checked for null before
        // it is unboxed into the boolean setter.
        if(data.getFavorable() != null){
            transactionHistory.setFavorable(data.getFavorable());
        }
        if(data.getRepeatable() != null){
            transactionHistory.setRepeatable(data.getRepeatable());
        }
        if(data.getSubGroupName() != null){
            transactionHistory.setSubGroupName(data.getSubGroupName());
        }
        // The detail rows may come from either of two lists. Each list is mapped row by row
        // through TransactionHistoryList.mapOrderHistory.
        List<TransactionHistoryResponse.TransactionHistoryData.OrderHistory> orderHistoryArrayList = data.getListField();
        if (orderHistoryArrayList != null) {
            ArrayList<TransactionHistoryList> listField = new ArrayList<>();
            for(int index = 0; index < orderHistoryArrayList.size(); index++) {
                listField.add(TransactionHistoryList.mapOrderHistory(orderHistoryArrayList.get(index)));
            }
            transactionHistory.setListField(listField);
        }
        // This runs after the first list, so when both lists are non-null this one replaces it.
        // When both are null, listField stays null.
        List<TransactionHistoryResponse.TransactionHistoryData.OrderHistory> orderHistoryIistFieldModelList = data.getOrderHistoryIistFieldModelList();
        if (orderHistoryIistFieldModelList != null) {
            ArrayList<TransactionHistoryList> listField = new ArrayList<>();
            for(int index = 0; index < orderHistoryIistFieldModelList.size(); index++) {
                listField.add(TransactionHistoryList.mapOrderHistory(orderHistoryIistFieldModelList.get(index)));
            }
            transactionHistory.setListField(listField);
        }

        return transactionHistory;
    }

    /**
     * Reads the full-detail JSON form, in which title and listField are required. A missing key
     * for either makes getString or getJSONArray throw JSONException, and no object is returned.
     */
    public static TransactionHistory mapJSON(JSONObject jsonObject) throws JSONException {
        TransactionHistory transactionHistory = new TransactionHistory();

        String title = jsonObject.getString("title");
        if(title != null){
            transactionHistory.setTitle(title);
        }
        // The remaining keys are optional. getBoolean still throws JSONException if a present flag
        // value can't be read as a boolean.
        if(jsonObject.has("imageUrl")){
            transactionHistory.setImageUrl(jsonObject.getString("imageUrl"));
        }
        if(jsonObject.has("time")){
            transactionHistory.setTime(jsonObject.getString("time"));
        }
        if(jsonObject.has("shortOrderId")){
            transactionHistory.setShortOrderId(jsonObject.getString("shortOrderId"));
        }
        if(jsonObject.has("orderId")){
            transactionHistory.setOrderId(jsonObject.getString("orderId"));
        }
        if(jsonObject.has("subTitle")){
            transactionHistory.setSubTitle(jsonObject.getString("subTitle"));
        }
        if(jsonObject.has("amount")){
            transactionHistory.setAmount(jsonObject.getString("amount"));
        }
        if(jsonObject.has("date")){
            transactionHistory.setDate(jsonObject.getString("date"));
        }
        if(jsonObject.has("initiatorNote")){
            transactionHistory.setInitiatorNote(jsonObject.getString("initiatorNote"));
        }
        if(jsonObject.has("repeatable")){
            transactionHistory.setRepeatable(jsonObject.getBoolean("repeatable"));
        }
        if(jsonObject.has("favorable")){
            transactionHistory.setFavorable(jsonObject.getBoolean("favorable"));
        }
        if(jsonObject.has("subGroupName")){
            transactionHistory.setSubGroupName(jsonObject.getString("subGroupName"));
        }

        // An empty array gives an empty list rather than null; mapJSONRecentTxn behaves
        // differently and leaves the list null when its key is absent.
        JSONArray listField = jsonObject.getJSONArray("listField");
        ArrayList<TransactionHistoryList> listField1 = new ArrayList<>();
        for(int index = 0; index < listField.length(); index++){
            listField1.add(TransactionHistoryList.mapJSON(listField.getJSONObject(index)));
        }
        transactionHistory.setListField(listField1);
        return transactionHistory;
    }

    /**
     * Reads the recent-transaction JSON form, where every key is optional. A bare object therefore
     * gives an instance with null strings, false flags and a null listField.
     */
    public static TransactionHistory mapJSONRecentTxn(JSONObject jsonObject) throws JSONException{
        TransactionHistory transactionHistory = new TransactionHistory();

        if(jsonObject.has("title")){
            transactionHistory.setTitle(jsonObject.getString("title"));
        }
        if(jsonObject.has("imageUrl")){
            transactionHistory.setImageUrl(jsonObject.getString("imageUrl"));
        }
        if(jsonObject.has("time")){
            transactionHistory.setTime(jsonObject.getString("time"));
        }
        if(jsonObject.has("shortOrderId")){
            transactionHistory.setShortOrderId(jsonObject.getString("shortOrderId"));
        }
        if(jsonObject.has("orderId")){
            transactionHistory.setOrderId(jsonObject.getString("orderId"));
        }
        if(jsonObject.has("subTitle")){
            transactionHistory.setSubTitle(jsonObject.getString("subTitle"));
        }
        if(jsonObject.has("amount")){
            transactionHistory.setAmount(jsonObject.getString("amount"));
        }
        if(jsonObject.has("date")){
            transactionHistory.setDate(jsonObject.getString("date"));
        }
        if(jsonObject.has("initiatorNote")){
            transactionHistory.setInitiatorNote(jsonObject.getString("initiatorNote"));
        }
        if(jsonObject.has("repeatable")){
            transactionHistory.setRepeatable(jsonObject.getBoolean("repeatable"));
        }
        if(jsonObject.has("favorable")){
            transactionHistory.setFavorable(jsonObject.getBoolean("favorable"));
        }
        if(jsonObject.has("subGroupName")){
            transactionHistory.setSubGroupName(jsonObject.getString("subGroupName"));
        }
        // Detail rows here come under orderHistoryIistFieldModelList instead of listField and go
        // through the same TransactionHistoryList.mapJSON.
        if(jsonObject.has("orderHistoryIistFieldModelList")){
            JSONArray listField = jsonObject.getJSONArray("orderHistoryIistFieldModelList");
            ArrayList<TransactionHistoryList> listField1 = new ArrayList<>();
            for(int index = 0; index < listField.length(); index++){
                listField1.add(TransactionHistoryList.mapJSON(listField.getJSONObject(index)));
            }
            transactionHistory.setListField(listField1);
        }

        return transactionHistory;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    /**
     * Builds "date - time", parses it to milliseconds with the pattern "dd MMM yyyy - hh:mm a",
     * and renders it with DateHelper.getFormattedDate for the given context. For example, a
     * two-token "dd MMM" date with an "hh:mm a" time becomes "dd MMM yyyy - hh:mm a" using the
     * current year.
     */
    public String getDateDisplay(Context context) {
        // Concatenation turns a null date or time into the text "null". With a null date the year
        // step below is skipped, and a date with any other token count is used as is.
        String fullDate = date + " - " + time;
        // a date without a year gets the current year
        if(date != null && date.split(" ").length == 2){
            Calendar c = Calendar.getInstance();
            int crrYear = c.get(Calendar.YEAR);
            fullDate = date + " " + crrYear + " - " + time;
        }
        String result = fullDate;
        // When the string doesn't match the pattern, the ParseException is caught and the
        // unformatted fullDate is returned.
        try {
            result = DateHelper.getFormattedDate(context, DateHelper.convertStringToMilSec("dd MMM yyyy - hh:mm a",fullDate));
        }catch (ParseException e){
            e.toString();
        }
        return result;
    }

    /**
     * A null or empty value becomes an empty string, so this getter never returns null.
     */
    public String getImageUrl() {
        if(imageUrl != null && !imageUrl.isEmpty()){
            return imageUrl;
        }
        return "";
    }

    /**
     * A null or empty value gives an empty string, but the text "null" is returned unchanged here.
     */
    public String getInitiatorNote() {
        if(initiatorNote != null && !initiatorNote.isEmpty()){
            return initiatorNote;
        }
        return "";
    }

    /**
     * Returns the stored list itself, which may be null. Changes the caller makes to it show in
     * this object.
     */
    public ArrayList<TransactionHistoryList> getListField() {
        return listField;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getShortOrderId() {
        return shortOrderId;
    }

    public String getSubGroupName() {
        return subGroupName;
    }

    /**
     * Treats null and the text "null" in any letter case as absent and returns an empty string for
     * both.
     */
    public String getSubTitle() {
        if(subTitle != null && !subTitle.toLowerCase().equals("null")){
            return subTitle;
        }
        return "";
    }

    public String getTime() {
        return time;
    }

    /**
     * Unlike getSubTitle, this check is case-sensitive. Only the exact lowercase "null" is hidden,
     * while "NULL" is returned as is.
     */
    public String getTitle() {
        if(title != null && !title.equals("null")){
            return title;
        }
        return "";
    }

    public boolean isFavorable() {
        return favorable;
    }

    public boolean isRepeatable() {
        return repeatable;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFavorable(boolean favorable) {
        this.favorable = favorable;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInitiatorNote(String initiatorNote) {
        this.initiatorNote = initiatorNote;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setListField(ArrayList<TransactionHistoryList> listField) {
        this.listField = listField;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRepeatable(boolean repeatable) {
        this.repeatable = repeatable;
    }

    public void setShortOrderId(String shortOrderId) {
        this.shortOrderId = shortOrderId;
    }

    public void setSubGroupName(String subGroupName) {
        this.subGroupName = subGroupName;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
