package com.jaldazo.payments;

/**
 * Payment Module R
 *
 */
public final class R {

    /**
     * payment layout id
     */
    public static final class layout {
        public static final int activity_payment_details = 0x7A020000;
        public static final int activity_payments_contact_tql = 0x7A020001;
        public static final int fragment_payment_comcheks = 0x7A020002;
        public static final int fragment_payment_details = 0x7A020003;
        public static final int fragment_payments = 0x7A020004;
        public static final int list_item_invoice = 0x7A020005;
        /**
         * Loading layout
         */
        public static final int progressbar_loading_layout = 0x7A020006;
    }

    /**
     * Id for payment module
     */
    public static final class id {
        public static final int appbar = 0x7A010000;
        public static final int btn_payment_contact_button = 0x7A010001;
        public static final int btn_payment_details_add_document = 0x7A010002;
        public static final int btn_payment_details_call = 0x7A010003;
        public static final int btn_payment_details_contact = 0x7A010004;
        public static final int btn_payments_contact_send = 0x7A010005;
        public static final int card_payments_contact_email = 0x7A010006;
        public static final int card_payments_contact_message = 0x7A010007;
        //For Contact TQL
        public static final int card_payments_contact_name = 0x7A010008;
        public static final int card_payments_contact_phone = 0x7A010009;
        public static final int card_post_truck_pick_date = 0x7A01000A;
        public static final int cv_invoice = 0x7A01000B;
        public static final int et_payments_contact_email = 0x7A01000C;
        public static final int et_payments_contact_message = 0x7A01000D;
        public static final int et_payments_contact_name = 0x7A01000E;
        public static final int et_payments_contact_phone = 0x7A01000F;
        //For Payment Fragment
        public static final int et_payments_search_bar = 0x7A010010;
        public static final int et_po_number = 0x7A010011;
        public static final int footer = 0x7A010012;
        public static final int layout_payment_details_card = 0x7A010013;
        public static final int ll_invoice_buttons = 0x7A010014;
        public static final int ll_invoice_location = 0x7A010015;
        public static final int ll_loading_progressbar = 0x7A010016;
        public static final int ll_payment_details_root = 0x7A010017;
        //For Payment Details page
        public static final int pager_payment_details = 0x7A010018;
        public static final int payment_details_progress_layout = 0x7A010019;
        public static final int progress_horizontal_payments_contact_tql = 0x7A01001A;
        public static final int rv_comcheks = 0x7A01001B;
        public static final int rv_invoice_transactions = 0x7A01001C;
        public static final int rv_payments = 0x7A01001D;
        public static final int swipe_refresh_payments = 0x7A01001E;
        public static final int tabs_payment_details = 0x7A01001F;
        public static final int textlayout_po_number = 0x7A010020;
        public static final int textlayout_status = 0x7A010021;
        public static final int tv_invoice_pay_date = 0x7A010022;
        public static final int tv_loading_progressbar_message = 0x7A010023;
        public static final int tv_payment_contact_bottom_error = 0x7A010024;
        public static final int tv_payment_contact_help = 0x7A010025;
        public static final int tv_payment_status = 0x7A010026;
        //For Contact TQL
        public static final int tv_payments_contact_top_error = 0x7A010027;
        public static final int tv_se_header = 0x7A010028;
    }
}
