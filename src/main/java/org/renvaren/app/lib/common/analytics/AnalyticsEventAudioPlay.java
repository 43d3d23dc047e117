/*
 * Empty event with no fields, passed to AnalyticsListener.trackAudioPlay unchanged.
 */
package org.renvaren.app.lib.common.analytics;

public class AnalyticsEventAudioPlay {
}
