/*
 * A mutable bean whose setters store values as given. Only icon, id, name and nameKh have getters.
 * The other eight fields can be set but cannot be read back through this type.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model;

/**
 * One bill-payment category of the landing page grid.
 */
public class CategoryModel {
    private String createdAt;
    /**
     * Primitive long fields like this one read 0 when never set.
     */
    private long createdBy;
    private String icon;
    /**
     * A boxed Long, unlike the primitive long fields, so it stays null when never set and callers
     * must check it before unboxing.
     */
    private Long id;
    private String name;
    private String nameKh;
    private long seqNumber;
    private String serviceTypeId;
    private String status;
    private long totalPartner;
    private String updatedAt;
    private long updatedBy;

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameKh() {
        return nameKh;
    }

    public void setNameKh(String nameKh) {
        this.nameKh = nameKh;
    }

    public void setSeqNumber(long seqNumber) {
        this.seqNumber = seqNumber;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalPartner(long totalPartner) {
        this.totalPartner = totalPartner;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedBy(long updatedBy) {
        this.updatedBy = updatedBy;
    }
}
