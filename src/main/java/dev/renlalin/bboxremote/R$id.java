package dev.renlalin.bboxremote;

/**
 * An id is unique only within its own resource type. ime_intercept here and ime_intercept in the
 * layout class hold different numbers and cannot stand in for each other.
 */
public final class R$id {
    /**
     * The action_* ids name navigation moves between the destinations in their names.
     * NavController.navigate throws IllegalArgumentException when the current destination has no
     * such action, so each must be used from its source destination.
     */
    public static final int action_epgFragment_to_favoritesFragment = 0x7f0a0040;
    public static final int action_epgFragment_to_remoteFragment = 0x7f0a0041;
    public static final int action_epgFragment_to_settingsFragment = 0x7f0a0042;
    public static final int action_favoritesFragment_to_epgFragment = 0x7f0a0043;
    public static final int action_favoritesFragment_to_remoteFragment = 0x7f0a0044;
    public static final int action_favoritesFragment_to_settingsFragment = 0x7f0a0045;
    public static final int action_remoteFragment_to_epgFragment = 0x7f0a004c;
    public static final int action_remoteFragment_to_favoritesFragment = 0x7f0a004d;
    public static final int action_remoteFragment_to_gamepadFragment = 0x7f0a004e;
    public static final int action_remoteFragment_to_settingsFragment = 0x7f0a004f;
    public static final int action_remoteFragment_to_touchpadFragment = 0x7f0a0050;
    public static final int action_remoteFragment_to_voiceRecoFragment = 0x7f0a0051;
    public static final int action_settingsFragment_to_epgFragment = 0x7f0a0052;
    public static final int action_settingsFragment_to_favoritesFragment = 0x7f0a0053;
    public static final int action_settingsFragment_to_purchaseFragment = 0x7f0a0054;
    public static final int action_settingsFragment_to_remoteFragment = 0x7f0a0055;
    public static final int action_splashFragment_to_remoteFragment = 0x7f0a0057;
    /**
     * Ids ending in Fragment are the destinations that the action_* ids move between. Use them for
     * navigation calls, not as view ids.
     */
    public static final int androidTvCodeDialogFragment = 0x7f0a0093;
    public static final int application_version = 0x7f0a009b;
    public static final int application_version_content = 0x7f0a009c;
    public static final int application_version_title = 0x7f0a009d;
    public static final int bannerContainer = 0x7f0a00b9;
    public static final int bottom_navigation = 0x7f0a00c5;
    public static final int btnBuy = 0x7f0a00db;
    public static final int btnCancel = 0x7f0a00dc;
    public static final int btnHome = 0x7f0a00e4;
    public static final int btnOk = 0x7f0a00ec;
    public static final int channelCategory = 0x7f0a010a;
    public static final int channelIcon = 0x7f0a010b;
    public static final int channelNumber = 0x7f0a010d;
    public static final int channelNumberIcon = 0x7f0a010e;
    public static final int channelTitle = 0x7f0a010f;
    public static final int cloudMessagingDialogFragment = 0x7f0a011c;
    public static final int container = 0x7f0a0121;
    public static final int delete_ads = 0x7f0a0138;
    public static final int delete_ads_content = 0x7f0a0139;
    public static final int delete_ads_title = 0x7f0a013a;
    public static final int divider1 = 0x7f0a014c;
    public static final int divider2 = 0x7f0a014d;
    public static final int divider3 = 0x7f0a014e;
    public static final int drawer_contact = 0x7f0a0157;
    public static final int drawer_delete_ads = 0x7f0a0158;
    public static final int drawer_help = 0x7f0a0159;
    public static final int drawer_layout = 0x7f0a015a;
    public static final int drawer_licenses = 0x7f0a015b;
    public static final int drawer_subscription = 0x7f0a015c;
    public static final int drawer_terms_of_use = 0x7f0a015d;
    public static final int epgFragment = 0x7f0a016e;
    public static final int epgProgress = 0x7f0a016f;
    public static final int etAndroidTvCode = 0x7f0a0171;
    public static final int favoriteCheckBox = 0x7f0a017d;
    public static final int favoritesFragment = 0x7f0a017e;
    public static final int gamepad = 0x7f0a0195;
    public static final int gamepadFragment = 0x7f0a0196;
    public static final int gp_button_center = 0x7f0a019b;
    public static final int gp_joystick = 0x7f0a019c;
    public static final int guideline_horizontal = 0x7f0a01a2;
    public static final int guideline_horizontal_10 = 0x7f0a01a3;
    public static final int guideline_horizontal_100 = 0x7f0a01a4;
    public static final int guideline_horizontal_25 = 0x7f0a01a5;
    public static final int guideline_horizontal_50 = 0x7f0a01a6;
    public static final int guideline_horizontal_90 = 0x7f0a01a7;
    public static final int guideline_vertical = 0x7f0a01a8;
    public static final int guideline_vertical_100 = 0x7f0a01a9;
    public static final int guideline_vertical_11 = 0x7f0a01aa;
    public static final int guideline_vertical_50 = 0x7f0a01ab;
    public static final int guideline_vertical_89 = 0x7f0a01ac;
    public static final int guideline_vertical_end = 0x7f0a01ad;
    public static final int guideline_vertical_start = 0x7f0a01ae;
    public static final int haptic_feedback_title = 0x7f0a01b0;
    public static final int header_title = 0x7f0a01b2;
    public static final int icon = 0x7f0a01d8;
    public static final int ilAndroidTvCode = 0x7f0a01de;
    public static final int ilIntercept = 0x7f0a01df;
    public static final int ime_intercept = 0x7f0a01e3;
    public static final int ime_keyboard_icon = 0x7f0a01e4;
    public static final int manage_subscription = 0x7f0a0212;
    public static final int manage_subscription_content = 0x7f0a0213;
    public static final int manage_subscription_title = 0x7f0a0214;
    /**
     * mobile_navigation_xml is a separate value from the graph id mobile_navigation in the
     * navigation class. Only the latter names the graph resource itself.
     */
    public static final int mobile_navigation_xml = 0x7f0a02d4;
    public static final int nav_host_fragment = 0x7f0a02fe;
    public static final int navigation_header_icon = 0x7f0a0308;
    public static final int navigation_view = 0x7f0a030b;
    public static final int notif_message = 0x7f0a0315;
    public static final int notif_title = 0x7f0a0316;
    public static final int product_description = 0x7f0a0343;
    public static final int product_price = 0x7f0a0344;
    public static final int product_title = 0x7f0a0345;
    public static final int progress_layout = 0x7f0a0348;
    public static final int purchaseFragment = 0x7f0a0349;
    public static final int remoteFragment = 0x7f0a034e;
    public static final int remote_code_title = 0x7f0a034f;
    public static final int sbHapticFeedback = 0x7f0a0363;
    public static final int scan_android_tv = 0x7f0a0365;
    public static final int scan_android_tv_content = 0x7f0a0366;
    public static final int scan_android_tv_title = 0x7f0a0367;
    public static final int settingsFragment = 0x7f0a037b;
    public static final int speech_action = 0x7f0a0394;
    public static final int speech_view = 0x7f0a0395;
    public static final int splashFragment = 0x7f0a0397;
    public static final int startTime = 0x7f0a03a6;
    public static final int stopTime = 0x7f0a03ad;
    public static final int subscriber_animation = 0x7f0a03b4;
    public static final int toolbar = 0x7f0a03de;
    public static final int touchpadFragment = 0x7f0a03ee;
    public static final int trackpad = 0x7f0a03ef;
    public static final int user_consent = 0x7f0a03fd;
    public static final int user_consent_content = 0x7f0a03fe;
    public static final int user_consent_title = 0x7f0a03ff;
    public static final int voiceRecoFragment = 0x7f0a040b;
    public static final int voice_reco_commands = 0x7f0a040c;
    public static final int voice_reco_prompt = 0x7f0a040d;
    public static final int voice_reco_result = 0x7f0a040e;
    public static final int webViewFragment = 0x7f0a0410;

    /**
     * The class only carries constants, and the private constructor keeps it from ever being
     * instantiated.
     */
    private R$id() {
    }
}
