// Stand-in for the Bmob backend SDK: answer to a query (called on the main thread).
package cn.bmob.v3.listener;

import java.util.List;

public abstract class FindListener<T> {
	public abstract void onSuccess(List<T> object);

	public abstract void onError(String msg);
}
