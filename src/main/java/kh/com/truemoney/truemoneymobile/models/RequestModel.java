/*
 * Write-only request body with setters and no getters, read only by Gson when it serialises the
 * object. Gson uses the field names as JSON keys, so renaming a field changes the request the
 * server receives. Fields never set stay null, and a default Gson instance leaves them out of the
 * JSON.
 */
package kh.com.truemoney.truemoneymobile.models;

import java.util.Map;

/**
 * Body of a legacy service call, serialised with Gson under these field names.
 */
public class RequestModel {
    private String requestGateWay;
    private String gateway;
    private String serviceId;
    private String step;
    private String deviceId;
    private String simId;
    private String cardId;
    private String accountId;
    private String appId;
    private String appVersion;
    private String platform;
    private String requestId;
    private String extRefId;
    private String currentTime;
    private String remark;
    /**
     * Serialised as a nested JSON object. Gson writes each value by its runtime type, so nested
     * maps, lists, numbers and strings all come through.
     */
    private Map<String, Object> data;

    public void setRequestGateWay(String requestGateWay) {
        this.requestGateWay = requestGateWay;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSimId(String simId) {
        this.simId = simId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setExtRefId(String extRefId) {
        this.extRefId = extRefId;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The map is stored by reference. Changing it after this call but before serialisation changes
     * what is sent.
     */
    public void setData(Map<String, Object> data) {
        this.data = data;
    }
}
