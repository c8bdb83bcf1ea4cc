package kh.com.truemoney.truesdkrequest.publickeypinning;

/**
 * Application Major Config
 */

public class Config {

    //API Timeout
    public static final int CONNECTION_TIMEOUT = 20 * 1000;

    //API Timeout with persistence connect retry (in minute)
    public static final Integer REQUEST_TIMEOUT_MINUTE = 65;

    //API Request retry
    public static final Integer REQUEST_RETRY = 0;


}
