/*
 * Holds one showtime as a timestamp string along with its session and cinema ids. The showtime
 * adapter parses times with the pattern yyyy-MM-dd'T'HH:mm:ssZ, so a value set here that doesn't
 * match makes binding and taps on that row hit a ParseException.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.showtime;

public class ListtimeMovieModel {
    private String times;
    private String sessionId;
    private String cinemaId;
    private String nameMovie;

    public ListtimeMovieModel(String times, String sessionId,String cinemaId) {
        this.times = times;
        this.sessionId = sessionId;
        this.cinemaId = cinemaId;

    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getCinemaId() {
        return cinemaId;
    }

    public void setCinemaId(String cinemaId) {
        this.cinemaId = cinemaId;
    }
}
