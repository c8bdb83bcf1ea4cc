/*
 * Carries two text values, keep_psw and activate_mobileBy, created through the implicit
 * no-argument constructor; each stays null until its setter runs, and setters store input
 * unchecked.
 */
package kh.com.truemoney.truemoneymobile.models;

public class PasswordModel {

    private String keep_psw;
    private String activate_mobileBy;

    public String getKeep_psw() {
        return keep_psw;
    }

    public void setKeep_psw(String keep_psw) {
        this.keep_psw = keep_psw;
    }

    public String getActivate_mobileBy() {
        return activate_mobileBy;
    }

    public void setActivate_mobileBy(String activate_mobileBy) {
        this.activate_mobileBy = activate_mobileBy;
    }



}
