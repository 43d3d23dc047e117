/*
 * Read-only settings view with one flag; a lambda can implement it.
 */
package app.lib.common.base.model.settings;

public interface AppSettings {

	/**
	 * The dispatcher test returns a lambda over this flag to switch analytics off.
	 */
	boolean isAnalyticsEnabled();
}
