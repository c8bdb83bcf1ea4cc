/*
 * A mutable bean of two strings, userAccount and branchName, with plain getters and setters. Both
 * are null until set, and nothing validates them.
 */
package kh.com.truemoney.truemoneymobile.promotion.promotiondetail.models;

/**
 * A merchant branch where a promotion applies.
 */
public class BranchModel {
    private String userAccount;
    private String branchName;

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }
}
