/*
 * Two no-argument callbacks, signalling a slide-request response and a finished pop-up request.
 */
package kh.com.truemoney.truemoneymobile.homepage.listener;

public interface HomeListener {

    void onResponeRequestSlide();
    void requestPopUpdone();
}
