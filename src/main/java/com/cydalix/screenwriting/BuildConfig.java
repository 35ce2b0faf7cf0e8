package com.cydalix.screenwriting;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
