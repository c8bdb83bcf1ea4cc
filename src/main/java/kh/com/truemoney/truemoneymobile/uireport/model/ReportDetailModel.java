/*
 * Immutable report row holding a key, two label fields, a value and an ordering string, all fixed
 * by the constructor.
 */
package kh.com.truemoney.truemoneymobile.uireport.model;

/**
 * One labelled value of a transaction report; sequenceNum orders the rows.
 */
public class ReportDetailModel {
    private final String key;
    private final String fieldName;
    private final String fieldValue;
    private final String fieldNameKh;
    /**
     * Held as text, so if rows are compared as strings, "10" comes before "9".
     */
    private final String sequenceNum;

    /**
     * Arguments are stored as given, nulls included.
     */
    public ReportDetailModel(String key, String fieldName, String fieldValue, String fieldNameKh, String sequenceNum) {
        this.key = key;
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
        this.fieldNameKh = fieldNameKh;
        this.sequenceNum = sequenceNum;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public String getFieldNameKh() {
        return fieldNameKh;
    }

    public String getSequenceNum() {
        return sequenceNum;
    }
}
