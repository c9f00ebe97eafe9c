package com.gartavia.toufang.baidu;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int juhe_alpha = 2130837506;
        public static final int juhe_centered = 2130837507;
        public static final int juhe_color = 2130837508;
        public static final int juhe_framerate = 2130837509;
        public static final int juhe_rippleDuration = 2130837510;
        public static final int juhe_zoomDuration = 2130837511;
    }

    public static final class color {
        private color() {}

        public static final int juhe_color_other = 2130903051;
    }

    public static final class drawable {
        private drawable() {}

        public static final int juhe_bg = 2131034171;
        public static final int juhe_bt_agree = 2131034172;
        public static final int juhe_bt_not_agree = 2131034173;
        public static final int juhe_close = 2131034174;
        public static final int juhe_close_1 = 2131034175;
        public static final int juhe_shape_corner = 2131034176;
        public static final int juhe_shape_corner_down = 2131034177;
        public static final int juhe_shape_corner_down_left = 2131034178;
        public static final int juhe_shape_corner_down_right = 2131034179;
        public static final int juhe_shape_corner_up = 2131034180;
        public static final int juhe_update_close = 2131034181;
        public static final int juhe_update_submit = 2131034182;
        public static final int juhe_webtitle = 2131034183;
    }

    public static final class id {
        private id() {}

        public static final int juhe_age_fit_close = 2131099853;
        public static final int juhe_age_fit_webview = 2131099854;
        public static final int juhe_age_tips_iv = 2131099855;
        public static final int juhe_dialog_content = 2131099856;
        public static final int juhe_dialog_message = 2131099857;
        public static final int juhe_dialog_negative_tv = 2131099858;
        public static final int juhe_dialog_positive_tv = 2131099859;
        public static final int juhe_dialog_title = 2131099860;
        public static final int juhe_notice_close = 2131099861;
        public static final int juhe_notice_content = 2131099862;
        public static final int juhe_notice_scroll = 2131099863;
        public static final int juhe_notice_title = 2131099864;
        public static final int juhe_privacy_agree_bt = 2131099865;
        public static final int juhe_privacy_cancel_bt = 2131099866;
        public static final int juhe_privacy_content = 2131099867;
        public static final int juhe_privacy_scrollview = 2131099868;
        public static final int juhe_privacy_title = 2131099869;
        public static final int juhe_splash_imageview = 2131099870;
        public static final int juhe_update_bt_close = 2131099871;
        public static final int juhe_update_content = 2131099872;
        public static final int juhe_update_scroll = 2131099873;
        public static final int juhe_update_submit_bt = 2131099874;
        public static final int juhe_update_title = 2131099875;
        public static final int juhe_web_dialog_bt_close = 2131099876;
        public static final int juhe_web_dialog_rl = 2131099877;
        public static final int juhe_web_dialog_title = 2131099878;
        public static final int juhe_web_dialog_title_rl = 2131099879;
        public static final int juhe_web_dialog_webview = 2131099880;
        public static final int juhe_webview = 2131099881;
        public static final int juhe_webview_bt_close = 2131099882;
        public static final int juhe_webview_title = 2131099883;
    }

    public static final class layout {
        private layout() {}

        public static final int juhe_age_tips_dialog = 2131165211;
        public static final int juhe_age_tips_view = 2131165212;
        public static final int juhe_dialog = 2131165213;
        public static final int juhe_privacy = 2131165214;
        public static final int juhe_shownotice = 2131165215;
        public static final int juhe_splash = 2131165216;
        public static final int juhe_update = 2131165217;
        public static final int juhe_web_dialog = 2131165218;
        public static final int juhe_webview = 2131165219;
    }

    public static final class string {
        private string() {}

        public static final int juhe_agefit_know = 2131230793;
        public static final int juhe_appsecret_error = 2131230794;
        public static final int juhe_bt_update = 2131230795;
        public static final int juhe_check_splash = 2131230796;
        public static final int juhe_china_dianxin = 2131230797;
        public static final int juhe_china_liantong = 2131230798;
        public static final int juhe_china_yidong = 2131230799;
        public static final int juhe_fcm_msg1 = 2131230800;
        public static final int juhe_fcm_msg2 = 2131230801;
        public static final int juhe_fcm_str1 = 2131230802;
        public static final int juhe_fcm_str2 = 2131230803;
        public static final int juhe_fcm_str3 = 2131230804;
        public static final int juhe_fcm_str4 = 2131230805;
        public static final int juhe_fcm_str5 = 2131230806;
        public static final int juhe_fcm_str6 = 2131230807;
        public static final int juhe_fcm_str7 = 2131230808;
        public static final int juhe_install_alipay = 2131230809;
        public static final int juhe_install_now = 2131230810;
        public static final int juhe_install_weixin = 2131230811;
        public static final int juhe_net_confirm = 2131230812;
        public static final int juhe_net_msg = 2131230813;
        public static final int juhe_net_title = 2131230814;
        public static final int juhe_network_weak = 2131230815;
        public static final int juhe_pay_fail = 2131230816;
        public static final int juhe_pay_success = 2131230817;
        public static final int juhe_privacy_agree = 2131230818;
        public static final int juhe_privacy_agree_text = 2131230819;
        public static final int juhe_privacy_cancel = 2131230820;
        public static final int juhe_privacy_confirm_again = 2131230821;
        public static final int juhe_privacy_fanhui = 2131230822;
        public static final int juhe_privacy_goto_setting = 2131230823;
        public static final int juhe_privacy_not_agree_warning = 2131230824;
        public static final int juhe_privacy_quit = 2131230825;
        public static final int juhe_privacy_str_yhxy = 2131230826;
        public static final int juhe_privacy_str_yszc = 2131230827;
        public static final int juhe_privacy_tishi = 2131230828;
        public static final int juhe_privacy_title = 2131230829;
        public static final int juhe_privacy_warn = 2131230830;
        public static final int juhe_privacy_warn_msg = 2131230831;
        public static final int juhe_recharge_name = 2131230832;
        public static final int juhe_str_cancel = 2131230833;
        public static final int juhe_str_confirm = 2131230834;
        public static final int juhe_str_warning = 2131230835;
        public static final int juhe_warning_nopemission = 2131230836;
        public static final int juhe_warning_tip1 = 2131230837;
    }

    public static final class style {
        private style() {}

        public static final int JuHe_Activity_Dialog = 2131296266;
        public static final int JuHe_AgeTips_Dialog = 2131296267;
        public static final int JuHe_Dialog = 2131296268;
    }
}
