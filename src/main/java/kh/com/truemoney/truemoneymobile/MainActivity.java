package kh.com.truemoney.truemoneymobile;

/**
 * What LoginActivity asks of the older app's main screen after a new sign-in: reload the user's
 * data and tokens. No screen of this version is that main screen (homepage.Home reloads its own
 * data), so there is never a running instance.
 */
public interface MainActivity {

    static MainActivity getInstance() {
        return null;
    }

    static MainActivity getinstance() {
        return getInstance();
    }

    void refreshUserDataFragment();

    void getTokenData();

    void getTokenJwt(String pin);
}
