package app.analytics;

/**
 * An analytics entry; ReviewFlowTask keeps one as the result of its (String, AnalyticsItem) form.
 */
public class AnalyticsItem {
}
