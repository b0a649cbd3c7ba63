package com.calvetra.instaprofollower;

import java.util.Locale;

import ir.smartmob.apiinstagramsmratmob.Databases.FuncDatabases;

public class Application extends android.app.Application {

    public static String supportId;
    public static String siteHost;
    // Address of the app's PHP server, from the base_url setting.
    public static String baseUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        supportId = getString(R.string.support_id);
        siteHost = getString(R.string.site_host);
        baseUrl = getString(R.string.base_url);
        FuncDatabases.init(this);
    }

    // Persian is the app's own language; any other device language gets the English texts.
    public static boolean isEnglishLanguage() {
        return !"fa".equals(Locale.getDefault().getLanguage());
    }
}
