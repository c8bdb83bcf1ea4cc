/*
 * Callback for a favorite being clicked, given the clicked item's position.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

public interface ClickPTUFavorite {
    void clickFavorite(int position);
}
