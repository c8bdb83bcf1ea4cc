/*
 * Holds one sensor sample: three axis values, an optional vector, the sensor name in behavior and
 * a timestamp. flatData turns it into a four-element JSON array: a sensor index derived from
 * behavior, then x, y and z, each passed through DataUtils.formatFloat with 8.
 */
package com.drabelio.android.phone.zbehavior.data;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.drabelio.android.phone.zbehavior.sensor.SensorCollectors;
import com.drabelio.android.phone.zbehavior.utils.DataUtils;

public class SensorData extends CollectData {

    private float[] vector;
    private float x;
    private float y;
    private float z;

    protected String behavior;
    protected Long timestamp;

    /**
     * Maps behavior to a compact index: the magnetic sensor name gives 1, the gyroscope name gives
     * 2, and anything else gives 0. TextUtils.equals accepts null on either side, so an unset
     * behavior also gives 0.
     */
    private int generateSensorIndex() {
        if (TextUtils.equals(SensorCollectors.SensorType.MAGNETIC.getSensorName(), behavior)) {
            return 1;
        } else if (TextUtils.equals(SensorCollectors.SensorType.GYROSCOPE.getSensorName(), behavior)) {
            return 2;
        }

        return 0;
    }

    @Override
    public JSONArray flatData() {
        // Element order is fixed as index, x, y, z; vector, behavior and timestamp are left out of
        // the array.
        JSONArray array = new JSONArray();
        array.add(generateSensorIndex());
        array.add(DataUtils.formatFloat(x, 8));
        array.add(DataUtils.formatFloat(y, 8));
        array.add(DataUtils.formatFloat(z, 8));
        return array;
    }

    public String getBehavior() {
        return this.behavior;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public float[] getVector() {
        return this.vector;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getZ() {
        return this.z;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setVector(float[] vector) {
        this.vector = vector;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setZ(float z) {
        this.z = z;
    }

    @Override
    public String toString() {
        return "SensorData{x=" + this.x + ", y=" + this.y + ", z=" + this.z + ", vector=" + this.vector + ", behavior=" + getBehavior() + ", timestamp=" + getTimestamp() + '}';
    }
}
