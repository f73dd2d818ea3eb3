package com.prisanex.gallery.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application. channelType names the store that the app ships through, and appPrivacy the
 * privacy policy that the maker's privacy page is given.
 */
public class App extends VTBApplication {

    public static String channelType = "official";
    public static String appPrivacy = "privacy_policy";
}
