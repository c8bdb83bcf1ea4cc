package kh.com.truemoney.truemoneymobile;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two static lookup tables used by the DataBinderMapper base class: one from binding ids to
 * names, one from layout tags to layout resource ids. Both tables are filled in static
 * initializers, so each is complete the first time its nested class is touched and is not changed
 * afterwards by any code here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps binding resource ids to their names.
    public static class InnerBrLookup {
        /**
         * SparseArray keys are ints kept in sorted order and searched by binary search. The
         * initial capacity of 1 matches the single entry put below. Asking for any other key
         * returns null, not an empty string. The field is final, but that only fixes the
         * reference: the array itself can still be changed by anyone who can reach this public
         * field.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is mapped to "_all" and is the only id this table knows. If entries are added,
            // each needs a distinct int key, because a second put with the same key replaces the
            // earlier name without any error.
            sKeys.put(0, "_all");
        }

        /**
         * The private constructor means this class cannot be instantiated; it serves only as a
         * holder for the static table.
         */
        private InnerBrLookup() {}
    }

    // Maps layout tags to their layout resource ids.
    public static class InnerLayoutIdLookup {
        /**
         * The initial capacity of 216 equals the number of put calls below. HashMap treats the
         * value as a sizing hint, not a limit. With the default load factor of 0.75, a request for
         * 216 becomes a 256-slot table that holds 192 entries before it grows to 512. Adding or
         * removing layouts therefore never fails; the count only affects sizing. The field is
         * public and final, but the map itself can still be changed by other code. HashMap does
         * not keep insertion order, so the alphabetical order of these lines is for reading only
         * and must not be relied on when iterating. The get method returns null for a tag that is
         * not present. A caller that unboxes the result straight to an int would throw a
         * NullPointerException on an unknown tag.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(216);

        static {
            // Every key here follows the pattern "layout/" + layout file name + "_0". For example,
            // the layout activity_about_us_web gets the tag "layout/activity_about_us_web_0". The
            // value is the matching R.layout int constant, boxed to an Integer. A tag must match
            // this string exactly, character for character, or the lookup returns null. Each key
            // appears only once. A repeated key would silently replace the earlier id, and that
            // layout could no longer be found by its tag.
            sKeys.put("layout/activity_about_us_web_0", kh.com.truemoney.truemoneymobile.R.layout.activity_about_us_web);
            sKeys.put("layout/activity_account_detail_0", kh.com.truemoney.truemoneymobile.R.layout.activity_account_detail);
            sKeys.put("layout/activity_activate_card_0", kh.com.truemoney.truemoneymobile.R.layout.activity_activate_card);
            sKeys.put("layout/activity_activate_pin_0", kh.com.truemoney.truemoneymobile.R.layout.activity_activate_pin);
            sKeys.put("layout/activity_add_money_by_code_input_0", kh.com.truemoney.truemoneymobile.R.layout.activity_add_money_by_code_input);
            sKeys.put("layout/activity_add_money_by_code_success_0", kh.com.truemoney.truemoneymobile.R.layout.activity_add_money_by_code_success);
            sKeys.put("layout/activity_add_money_new_0", kh.com.truemoney.truemoneymobile.R.layout.activity_add_money_new);
            sKeys.put("layout/activity_add_money_with_qr_0", kh.com.truemoney.truemoneymobile.R.layout.activity_add_money_with_qr);
            sKeys.put("layout/activity_bakong_wallet_link_0", kh.com.truemoney.truemoneymobile.R.layout.activity_bakong_wallet_link);
            sKeys.put("layout/activity_card_information_0", kh.com.truemoney.truemoneymobile.R.layout.activity_card_information);
            sKeys.put("layout/activity_change_pin_0", kh.com.truemoney.truemoneymobile.R.layout.activity_change_pin);
            sKeys.put("layout/activity_close_account_introduction_0", kh.com.truemoney.truemoneymobile.R.layout.activity_close_account_introduction);
            sKeys.put("layout/activity_close_account_reason_new_0", kh.com.truemoney.truemoneymobile.R.layout.activity_close_account_reason_new);
            sKeys.put("layout/activity_confirm_pin_0", kh.com.truemoney.truemoneymobile.R.layout.activity_confirm_pin);
            sKeys.put("layout/activity_customer_home_0", kh.com.truemoney.truemoneymobile.R.layout.activity_customer_home);
            sKeys.put("layout/activity_customer_home_new_0", kh.com.truemoney.truemoneymobile.R.layout.activity_customer_home_new);
            sKeys.put("layout/activity_edit_favorite_0", kh.com.truemoney.truemoneymobile.R.layout.activity_edit_favorite);
            sKeys.put("layout/activity_edit_information_0", kh.com.truemoney.truemoneymobile.R.layout.activity_edit_information);
            sKeys.put("layout/activity_favorite_0", kh.com.truemoney.truemoneymobile.R.layout.activity_favorite);
            sKeys.put("layout/activity_front_sideof_idcard_0", kh.com.truemoney.truemoneymobile.R.layout.activity_front_sideof_idcard);
            sKeys.put("layout/activity_in_app_feedback_0", kh.com.truemoney.truemoneymobile.R.layout.activity_in_app_feedback);
            sKeys.put("layout/activity_in_app_feedback_success_0", kh.com.truemoney.truemoneymobile.R.layout.activity_in_app_feedback_success);
            sKeys.put("layout/activity_input_name_0", kh.com.truemoney.truemoneymobile.R.layout.activity_input_name);
            sKeys.put("layout/activity_kyc_benefit_0", kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_benefit);
            sKeys.put("layout/activity_kyc_information_input_0", kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_information_input);
            sKeys.put("layout/activity_kyc_photo_0", kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_photo);
            sKeys.put("layout/activity_kyc_photo_confirm_0", kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_photo_confirm);
            sKeys.put("layout/activity_kyc_photo_selfie_0", kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_photo_selfie);
            sKeys.put("layout/activity_kyc_photo_selfie_confirm_0", kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_photo_selfie_confirm);
            sKeys.put("layout/activity_kyc_selfie_instruction_0", kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_selfie_instruction);
            sKeys.put("layout/activity_kyc_upgrade_account_0", kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_upgrade_account);
            sKeys.put("layout/activity_language_selection_0", kh.com.truemoney.truemoneymobile.R.layout.activity_language_selection);
            sKeys.put("layout/activity_learn_more_0", kh.com.truemoney.truemoneymobile.R.layout.activity_learn_more);
            sKeys.put("layout/activity_link_wallet_0", kh.com.truemoney.truemoneymobile.R.layout.activity_link_wallet);
            sKeys.put("layout/activity_link_wallet_introduction_0", kh.com.truemoney.truemoneymobile.R.layout.activity_link_wallet_introduction);
            sKeys.put("layout/activity_link_wallet_loading_0", kh.com.truemoney.truemoneymobile.R.layout.activity_link_wallet_loading);
            sKeys.put("layout/activity_link_wallet_set_daily_limit_0", kh.com.truemoney.truemoneymobile.R.layout.activity_link_wallet_set_daily_limit);
            sKeys.put("layout/activity_link_wallet_success_0", kh.com.truemoney.truemoneymobile.R.layout.activity_link_wallet_success);
            sKeys.put("layout/activity_loan_request_submitted_0", kh.com.truemoney.truemoneymobile.R.layout.activity_loan_request_submitted);
            sKeys.put("layout/activity_loan_status_viewer_0", kh.com.truemoney.truemoneymobile.R.layout.activity_loan_status_viewer);
            sKeys.put("layout/activity_lock_password_0", kh.com.truemoney.truemoneymobile.R.layout.activity_lock_password);
            sKeys.put("layout/activity_login_pin_code_0", kh.com.truemoney.truemoneymobile.R.layout.activity_login_pin_code);
            sKeys.put("layout/activity_login_session_expire_0", kh.com.truemoney.truemoneymobile.R.layout.activity_login_session_expire);
            sKeys.put("layout/activity_main_0", kh.com.truemoney.truemoneymobile.R.layout.activity_main);
            sKeys.put("layout/activity_merchant_loading_skeleton_0", kh.com.truemoney.truemoneymobile.R.layout.activity_merchant_loading_skeleton);
            sKeys.put("layout/activity_mini_app_0", kh.com.truemoney.truemoneymobile.R.layout.activity_mini_app);
            sKeys.put("layout/activity_mission_game_0", kh.com.truemoney.truemoneymobile.R.layout.activity_mission_game);
            sKeys.put("layout/activity_money_drop_confirm_0", kh.com.truemoney.truemoneymobile.R.layout.activity_money_drop_confirm);
            sKeys.put("layout/activity_money_drop_fill_up_0", kh.com.truemoney.truemoneymobile.R.layout.activity_money_drop_fill_up);
            sKeys.put("layout/activity_money_drop_gift_history_0", kh.com.truemoney.truemoneymobile.R.layout.activity_money_drop_gift_history);
            sKeys.put("layout/activity_money_drop_gift_reveal_0", kh.com.truemoney.truemoneymobile.R.layout.activity_money_drop_gift_reveal);
            sKeys.put("layout/activity_money_drop_result_0", kh.com.truemoney.truemoneymobile.R.layout.activity_money_drop_result);
            sKeys.put("layout/activity_money_drop_tour_0", kh.com.truemoney.truemoneymobile.R.layout.activity_money_drop_tour);
            sKeys.put("layout/activity_money_exchange_0", kh.com.truemoney.truemoneymobile.R.layout.activity_money_exchange);
            sKeys.put("layout/activity_money_exchange_confirm_0", kh.com.truemoney.truemoneymobile.R.layout.activity_money_exchange_confirm);
            sKeys.put("layout/activity_money_exchange_success_0", kh.com.truemoney.truemoneymobile.R.layout.activity_money_exchange_success);
            sKeys.put("layout/activity_my_khqr_code_0", kh.com.truemoney.truemoneymobile.R.layout.activity_my_khqr_code);
            sKeys.put("layout/activity_operation_completed_0", kh.com.truemoney.truemoneymobile.R.layout.activity_operation_completed);
            sKeys.put("layout/activity_otp_screen_0", kh.com.truemoney.truemoneymobile.R.layout.activity_otp_screen);
            sKeys.put("layout/activity_personal_loan_dashboard_0", kh.com.truemoney.truemoneymobile.R.layout.activity_personal_loan_dashboard);
            sKeys.put("layout/activity_personal_loan_onboarding_0", kh.com.truemoney.truemoneymobile.R.layout.activity_personal_loan_onboarding);
            sKeys.put("layout/activity_profile_image_0", kh.com.truemoney.truemoneymobile.R.layout.activity_profile_image);
            sKeys.put("layout/activity_recent_advance_0", kh.com.truemoney.truemoneymobile.R.layout.activity_recent_advance);
            sKeys.put("layout/activity_recent_loan_0", kh.com.truemoney.truemoneymobile.R.layout.activity_recent_loan);
            sKeys.put("layout/activity_recent_qr_0", kh.com.truemoney.truemoneymobile.R.layout.activity_recent_qr);
            sKeys.put("layout/activity_register_phone_0", kh.com.truemoney.truemoneymobile.R.layout.activity_register_phone);
            sKeys.put("layout/activity_registration_completed_0", kh.com.truemoney.truemoneymobile.R.layout.activity_registration_completed);
            sKeys.put("layout/activity_repay_loan_confirm_0", kh.com.truemoney.truemoneymobile.R.layout.activity_repay_loan_confirm);
            sKeys.put("layout/activity_repay_loan_input_0", kh.com.truemoney.truemoneymobile.R.layout.activity_repay_loan_input);
            sKeys.put("layout/activity_repay_loan_success_0", kh.com.truemoney.truemoneymobile.R.layout.activity_repay_loan_success);
            sKeys.put("layout/activity_request_approved_0", kh.com.truemoney.truemoneymobile.R.layout.activity_request_approved);
            sKeys.put("layout/activity_requesting_loan_0", kh.com.truemoney.truemoneymobile.R.layout.activity_requesting_loan);
            sKeys.put("layout/activity_review_information_0", kh.com.truemoney.truemoneymobile.R.layout.activity_review_information);
            sKeys.put("layout/activity_salary_advance_loan_detail_0", kh.com.truemoney.truemoneymobile.R.layout.activity_salary_advance_loan_detail);
            sKeys.put("layout/activity_salary_advance_request_0", kh.com.truemoney.truemoneymobile.R.layout.activity_salary_advance_request);
            sKeys.put("layout/activity_salary_advance_tour_0", kh.com.truemoney.truemoneymobile.R.layout.activity_salary_advance_tour);
            sKeys.put("layout/activity_scan_0", kh.com.truemoney.truemoneymobile.R.layout.activity_scan);
            sKeys.put("layout/activity_send_and_transfer_0", kh.com.truemoney.truemoneymobile.R.layout.activity_send_and_transfer);
            sKeys.put("layout/activity_service_success_0", kh.com.truemoney.truemoneymobile.R.layout.activity_service_success);
            sKeys.put("layout/activity_setup_pin_activity_0", kh.com.truemoney.truemoneymobile.R.layout.activity_setup_pin_activity);
            sKeys.put("layout/activity_skip_verification_0", kh.com.truemoney.truemoneymobile.R.layout.activity_skip_verification);
            sKeys.put("layout/activity_splash_0", kh.com.truemoney.truemoneymobile.R.layout.activity_splash);
            // The "2" belongs to the layout name activity_splash2 itself, so this key does not
            // clash with activity_splash above. Only the trailing "_0" is the added suffix.
            sKeys.put("layout/activity_splash2_0", kh.com.truemoney.truemoneymobile.R.layout.activity_splash2);
            sKeys.put("layout/activity_transaction_0", kh.com.truemoney.truemoneymobile.R.layout.activity_transaction);
            sKeys.put("layout/activity_upgrade_kyc_screen_0", kh.com.truemoney.truemoneymobile.R.layout.activity_upgrade_kyc_screen);
            sKeys.put("layout/activity_virtual_card_0", kh.com.truemoney.truemoneymobile.R.layout.activity_virtual_card);
            sKeys.put("layout/activity_voucher_list_0", kh.com.truemoney.truemoneymobile.R.layout.activity_voucher_list);
            // The "layout/" prefix is the same for every entry, whatever the file name starts
            // with. Bottom sheets, dialogs, fragments, items and views all share one namespace in
            // this map, so their file names alone must be unique.
            sKeys.put("layout/bottom_sheet_create_favorite_0", kh.com.truemoney.truemoneymobile.R.layout.bottom_sheet_create_favorite);
            sKeys.put("layout/bottom_sheet_favorite_0", kh.com.truemoney.truemoneymobile.R.layout.bottom_sheet_favorite);
            sKeys.put("layout/bottom_sheet_province_info_0", kh.com.truemoney.truemoneymobile.R.layout.bottom_sheet_province_info);
            sKeys.put("layout/bottom_sheet_recent_qr_0", kh.com.truemoney.truemoneymobile.R.layout.bottom_sheet_recent_qr);
            sKeys.put("layout/bottom_sheet_voucher_detail_0", kh.com.truemoney.truemoneymobile.R.layout.bottom_sheet_voucher_detail);
            sKeys.put("layout/bottom_sheet_voucher_service_0", kh.com.truemoney.truemoneymobile.R.layout.bottom_sheet_voucher_service);
            sKeys.put("layout/dialog_fragment_won_instant_prize_0", kh.com.truemoney.truemoneymobile.R.layout.dialog_fragment_won_instant_prize);
            sKeys.put("layout/dialog_highlight_detail_0", kh.com.truemoney.truemoneymobile.R.layout.dialog_highlight_detail);
            sKeys.put("layout/dialog_true_custom_0", kh.com.truemoney.truemoneymobile.R.layout.dialog_true_custom);
            sKeys.put("layout/fragment_exchange_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_exchange);
            sKeys.put("layout/fragment_home_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_home);
            sKeys.put("layout/fragment_inbox_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_inbox);
            sKeys.put("layout/fragment_kyc_photo_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_kyc_photo);
            sKeys.put("layout/fragment_profile_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_profile);
            sKeys.put("layout/fragment_rate_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_rate);
            sKeys.put("layout/fragment_recent_advance_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_recent_advance);
            sKeys.put("layout/fragment_recent_loan_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_recent_loan);
            sKeys.put("layout/fragment_transaction_receipt_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_transaction_receipt);
            sKeys.put("layout/fragment_voucher_apply_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_voucher_apply);
            sKeys.put("layout/fragment_voucher_apply_no_ui_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_voucher_apply_no_ui);
            sKeys.put("layout/item_add_money_0", kh.com.truemoney.truemoneymobile.R.layout.item_add_money);
            sKeys.put("layout/item_add_money_khqr_0", kh.com.truemoney.truemoneymobile.R.layout.item_add_money_khqr);
            sKeys.put("layout/item_available_connect_app_0", kh.com.truemoney.truemoneymobile.R.layout.item_available_connect_app);
            sKeys.put("layout/item_blank_0", kh.com.truemoney.truemoneymobile.R.layout.item_blank);
            sKeys.put("layout/item_category_0", kh.com.truemoney.truemoneymobile.R.layout.item_category);
            sKeys.put("layout/item_close_account_description_0", kh.com.truemoney.truemoneymobile.R.layout.item_close_account_description);
            sKeys.put("layout/item_close_account_reason_0", kh.com.truemoney.truemoneymobile.R.layout.item_close_account_reason);
            sKeys.put("layout/item_display_info_review_information_0", kh.com.truemoney.truemoneymobile.R.layout.item_display_info_review_information);
            sKeys.put("layout/item_do_more_0", kh.com.truemoney.truemoneymobile.R.layout.item_do_more);
            sKeys.put("layout/item_expand_0", kh.com.truemoney.truemoneymobile.R.layout.item_expand);
            sKeys.put("layout/item_favorite_0", kh.com.truemoney.truemoneymobile.R.layout.item_favorite);
            sKeys.put("layout/item_favorite_header_0", kh.com.truemoney.truemoneymobile.R.layout.item_favorite_header);
            sKeys.put("layout/item_home_highlight_0", kh.com.truemoney.truemoneymobile.R.layout.item_home_highlight);
            sKeys.put("layout/item_home_highlight_skeleton_0", kh.com.truemoney.truemoneymobile.R.layout.item_home_highlight_skeleton);
            sKeys.put("layout/item_home_service_0", kh.com.truemoney.truemoneymobile.R.layout.item_home_service);
            sKeys.put("layout/item_home_service_skeleton_0", kh.com.truemoney.truemoneymobile.R.layout.item_home_service_skeleton);
            // The layout name already ends with an underscore (item_horizontal_recent_qr_).
            // Appending "_0" to it gives the double underscore in "item_horizontal_recent_qr__0".
            // If the resource is renamed to drop the trailing underscore, both the key and the
            // R.layout reference must change together.
            sKeys.put("layout/item_horizontal_recent_qr__0", kh.com.truemoney.truemoneymobile.R.layout.item_horizontal_recent_qr_);
            sKeys.put("layout/item_instant_win_prize_0", kh.com.truemoney.truemoneymobile.R.layout.item_instant_win_prize);
            sKeys.put("layout/item_khqr_bank_0", kh.com.truemoney.truemoneymobile.R.layout.item_khqr_bank);
            sKeys.put("layout/item_language_selection_0", kh.com.truemoney.truemoneymobile.R.layout.item_language_selection);
            sKeys.put("layout/item_occupation_0", kh.com.truemoney.truemoneymobile.R.layout.item_occupation);
            sKeys.put("layout/item_partner_bank_0", kh.com.truemoney.truemoneymobile.R.layout.item_partner_bank);
            sKeys.put("layout/item_receipt_0", kh.com.truemoney.truemoneymobile.R.layout.item_receipt);
            sKeys.put("layout/item_recent_advance_skeleton_0", kh.com.truemoney.truemoneymobile.R.layout.item_recent_advance_skeleton);
            sKeys.put("layout/item_recent_advances_0", kh.com.truemoney.truemoneymobile.R.layout.item_recent_advances);
            sKeys.put("layout/item_select_province_0", kh.com.truemoney.truemoneymobile.R.layout.item_select_province);
            sKeys.put("layout/item_service_success_0", kh.com.truemoney.truemoneymobile.R.layout.item_service_success);
            sKeys.put("layout/item_special_service_success_addition_true_code_0", kh.com.truemoney.truemoneymobile.R.layout.item_special_service_success_addition_true_code);
            sKeys.put("layout/item_special_service_success_exchange_deduction_0", kh.com.truemoney.truemoneymobile.R.layout.item_special_service_success_exchange_deduction);
            sKeys.put("layout/item_special_service_success_true_code_0", kh.com.truemoney.truemoneymobile.R.layout.item_special_service_success_true_code);
            sKeys.put("layout/item_spinner_review_information_0", kh.com.truemoney.truemoneymobile.R.layout.item_spinner_review_information);
            sKeys.put("layout/item_transaction_0", kh.com.truemoney.truemoneymobile.R.layout.item_transaction);
            sKeys.put("layout/item_transaction_loading_footer_0", kh.com.truemoney.truemoneymobile.R.layout.item_transaction_loading_footer);
            sKeys.put("layout/item_verification_type_0", kh.com.truemoney.truemoneymobile.R.layout.item_verification_type);
            sKeys.put("layout/item_vertical_recent_qr_0", kh.com.truemoney.truemoneymobile.R.layout.item_vertical_recent_qr);
            sKeys.put("layout/item_virtual_card_info_0", kh.com.truemoney.truemoneymobile.R.layout.item_virtual_card_info);
            sKeys.put("layout/item_voucher_0", kh.com.truemoney.truemoneymobile.R.layout.item_voucher);
            sKeys.put("layout/item_voucher_pop_up_0", kh.com.truemoney.truemoneymobile.R.layout.item_voucher_pop_up);
            sKeys.put("layout/item_voucher_service_0", kh.com.truemoney.truemoneymobile.R.layout.item_voucher_service);
            sKeys.put("layout/layout_account_close_confirmation_0", kh.com.truemoney.truemoneymobile.R.layout.layout_account_close_confirmation);
            sKeys.put("layout/layout_account_restrictions_0", kh.com.truemoney.truemoneymobile.R.layout.layout_account_restrictions);
            sKeys.put("layout/layout_action_dialog_0", kh.com.truemoney.truemoneymobile.R.layout.layout_action_dialog);
            sKeys.put("layout/layout_add_money_by_code_type_0", kh.com.truemoney.truemoneymobile.R.layout.layout_add_money_by_code_type);
            sKeys.put("layout/layout_alert_action_dialog_0", kh.com.truemoney.truemoneymobile.R.layout.layout_alert_action_dialog);
            sKeys.put("layout/layout_bottom_sheet_transaction_0", kh.com.truemoney.truemoneymobile.R.layout.layout_bottom_sheet_transaction);
            sKeys.put("layout/layout_btn_loading_layout_0", kh.com.truemoney.truemoneymobile.R.layout.layout_btn_loading_layout);
            sKeys.put("layout/layout_confirm_true_code_or_ir_th_bottom_sheet_0", kh.com.truemoney.truemoneymobile.R.layout.layout_confirm_true_code_or_ir_th_bottom_sheet);
            sKeys.put("layout/layout_dialog_cross_currency_0", kh.com.truemoney.truemoneymobile.R.layout.layout_dialog_cross_currency);
            sKeys.put("layout/layout_edit_text_amount_money_drop_0", kh.com.truemoney.truemoneymobile.R.layout.layout_edit_text_amount_money_drop);
            sKeys.put("layout/layout_edit_text_phone_number_0", kh.com.truemoney.truemoneymobile.R.layout.layout_edit_text_phone_number);
            sKeys.put("layout/layout_error_dialog_0", kh.com.truemoney.truemoneymobile.R.layout.layout_error_dialog);
            sKeys.put("layout/layout_gift_history_item_0", kh.com.truemoney.truemoneymobile.R.layout.layout_gift_history_item);
            sKeys.put("layout/layout_gift_history_item_skeleton_0", kh.com.truemoney.truemoneymobile.R.layout.layout_gift_history_item_skeleton);
            sKeys.put("layout/layout_instant_win_box_0", kh.com.truemoney.truemoneymobile.R.layout.layout_instant_win_box);
            sKeys.put("layout/layout_instant_win_floating_button_0", kh.com.truemoney.truemoneymobile.R.layout.layout_instant_win_floating_button);
            sKeys.put("layout/layout_instant_win_prize_list_0", kh.com.truemoney.truemoneymobile.R.layout.layout_instant_win_prize_list);
            sKeys.put("layout/layout_internet_connection_0", kh.com.truemoney.truemoneymobile.R.layout.layout_internet_connection);
            sKeys.put("layout/layout_internet_connectivity_0", kh.com.truemoney.truemoneymobile.R.layout.layout_internet_connectivity);
            sKeys.put("layout/layout_item_add_money_by_code_type_0", kh.com.truemoney.truemoneymobile.R.layout.layout_item_add_money_by_code_type);
            sKeys.put("layout/layout_item_amount_request_advance_0", kh.com.truemoney.truemoneymobile.R.layout.layout_item_amount_request_advance);
            sKeys.put("layout/layout_item_confirm_payment_0", kh.com.truemoney.truemoneymobile.R.layout.layout_item_confirm_payment);
            sKeys.put("layout/layout_item_personal_loan_amount_0", kh.com.truemoney.truemoneymobile.R.layout.layout_item_personal_loan_amount);
            sKeys.put("layout/layout_item_recent_loan_0", kh.com.truemoney.truemoneymobile.R.layout.layout_item_recent_loan);
            sKeys.put("layout/layout_item_success_payment_0", kh.com.truemoney.truemoneymobile.R.layout.layout_item_success_payment);
            sKeys.put("layout/layout_khqr_0", kh.com.truemoney.truemoneymobile.R.layout.layout_khqr);
            sKeys.put("layout/layout_khqr_bank_list_0", kh.com.truemoney.truemoneymobile.R.layout.layout_khqr_bank_list);
            sKeys.put("layout/layout_late_fee_salary_advance_0", kh.com.truemoney.truemoneymobile.R.layout.layout_late_fee_salary_advance);
            sKeys.put("layout/layout_loading_0", kh.com.truemoney.truemoneymobile.R.layout.layout_loading);
            sKeys.put("layout/layout_lucky_draw_animated_icon_0", kh.com.truemoney.truemoneymobile.R.layout.layout_lucky_draw_animated_icon);
            sKeys.put("layout/layout_occupation_list_0", kh.com.truemoney.truemoneymobile.R.layout.layout_occupation_list);
            sKeys.put("layout/layout_on_boarding_qr_add_money_0", kh.com.truemoney.truemoneymobile.R.layout.layout_on_boarding_qr_add_money);
            sKeys.put("layout/layout_on_boarding_qr_code_0", kh.com.truemoney.truemoneymobile.R.layout.layout_on_boarding_qr_code);
            sKeys.put("layout/layout_on_boarding_use_case_0", kh.com.truemoney.truemoneymobile.R.layout.layout_on_boarding_use_case);
            sKeys.put("layout/layout_on_boarding_use_case_vannda_0", kh.com.truemoney.truemoneymobile.R.layout.layout_on_boarding_use_case_vannda);
            sKeys.put("layout/layout_on_boarding_wallet_0", kh.com.truemoney.truemoneymobile.R.layout.layout_on_boarding_wallet);
            sKeys.put("layout/layout_option_dialog_0", kh.com.truemoney.truemoneymobile.R.layout.layout_option_dialog);
            sKeys.put("layout/layout_otp_digit_0", kh.com.truemoney.truemoneymobile.R.layout.layout_otp_digit);
            sKeys.put("layout/layout_partner_bank_list_0", kh.com.truemoney.truemoneymobile.R.layout.layout_partner_bank_list);
            sKeys.put("layout/layout_personal_loan_due_date_info_0", kh.com.truemoney.truemoneymobile.R.layout.layout_personal_loan_due_date_info);
            sKeys.put("layout/layout_personal_loan_late_fees_information_0", kh.com.truemoney.truemoneymobile.R.layout.layout_personal_loan_late_fees_information);
            sKeys.put("layout/layout_pin_digit_0", kh.com.truemoney.truemoneymobile.R.layout.layout_pin_digit);
            sKeys.put("layout/layout_profile_block_0", kh.com.truemoney.truemoneymobile.R.layout.layout_profile_block);
            sKeys.put("layout/layout_profile_bottom_navigation_item_0", kh.com.truemoney.truemoneymobile.R.layout.layout_profile_bottom_navigation_item);
            sKeys.put("layout/layout_recent_loan_bottom_sheet_0", kh.com.truemoney.truemoneymobile.R.layout.layout_recent_loan_bottom_sheet);
            sKeys.put("layout/layout_recent_qr_image_0", kh.com.truemoney.truemoneymobile.R.layout.layout_recent_qr_image);
            sKeys.put("layout/layout_recipients_list_item_0", kh.com.truemoney.truemoneymobile.R.layout.layout_recipients_list_item);
            sKeys.put("layout/layout_recipients_list_item_skeleton_0", kh.com.truemoney.truemoneymobile.R.layout.layout_recipients_list_item_skeleton);
            sKeys.put("layout/layout_request_personal_loan_summary_0", kh.com.truemoney.truemoneymobile.R.layout.layout_request_personal_loan_summary);
            sKeys.put("layout/layout_salary_advance_summary_0", kh.com.truemoney.truemoneymobile.R.layout.layout_salary_advance_summary);
            sKeys.put("layout/layout_save_khqr_0", kh.com.truemoney.truemoneymobile.R.layout.layout_save_khqr);
            sKeys.put("layout/layout_select_province_0", kh.com.truemoney.truemoneymobile.R.layout.layout_select_province);
            sKeys.put("layout/layout_short_information_bottom_sheet_0", kh.com.truemoney.truemoneymobile.R.layout.layout_short_information_bottom_sheet);
            sKeys.put("layout/layout_talking_text_view_0", kh.com.truemoney.truemoneymobile.R.layout.layout_talking_text_view);
            sKeys.put("layout/layout_top_information_view_0", kh.com.truemoney.truemoneymobile.R.layout.layout_top_information_view);
            sKeys.put("layout/layout_transaction_receipt_view_0", kh.com.truemoney.truemoneymobile.R.layout.layout_transaction_receipt_view);
            sKeys.put("layout/layout_true_button_0", kh.com.truemoney.truemoneymobile.R.layout.layout_true_button);
            sKeys.put("layout/layout_true_cell_0", kh.com.truemoney.truemoneymobile.R.layout.layout_true_cell);
            sKeys.put("layout/layout_true_drop_down_0", kh.com.truemoney.truemoneymobile.R.layout.layout_true_drop_down);
            sKeys.put("layout/layout_true_input_0", kh.com.truemoney.truemoneymobile.R.layout.layout_true_input);
            sKeys.put("layout/layout_true_outline_edit_text_0", kh.com.truemoney.truemoneymobile.R.layout.layout_true_outline_edit_text);
            sKeys.put("layout/layout_true_tool_bar_0", kh.com.truemoney.truemoneymobile.R.layout.layout_true_tool_bar);
            sKeys.put("layout/layout_verification_type_0", kh.com.truemoney.truemoneymobile.R.layout.layout_verification_type);
            sKeys.put("layout/layout_voucher_gift_dialog_0", kh.com.truemoney.truemoneymobile.R.layout.layout_voucher_gift_dialog);
            sKeys.put("layout/layout_voucher_view_0", kh.com.truemoney.truemoneymobile.R.layout.layout_voucher_view);
            sKeys.put("layout/true_action_bar_0", kh.com.truemoney.truemoneymobile.R.layout.true_action_bar);
            sKeys.put("layout/view_pin_display_0", kh.com.truemoney.truemoneymobile.R.layout.view_pin_display);
            sKeys.put("layout/view_pin_input_0", kh.com.truemoney.truemoneymobile.R.layout.view_pin_input);
            sKeys.put("layout/view_security_promise_0", kh.com.truemoney.truemoneymobile.R.layout.view_security_promise);
            // This is the last of the 216 entries, matching the capacity passed to the
            // constructor. Keep the two in step when the list changes, since the capacity is what
            // limits resizing.
            sKeys.put("layout/view_single_pin_0", kh.com.truemoney.truemoneymobile.R.layout.view_single_pin);
        }

        /**
         * The private constructor means this class cannot be instantiated; it serves only as a
         * holder for the static map, which is built once when the class is initialized.
         */
        private InnerLayoutIdLookup() {}
    }

}
