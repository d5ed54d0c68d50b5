package com.zallenex.sanguo.baidu;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
