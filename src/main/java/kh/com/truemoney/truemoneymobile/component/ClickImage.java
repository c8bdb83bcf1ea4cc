/*
 * Declares a single no-argument callback, onClicks, for implementers to run on a click.
 */
package kh.com.truemoney.truemoneymobile.component;

interface ClickImage {
    void onClicks();
}
