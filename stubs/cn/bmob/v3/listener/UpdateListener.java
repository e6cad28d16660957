// Stand-in for the Bmob backend SDK: answer to a update (called on the main thread).
package cn.bmob.v3.listener;

public abstract class UpdateListener {
	public abstract void onSuccess();

	public abstract void onFailure(String msg);
}
