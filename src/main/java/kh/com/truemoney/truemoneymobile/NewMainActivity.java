package kh.com.truemoney.truemoneymobile;

/**
 * The newer main screen of the older app version, asked for a fresh app token after a new
 * sign-in. No screen of this version implements it.
 */
public interface NewMainActivity {
    void getAppToken();
}
