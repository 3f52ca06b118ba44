package config;

import app.environment.BillerInfo;
import app.environment.NetworkStatus;

/**
 * Compile-time constants: brand, stage and app id are fixed in code and change only with a
 * rebuild.
 */
public final class AppConfig {

	public static final BillerInfo brand = BillerInfo.PECO;

	public static final NetworkStatus stage = NetworkStatus.PRODUCTION;

	public static final Integer appId = 781110;

	/**
	 * The brand's start, stop and move service page on its website.
	 */
	public static final String serviceLinkUrl = "https://secure." + brand.domain + ".example/CustomerServices/service";

}
