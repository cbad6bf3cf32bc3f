package com.elnobex.control;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.elnobex.control";
    public static final String BUILD_TYPE = "release";
    public static final String CAPCHA_SECRET = "YOUR_CAPTCHA_SECRET";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "full";
    public static final int VERSION_CODE = 318;
    public static final String VERSION_NAME = "3.18.2";
}
