package app.injection2;

import app.environment.BillerInfo;

import config.AppConfig;

/**
 * The utility this build is for, read everywhere as BrandConfig.current; its one source is
 * AppConfig.brand.
 */
public final class BrandConfig {
    public static final BillerInfo current = AppConfig.brand;

    private BrandConfig() {
    }
}
