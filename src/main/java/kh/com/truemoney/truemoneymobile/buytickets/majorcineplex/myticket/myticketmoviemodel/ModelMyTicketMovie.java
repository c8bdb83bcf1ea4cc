/*
 * A read-only bean: fifteen string fields, each with a getter, and no setters or constructor
 * arguments. MyTicket fills it with a default Gson, which matches the JSON keys to these field
 * names.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.myticket.myticketmoviemodel;

/**
 * One ticket the account bought, as the my-ticket cards show it.
 */
public class ModelMyTicketMovie {
    private String movieTitle;
    private String releaseDate;
    private String movieRating;
    private String movieDuration;
    private String ticketType;
    private String time;
    private String date;
    private String cinemaName;
    private String theater;
    private String seats;
    /**
     * Amounts are kept as the strings the JSON gives; nothing here parses them as numbers.
     */
    private String price;
    private String discount;
    private String totalPrice;
    /**
     * Gson's default matching is case-sensitive, so the keys must be ticketID and imgeUrl exactly
     * as spelled here.
     */
    private String ticketID;
    private String imgeUrl;

    public String getMovieTitle() {
        return movieTitle;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getMovieRating() {
        return movieRating;
    }

    public String getMovieDuration() {
        return movieDuration;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public String getTheater() {
        return theater;
    }

    public String getSeats() {
        return seats;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount() {
        return discount;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTicketID() {
        return ticketID;
    }

    public String getImgeUrl() {
        return imgeUrl;
    }
}
