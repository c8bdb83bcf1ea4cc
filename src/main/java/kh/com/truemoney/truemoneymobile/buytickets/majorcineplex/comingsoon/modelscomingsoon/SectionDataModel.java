/*
 * One titled section of movies: a header and the ModelMovie items under it, both null until they
 * are set.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.comingsoon.modelscomingsoon;

import java.util.ArrayList;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard.ModelMovie;

public class SectionDataModel {
    private String headerTitle;
    private ArrayList<ModelMovie> allItemsInSection;

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public ArrayList<ModelMovie> getAllItemsInSection() {
        return allItemsInSection;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through
     * getAllItemsInSection.
     */
    public void setAllItemsInSection(ArrayList<ModelMovie> allItemsInSection) {
        this.allItemsInSection = allItemsInSection;
    }
}
