package com.pelriren.geekgamer.bean;

/**
 * The home screen's notice (android_IM/android_notification_bar.json): one block per phone maker,
 * "other" for the rest, each with its Chinese and English title, text and link.
 */
public class NotificationInfoBean {
    private Notice huawei;
    private Notice xiaomi;
    private Notice oppo;
    private Notice vivo;
    private Notice other;

    public Notice getHuawei() { return huawei; }
    public Notice getXiaomi() { return xiaomi; }
    public Notice getOppo() { return oppo; }
    public Notice getVivo() { return vivo; }
    public Notice getOther() { return other; }

    public static class Notice {
        private boolean show;
        private String title;
        private String content;
        private String url;
        private String title_en;
        private String content_en;
        private String url_en;

        public boolean isShow() { return show; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getUrl() { return url; }
        public String getTitle_en() { return title_en; }
        public String getContent_en() { return content_en; }
        public String getUrl_en() { return url_en; }
    }
}
