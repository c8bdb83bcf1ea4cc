/*
 * Holds a single assertion string behind a plain getter and setter.
 */
package kh.com.truemoney.truesdkrequest;

public class ResponseModel {
    public String assertion;

    public String getAssertion ()
    {
        return assertion;
    }

    public void setAssertion (String assertion)
    {
        this.assertion = assertion;
    }
}
