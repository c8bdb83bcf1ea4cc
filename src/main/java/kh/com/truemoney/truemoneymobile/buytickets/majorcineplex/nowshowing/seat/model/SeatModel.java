/*
 * Holds one seat's data as strings: ids, type and status, grid row and column, area details,
 * physical name, group info and a description, all reachable through getters and setters. The
 * three constructors fill different subsets. The ten-argument one sets the seat fields but leaves
 * selectGroup null. The single-string one sets only physicalName. The wrapper one links another
 * SeatModel with a position and selectGroup, so its own seat fields stay null and the details must
 * be read through getSeatModel.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.model;

public class SeatModel {
    private String id;
    private String seat_type;
    private String seat_status;
    /**
     * Row and column indices are stored as strings, exactly as passed in, not as numbers.
     */
    private String rowIndex;
    private String columnIndex;
    private String areaCategoryCode;
    private String physicalName;
    private String selectGroup;
    private String seatsInGroup;


    private String areaNumber;
    private String descriptionSeat;

    /**
     * Nested seat used by the wrapper form; it stays null for the other constructors unless
     * setSeatModel is called.
     */
    private SeatModel seatModel;
    /**
     * Stays 0 unless given to the wrapper constructor or set through setPosition.
     */
    private int position;


    /**
     * Wrapper form: only these three fields are set, and every other String field starts null.
     */
    public SeatModel(SeatModel seatModel, int position, String selectGroup) {
        this.seatModel = seatModel;
        this.position = position;
        this.selectGroup = selectGroup;
    }

    /**
     * selectGroup, seatModel and position are not parameters here, so they start as null, null and
     * 0. In the argument order, seatsInGroup comes before areaNumber, unlike the field order.
     */
    public SeatModel(String id, String seat_type, String seat_status, String rowIndex
            , String columnIndex, String areaCategoryCode, String physicalName, String seatsInGroup, String areaNumber, String descriptionSeat) {

        this.id = id;
        this.seat_type = seat_type;
        this.seat_status = seat_status;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.areaCategoryCode = areaCategoryCode;
        this.physicalName = physicalName;
        this.seatsInGroup = seatsInGroup;
        this.areaNumber=areaNumber;

        this.descriptionSeat = descriptionSeat;
    }

    public String getDescriptionSeat() {
        return descriptionSeat;
    }

    public void setDescriptionSeat(String descriptionSeat) {
        this.descriptionSeat = descriptionSeat;
    }

    public String getAreaNumber() {
        return areaNumber;
    }

    public void setAreaNumber(String areaNumber) {
        this.areaNumber = areaNumber;
    }

    public String getSelectGroup() {
        return selectGroup;
    }

    public void setSelectGroup(String selectGroup) {
        this.selectGroup = selectGroup;
    }

    public String getSeatsInGroup() {
        return seatsInGroup;
    }

    public void setSeatsInGroup(String seatsInGroup) {
        this.seatsInGroup = seatsInGroup;
    }

    /**
     * Sets only physicalName: every other String field is null and position is 0.
     */
    public SeatModel(String physicalName) {
        this.physicalName = physicalName;
    }

    public SeatModel getSeatModel() {
        return seatModel;
    }

    public void setSeatModel(SeatModel seatModel) {
        this.seatModel = seatModel;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    public String getPhysicalName() {
        return physicalName;
    }

    public void setPhysicalName(String physicalName) {
        this.physicalName = physicalName;
    }

    public String getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(String rowIndex) {
        this.rowIndex = rowIndex;
    }

    public String getColumnIndex() {
        return columnIndex;
    }

    public void setColumnIndex(String columnIndex) {
        this.columnIndex = columnIndex;
    }

    public String getAreaCategoryCode() {
        return areaCategoryCode;
    }

    public void setAreaCategoryCode(String areaCategoryCode) {
        this.areaCategoryCode = areaCategoryCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeat_type() {
        return seat_type;
    }

    public void setSeat_type(String seat_type) {
        this.seat_type = seat_type;
    }

    public String getSeat_status() {
        return seat_status;
    }

    public void setSeat_status(String seat_status) {
        this.seat_status = seat_status;
    }


}
