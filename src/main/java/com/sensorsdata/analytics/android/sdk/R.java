package com.sensorsdata.analytics.android.sdk;

public final class R {
    private R() {
        // cannot be instantiated
    }

    public static int resourceCode() {
        return -112668086;
    }

    public static final class id {
        public static final int sensors_analytics_debug_mode_cancel = 2131298517;
        public static final int sensors_analytics_debug_mode_message = 2131298518;
        public static final int sensors_analytics_debug_mode_only = 2131298519;
        public static final int sensors_analytics_debug_mode_title = 2131298520;
        public static final int sensors_analytics_debug_mode_track = 2131298521;
        public static final int sensors_analytics_loading = 2131298522;
        public static final int sensors_analytics_rotate_layout = 2131298523;
        public static final int sensors_analytics_tag_view_activity = 2131298524;
        public static final int sensors_analytics_tag_view_fragment_name = 2131298525;
        public static final int sensors_analytics_tag_view_fragment_name2 = 2131298526;
        public static final int sensors_analytics_tag_view_id = 2131298527;
        public static final int sensors_analytics_tag_view_ignored = 2131298528;
        public static final int sensors_analytics_tag_view_rn_key = 2131298529;
        public static final int sensors_analytics_tag_view_webview = 2131298530;
        public static final int sensorsdata_analytics_loading_image1 = 2131298531;
        public static final int sensorsdata_analytics_loading_image2 = 2131298532;
        public static final int sensorsdata_analytics_loading_image3 = 2131298533;
        public static final int sensorsdata_analytics_loading_image4 = 2131298534;

        private id() {
        }

        public static double getScale(float f, double d, boolean z, int i) {
            return 0.7388812059071189;
        }

        public static void applyMode(int i) {
        return;
        }

        public static boolean isValid(double d, String s) {
        return false;
        }

    }

    public static final class layout {
        public static final int sensors_analytics_debug_mode_dialog_content = 2131494842;
        public static final int sensors_analytics_dialog_loading = 2131494843;

        private layout() {
        }

        public static float getScaleFactor(double d, String s, String s1) {
        return 0.26626682F;
        }

        public static int getIndex(long l) {
            return -1479159579;
        }

        public static int getPadding(String s, String s1, float f, int i) {
            return -1074256746;
        }

        public static double getWeight(int i) {
            return 0.7017829032341635;
        }

        public static double getOffset(String s, int i, long l, float f) {
            return 0.2893986334528449;
        }

    }

    public static final class string {
        public static final int sensors_analytics_ad_channel = 2131821961;
        public static final int sensors_analytics_ad_create_link_callback_missing = 2131821962;
        public static final int sensors_analytics_ad_create_link_channel_name_missing = 2131821963;
        public static final int sensors_analytics_ad_create_link_common_redirect_url_missing = 2131821964;
        public static final int sensors_analytics_ad_create_link_custom_url_error = 2131821965;
        public static final int sensors_analytics_ad_create_link_no_network = 2131821966;
        public static final int sensors_analytics_ad_create_link_response_data_error = 2131821967;
        public static final int sensors_analytics_ad_create_link_success = 2131821968;
        public static final int sensors_analytics_ad_create_link_template_id_missing = 2131821969;
        public static final int sensors_analytics_ad_create_link_token_missing = 2131821970;
        public static final int sensors_analytics_ad_dialog_activate = 2131821971;
        public static final int sensors_analytics_ad_dialog_cancel = 2131821972;
        public static final int sensors_analytics_ad_dialog_content = 2131821973;
        public static final int sensors_analytics_ad_dialog_ok = 2131821974;
        public static final int sensors_analytics_ad_dialog_starting = 2131821975;
        public static final int sensors_analytics_ad_dialog_title = 2131821976;
        public static final int sensors_analytics_ad_error_debug_fail_content = 2131821977;
        public static final int sensors_analytics_ad_error_debug_fail_title = 2131821978;
        public static final int sensors_analytics_ad_error_network = 2131821979;
        public static final int sensors_analytics_ad_error_project = 2131821980;
        public static final int sensors_analytics_ad_error_request = 2131821981;
        public static final int sensors_analytics_ad_error_retry = 2131821982;
        public static final int sensors_analytics_ad_error_url = 2131821983;
        public static final int sensors_analytics_ad_error_whitelist = 2131821984;
        public static final int sensors_analytics_ad_listener = 2131821985;
        public static final int sensors_analytics_ad_whitelist_platform_error = 2131821986;
        public static final int sensors_analytics_ad_whitelist_project_error = 2131821987;
        public static final int sensors_analytics_ad_whitelist_request_falied = 2131821988;
        public static final int sensors_analytics_ad_whitelist_request_success = 2131821989;
        public static final int sensors_analytics_carrier = 2131821990;
        public static final int sensors_analytics_carrier1 = 2131821991;
        public static final int sensors_analytics_carrier2 = 2131821992;
        public static final int sensors_analytics_carrier_mobile = 2131821993;
        public static final int sensors_analytics_carrier_satellite = 2131821994;
        public static final int sensors_analytics_carrier_telecom = 2131821995;
        public static final int sensors_analytics_carrier_tietong = 2131821996;
        public static final int sensors_analytics_carrier_unicom = 2131821997;
        public static final int sensors_analytics_carrier_unknown = 2131821998;
        public static final int sensors_analytics_common_cancel = 2131821999;
        public static final int sensors_analytics_common_continue = 2131822000;
        public static final int sensors_analytics_common_no = 2131822001;
        public static final int sensors_analytics_common_ok = 2131822002;
        public static final int sensors_analytics_common_title = 2131822003;
        public static final int sensors_analytics_debug_and_track = 2131822004;
        public static final int sensors_analytics_debug_name_default = 2131822005;
        public static final int sensors_analytics_debug_name_only = 2131822006;
        public static final int sensors_analytics_debug_name_track = 2131822007;
        public static final int sensors_analytics_debug_only = 2131822008;
        public static final int sensors_analytics_debug_tip_off = 2131822009;
        public static final int sensors_analytics_debug_tip_only = 2131822010;
        public static final int sensors_analytics_debug_tip_track = 2131822011;
        public static final int sensors_analytics_debug_view_title = 2131822012;
        public static final int sensors_analytics_encrypt_disable = 2131822013;
        public static final int sensors_analytics_encrypt_fail = 2131822014;
        public static final int sensors_analytics_encrypt_key_null = 2131822015;
        public static final int sensors_analytics_encrypt_pass = 2131822016;
        public static final int sensors_analytics_encrypt_sdk_fail = 2131822017;
        public static final int sensors_analytics_encrypt_verify_fail_type = 2131822018;
        public static final int sensors_analytics_encrypt_verify_fail_version = 2131822019;
        public static final int sensors_analytics_heatmap = 2131822020;
        public static final int sensors_analytics_heatmap_dialog_error = 2131822021;
        public static final int sensors_analytics_heatmap_mobile_name = 2131822022;
        public static final int sensors_analytics_heatmap_network_fail = 2131822023;
        public static final int sensors_analytics_heatmap_sdk_fail = 2131822024;
        public static final int sensors_analytics_heatmap_wifi_name = 2131822025;
        public static final int sensors_analytics_popwindow_fail = 2131822026;
        public static final int sensors_analytics_remote_config = 2131822027;
        public static final int sensors_analytics_remote_fail = 2131822028;
        public static final int sensors_analytics_remote_other_error = 2131822029;
        public static final int sensors_analytics_remote_succeed = 2131822030;
        public static final int sensors_analytics_remote_tip_error_appid = 2131822031;
        public static final int sensors_analytics_remote_tip_error_disable_network = 2131822032;
        public static final int sensors_analytics_remote_tip_error_disable_remote = 2131822033;
        public static final int sensors_analytics_remote_tip_error_network = 2131822034;
        public static final int sensors_analytics_remote_tip_error_os = 2131822035;
        public static final int sensors_analytics_remote_tip_error_project = 2131822036;
        public static final int sensors_analytics_remote_tip_error_qrcode = 2131822037;
        public static final int sensors_analytics_remote_version_error = 2131822038;
        public static final int sensors_analytics_remote_version_tip = 2131822039;
        public static final int sensors_analytics_visual = 2131822040;
        public static final int sensors_analytics_visual_appid_error = 2131822041;
        public static final int sensors_analytics_visual_cache_error = 2131822042;
        public static final int sensors_analytics_visual_cache_no_property_error = 2131822043;
        public static final int sensors_analytics_visual_code_loading = 2131822044;
        public static final int sensors_analytics_visual_code_title = 2131822045;
        public static final int sensors_analytics_visual_config_error = 2131822046;
        public static final int sensors_analytics_visual_dialog_error = 2131822047;
        public static final int sensors_analytics_visual_event_error = 2131822048;
        public static final int sensors_analytics_visual_getProperty_error = 2131822049;
        public static final int sensors_analytics_visual_heatmap_sdk_fail = 2131822050;
        public static final int sensors_analytics_visual_mobile_name = 2131822051;
        public static final int sensors_analytics_visual_network_fail = 2131822052;
        public static final int sensors_analytics_visual_other_error = 2131822053;
        public static final int sensors_analytics_visual_parseProperty_error = 2131822054;
        public static final int sensors_analytics_visual_property_error = 2131822055;
        public static final int sensors_analytics_visual_property_switch_error = 2131822056;
        public static final int sensors_analytics_visual_regex_error = 2131822057;
        public static final int sensors_analytics_visual_sa_flutter_error = 2131822058;
        public static final int sensors_analytics_visual_sa_h5 = 2131822059;
        public static final int sensors_analytics_visual_sa_h5_error = 2131822060;
        public static final int sensors_analytics_visual_sa_h5_error_link = 2131822061;
        public static final int sensors_analytics_visual_sdk_fail = 2131822062;
        public static final int sensors_analytics_visual_switch_error = 2131822063;
        public static final int sensors_analytics_visual_wifi_name = 2131822064;

        private string() {
        }

        public static boolean checkOption(boolean z, double d, int i) {
        return true;
        }

    }
}
