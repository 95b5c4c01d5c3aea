package org.ar.arsdk;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "org.ar.arsdk";
    public static final String BUILD_TYPE = "release";
}
