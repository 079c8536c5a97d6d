/*
 * Groups a cityName, a dayDes number, scenicSpot text and ContentPot items, each holding a type,
 * title, potUrl, text lines and pictures.
 */
package com.alletro.commons.bean;

import java.util.List;

public class RouteVo {

    private String cityName;
    private int dayDes;
    private String scenicSpot;
    private List<ContentPot> pot;

    private static class ContentPot {
        private int type;
        private String title;
        private String potUrl;
        private List<String> textDes;
        private List<String> pics;
    }

}
