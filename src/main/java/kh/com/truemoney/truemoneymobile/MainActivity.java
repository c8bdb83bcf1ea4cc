package kh.com.truemoney.truemoneymobile;

/**
 * What LoginActivity asks of the running main screen after a new sign-in: reload the user's data
 * and tokens. The main screen implementing it sets Running.instance while it is alive and clears
 * it when destroyed; with none running, getInstance() is null and LoginActivity's fallback runs.
 */
public interface MainActivity {

    final class Running {
        public static MainActivity instance;
    }

    static MainActivity getInstance() {
        return Running.instance;
    }

    static MainActivity getinstance() {
        return getInstance();
    }

    void refreshUserDataFragment();

    void getTokenData();

    void getTokenJwt(String pin);
}
