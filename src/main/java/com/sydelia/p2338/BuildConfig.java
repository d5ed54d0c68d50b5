package com.sydelia.p2338;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
