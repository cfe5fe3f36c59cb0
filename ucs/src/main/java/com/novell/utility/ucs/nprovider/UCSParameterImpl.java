/*
 * Wraps a long parameter reference whose modifiers and type come from native methods in the
 * JAVA2UCS library. finalize calls destroyUCSParameter before the superclass finalizer.
 */
package com.novell.utility.ucs.nprovider;

import com.novell.utility.ucs.UCSException;
import com.novell.utility.ucs.UCSParameter;

public class UCSParameterImpl implements UCSParameter {
	static {
		System.loadLibrary("JAVA2UCS");
	}
	private long targetRef;
	public UCSParameterImpl(long targetRef){
		this.targetRef = targetRef;
	}
	public native long getModifiers()throws UCSException;
	public native int getType()throws UCSException;
	protected void finalize() throws Throwable{
		destroyUCSParameter();
		super.finalize();
	}
	public native void destroyUCSParameter();
}
