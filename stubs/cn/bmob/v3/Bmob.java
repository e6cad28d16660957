// Stand-in for the Bmob backend SDK (cn.bmob.v3): the backend's records and users are kept in memory in the
// app's process; every answer reaches its listener on the main thread after the call has returned.
package cn.bmob.v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Bmob {
	private static Context app;
	private static final Map<String, Map<String, Map<String, Object>>> tables = new HashMap<>();
	private static long clock, ids;
	static BmobUser current;

	public static void initialize(Context context, String appKey) {
		table(context, BmobObject.class);
	}

	/** The rows (objectId → field → value) of the class's table; a new Application is a new process. */
	static synchronized Map<String, Map<String, Object>> table(Context c, Class<?> type) {
		if (app != c.getApplicationContext()) {
			app = c.getApplicationContext();
			tables.clear();
			current = null;
		}
		String name = BmobUser.class.isAssignableFrom(type) ? "_User" : type.getSimpleName();
		return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
	}

	/** Stamps the row's time (the hidden "_" key keeps writes in the same second in order). */
	static void stamp(Map<String, Object> row, String key) {
		clock = Math.max(clock + 1, System.currentTimeMillis());
		row.put(key, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(clock)));
		row.put("_" + key, clock);
	}

	static synchronized Map<String, Object> insert(Context c, Object o) {
		Map<String, Object> row = values(o);
		row.put("objectId", Long.toHexString(0x10000000L + ++ids));
		stamp(row, "createdAt");
		row.put("updatedAt", row.get("createdAt"));
		row.put("_updatedAt", row.get("_createdAt"));
		table(c, o.getClass()).put((String) row.get("objectId"), row);
		fill(o, row);
		return row;
	}

	static List<Field> fields(Class<?> c) {
		List<Field> list = new ArrayList<>();
		for (; c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
					f.setAccessible(true);
					list.add(f);
				}
		return list;
	}

	/** The fields set (not null) on o. */
	static Map<String, Object> values(Object o) {
		Map<String, Object> m = new LinkedHashMap<>();
		try {
			for (Field f : fields(o.getClass()))
				if (f.get(o) != null) m.put(f.getName(), f.get(o));
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return m;
	}

	static <T> T fill(T o, Map<String, Object> row) {
		try {
			for (Field f : fields(o.getClass()))
				if (row.containsKey(f.getName())) f.set(o, row.get(f.getName()));
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return o;
	}

	static Object create(Class<?> type, Map<String, Object> row) {
		try {
			return fill(type.getDeclaredConstructor().newInstance(), row);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** The record class a listener was declared for: new FindListener<forums_title>() {...}. */
	static Class<?> type(Object listener) {
		return (Class<?>) ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}

	static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
