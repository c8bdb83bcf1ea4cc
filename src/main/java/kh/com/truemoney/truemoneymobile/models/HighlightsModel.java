/*
 * Holder for one home highlight. All fields are Strings and are returned unparsed, so the dates,
 * order and clickability flag stay as the server sent them. Callers must parse or compare them as
 * text themselves.
 */
package kh.com.truemoney.truemoneymobile.models;

/**
 * A home highlight (promotion card) as the server lists it.
 */
public class HighlightsModel {
    private String buttonName;
    /**
     * The end and start dates are kept as text. Comparing them means parsing them first.
     */
    private String endDate;
    private String language;
    private String title;
    private String imageLink;
    private String detailDes;
    private String logoLink;
    private String actionService;
    private String shortDes;
    /**
     * seqOrder is a String, so sorting by it as text puts "10" before "2".
     */
    private String seqOrder;
    private String startDate;
    /**
     * Kept as text, so callers test its string value rather than a boolean.
     */
    private String isClickAble;
    private String id;
    private String action_service_type;
    private String action_service_open_with;

    /**
     * All thirteen parameters are Strings and are assigned by position. Swapping two arguments
     * still compiles and silently stores values in the wrong fields.
     */
    public HighlightsModel(String buttonName, String endDate, String language, String title, String imageLink, String detailDes,
                           String logoLink, String actionService, String shortDes, String seqOrder, String startDate,
                           String isClickAble, String id) {
        this.buttonName = buttonName;
        this.endDate = endDate;
        this.language = language;
        this.title = title;
        this.imageLink = imageLink;
        this.detailDes = detailDes;
        this.logoLink = logoLink;
        this.actionService = actionService;
        this.shortDes = shortDes;
        this.seqOrder = seqOrder;
        this.startDate = startDate;
        this.isClickAble = isClickAble;
        this.id = id;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getTitle() {
        return title;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getDetailDes() {
        return detailDes;
    }

    public String getLogoLink() {
        return logoLink;
    }

    public String getActionService() {
        return actionService;
    }

    public String getShortDes() {
        return shortDes;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getIsClickAble() {
        return isClickAble;
    }

    public String getId() {
        return id;
    }

    public String getAction_service_type() {
        return action_service_type;
    }

    public String getAction_service_open_with() {
        return action_service_open_with;
    }
}
