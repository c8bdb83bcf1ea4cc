/*
 * Serializable bean for one agent location in the map list, with a getter and setter for each
 * field, filled one setter at a time. Being Serializable lets a whole instance travel in an Intent
 * or Bundle extra. The strings are kept exactly as set, with no parsing or checks.
 */
package kh.com.truemoney.truemoneymobile.map;

import java.io.Serializable;

/**
 * One agent location of the map list; ner is its distance in whole meters from the user.
 */
public class ListModelmap implements Serializable {
    /**
     * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing
     * or retyping a field makes instances written before the change fail to deserialize.
     */
    private int id;
    private String agent_name;
    private String agent_name_local;
    private String address;
    private String address_local;
    private String province;
    private String province_local;
    private String business_schedule;
    /**
     * Stored as double and returned unchanged. Nothing here checks ranges.
     */
    private double lat;
    private double lng;
    private String type;
    private int ner;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getAgent_name_local() {
        return agent_name_local;
    }

    public void setAgent_name_local(String agent_name_local) {
        this.agent_name_local = agent_name_local;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_local() {
        return address_local;
    }

    public void setAddress_local(String address_local) {
        this.address_local = address_local;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvince_local(String province_local) {
        this.province_local = province_local;
    }

    public String getBusiness_schedule() {
        return business_schedule;
    }

    public void setBusiness_schedule(String business_schedule) {
        this.business_schedule = business_schedule;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getNer() {
        return ner;
    }

    /**
     * ner is an int, so a fractional distance must be converted before the call. Casting 152.7 to
     * int stores 152.
     */
    public void setNer(int ner) {
        this.ner = ner;
    }
}
