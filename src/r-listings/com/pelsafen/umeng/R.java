package com.pelsafen.umeng;

/**
 * 自动生成的类
 */
public final class R {
    private R() {
    }

    public static final class string {
        public static int share_app = 2131952553;
        public static int share_platform_moment = 2131952555;
        public static int share_platform_wechat = 2131952556;
        public static int share_title = 2131952557;
        public static int share_download = 2131952554;

        private string() {
        }

    }

    public static final class layout {
        public static int share_dialog = 2131559135;
        public static int share_item = 2131559136;

        private layout() {
        }
    }

    public static final class id {
        public static int rv_share_list = 2131363621;
        public static int iv_share_image = 2131362854;
        public static int tv_share_text = 2131364455;

        private id() {
        }

    }

    public static final class drawable {

        public static int ic_share_wechat = 2131231524;
        public static int ic_share_cirlce = 2131231522;
        public static int share_moment_ic = 2131232003;
        public static int ic_share_icon_temp = 2131231523;
        public static int share_wechat_ic = 2131232004;
        public static int share_download = 2131232002;
        public static int header = 2131231438;

        private drawable() {
        }

    }
}
