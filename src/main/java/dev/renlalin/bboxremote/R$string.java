package dev.renlalin.bboxremote;

/**
 * String resource ids; fetch the text with getString. Ids with the same name in other classes,
 * such as scan_android_tv_content, hold unrelated values.
 */
public final class R$string {
    /**
     * The ad and service keys below are ids of their text, not the text itself. Resolve them
     * before handing them to a library.
     */
    public static final int admob_app_ad_id = 0x7f14001d;
    public static final int admob_banner_ad_unit_id = 0x7f14001e;
    /**
     * Each *_debug id sits beside its release counterpart and both always exist, so the choice
     * between them is left to the caller.
     */
    public static final int admob_banner_ad_unit_id_debug = 0x7f14001f;
    public static final int admob_intersitial_ad_unit_id = 0x7f140020;
    public static final int admob_intersitial_ad_unit_id_debug = 0x7f140021;
    public static final int admob_publisher_id = 0x7f140022;
    public static final int admob_rewarded_ad_unit_id = 0x7f140023;
    public static final int admob_rewarded_ad_unit_id_debug = 0x7f140024;
    public static final int already_connected = 0x7f14005c;
    public static final int android_tv_scan_in_progress = 0x7f14005d;
    /**
     * Ids ending in _url name strings that hold links. Resolve the text first, then open it.
     */
    public static final int api_v2_keyboard_help_url = 0x7f14005f;
    public static final int api_v2_keyboard_message = 0x7f140060;
    public static final int app_name = 0x7f140061;
    public static final int box_found = 0x7f140077;
    public static final int box_not_found = 0x7f140078;
    public static final int certificate_issue_message = 0x7f140084;
    public static final int choose_box = 0x7f140088;
    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f14008c;
    /**
     * command_0 to command_9 currently run consecutively, 0x7f14008d to 0x7f140096. Nothing here
     * keeps that spacing, so read each from its own name rather than adding a digit to command_0.
     */
    public static final int command_0 = 0x7f14008d;
    public static final int command_1 = 0x7f14008e;
    public static final int command_2 = 0x7f14008f;
    public static final int command_3 = 0x7f140090;
    public static final int command_4 = 0x7f140091;
    public static final int command_5 = 0x7f140092;
    public static final int command_6 = 0x7f140093;
    public static final int command_7 = 0x7f140094;
    public static final int command_8 = 0x7f140095;
    public static final int command_9 = 0x7f140096;
    public static final int command_back = 0x7f140097;
    public static final int command_ch_down = 0x7f140098;
    public static final int command_ch_up = 0x7f140099;
    public static final int command_down = 0x7f14009a;
    public static final int command_forward = 0x7f14009b;
    public static final int command_home = 0x7f14009c;
    public static final int command_info = 0x7f14009d;
    public static final int command_left = 0x7f14009e;
    public static final int command_menu = 0x7f14009f;
    public static final int command_mute = 0x7f1400a0;
    public static final int command_ok = 0x7f1400a1;
    public static final int command_play_pause = 0x7f1400a2;
    public static final int command_power = 0x7f1400a3;
    public static final int command_rec = 0x7f1400a4;
    public static final int command_repeat_last_operation = 0x7f1400a5;
    public static final int command_rewind = 0x7f1400a6;
    public static final int command_right = 0x7f1400a7;
    public static final int command_search = 0x7f1400a8;
    public static final int command_stop = 0x7f1400a9;
    public static final int command_tv = 0x7f1400aa;
    public static final int command_up = 0x7f1400ab;
    public static final int command_vol_down = 0x7f1400ac;
    public static final int command_vol_up = 0x7f1400ad;
    public static final int connected_to = 0x7f1400c0;
    public static final int connection_failed = 0x7f1400c1;
    public static final int default_web_client_id = 0x7f1400cb;
    public static final int delete_certificate_help_url = 0x7f1400cf;
    public static final int enter_android_tv_code = 0x7f1400ea;
    public static final int error_not_connected_to_wifi = 0x7f1400ed;
    public static final int gcm_defaultSenderId = 0x7f1400f7;
    public static final int google_api_key = 0x7f1400fc;
    public static final int google_app_id = 0x7f1400fd;
    public static final int google_crash_reporting_api_key = 0x7f1400fe;
    public static final int google_storage_bucket = 0x7f1400ff;
    public static final int help_url = 0x7f140103;
    public static final int informations = 0x7f14010f;
    public static final int informations2 = 0x7f140110;
    public static final int label_subject_email = 0x7f140113;
    public static final int max_banner_ad_unit_id = 0x7f140145;
    public static final int max_interstitial_ad_unit_id = 0x7f140146;
    public static final int max_rewarded_ad_unit_id = 0x7f140147;
    public static final int my_subscription_url = 0x7f14019e;
    public static final int ogury_banner_ad_unit_id = 0x7f1401b6;
    public static final int ogury_interstitial_ad_unit_id = 0x7f1401b7;
    public static final int ogury_oed_app_id = 0x7f1401b8;
    public static final int ogury_rewarded_ad_unit_id = 0x7f1401b9;
    public static final int ogury_thumbnail_ad_unit_id = 0x7f1401ba;
    public static final int ogury_thumbnail_display_ad_unit_id = 0x7f1401bb;
    public static final int project_id = 0x7f1401c7;
    public static final int review_subject_email = 0x7f1401e2;
    public static final int scan_android_tv_content = 0x7f1401ef;
    public static final int scan_android_tv_title = 0x7f1401f0;
    public static final int search = 0x7f1401f1;
    public static final int see_help = 0x7f1401f6;
    public static final int terms_of_use_url = 0x7f140217;
    public static final int toolbar_gamepad = 0x7f14021e;
    public static final int toolbar_keyboard = 0x7f140220;
    public static final int toolbar_touchpad = 0x7f140222;
    public static final int update_possible = 0x7f140229;
    public static final int voice_reco_help_url = 0x7f14022f;
    public static final int vungle_app_id = 0x7f140230;
    public static final int wrong_entered_code = 0x7f140240;

    private R$string() {
    }
}
