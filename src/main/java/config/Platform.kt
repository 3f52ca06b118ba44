package config

/**
 * What the app's screens are drawn with. FLUTTER screens get the raw touches through a gesture detector;
 * ANDROID (view and Compose) screens have each touch recorded.
 */
enum class Platform { REACT_NATIVE, FLUTTER, ANDROID }
