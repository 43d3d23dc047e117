package org.renvaren.app.lib.common.analytics;

/** Receives each call that AnalyticsDispatcher hands on; the library's caller implements it. */
public interface AnalyticsListener {

	void startSession();
	void endSession();
	void trackAddUser(AnalyticsEventAddUser event);
	void trackAudioDuration(AnalyticsEventAudioDuration event);
	void trackAudioPlay(AnalyticsEventAudioPlay event);
	void trackRegisterUser(AnalyticsEventRegisterUser event);
	void trackScreenView(AnalyticsEventScreenView event);
	void trackShareApp(AnalyticsEventShareApp event);
	void trackShareContent(AnalyticsEventShareContent event);
}
