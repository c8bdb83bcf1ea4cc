/*
 * Serializable holder for one order-history record: amount, order ids, title lines, date and time
 * strings, image, two flags and a list of field models. Most accessors return raw values, but the
 * title getters turn null or the text "null" into an empty string. getDateDisplay joins date and
 * time, adds the current year when the date lacks one, and reformats the result through
 * DateHelper.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model;

import android.content.Context;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

import kh.com.truemoney.truemoneymobile.banktransfer.recenttransfer.model.OrderHistoryIistFieldModel;
import kh.com.truemoney.truemoneymobile.helper.DateHelper;

/**
 * OrderHistoryModel class to hold the order history data
 */
public class OrderHistoryModel implements Serializable {

    /**
     * Package-private strings with no initial values; each stays null until its setter runs.
     */
    String amount, orderId, shortOrderId, title, subTitle, subGroupName, date, time, initiatorNote;
    String imageUrl;
    boolean favorable;
    boolean repeatable;
    /**
     * Serializing this object also serializes this list, so both the list and its elements must be
     * serializable for that to succeed.
     */
    List<OrderHistoryIistFieldModel> orderHistoryIistFieldModelList;


    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getDateDisplay(Context context) {
        String formattedDate = date + " - " + time;
        try {
            // To check the whether received date contains year or not.
            if(date != null && date.split(" ").length == 2){
                // Two space-separated parts means day and month only: "05 Mar" with time "10:30
                // AM" becomes "05 Mar <current year> - 10:30 AM", which fits the parse pattern
                // below. A date that already holds a year is left unchanged.
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                formattedDate = date + " " + currentYear + " - " + time;
            }

            // If this throws ParseException, the next line never runs, so the method returns the
            // combined unparsed string instead of the DateHelper format.
            long timeInMilliSec = DateHelper.convertStringToMilSec("dd MMM yyyy - hh:mm a", formattedDate);
            formattedDate = DateHelper.getFormattedDate(context, timeInMilliSec);
        } catch (ParseException e) {
            e.toString();
        }

        return formattedDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInitiatorNote() {
        return initiatorNote;
    }

    /**
     * The getter's name differs from the field's, which ends in List. It returns the stored
     * reference itself, so changes made to the returned list show through this object.
     */
    public List<OrderHistoryIistFieldModel> getOrderHistoryIistFieldModel() {
        return orderHistoryIistFieldModelList;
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

    public String getSubTitle() {
        if (subTitle != null && !subTitle.equalsIgnoreCase("null")) {
            return subTitle;
        } else {
            return "";
        }
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        if (title != null && !title.equalsIgnoreCase("null")) {
            return title;
        } else {
            return "";
        }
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
     * Keeps the caller's list reference rather than a copy.
     */
    public void setOrderHistoryIistFieldModel(List<OrderHistoryIistFieldModel> orderHistoryIistFieldModel) {
        this.orderHistoryIistFieldModelList = orderHistoryIistFieldModel;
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
