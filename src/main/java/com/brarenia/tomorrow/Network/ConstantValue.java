/*
 * Holds fixed strings: the server root URL, folder URLs for uploaded news, category and user
 * images, a detail-page URL for sharing, and three short name strings.
 */
package com.brarenia.tomorrow.Network;

public class ConstantValue {

    public static final String URL = "https://app-host.example/";
    public static final String IMAGE_URL = "http://app-host.example/assets/admin/uploads/news_original_image/";
    public static final String CATEGORY_IMAGE_URL = "http://app-host.example/assets/admin/uploads/category_image/original/";
    public static final String USER_IMAGE_URL = "http://app-host.example/assets/admin/uploads/user_image/orihinal/";
    public static final String CATEGORY__LARGE_IMAGE_URL = "http://app-host.example/assets/admin/uploads/news_large/";
    public static final String NEWS_LIST = "newsList";
    public static final String LATEST_NEWS_LIST = "LatestNewsList";
    public static final String SEARCH_NEWS_LIST = "search";

    public static final String SHARE_URL = "http://app-host.example/details/";

}
