package com.iflytek.oauth;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int webView = 0x7f0906af;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f1100ae;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_login = 0x7f0c005f;
    }
}
