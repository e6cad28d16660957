/*
 * Base for the app's Robolectric tests. Before each test it starts TooltipServer in the build
 * directory and points the JVM's HTTP and HTTPS proxy and trust store at it, so the app's web
 * requests go to that local server. start() drives the launcher activity until it queues the
 * Container activity, then builds that and keeps it in container. The tap and click helpers act on
 * the Container's current child activity and idle the main looper after each action. The three
 * shadows fill Robolectric gaps that the child-activity hosting runs into.
 */
package com.DraneNix.Enjoyer.android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import webstub.TooltipServer;

/** Runs the app from its launcher under Robolectric, with the stand-in web server behind the JVM's proxy settings. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppTest.SandboxShadow.class, AppTest.ChildShadow.class, AppTest.GroupShadow.class})
@ConscryptMode(ConscryptMode.Mode.OFF) // with Conscrypt as first provider the JDK's TLS (the stand-in server's) cannot start
public abstract class AppTest {
	protected Container container;

	@Before
	public void startWebStandIn() {
		// The build.dir system property, defaulting to target; the trust store below is read from
		// the same directory.
		File buildDir = new File(System.getProperty("build.dir", "target"));
		// TooltipServer.start returns the port it listens on, and both proxy settings use that
		// port.
		String port = String.valueOf(TooltipServer.start(buildDir));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", port);
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", port);
		System.setProperty("http.nonProxyHosts", "");
		System.setProperty("javax.net.ssl.trustStore", new File(buildDir, "stub-tls/truststore.p12").getPath());
		System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
	}

	/** welcome (database check, splash fade) → the Container it starts → the home grid. */
	protected Container start() {
		Activity splash = Robolectric.buildActivity(welcome.class).setup().get();
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		// Polls until the splash has finished and has queued its next activity; both must hold
		// before the queued intent is read below.
		waitFor(() -> splash.isFinishing() && app.peekNextStartedActivity() != null);
		// getNextStartedActivity removes the intent from the queue, unlike the peek above.
		Intent next = app.getNextStartedActivity();
		container = (Container) Robolectric.buildActivity(Container.class, next).setup().get();
		return container;
	}

	protected Activity current() {
		return container.getLocalActivityManager().getCurrentActivity();
	}

	protected void tapGrid(int position) {
		GridView grid = current().findViewById(R.id.gridview);
		// getView with a null convertView builds a fresh row view to pass to performItemClick,
		// which runs the item click listener.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, grid.getAdapter().getItemId(position));
		idle();
	}

	protected void tapRow(int index) {
		ListView list = current().findViewById(R.id.searchList);
		tapRow(list, index);
	}

	protected void tapRow(AdapterView<?> list, int index) {
		View row = list.getAdapter().getView(index, null, list);
		list.performItemClick(row, index, list.getAdapter().getItemId(index));
		idle();
	}

	protected void click(int id) {
		current().findViewById(id).performClick();
		idle();
	}

	protected void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected void waitFor(BooleanSupplier cond) {
		// This is 15 s of wall-clock time; the loop idles first, so a condition that is already
		// true returns without sleeping.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			idle();
			if (cond.getAsBoolean()) return;
			if (System.currentTimeMillis() > end) fail("timed out waiting");
			try {
				// A real sleep lets work on background threads go on between main-looper idles.
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Host gap at SDK 35: LocalActivityManager asks SdkSandboxActivityAuthority, which has no system context here. */
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class SandboxShadow {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			// Reporting every intent as not a sandbox activity lets LocalActivityManager start its
			// children normally.
			return false;
		}
	}

	/** Host gap: ShadowActivity.getParent() ignores the mParent that LocalActivityManager sets. */
	@Implements(Activity.class)
	public static class ChildShadow extends ShadowActivity {
		@RealObject Activity real;

		@Implementation
		@Override
		protected Activity getParent() {
			Activity parent = super.getParent();
			// Falls back to the mParent field only when the shadow itself has no parent recorded.
			return parent != null ? parent : (Activity) ReflectionHelpers.getField(real, "mParent");
		}
	}

	/** Host gap: ShadowActivityGroup.getCurrentActivity() ignores the LocalActivityManager. */
	@Implements(ActivityGroup.class)
	public static class GroupShadow extends ShadowActivityGroup {
		@RealObject ActivityGroup realGroup;

		@Implementation
		@Override
		protected Activity getCurrentActivity() {
			Activity current = super.getCurrentActivity();
			return current != null ? current : realGroup.getLocalActivityManager().getCurrentActivity();
		}
	}
}
