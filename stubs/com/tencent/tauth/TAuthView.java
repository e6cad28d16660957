// Stand-in for the Tencent QQ sign-in SDK (com.tencent.tauth): there is no QQ sign-in service here, so the
// sign-in page answers at once through the SDK's broadcast with an error and no access token.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TAuthView extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sendBroadcast(new Intent("com.tencent.auth.BROWSER").putExtra("error", "not signed in"));
		finish();
	}
}
