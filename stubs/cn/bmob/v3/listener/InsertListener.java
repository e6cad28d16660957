// Stand-in for the Bmob backend SDK: answer to a insert (called on the main thread).
package cn.bmob.v3.listener;

public abstract class InsertListener {
	public abstract void onSuccess();

	public abstract void onFailure(String msg);
}
