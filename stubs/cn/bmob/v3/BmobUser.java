// Stand-in for the Bmob backend SDK: a user account (sign up refuses a taken name, log in checks the password).
package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.listener.InsertListener;

import java.util.Map;

public class BmobUser extends BmobObject {
	private String username;
	private String password;
	private String email;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * The real SDK keeps the signed-in user in the app's local cache across restarts. This stub
	 * holds it only in memory and forgets it when a new Application starts.
	 */
	public static BmobUser getCurrentUser(Context context) {
		synchronized (Bmob.class) {
			Bmob.table(context, BmobUser.class);
			return Bmob.current;
		}
	}

	public void signUp(Context context, final InsertListener listener) {
		boolean taken = false;
		synchronized (Bmob.class) {
			for (Map<String, Object> row : Bmob.table(context, getClass()).values())
				taken |= row.get("username").equals(username);
			if (!taken) {
				Bmob.insert(context, this);
				Bmob.current = this;
			}
		}
		answer(listener, !taken, "username '" + username + "' already taken");
	}

	public void login(Context context, final InsertListener listener) {
		Map<String, Object> user = null;
		synchronized (Bmob.class) {
			for (Map<String, Object> row : Bmob.table(context, getClass()).values())
				if (row.get("username").equals(username) && row.get("password").equals(password)) user = row;
			if (user != null) Bmob.current = Bmob.fill(this, user);
		}
		answer(listener, user != null, "username or password incorrect");
	}

	private static void answer(final InsertListener listener, final boolean ok, final String error) {
		Bmob.post(new Runnable() {
			public void run() {
				if (ok) listener.onSuccess();
				else listener.onFailure(error);
			}
		});
	}
}
