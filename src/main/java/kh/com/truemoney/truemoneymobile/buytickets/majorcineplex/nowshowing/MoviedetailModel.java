/*
 * Holds the text details of one movie, including its name, type, resolution, genres, people,
 * release date, running time, image and video URLs, and English and Khmer synopses, as plain
 * mutable strings.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing;

/**
 * No value is checked or converted, so any field may be null or empty, and dates and times stay in
 * whatever text form the caller supplies.
 */
public class MoviedetailModel {
    private String namemovie;
    private String timemovie;
    private String movietype;
    private String resolutiontype;
    private String urlvideo;
    private String gernres;
    private String director;
    private String actors;
    /**
     * English and Khmer synopses are kept apart; choosing between them is left to whoever reads
     * the model.
     */
    private String synopsisEn;
    private String synopsisKh;
    /**
     * Kept as text, not a date type, so sorting or comparing release dates needs parsing by the
     * caller.
     */
    private String releasedate;
    private String imagemovieUrl;

    /**
     * The arguments come in a different order from the field declarations: image URL first, then
     * name, release date and time, with both synopses last, English before Khmer. Every argument
     * is a String, so swapping two of them still compiles and only shows up as wrong text on
     * screen.
     */
    public MoviedetailModel(String imagemovieUrl,String namemovie,String releasedate,String timemovie,String movietype,String resolutiontype,String urlvideo,String gernres,String director,String actors,String synopsisEn,String synopsisKh) {
        this.imagemovieUrl=imagemovieUrl;
        this.namemovie = namemovie;
        this.releasedate=releasedate;
        this.timemovie=timemovie;
        this.movietype=movietype;
        this.resolutiontype=resolutiontype;
        this.urlvideo=urlvideo;
        this.gernres=gernres;
        this.director=director;
        this.actors=actors;
        this.synopsisEn=synopsisEn;
        this.synopsisKh=synopsisKh;
    }

    public String getImagemovieUrl() {
        return imagemovieUrl;
    }

    public void setImagemovieUrl(String imagemovieUrl) {
        this.imagemovieUrl = imagemovieUrl;
    }

    public String getNamemovie() {
        return namemovie;
    }

    public void setNamemovie(String namemovie) {
        this.namemovie = namemovie;
    }

    public String getReleasedate() {
        return releasedate;
    }

    public void setReleasedate(String releasedate) {
        this.releasedate = releasedate;
    }

    public String getTimemovie() {
        return timemovie;
    }

    public void setTimemovie(String timemovie) {
        this.timemovie = timemovie;
    }

    public String getMovietype() {
        return movietype;
    }

    public void setMovietype(String movietype) {
        this.movietype = movietype;
    }

    public String getResolutiontype() {
        return resolutiontype;
    }

    public void setResolutiontype(String resolutiontype) {
        this.resolutiontype = resolutiontype;
    }

    public String getUrlvideo() {
        return urlvideo;
    }

    public void setUrlvideo(String urlvideo) {
        this.urlvideo = urlvideo;
    }

    public String getGernres() {
        return gernres;
    }

    public void setGernres(String gernres) {
        this.gernres = gernres;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getActors() {
        return actors;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public String getSynopsisEn() {
        return synopsisEn;
    }

    public void setSynopsisEn(String synopsisEn) {
        this.synopsisEn = synopsisEn;
    }

    public String getSynopsisKh() {
        return synopsisKh;
    }

    public void setSynopsisKh(String synopsisKh) {
        this.synopsisKh = synopsisKh;
    }


}
