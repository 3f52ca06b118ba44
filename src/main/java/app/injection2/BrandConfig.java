package app.injection2;

import app.environment.BillerInfo;
import config.AppConfig;

/**
 * The brand (operating company) this build is for.
 */
public final class BrandConfig {

    public static final BillerInfo current = AppConfig.brand;

    private BrandConfig() {
    }
}
