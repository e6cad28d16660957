/*
 * Builds an About dialog from the help_dialog layout, with a Back button that has no listener and
 * only closes it, and a title that adds DraneNix.APKLOCALE.
 */
package com.DraneNix.Enjoyer.android;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

@SuppressLint("Instantiatable")
public class HelpDialog extends AlertDialog {

	public HelpDialog(Context context) {
		super(context);
		
		View view = getLayoutInflater().inflate(R.layout.help_dialog, null);

		setButton(context.getText(R.string.Back), 
				(DialogInterface.OnClickListener) null);
		
		setIcon(R.drawable.achievement_zone_cataclysm);
			
		setTitle(context.getText(R.string.About)+"--Locale:"+DraneNix.APKLOCALE);
		setView(view);
				
	}

	
}
