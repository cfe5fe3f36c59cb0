/*
 * Wraps a long object reference and gives property access and method calls through native methods
 * in the JAVA2UCS library. The non-native overloads only build an argument or index array and pass
 * it to the matching native form. finalize calls destroyUCSObject before the superclass finalizer.
 */
package com.novell.utility.ucs.nprovider;

import com.novell.utility.ucs.UCSClass;
import com.novell.utility.ucs.UCSException;
import com.novell.utility.ucs.UCSObject;
import com.novell.utility.ucs.UCSVariable;

public class UCSObjectImpl implements UCSObject {
	static {
		System.loadLibrary("JAVA2UCS");
	}
	private long targetRef;
	public UCSObjectImpl(long targetRef){
		this.targetRef = targetRef;
	}
	public UCSVariable getProperty(String pName)throws UCSException{
		// A plain property read passes an empty index array rather than null.
		return getProperty(pName, new UCSVariable[0]);
	}
	public native UCSVariable getProperty(String pName, UCSVariable[] index)throws UCSException;
	public boolean setProperty(String pName, UCSVariable value)throws UCSException{
		// As with getProperty, an unindexed write passes an empty index array rather than null.
		return setProperty(pName, new UCSVariable[0], value);
	}
	public native boolean setProperty(String pName, UCSVariable index[], UCSVariable value)throws UCSException;
	public native UCSVariable callMethod(String mName, UCSVariable[] arg)throws UCSException;
	public UCSVariable callMethod(String mName)throws UCSException{
		return callMethod(mName, new UCSVariable[0]);
	}
	public UCSVariable callMethod(String mName, UCSVariable arg)throws UCSException{
		// A single argument is wrapped in a one-element array, so a null arg becomes an array
		// holding null rather than an empty array.
		return callMethod(mName, new UCSVariable[]{arg});
	}
	/**
	 * This form takes iName ahead of the method name. The overloads below it build their arrays
	 * the same way as the ones above.
	 */
	public native UCSVariable callMethod(String iName, String mName, UCSVariable[] arg)throws UCSException;
	public UCSVariable callMethod(String iName, String mName)throws UCSException{
		return callMethod(iName, mName, new UCSVariable[0]);
	}
	public UCSVariable callMethod(String iName, String mName, UCSVariable arg)throws UCSException{
		return callMethod(iName, mName, new UCSVariable[]{arg});
	}
	public native UCSClass getUCSClass()throws UCSException;
	protected void finalize() throws Throwable{
		destroyUCSObject();
		super.finalize();
	}
	public native void destroyUCSObject();

}
