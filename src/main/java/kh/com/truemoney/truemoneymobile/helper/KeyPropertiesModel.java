/*
 * Mutable record describing one configurable input property: identifiers, labels in two languages,
 * a data type and format, length bounds, flags, a sequence number and a current value. It only
 * stores and returns what it is given; flags such as show, read-only and condition are kept as
 * text, so any meaning is applied by the code that reads them. It can be built at once through the
 * fifteen-argument constructor, or empty and then filled through setters.
 */
package kh.com.truemoney.truemoneymobile.helper;

public class KeyPropertiesModel {
    /**
     * These flag-like fields are Strings, not booleans, and stay null until set when the
     * no-argument constructor is used.
     */
    private String dataType,format,isCondition,isShow,
            key,keyInput,name,nameKh,readOnly,value,valueRequire;
    /**
     * Numeric fields default to 0 when not set; sequenceNumber is only stored here, and no
     * ordering is applied.
     */
    private int maxLength,minLength,sequenceNumber,partnerId;

    public String getDataType() {
        return dataType;
    }

    public String getFormat() {
        return format;
    }

    public String getIsCondition() {
        return isCondition;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getKey() {
        return key;
    }

    public String getKeyInput() {
        return keyInput;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMinLength() {
        return minLength;
    }

    public String getName() {
        return name;
    }

    public String getNameKh() {
        return nameKh;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getReadOnly() {
        return readOnly;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public String getValue() {
        return value;
    }

    public String getValueRequire() {
        return valueRequire;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setIsCondition(String isCondition) {
        this.isCondition = isCondition;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKeyInput(String keyInput) {
        this.keyInput = keyInput;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameKh(String nameKh) {
        this.nameKh = nameKh;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setReadOnly(String readOnly) {
        this.readOnly = readOnly;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueRequire(String valueRequire) {
        this.valueRequire = valueRequire;
    }

    /**
     * Argument order differs from the field declarations: key, partnerId, maxLength, minLength,
     * format, name, nameKh, dataType, keyInput, readOnly, valueRequire, isShow, isCondition,
     * sequenceNumber, value. Many neighbouring parameters share a type, so a misplaced argument
     * still compiles.
     */
    public KeyPropertiesModel(String key, int partnerId, int maxLength, int minLength, String format, String name, String nameKh, String dataType, String keyInput, String readOnly, String valueRequire, String isShow, String isCondition, int sequenceNumber, String value) {
        this.key = key;
        this.partnerId = partnerId;
        this.maxLength = maxLength;
        this.minLength = minLength;
        this.format = format;
        this.name = name;
        this.nameKh = nameKh;
        this.dataType = dataType;
        this.keyInput = keyInput;
        this.readOnly = readOnly;
        this.valueRequire = valueRequire;
        this.isShow = isShow;
        this.isCondition = isCondition;
        this.sequenceNumber = sequenceNumber;
        this.value = value;
    }

    /**
     * Leaves every field at its default for setter-based filling.
     */
    public  KeyPropertiesModel()
    {

    }

}
