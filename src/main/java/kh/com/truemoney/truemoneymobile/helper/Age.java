package kh.com.truemoney.truemoneymobile.helper;

/**
 * An age in years, months and days, as AgeCalculator counts it.
 */
public class Age {
    private final int days;
    private final int months;
    private final int years;

    public Age(int days, int months, int years) {
        this.days = days;
        this.months = months;
        this.years = years;
    }

    /** The whole years, the number the date-of-birth checks parse. */
    @Override
    public String toString() {
        return String.valueOf(years);
    }
}
