/*
 * Holds one movie's details, every one a String, so no parsing or validation happens here.
 * CardFragment turns a whole instance into JSON with Gson and reads it back, and Gson maps fields
 * by their declared names, so renaming a field changes the JSON keys. Both sides use this class
 * and stay in step, but any other JSON decoded into it must use the same names.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard;

public class ModelMovie {
    /**
     * id and movieId are separate values, each with its own getter and setter.
     */
    private String id;
    private String titleMovie;
    private String imgeUrl;
    private String date;
    private String movieId;
    private String movie_Rating;
    private String movie_intDuration;
    private String directors;
    private String trailer;
    private String genres;
    private String synopsis_en;
    private String title_kh;
    private String actors;
    private String movie_type;
    private String userAccountId;

    /**
     * All fifteen parameters are Strings taken by position, so the compiler cannot catch two
     * swapped arguments; callers must keep exactly this order.
     */
    public ModelMovie(String id,String titleMovie, String imgeUrl, String date,String movieId,String movie_Rating,String movie_intDuration,String directors,
                      String trailer,String genres,String synopsis_en,String title_kh,String actors,String movie_type,String userAccountId) {
        this.id=id;
        this.titleMovie = titleMovie;
        this.imgeUrl = imgeUrl;
        this.date = date;
        this.movieId=movieId;
        this.movie_Rating=movie_Rating;
        this.movie_intDuration=movie_intDuration;
        this.directors=directors;
        this.trailer=trailer;
        this.genres=genres;
        this.synopsis_en=synopsis_en;
        this.title_kh=title_kh;
        this.actors=actors;
        this.movie_type=movie_type;
        this.userAccountId=userAccountId;
    }

    public String getUserAccountId() {
        return userAccountId;
    }

    public void setUserAccountId(String userAccountId) {
        this.userAccountId = userAccountId;
    }

    public String getMovie_type() {
        return movie_type;
    }

    public void setMovie_type(String movie_type) {
        this.movie_type = movie_type;
    }

    public String getDirectors() {
        return directors;
    }

    public void setDirectors(String directors) {
        this.directors = directors;
    }

    public String getTrailer() {
        return trailer;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public String getGenres() {
        return genres;
    }

    public void setGenres(String genres) {
        this.genres = genres;
    }

    public String getSynopsis_en() {
        return synopsis_en;
    }

    public void setSynopsis_en(String synopsis_en) {
        this.synopsis_en = synopsis_en;
    }

    public String getTitle_kh() {
        return title_kh;
    }

    public void setTitle_kh(String title_kh) {
        this.title_kh = title_kh;
    }

    public String getActors() {
        return actors;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public String getMovie_Rating() {
        return movie_Rating;
    }

    public void setMovie_Rating(String movie_Rating) {
        this.movie_Rating = movie_Rating;
    }

    public String getMovie_intDuration() {
        return movie_intDuration;
    }

    public void setMovie_intDuration(String movie_intDuration) {
        this.movie_intDuration = movie_intDuration;
    }

    /**
     * getMovie_id and setMovie_id read and write the movieId field, not id, so the accessor names
     * differ from the JSON key Gson writes.
     */
    public String getMovie_id() {
        return movieId;
    }

    public void setMovie_id(String movie_id) {
        this.movieId = movie_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitleMovie() {
        return titleMovie;
    }

    public void setTitleMovie(String titleMovie) {
        this.titleMovie = titleMovie;
    }

    public String getImgeUrl() {
        return imgeUrl;
    }

    public void setImgeUrl(String imgeUrl) {
        this.imgeUrl = imgeUrl;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
