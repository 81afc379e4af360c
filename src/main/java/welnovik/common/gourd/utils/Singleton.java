/*
 * Builds one instance per holder through create() under the holder's lock; if create returns null,
 * the next get calls it again.
 */
package welnovik.common.gourd.utils;

public abstract class Singleton {
	public Object mInstance;

	public abstract Object create();

	public final Object get(){
		synchronized (this){
			if(null == mInstance){
				mInstance = create();
			}
			return mInstance;
		}
	}
}
