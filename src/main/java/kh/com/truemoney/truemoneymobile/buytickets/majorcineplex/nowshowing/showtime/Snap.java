/*
 * Groups the showtimes under one heading with the snap gravity, movie and location they share. The
 * showtime list is stored as passed, not copied, so changes made through getApps reach every other
 * holder of that list.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.showtime;

import java.util.List;

import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.ListLocationMovieModel;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard.ModelMovie;

/**
 * A group of showtimes with its title and snap gravity.
 */
public class Snap {
    private int mGravity;
    private String mText;
    private List<ListtimeMovieModel> mApps;
    private ModelMovie modelMovie;
    private String session_strAttributes;
    private ListLocationMovieModel listLocationMovieModel;


    /**
     * Argument order differs from field order: session attributes come third, before the showtime
     * list. Gravity, text, showtimes and movie have no setters, so they are fixed at construction.
     */
    public Snap(int gravity, String text, String session_strAttributes, List<ListtimeMovieModel> app, ModelMovie modeMovie, ListLocationMovieModel listLocationMovieModel  ) {
        this.mGravity = gravity;
        this.mText = text;
        this.mApps = app;
        this.modelMovie = modeMovie;
        this.session_strAttributes =session_strAttributes;
        this.listLocationMovieModel = listLocationMovieModel;
    }

    public String getSession_strAttributes() {
        return session_strAttributes;
    }

    public void setSession_strAttributes(String session_strAttributes) {
        this.session_strAttributes = session_strAttributes;
    }

    public String getText() {
        return mText;
    }

    public int getGravity() {
        return mGravity;
    }

    public List<ListtimeMovieModel> getApps() {
        return mApps;
    }

    public ModelMovie getModelMovie() {
        return modelMovie;
    }
    public ListLocationMovieModel getListLocationMovieModel(){return this.listLocationMovieModel;}
    public void setListLocationMovieModel(ListLocationMovieModel listLocationMovieModel){
        this.listLocationMovieModel = listLocationMovieModel;
    }
}
