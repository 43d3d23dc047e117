package app.lib.common.base.model.settings;

/** The caller's settings, as AnalyticsDispatcher reads them. */
public interface AppSettings {

	boolean isAnalyticsEnabled();
}
