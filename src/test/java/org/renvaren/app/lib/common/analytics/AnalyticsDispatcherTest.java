/*
 * Checks AnalyticsDispatcher by overriding its listener, settings and activity hooks with two
 * recording proxies and mutable flags. The first test calls every listener method reflectively and
 * compares one shared trace with an expected list. The second test flips the flags to show that
 * calls are dropped.
 */
package org.renvaren.app.lib.common.analytics;

import static org.junit.Assert.assertEquals;

import app.lib.common.base.model.settings.AppSettings;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class AnalyticsDispatcherTest {

	private final List<Object> calls = new ArrayList<>();
	private boolean active = true;
	private boolean analyticsEnabled = true;
	/**
	 * Counts getSettings calls, so a test can show settings were never read while inactive.
	 */
	private int settingsReads;

	private final AnalyticsDispatcher dispatcher = new AnalyticsDispatcher() {
		public Iterable<AnalyticsListener> getListeners() {
			// The trace expects this order, first then second, for each call.
			return Arrays.asList(recorder("first "), recorder("second "));
		}
		protected AppSettings getSettings() {
			settingsReads++;
			return () -> analyticsEnabled;
		}
		protected boolean isActive() {
			return active;
		}
	};

	private AnalyticsListener recorder(String name) {
		return (AnalyticsListener) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {AnalyticsListener.class}, (proxy, method, arguments) -> {
					calls.add(name + method.getName());
					// No-argument methods such as startSession get null here, so only event
					// arguments are logged.
					if (arguments != null) {
						calls.add(arguments[0]);
					}
					return null;
				});
	}

	@Test
	public void everyCallReachesEveryListenerInOrderWithTheSameEvent() throws Exception {
		List<Object> expected = new ArrayList<>();
		// getMethods has no fixed order, but expected is built in this same loop, so order doesn't
		// matter.
		for (Method method : AnalyticsListener.class.getMethods()) {
			Class<?>[] types = method.getParameterTypes();
			List<Object> arguments = new ArrayList<>();
			for (Class<?> type : types) {
				// Events keep Object's identity equals, so a match proves each listener got this
				// very instance.
				arguments.add(type.getConstructor().newInstance());
			}
			AnalyticsDispatcher.class.getMethod(method.getName(), types).invoke(dispatcher, arguments.toArray());
			for (String listener : Arrays.asList("first ", "second ")) {
				expected.add(listener + method.getName());
				expected.addAll(arguments);
			}
		}
		assertEquals(expected, calls);
	}

	@Test
	public void callsAreDroppedWhileInactiveOrAnalyticsIsOff() {
		active = false;
		dispatcher.startSession();
		// Zero reads means the activity check ran before any settings lookup.
		assertEquals(0, settingsReads);
		active = true;
		analyticsEnabled = false;
		dispatcher.startSession();
		analyticsEnabled = true;
		dispatcher.endSession();
		assertEquals(Arrays.asList("first endSession", "second endSession"), calls);
	}
}
