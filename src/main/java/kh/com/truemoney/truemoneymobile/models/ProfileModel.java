/*
 * Holds the user's profile as mutable fields filled through setters, since the class has only the
 * default constructor. Until set, each String is null and the notification-list flag is false.
 * toString joins most of the fields into one line of text.
 */
package kh.com.truemoney.truemoneymobile.models;

public class ProfileModel {

    private String accountClassifyId;
    private String accountType;
    private String cardId;
    private String fullName;
    private String phoneNumber;
    private String userAccountId;
    private String accountTypeKh;
    private String accountTypeId;

    /**
     * finger and havefinger are Strings rather than booleans, and their values pass through
     * unchanged.
     */
    private String finger;
    private String havefinger;
    private String idslide;

    /**
     * Starts false; isDownloadNotificationList and setDownloadNotificationList follow the getter
     * and setter naming used for boolean properties.
     */
    private boolean isDownloadNotificationList;

    public String getAccountClassifyId() {
        return accountClassifyId;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAccountTypeId() {
        return accountTypeId;
    }

    public String getAccountTypeKh() {
        return accountTypeKh;
    }

    public String getCardId() {
        return cardId;
    }

    public String getFinger() {
        return finger;
    }

    public String getFullName() {
        return fullName;
    }

    public String getHavefinger() {
        return havefinger;
    }

    public String getIdslide() {
        return idslide;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserAccountId() {
        return userAccountId;
    }

    public boolean isDownloadNotificationList() {
        return isDownloadNotificationList;
    }

    public void setAccountClassifyId(String accountClassifyId) {
        this.accountClassifyId = accountClassifyId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAccountTypeId(String accountTypeId) {
        this.accountTypeId = accountTypeId;
    }

    public void setAccountTypeKh(String accountTypeKh) {
        this.accountTypeKh = accountTypeKh;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setDownloadNotificationList(boolean downloadNotificationList) {
        isDownloadNotificationList = downloadNotificationList;
    }

    public void setFinger(String finger) {
        this.finger = finger;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHavefinger(String havefinger) {
        this.havefinger = havefinger;
    }

    public void setIdslide(String idslide) {
        this.idslide = idslide;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserAccountId(String userAccountId) {
        this.userAccountId = userAccountId;
    }

    /**
     * finger and havefinger are left out; each String is wrapped in single quotes, so a null field
     * prints as 'null', the same as the text "null".
     */
    @Override
    public String toString() {
        return "ProfileModel{" +
                "accountClassifyId='" + accountClassifyId + '\'' +
                ", cardId='" + cardId + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", accountType='" + accountType + '\'' +
                ", userAccountId='" + userAccountId + '\'' +
                ", fullName='" + fullName + '\'' +
                ", accountTypeId='" + accountTypeId + '\'' +
                ", accountTypeKh='" + accountTypeKh + '\'' +
                ", isDownloadNotificationList=" + isDownloadNotificationList +
                ", idslide='" + idslide + '\'' +
                '}';
    }
}
