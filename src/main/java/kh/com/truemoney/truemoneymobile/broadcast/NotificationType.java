/*
 * Names the in-app notifications, and NotificationCenter uses each constant's name() as the
 * broadcast action string.
 */
package kh.com.truemoney.truemoneymobile.broadcast;

public enum NotificationType {
    CHECK_BALANCE_FINGERPRINT, REPO_FINGERPRINT
}
