package com.DraneNix.Enjoyer.android;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
