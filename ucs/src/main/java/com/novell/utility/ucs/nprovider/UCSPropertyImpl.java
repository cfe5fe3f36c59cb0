/*
 * Wraps a long property reference and reports its name, modifiers, indices and type through native
 * methods in the JAVA2UCS library. finalize calls destroyUCSProperty before the superclass
 * finalizer.
 */
package com.novell.utility.ucs.nprovider;

import com.novell.utility.ucs.UCSException;
import com.novell.utility.ucs.UCSProperty;

import java.rmi.RemoteException;
import java.util.Enumeration;

public class UCSPropertyImpl implements UCSProperty{
	static{
		System.loadLibrary("JAVA2UCS");
	}
	private long targetRef;

	/**
	 * The constructor has package access, so only classes in this package can create one from a
	 * reference.
	 */
	UCSPropertyImpl(long targetRef){
		this.targetRef = targetRef;
	}
	public native String getName()throws UCSException, RemoteException;
	public native long getModifiers()throws UCSException, RemoteException;
	public native Enumeration getIndices()throws UCSException, RemoteException;
	public native int getType()throws UCSException, RemoteException;
	protected void finalize() throws Throwable{
		destroyUCSProperty();
		super.finalize();
	}
	public native void destroyUCSProperty();
}
