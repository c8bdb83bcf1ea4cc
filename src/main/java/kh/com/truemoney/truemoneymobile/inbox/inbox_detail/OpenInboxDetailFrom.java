/*
 * Records where the inbox detail screen was opened from.
 */
package kh.com.truemoney.truemoneymobile.inbox.inbox_detail;

enum OpenInboxDetailFrom {
    NOTIFICATION_LIST,
    OUTSIDE
}
