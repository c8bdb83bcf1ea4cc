/*
 * Mutable holder for request settings: sixteen string fields and one header map, each read and
 * written through its own getter and setter with no checks or defaults. Every value stays null
 * until its setter is called, and the last call wins. The class does no synchronisation, so one
 * instance shared between threads needs outside locking.
 */
package kh.com.truemoney.truesdkrequest.publickeypinning;

import java.util.HashMap;

public class RequestConfigModle {

    private String granttype;

    private String clientid;

    private String clientsecret;

    private String urlAccessTokenLogin;

    private String urlAccessTokenpublic;

    /**
     * Held by reference: the setter stores the caller's map and the getter hands back that same
     * map, so changes made through either side are seen by every holder of this object.
     */
    private HashMap<String,String> customHeaders;

    private String hostname;

    private String key;

    private String apibaseurl;

    private String sessionurl;

    /**
     * A single string, whereas PubKeyManager takes a Set of pins; this class does no conversion
     * between the two.
     */
    private String publickey;

    private String appVersion;

    private String device_os_ver;

    private String deviceModel;

    /**
     * This credential pair is separate from clientid and clientsecret above; setting one pair
     * leaves the other untouched.
     */
    private String clientIdCredential;

    private String clientSecretCredential;

    private String deviceUniqueReference;

    public String getClientIdCredential() {
        return clientIdCredential;
    }

    public void setClientIdCredential(String clientIdCredential) {
        this.clientIdCredential = clientIdCredential;
    }

    public String getClientSecretCredential() {
        return clientSecretCredential;
    }

    public void setClientSecretCredential(String clientSecretCredential) {
        this.clientSecretCredential = clientSecretCredential;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDevice_os_ver() {
        return device_os_ver;
    }

    public void setDevice_os_ver(String device_os_ver) {
        this.device_os_ver = device_os_ver;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getPublickey() {
        return publickey;
    }

    public void setPublickey(String publickey) {
        this.publickey = publickey;
    }

    public String getSessionurl() {
        return sessionurl;
    }

    public void setSessionurl(String sessionurl) {
        this.sessionurl = sessionurl;
    }

    public String getApibaseurl() {
        return apibaseurl;
    }

    public void setApibaseurl(String apibaseurl) {
        this.apibaseurl = apibaseurl;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    /**
     * Returns null, not an empty map, when no headers were set, so callers iterating it must check
     * for null first.
     */
    public HashMap<String, String> getCustomHeaders() {
        return customHeaders;
    }

    /**
     * Accepts null, which clears any headers set before.
     */
    public void setCustomHeaders(HashMap<String, String> customHeaders) {
        this.customHeaders = customHeaders;
    }

    public String getGranttype() {
        return granttype;
    }

    public void setGranttype(String granttype) {
        this.granttype = granttype;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getClientsecret() {
        return clientsecret;
    }

    public void setClientsecret(String clientsecret) {
        this.clientsecret = clientsecret;
    }

    public String getUrlAccessTokenLogin() {
        return urlAccessTokenLogin;
    }

    public void setUrlAccessTokenLogin(String urlAccessTokenLogin) {
        this.urlAccessTokenLogin = urlAccessTokenLogin;
    }

    public String getUrlAccessTokenpublic() {
        return urlAccessTokenpublic;
    }

    public void setUrlAccessTokenpublic(String urlAccessTokenpublic) {
        this.urlAccessTokenpublic = urlAccessTokenpublic;
    }

    /**
     * Like every getter here, returns null until the matching setter has run.
     */
    public String getDeviceUniqueReference() {
        return deviceUniqueReference;
    }

    public void setDeviceUniqueReference(String deviceUniqueReference) {
        this.deviceUniqueReference = deviceUniqueReference;
    }
}
