/*
 * Forwards analytics calls to every listener a subclass supplies, but only while the dispatcher is
 * active and the settings enable analytics. Each public method checks that same gate, then passes
 * its event unchanged to each listener in iteration order. Subclasses supply the listeners,
 * settings and active flag.
 */
package org.renvaren.app.lib.common.analytics;

import app.lib.common.base.model.settings.AppSettings;

public abstract class AnalyticsDispatcher {

	/**
	 * Read again on every call; an empty iterable turns every call into a no-op.
	 */
	public abstract Iterable<AnalyticsListener> getListeners();
	protected abstract AppSettings getSettings();
	protected abstract boolean isActive();

	/**
	 * Re-evaluated per call, so a changed setting applies to the next event; getSettings is
	 * skipped when inactive.
	 */
	private boolean isEnabled() {
		return isActive() && getSettings().isAnalyticsEnabled();
	}

	/**
	 * Start and end are forwarded separately; nothing here checks whether a session is already
	 * open.
	 */
	public void startSession() {
		if (isEnabled()) {
			for (AnalyticsListener listener : getListeners()) {
				listener.startSession();
			}
		}
	}

	public void endSession() {
		if (isEnabled()) {
			for (AnalyticsListener listener : getListeners()) {
				listener.endSession();
			}
		}
	}

	public void trackAddUser(AnalyticsEventAddUser event) {
		if (isEnabled()) {
			for (AnalyticsListener listener : getListeners()) {
				listener.trackAddUser(event);
			}
		}
	}

	public void trackAudioDuration(AnalyticsEventAudioDuration event) {
		if (isEnabled()) {
			for (AnalyticsListener listener : getListeners()) {
				listener.trackAudioDuration(event);
			}
		}
	}

	public void trackAudioPlay(AnalyticsEventAudioPlay event) {
		if (isEnabled()) {
			for (AnalyticsListener listener : getListeners()) {
				listener.trackAudioPlay(event);
			}
		}
	}

	public void trackRegisterUser(AnalyticsEventRegisterUser event) {
		if (isEnabled()) {
			for (AnalyticsListener listener : getListeners()) {
				listener.trackRegisterUser(event);
			}
		}
	}

	public void trackScreenView(AnalyticsEventScreenView event) {
		if (isEnabled()) {
			for (AnalyticsListener listener : getListeners()) {
				listener.trackScreenView(event);
			}
		}
	}

	public void trackShareApp(AnalyticsEventShareApp event) {
		if (isEnabled()) {
			for (AnalyticsListener listener : getListeners()) {
				listener.trackShareApp(event);
			}
		}
	}

	/**
	 * No call catches exceptions, so a throwing listener stops delivery to the listeners after it.
	 */
	public void trackShareContent(AnalyticsEventShareContent event) {
		if (isEnabled()) {
			for (AnalyticsListener listener : getListeners()) {
				listener.trackShareContent(event);
			}
		}
	}
}
