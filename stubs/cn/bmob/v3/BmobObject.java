// Stand-in for the Bmob backend SDK: a stored record (insert, update of the fields set).
package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.listener.InsertListener;
import cn.bmob.v3.listener.UpdateListener;

import java.util.Map;

public class BmobObject {
	private String objectId;
	private String createdAt;
	private String updatedAt;

	public String getObjectId() {
		return objectId;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	/**
	 * Here an insert always reaches onSuccess; the real SDK can report a failed save through
	 * onFailure.
	 */
	public void insertObject(Context context, final InsertListener listener) {
		Bmob.insert(context, this);
		Bmob.post(new Runnable() {
			public void run() {
				listener.onSuccess();
			}
		});
	}

	public void updateObject(Context context, String id, final UpdateListener listener) {
		final boolean found;
		synchronized (Bmob.class) {
			Map<String, Object> row = Bmob.table(context, getClass()).get(id);
			found = row != null;
			if (found) {
				Map<String, Object> set = Bmob.values(this);
				set.keySet().removeAll(java.util.Arrays.asList("objectId", "createdAt", "updatedAt"));
				row.putAll(set);
				Bmob.stamp(row, "updatedAt");
			}
		}
		Bmob.post(new Runnable() {
			public void run() {
				if (found) listener.onSuccess();
				else listener.onFailure("object not found");
			}
		});
	}
}
