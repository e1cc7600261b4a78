/*
 * App-wide constants: the download server port, the prefix for downloaded bank files, guest
 * credentials and analytics settings, plus mutable guest aliases and a user token.
 */
package com.tellenix.exam;

public class AppConfig {
    public static final String releaseDate = "20151122";
    public static final String guestUsername = "guestZJRenLi";
    public static final String guestPassword = "guestZJRenLi";
    public static final String appPrefix = "ZHONGJIRENLI";
    public static final int defaultLevel = 1;
    public static final int defaultPageSize = 1;
    /**
     * The download thread pairs this port with ExamManager.serverHost.
     */
    public static final int serverPort = 10050;
    public static final int freeQuestionCount = 5;
    public static final String analyticsAppKey="YOUR_UMENG_APP_KEY";
    public static final String analyticsChannel="Umeng";

    public static String guestUserAlias = guestUsername;
    public static String guestUserAliasTwo = guestUsername;

    public static String userToken = "";


}
