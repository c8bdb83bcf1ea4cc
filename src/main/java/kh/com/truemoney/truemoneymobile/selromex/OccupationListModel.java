package kh.com.truemoney.truemoneymobile.selromex;

/**
 * An occupation offered on the KYC form, in English and in Khmer.
 */
public class OccupationListModel {
    private final String occupationName;
    private final String occupationNameKh;

    public OccupationListModel(String occupationName, String occupationNameKh) {
        this.occupationName = occupationName;
        this.occupationNameKh = occupationNameKh;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public String getOccupationNameKh() {
        return occupationNameKh;
    }
}
