/*
 * Describes one seat or seat package offered for a showing: its price, type, number, identifier,
 * ticket code, package status, type and quantity, area category code, description and limit. Every
 * value except the seat number is a string, so prices and quantities must be parsed by whoever
 * uses them.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing;

/**
 * Every field has a setter except the identifier, which is final and set once at construction.
 */
public class SeatModelType {
    private String chairPrice;
    private String chairType;
    /**
     * The seat number is the only numeric field.
     */
    private int chairnumber;
    /**
     * Stays as built even while the other fields are changed through their setters.
     */
    private final String chairID;
    private String limite;
    private String ticketCode;
    private String chairDes;
    private String statusPackage;
    private String pPackStrType;
    /**
     * Held as a String, so numeric use needs parsing by the caller.
     */
    private String pPackIntQuantity;
    private String areaCatStrCode;

    /**
     * The parameter order differs from the field order: after the seat identifier come ticket
     * code, package status, package quantity and then package type, area code, description, and
     * limit last. The eight string arguments after the seat number sit side by side, so swapping
     * two of them still compiles without error.
     */
    public SeatModelType(String chairPrice, String chairType, int chairnumber, String chairID,String ticketCode,String statusPackage,String pPackIntQuantity,String pPackStrType,String areaCatStrCode,String chairDes,String limite) {
        this.chairPrice = chairPrice;
        this.chairType = chairType;
        this.chairnumber=chairnumber;
        this.chairID=chairID;
        this.limite=limite;
        this.ticketCode=ticketCode;
        this.chairDes=chairDes;
        this.statusPackage=statusPackage;
        this.pPackStrType=pPackStrType;
        this.pPackIntQuantity=pPackIntQuantity;
        this.areaCatStrCode=areaCatStrCode;
    }

    public String getAreaCatStrCode() {
        return areaCatStrCode;
    }

    public void setAreaCatStrCode(String areaCatStrCode) {
        this.areaCatStrCode = areaCatStrCode;
    }


    public String getChairID() {
        return chairID;
    }

    public String getChairPrice() {
        return chairPrice;
    }

    public void setChairPrice(String chairPrice) {
        this.chairPrice = chairPrice;
    }

    public String getChairType() {
        return chairType;
    }

    public void setChairType(String chairType) {
        this.chairType = chairType;
    }

    public int getChairnumber() {
        return chairnumber;
    }

    public void setChairnumber(int chairnumber) {
        this.chairnumber = chairnumber;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public String getStatusPackage() {
        return statusPackage;
    }

    public void setStatusPackage(String statusPackage) {
        this.statusPackage = statusPackage;
    }

    public String getPPackStrType() {
        return pPackStrType;
    }

    public void setPPackStrType(String pPackStrType) {
        this.pPackStrType = pPackStrType;
    }

    public String getPPackIntQuantity() {
        return pPackIntQuantity;
    }

    public String getChairDes() {
        return chairDes;
    }

    public String getLimite() {
        return limite;
    }

    public void setLimite(String limite) {
        this.limite = limite;
    }

    public void setChairDes(String chairDes) {
        this.chairDes = chairDes;
    }
    public void setPPackIntQuantity(String pPackIntQuantity) {
        this.pPackIntQuantity = pPackIntQuantity;
    }
}
