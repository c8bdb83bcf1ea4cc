/*
 * Maps notification type strings parsed from JSON to enum constants, with OTHER as the fallback.
 */
package kh.com.truemoney.truemoneymobile.inbox.model;

public enum InboxNotificationType {
    INBOX_TRANSACTION("inbox_transaction"),
    TOKEN_TRANSACTION("token_transaction"),
    TOKEN_PROMOTION("token_promotion"),
    TOPIC_PROMOTION("topic_promotion"),
    NOTIFICATION_ADS("notification_ads"),
    PROMO_TRANS_HISTORY("promo_trans_history"),
    PROMO_ACCOUNT("promo_account"),
    REMITTANCE("remittance"),
    OTHER("");

    private String notificationType;

    InboxNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    /**
     * Searches all constants in order with a case-insensitive match. For example,
     * "Token_Promotion" returns TOKEN_PROMOTION and "" matches OTHER's empty value. null or any
     * unknown string falls through to OTHER.
     */
    public static InboxNotificationType fromString(String notificationType) {
        for (InboxNotificationType t : InboxNotificationType.values()) {
            if (t.notificationType.equalsIgnoreCase(notificationType)) {
                return t;
            }
        }
        return OTHER;
    }
}
