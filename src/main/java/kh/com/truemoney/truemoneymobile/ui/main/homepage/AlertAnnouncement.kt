package kh.com.truemoney.truemoneymobile.ui.main.homepage

/**
 * Holds one alert's text, image and display flags; only appLink may be null.
 */
data class AlertAnnouncement(
    val message: String,
    val imageUrl: String,
    val isDisplay: Boolean,
    val isExpired: Boolean,
    val appLink: String?
)
