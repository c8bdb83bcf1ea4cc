/*
 * Turns one BehaviorLog into a single comma-separated record that starts with D-VM and ends with
 * the $$ terminator the appenders split on. Fields come from the log object, the LoggerFactory
 * singleton, the log context and fixed placeholders. Two of the fields are ^-joined key=value
 * maps. setLogContext must be called before layout, because the version, network, language, memory
 * and resolution fields read through that context.
 */
package com.drabelio.stack.lite.aplog.core.layout;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.drabelio.stack.lite.aplog.BehaviorLog;
import com.drabelio.stack.lite.aplog.LoggerFactory;
import com.drabelio.stack.lite.aplog.core.LogContextImpl;
import com.drabelio.stack.lite.aplog.core.utils.DeviceUtil;
import com.drabelio.stack.lite.aplog.core.utils.NetUtil;

import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;

public class BehaviorLogLayout extends AbsMasLoyout<BehaviorLog> {

    private LogContextImpl mLogContext;

    public BehaviorLogLayout(LayoutExtParams extParams) {
        super(extParams);
    }

    /**
     * Always adds the field's leading comma, so a null or empty map still yields an empty field.
     * Entries with a null key are skipped and a null value becomes empty. Keys also lose '=', but
     * values do not. Example: {a="x,y", b="1\n2"} gives ",a=x y^b=1###2", in the map's iteration
     * order.
     */
    private StringBuilder appendExtParam(StringBuilder builer, Map<String, String> params) {
        if (builer == null) return null;
        builer.append(',');
        if (params == null) return builer;
        if (params.size() == 0) return builer;
        boolean isFirst = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            value = value == null ? "" : value;
            if (key != null) {
                value = filterChar(value);
                if (isFirst) {
                    isFirst = false;
                } else {
                    builer.append('^');
                }
                // separator characters in the key are replaced with spaces
                key = key.replace(',', ' ');
                key = key.replace('^', ' ');
                key = key.replace('=', ' ');
                builer.append(key);
                builer.append('=');
                builer.append(value.replace(',', ' ').replace('^', ' ')); // Key value pairs,Modification to separator is converted to spaces
            }
        }
        return builer;
    }

    /**
     * Adds one field: a comma, then the value with commas turned into spaces. A null value gives
     * an empty field, so later field positions stay unchanged.
     */
    private StringBuilder appendParam(StringBuilder builer, String value) {
        if (builer == null) return null;
        builer.append(',');
        if (value != null) builer.append(value.replace(',', ' '));
        return builer;
    }


    /**
     * Formats the current local time as yyyy-MM-dd HH:mm:ss.SSS; Calendar months are zero-based,
     * hence the +1.
     */
    public static String getNowTime() {
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        int mSeconds = cal.get(Calendar.MILLISECOND);
        StringBuilder builder = new StringBuilder();
        builder.append(year).append('-');
        if (month < 10) {
            builder.append('0');
        }
        builder.append(month).append('-');
        if (day < 10) {
            builder.append('0');
        }
        builder.append(day);
        builder.append(' ');
        if (hour < 10) {
            builder.append('0');
        }
        builder.append(hour);
        builder.append(':');
        if (minute < 10) {
            builder.append('0');
        }
        builder.append(minute);
        builder.append(':');
        if (second < 10) {
            builder.append('0');
        }
        builder.append(second);
        builder.append('.');
        // Pads milliseconds to three digits: 7 passes both checks and becomes 007, while 42 passes
        // only the first and becomes 042.
        if (mSeconds < 100) {
            builder.append('0');
        }
        if (mSeconds < 10) {
            builder.append('0');
        }
        builder.append(mSeconds);
        return builder.toString();
    }

    /**
     * Replaces each line break with ###, handling \r\n first so it yields one ### rather than two.
     */
    public String filterChar(String content) {
        if (!TextUtils.isEmpty(content)) {
            content = content.replace("\r\n", "###");
            content = content.replace("\n", "###");
            content = content.replace("\r", "###");
        }
        return content;
    }

    public String getResolution() {
        Resources resources = mLogContext.getContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Example: a 1080 by 2340 display gives "1080*2340".
        return width + "*" + height;
    }

    @Override
    public LogLayout layout(BehaviorLog logObject) {
        // Fields are positional. Each appendParam or appendExtParam call adds exactly one
        // comma-led field, so inserting or removing a call shifts every later field.
        StringBuilder builder = new StringBuilder();
        builder.append("D-VM");
        appendParam(builder, getNowTime());
        appendParam(builder, LoggerFactory.instance().getAppId());
        appendParam(builder, mLogContext.getContextInfo().getAppVersion());
        appendParam(builder, "2");
        appendParam(builder, LoggerFactory.instance().getDeviceId());
        appendParam(builder, "-");
        appendParam(builder, LoggerFactory.instance().getUserId());
        appendParam(builder, "event");
        appendParam(builder, "-");
        appendParam(builder, "-");
        appendParam(builder, "-");
        appendParam(builder, "-");
        appendParam(builder, "-");
        appendParam(builder, "-");
        appendParam(builder, logObject.getSeedId());
        appendParam(builder, "2");
        appendParam(builder, LoggerFactory.instance().getBizType());
        appendParam(builder, "c");
        appendParam(builder, "-");
        appendParam(builder, "-");
        appendParam(builder, "-");
        // The log's own extra parameters fill this single field.
        appendExtParam(builder, logObject.getExtParams());
        appendParam(builder, "-");
        appendParam(builder, "-");
        appendParam(builder, LoggerFactory.instance().getDeviceId());
        appendParam(builder, "-");
        appendParam(builder, "-");
        appendParam(builder, "-");
        appendParam(builder, "-");
        appendParam(builder, "-");
        appendParam(builder, "-");
        appendParam(builder, "1000");
        appendParam(builder, Build.MODEL);
        appendParam(builder, Build.VERSION.RELEASE);
        appendParam(builder, NetUtil.getNetworkTypeOptimized(mLogContext.getContext()));
        appendParam(builder, mLogContext.getContextInfo().getAppVersion());
        appendParam(builder, "-");
        appendParam(builder, mLogContext.getLanguage());
        appendParam(builder, "-");

        appendParam(builder, String.valueOf(DeviceUtil.getNumCoresOfCPU()));
        appendParam(builder, String.valueOf(DeviceUtil.getCPUMaxFreqMHz()));
        appendParam(builder, String.valueOf(DeviceUtil.getTotalMem(mLogContext.getContext())));

        // The base class's extra parameters fill this single field.
        appendExtParam(builder, getExtParams());
        appendParam(builder, "-");
        appendParam(builder, getResolution());
        appendParam(builder, "-");
        appendParam(builder, "-");
        // The terminator lets the appender count and split records in its buffer and file.
        builder.append("$$");
        LogLayout logLayout = new LogLayout();
        logLayout.setContent(builder.toString());
        logLayout.setLogCategory(logObject.getLogCategray());
        return logLayout;
    }

    @Override
    public void setLogContext(LogContextImpl logContext) {
        mLogContext = logContext;
    }
}
