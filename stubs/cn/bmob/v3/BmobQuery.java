// Stand-in for the Bmob backend SDK: a query over the stored records (equal-to filters, order, limit, skip).
package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.GetListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BmobQuery<T> {
	private final Map<String, Object> where = new HashMap<>();
	private String order;
	private int limit = Integer.MAX_VALUE;
	private int skip;

	public void addWhereEqualTo(String key, Object value) {
		where.put(key, value);
	}

	/** "key" ascending, "-key" descending. */
	public void order(String key) {
		order = key;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setSkip(int skip) {
		this.skip = skip;
	}

	@SuppressWarnings("unchecked")
	public void findObjects(Context context, final FindListener<T> listener) {
		Class<?> type = Bmob.type(listener);
		final List<T> found = new ArrayList<>();
		synchronized (Bmob.class) {
			List<Map<String, Object>> rows = new ArrayList<>();
			for (Map<String, Object> row : Bmob.table(context, type).values())
				if (where.entrySet().stream().allMatch(e -> Objects.equals(row.get(e.getKey()), e.getValue())))
					rows.add(row);
			if (order != null) {
				final String key = order.replace("-", "");
				Comparator<Map<String, Object>> by = Comparator.comparing(
						r -> (Comparable<Object>) (r.containsKey("_" + key) ? r.get("_" + key) : r.get(key)));
				rows.sort(order.startsWith("-") ? by.reversed() : by);
			}
			for (int i = skip; i < rows.size() && i < (long) skip + limit; i++)
				found.add((T) Bmob.create(type, rows.get(i)));
		}
		// Every query ends in onSuccess, with an empty list when no row matches; this stub never
		// calls onError, unlike the Bmob SDK, which reports a failed query there.
		Bmob.post(new Runnable() {
			public void run() {
				listener.onSuccess(found);
			}
		});
	}

	@SuppressWarnings("unchecked")
	public void getObject(Context context, String objectId, final GetListener<T> listener) {
		Class<?> type = Bmob.type(listener);
		final T object;
		synchronized (Bmob.class) {
			Map<String, Object> row = Bmob.table(context, type).get(objectId);
			object = row == null ? null : (T) Bmob.create(type, row);
		}
		Bmob.post(new Runnable() {
			public void run() {
				if (object != null) listener.onSuccess(object);
				else listener.onFailure("object not found");
			}
		});
	}
}
