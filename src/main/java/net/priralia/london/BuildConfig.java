package net.priralia.london;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
