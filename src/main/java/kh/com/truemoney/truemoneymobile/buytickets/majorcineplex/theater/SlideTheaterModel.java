/*
 * Holds one theater's contact and descriptive details as plain values. The constructor sets all
 * seven fields; after that, only the id and name can change through setters, while phone, email,
 * location, opening hours and description stay read-only.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.theater;

public class SlideTheaterModel {
    private int id;
    private String phone;
    private String email;
    private String location;
    private String openingHours;
    private String description;
    private String name;

    /**
     * Arguments are stored as given, with no null or format checks, so any of the strings may be
     * null and readers must handle that.
     */
    public SlideTheaterModel(int id, String phone, String email, String location, String openingHours, String description, String name) {
        this.id = id;
        this.phone = phone;
        this.email = email;
        this.location = location;
        this.openingHours = openingHours;
        this.description = description;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getLocation() {
        return location;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
