/*
 * Holds one onboarding page's three text lines and the int imgefull. All four fields are final,
 * set by the constructor and only read through the getters.
 */
package kh.com.truemoney.truemoneymobile.onboarding;

/**
 * One onboarding page: three lines of text and its background drawable.
 */
public class OnboardingMode {
    private final String title;
    private final String title1;
    private final String title2;
    private final int imgefull;

    /**
     * No argument is checked, so null strings are stored as given.
     */
    public OnboardingMode(String title, String title1, String title2, int imgefull) {
        this.title = title;
        this.title1 = title1;
        this.title2 = title2;
        this.imgefull = imgefull;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public int getImgefull() {
        return imgefull;
    }
}
