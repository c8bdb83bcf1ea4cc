/*
 * Immutable holder of one cinema's id, image and two location names. The constructor stores all
 * four as given, and there are no setters.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing;

/**
 * A cinema showing the chosen movie.
 */
public class ListLocationMovieModel {
    private String id;
    private String imageUrl;
    private String locationKh;
    private String locationEn;

    /**
     * Both names are strings, so the order matters: locationKh comes before locationEn.
     */
    public ListLocationMovieModel(String id, String imageUrl, String locationKh, String locationEn) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.locationKh = locationKh;
        this.locationEn = locationEn;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLocationKh() {
        return locationKh;
    }

    public String getLocationEn() {
        return locationEn;
    }
}
