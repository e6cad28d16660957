/*
 * Exercises the forum and account screens against the Bmob API. Static helpers store threads,
 * replies and accounts through the SDK calls. Each test then starts the app, walks from home grid
 * entry 14 to a forum or the user centre, and checks the XListView rows, dialogs and toasts. The
 * app posts delayed messages, so checks go through settle, which advances the looper clock while
 * it polls. The row helpers skip the list's header and footer views, and pull feeds the list a
 * drag long enough to start its refresh.
 */
package com.DraneNix.Enjoyer.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.listener.InsertListener;

import com.DraneNix.Enjoyer.android.service.forums_reply;
import com.DraneNix.Enjoyer.android.service.forums_title;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Jobs 17 (forums: threads, replies, new threads) and 18 (accounts: sign in, own threads, sign out). */
public class ForumsTest extends AppTest {
	static final InsertListener DONE = new InsertListener() {
		public void onSuccess() {
		}

		public void onFailure(String msg) {
		}
	};

	/** Test setup through the Bmob stand-in's API: a thread in forum type by user. */
	static forums_title thread(int type, String user, String title) {
		forums_title t = new forums_title();
		t.set_title(title);
		t.set_content("Content of " + title);
		t.set_username(user);
		t.set_types(type);
		// Callers use the returned record's objectId, e.g. to link a reply or to delete the thread
		// later.
		t.insertObject(RuntimeEnvironment.getApplication(), DONE);
		return t;
	}

	static void account(String name, String password) {
		BmobUser u = new BmobUser();
		u.setUsername(name);
		u.setPassword(password);
		u.signUp(RuntimeEnvironment.getApplication(), DONE);
	}

	/** The thread is deleted on the server (e.g. by a moderator) while the app still lists it. */
	static void deleteOnServer(forums_title t) {
		((Map<?, ?>) ReflectionHelpers.callStaticMethod(Bmob.class, "table",
				ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()),
				ClassParameter.from(Class.class, forums_title.class))).remove(t.getObjectId());
	}

	/** waitFor, with the app's delayed messages (1–2 s waits) let run by moving the clock on. */
	void settle(BooleanSupplier cond) {
		// Each poll moves the main looper clock on by 250 ms, so a 2 s delayed message runs by the
		// eighth poll; the 15 s limit of waitFor is wall-clock time.
		waitFor(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
			return cond.getAsBoolean();
		});
	}

	ListView list() {
		return current().findViewById(R.id.xListView);
	}

	int rows() {
		ListView l = list();
		// Counts data rows only: XListView adds one header view and one footer view, and before an
		// adapter is set the list has no rows.
		return l.getAdapter() == null ? 0 : l.getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
	}

	String row(int i) {
		// Adapter positions start with the header, so data row i sits at header count + i, e.g.
		// position 1 for row 0.
		return (String) ((Map<?, ?>) list().getItemAtPosition(list().getHeaderViewsCount() + i)).get("title");
	}

	/** Taps the list's "load more" footer. */
	TextView loadMore() {
		ListView l = list();
		// The footer is the last adapter position. getView there returns XListView's footer
		// TextView, whose click handler sets the wait text and calls onLoadMore.
		TextView footer = (TextView) l.getAdapter().getView(l.getCount() - 1, null, l);
		footer.performClick();
		return footer;
	}

	void openForum(int position) {
		// Home grid entry 14 opens Forums_home; position then picks a forum, e.g. 1 for General
		// Discussion.
		tapGrid(14);
		assertTrue(current() instanceof Forums_home);
		tapGrid(position);
		assertTrue(current() instanceof Forums_Column_list);
	}

	/** On a sign-in page: enter name and password, sign in. */
	void submit(String name, String password) {
		((EditText) current().findViewById(R.id.account_user)).setText(name);
		((EditText) current().findViewById(R.id.account_psw)).setText(password);
		click(R.id.account_done);
	}

	/** Forums_home[0] → sign-in page → user centre, then Back to Forums_home. */
	void signIn(String name, String password) {
		// Forums_home entry 0 opens a sign-in page while nobody is signed in.
		tapGrid(0);
		submit(name, password);
		settle(() -> current() instanceof user_login_home);
		click(R.id.Backbutton);
	}

	void pull(ListView l) {
		long t = SystemClock.uptimeMillis();
		l.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
		// Eight moves of 50 px each add 25 px to the header, 200 px in all. That is above mReady
		// at densities below about 3.3 (60 px at density 1), so the release then starts a refresh.
		for (int y = 60; y <= 410; y += 50)
			l.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
		l.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 410, 0));
	}

	@Test
	public void forumListsThreadsNewestFirstWithLoadMoreAndPullToRefresh() {
		// The 21 threads in forum 1 fill one 20-row page plus one more, and the thread in forum 2
		// must not appear.
		for (int i = 1; i <= 21; i++) thread(1, "bob", "Thread " + i);
		thread(2, "bob", "Elsewhere");
		start();
		openForum(1);
		assertEquals("General Discussion", ((TextView) current().findViewById(R.id.TextView01)).getText().toString());
		settle(() -> rows() == 20);
		// Threads are listed newest first: row 0 is the last one inserted, row 19 is Thread 2, and
		// Thread 1 waits for the next page.
		assertEquals("Thread 21", row(0));
		assertEquals("Thread 2", row(19));

		ListView l = list();
		l.getAdapter().getView(l.getCount() - 1, null, l).performClick(); // the "load more" footer
		settle(() -> rows() == 21);
		assertEquals("Thread 1", row(20));
		// A second load more finds nothing, and the footer goes back from the wait text to its
		// hint.
		TextView more = loadMore(); // nothing more: the footer stops waiting
		settle(() -> more.getText().toString().equals("Load more"));

		thread(1, "bob", "Thread 22");
		pull(l);
		// A refresh reloads from the first page, so the list drops back to 20 rows with the new
		// thread on top.
		settle(() -> rows() == 20 && row(0).equals("Thread 22"));
	}

	@Test
	public void emptyForumStopsWaitingAndCanBeRefreshedLater() {
		start();
		openForum(4);
		// The wait dialog is shown while the empty forum loads, and it must close even though no
		// rows arrive.
		Dialog wait = ShadowDialog.getLatestDialog();
		settle(() -> !wait.isShowing());
		// The second pull works only if the app called stopRefresh after this one, since XListView
		// ignores touches while mRefreshing is set.
		pull(list()); // nothing yet
		idle();
		thread(4, "bob", "First words");
		pull(list());
		settle(() -> rows() == 1);
	}

	@Test
	public void threadShowsItsRepliesAndNeedsASignInToReply() {
		forums_title t = thread(1, "bob", "Raid night");
		forums_reply r = new forums_reply();
		r.set_id(t.getObjectId());
		r.set_username("carol");
		r.set_content("Count me in");
		r.insertObject(RuntimeEnvironment.getApplication(), DONE);
		start();
		openForum(1);
		settle(() -> rows() == 1);
		tapRow(list(), 1);
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d instanceof Forums_MainContent);
		settle(() -> ((TextView) d.findViewById(R.id.Title)).getText().toString().equals("Raid night"));
		assertTrue(((TextView) d.findViewById(R.id.Content)).getText().toString().contains("Content of Raid night"));
		assertTrue(((TextView) d.findViewById(R.id.Reply)).getText().toString().contains("carol"));
		assertTrue(((TextView) d.findViewById(R.id.Reply)).getText().toString().contains("Count me in"));

		((EditText) d.findViewById(R.id.EditText02)).setText("Me too");
		d.findViewById(R.id.reply).performClick();
		// Without a signed-in user the reply is refused with a toast.
		assertEquals("You are not signed in.", ShadowToast.getTextOfLatestToast());
	}

	/** From the start: alice signs in and opens the one thread of forum 1, once its text is shown. */
	Dialog signInAndOpenTheThread() {
		start();
		tapGrid(14);
		signIn("alice", "secret1");
		tapGrid(1);
		settle(() -> rows() == 1);
		tapRow(list(), 1);
		Dialog d = ShadowDialog.getLatestDialog();
		// The dialog fills in its title once the thread has loaded; an empty title means it is
		// still waiting.
		settle(() -> ((TextView) d.findViewById(R.id.Title)).getText().length() > 0);
		return d;
	}

	@Test
	public void signedInUserRepliesToAThread() {
		account("alice", "secret1");
		thread(1, "bob", "Raid night");
		Dialog d = signInAndOpenTheThread();
		TextView replies = d.findViewById(R.id.Reply);
		((EditText) d.findViewById(R.id.EditText02)).setText("See you there");
		d.findViewById(R.id.reply).performClick();
		settle(() -> replies.getText().toString().contains("alice") && replies.getText().toString().contains("See you there"));
		// A reply that went through clears the edit box.
		assertEquals("", ((EditText) d.findViewById(R.id.EditText02)).getText().toString());
	}

	@Test
	public void replyToAThreadDeletedMeanwhileIsRefusedAndKeptAndTheThreadShowsAnError() {
		account("alice", "secret1");
		forums_title t = thread(1, "bob", "Raid night");
		Dialog d = signInAndOpenTheThread();
		// The thread is deleted after the dialog has loaded it, so the dialog still shows it when
		// the reply is sent.
		deleteOnServer(t);
		((EditText) d.findViewById(R.id.EditText02)).setText("See you there");
		d.findViewById(R.id.reply).performClick();
		Dialog wait = ShadowDialog.getLatestDialog();
		// The failed reply closes the wait dialog, enables the reply button again and keeps the
		// typed text.
		settle(() -> !wait.isShowing() && d.findViewById(R.id.reply).isEnabled());
		assertEquals("See you there", ((EditText) d.findViewById(R.id.EditText02)).getText().toString());

		d.findViewById(R.id.Backbutton).performClick();
		tapRow(list(), 1);
		Dialog d2 = ShadowDialog.getLatestDialog();
		settle(() -> d2.findViewById(R.id.LinearLayout02).getVisibility() == View.VISIBLE);
		assertEquals("Could not load the forum data.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void signedInUserStartsAThreadOnceTitleAndContentAreLongEnough() {
		account("alice", "secret1");
		thread(3, "bob", "Old quest");
		start();
		tapGrid(14);
		signIn("alice", "secret1");
		tapGrid(3);
		settle(() -> rows() == 1);
		click(R.id.CreateNew);
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d instanceof Forums_CreateNew);
		EditText title = d.findViewById(R.id.EditText01), content = d.findViewById(R.id.EditText02);
		d.findViewById(R.id.sButton).performClick();
		assertEquals("Title and content must not be empty.", ShadowToast.getTextOfLatestToast());
		title.setText("Help");
		content.setText("Where is the quest giver?");
		// Help has 4 characters, which is too short even though the content is long enough.
		d.findViewById(R.id.sButton).performClick();
		assertEquals("Title and content must be longer than 5 characters.", ShadowToast.getTextOfLatestToast());
		title.setText("Lost quest giver");
		d.findViewById(R.id.sButton).performClick();
		// The new thread closes the form and appears on top of the refreshed list.
		settle(() -> !d.isShowing() && rows() == 2);
		assertEquals("Lost quest giver", row(0));
	}

	@Test
	public void newThreadWithoutSignInOpensTheSignInPage() {
		account("alice", "secret1");
		thread(1, "bob", "Anything");
		start();
		openForum(1);
		// While signed out, the CreateNew button reads Sign in and leads to a sign-in page instead
		// of the new-thread form.
		assertEquals("Sign in", ((TextView) current().findViewById(R.id.CreateNew)).getText().toString());
		click(R.id.CreateNew);
		assertTrue(current() instanceof user_login_Tencent);
		submit("alice", "secret1");
		settle(() -> current() instanceof user_login_home);
	}

	String homeEntry(int i) {
		return (String) ((Map<?, ?>) ((GridView) current().findViewById(R.id.gridview)).getAdapter().getItem(i)).get("title");
	}

	@Test
	public void userSignsInEditsOwnThreadAndSignsOut() {
		account("alice", "secret1");
		thread(1, "alice", "Alice first");
		thread(2, "alice", "Alice second");
		thread(1, "bob", "Bob's thread");
		start();
		tapGrid(14);
		tapGrid(0);
		assertTrue(current() instanceof user_login_Facebook);
		submit("alice", "secret1");
		// The user centre lists only the signed-in account's two threads, from forums 1 and 2,
		// newest first; the other account's thread is left out.
		settle(() -> current() instanceof user_login_home && rows() == 2);
		assertTrue(((TextView) current().findViewById(R.id.youarewelcome)).getText().toString().contains("alice"));
		assertEquals("Alice second", row(0));
		assertEquals("Alice first", row(1));

		click(R.id.Backbutton);
		assertEquals("User centre", homeEntry(0));
		tapGrid(0);
		settle(() -> current() instanceof user_login_home && rows() == 2);
		assertEquals("Alice second", row(0));

		tapRow(list(), 1);
		Dialog d = ShadowDialog.getLatestDialog();
		// Tapping one of the account's own threads opens the new-thread form, filled in with that
		// thread for editing.
		assertTrue(d instanceof Forums_CreateNew);
		EditText title = d.findViewById(R.id.EditText01);
		settle(() -> title.getText().toString().equals("Alice second"));
		title.setText("Alice second, edited");
		d.findViewById(R.id.sButton).performClick();
		settle(() -> !d.isShowing() && row(0).equals("Alice second, edited"));
		// Saving edits the thread in place: there are still 2 rows, with the edited one on top.
		assertEquals(2, rows());

		click(R.id.logout);
		assertTrue(current() instanceof Forums_home);
		assertEquals("Sign in", homeEntry(0));
	}

	@Test
	public void editOfAThreadDeletedMeanwhileGivesTheFormBack() {
		account("alice", "secret1");
		forums_title t = thread(1, "alice", "Alice first");
		start();
		tapGrid(14);
		tapGrid(0);
		submit("alice", "secret1");
		settle(() -> current() instanceof user_login_home && rows() == 1);
		// The thread is deleted before the edit form opens, so loading it into the form fails.
		deleteOnServer(t);
		tapRow(list(), 1);
		Dialog d = ShadowDialog.getLatestDialog();
		settle(() -> "Could not load the forum data.".equals(ShadowToast.getTextOfLatestToast())
				&& d.findViewById(R.id.Ly_wait).getVisibility() == View.GONE);
		EditText title = d.findViewById(R.id.EditText01);
		title.setText("Alice first, again");
		((EditText) d.findViewById(R.id.EditText02)).setText("Still here, I hope");
		d.findViewById(R.id.sButton).performClick();
		// The failed save enables the button again and shows the form, keeping what was typed.
		settle(() -> d.findViewById(R.id.sButton).isEnabled() && d.findViewById(R.id.LinearLayout0).getVisibility() == View.VISIBLE);
		assertEquals("Alice first, again", title.getText().toString());
		d.findViewById(R.id.Backbutton).performClick(); // the user centre reloads: she has no thread left
		Dialog wait = ShadowDialog.getLatestDialog();
		settle(() -> !wait.isShowing());
		assertEquals("Alice first", row(0));
	}

	@Test
	public void userCentreLoadMoreWithNothingMoreStopsAndKeepsItsPage() {
		account("alice", "secret1");
		// Exactly one page: 20 threads from the same account.
		for (int i = 1; i <= 20; i++) thread(1, "alice", "Mine " + i);
		start();
		tapGrid(14);
		tapGrid(0);
		submit("alice", "secret1");
		settle(() -> current() instanceof user_login_home && rows() == 20);
		TextView more = loadMore();
		settle(() -> more.getText().toString().equals("Load more"));
		thread(2, "alice", "Mine 21");
		loadMore();
		settle(() -> rows() == 21);
		// Row 20 holds Mine 1, the oldest of the 21 threads, and not the newer Mine 21.
		assertEquals("Mine 1", row(20));

		tapRow(list(), 1); // edit after a load more: the list starts again from its first page
		Dialog d = ShadowDialog.getLatestDialog();
		EditText title = d.findViewById(R.id.EditText01);
		settle(() -> title.getText().toString().equals("Mine 20"));
		title.setText("Mine 20, edited");
		d.findViewById(R.id.sButton).performClick();
		settle(() -> !d.isShowing() && rows() == 20 && row(0).equals("Mine 20, edited"));
	}

	@Test
	public void wrongPasswordIsRefused() {
		account("alice", "secret1");
		start();
		tapGrid(14);
		tapGrid(0);
		submit("alice", "guess");
		// A refused sign-in shows the LoginFails string and stays on the sign-in page.
		settle(() -> container.getString(R.string.LoginFails).equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(current() instanceof user_login_Facebook);
		submit("alice", "secret1");
		settle(() -> current() instanceof user_login_home);
	}
}
