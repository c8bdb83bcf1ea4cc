package kh.com.truemoney.truemoneymobile.map;

/**
 * GPS tracker of the agent list. ListMap keeps a field of this type but reads the location
 * through LocationManager itself, so no member is used.
 */
public class LocationTrack {
}
