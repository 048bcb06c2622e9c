/*
 * Mirrors a video reply as public fields, with a code and an id above seats of bids; its VideoBean
 * is the only one of the three reply types that adds a cover image. Missing values stay null or 0,
 * so check seatbid and bid before reading index 0.
 */
package com.elvazo.litead.response;

import java.util.List;

/**
 * Reply of the ad server to a video request. code 500 means the server refused it; only the first
 * bid of the first seat is played.
 */
public class AdVideoAdResponse {
    public int code;
    public String id;
    public List<SeatbidBean> seatbid;

    public static class SeatbidBean {
        public List<BidBean> bid;

        public static class BidBean {
            /**价格，分**/
            public int price;
            public List<String> images;
            public VideoBean video;
            public String logo;
            public String icon;
            public AppBean app;
            public String clickurl;
            public String deeplink;
            public String miniAppId;
            public String miniAppPath;
            /**竞胜上报**/
            public String nurl;
            /**曝光上报**/
            public List<String> showMurls;
            /**点击上报**/
            public List<String> clickMurls;
            /**拉活上报**/
            public List<String> deeplinkSucc;

            /**
             * video stays null when a bid has none, and then url and coverImgUrl cannot be
             * reached.
             */
            public static class VideoBean {
                public String url;
                /**封面图**/
                public String coverImgUrl;
            }

            public static class AppBean {
                public String bundle;
            }
        }
    }
}
