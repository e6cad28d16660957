// Stand-in for the Bmob backend SDK: answer to a get by objectId (called on the main thread).
package cn.bmob.v3.listener;

public abstract class GetListener<T> {
	public abstract void onSuccess(T object);

	public abstract void onFailure(String msg);
}
