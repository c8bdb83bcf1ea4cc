/*
 * Plain mutable holder for one shop's record: a name, a contact, an account id, a
 * latitude/longitude pair and _en/_kh variants of address, category and promotion title. Each
 * field is read and written through its own getter/setter pair with no validation, defaulting or
 * conversion.
 */
package kh.com.truemoney.truemoneymobile.map.models;

public class MerchantShopModel {
        private String map_of;

    private String user_contact;

    private String category_kh;

    private String address_en;

    private String account_id;

    /**
     * lat and lng are primitive doubles, so a record whose coordinates were never set reads back
     * as 0.0, 0.0 rather than null, while every String field reads back as null.
     */
    private double lat;

    private String shop_name;

    private String category_en;

    private String promotion_title_en;

    private double lng;

    private String address_kh;

    private String promotion_title_kh;

    /**
     * Getters return the stored value as is; a null set earlier comes back as null, and nothing
     * falls back from an _kh field to its _en partner or the reverse.
     */
    public String getAccount_id ()
    {
        return account_id;
    }

    public String getAddress_en ()
    {
        return address_en;
    }

    public String getAddress_kh ()
    {
        return address_kh;
    }

    public String getCategory_en ()
    {
        return category_en;
    }

    public String getCategory_kh ()
    {
        return category_kh;
    }

    public double getLat ()
    {
        return lat;
    }

    public double getLng ()
    {
        return lng;
    }

    public String getMap_of ()
    {
        return map_of;
    }

    public String getPromotion_title_en ()
    {
        return promotion_title_en;
    }

    public String getPromotion_title_kh ()
    {
        return promotion_title_kh;
    }

    public String getShop_name ()
    {
        return shop_name;
    }

    public String getUser_contact ()
    {
        return user_contact;
    }

    /**
     * Setters overwrite the field unconditionally: passing null clears a String field, and
     * setLat/setLng accept any double, including NaN or values outside the usual coordinate
     * ranges.
     */
    public void setAccount_id (String account_id)
    {
        this.account_id = account_id;
    }

    public void setAddress_en (String address_en)
    {
        this.address_en = address_en;
    }

    public void setAddress_kh (String address_kh)
    {
        this.address_kh = address_kh;
    }

    public void setCategory_en (String category_en)
    {
        this.category_en = category_en;
    }

    public void setCategory_kh (String category_kh)
    {
        this.category_kh = category_kh;
    }

    public void setLat (double lat)
    {
        this.lat = lat;
    }

    public void setLng (double lng)
    {
        this.lng = lng;
    }

    public void setMap_of (String map_of)
    {
        this.map_of = map_of;
    }

    public void setPromotion_title_en (String promotion_title_en)
    {
        this.promotion_title_en = promotion_title_en;
    }

    public void setPromotion_title_kh (String promotion_title_kh)
    {
        this.promotion_title_kh = promotion_title_kh;
    }

    public void setShop_name (String shop_name)
    {
        this.shop_name = shop_name;
    }

    public void setUser_contact (String user_contact)
    {
        this.user_contact = user_contact;
    }
}
