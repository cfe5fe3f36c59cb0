/*
 * Holds a long method reference given at construction. Its name, modifiers, parameters and return
 * type come from native methods in the JAVA2UCS library. finalize calls destroyUCSMethod before
 * the superclass finalizer.
 */
package com.novell.utility.ucs.nprovider;

import com.novell.utility.ucs.UCSException;
import com.novell.utility.ucs.UCSMethod;

import java.rmi.RemoteException;
import java.util.Enumeration;

public class UCSMethodImpl implements UCSMethod{
	static {
		System.loadLibrary("JAVA2UCS");
	}
	private long targetRef;

	public UCSMethodImpl(long targetRef){
		this.targetRef = targetRef;
	}
	public native String getName()throws UCSException, RemoteException;
	public native long getModifiers()throws UCSException, RemoteException;
	public native Enumeration getParameters()throws UCSException, RemoteException;
	public native int getReturnType()throws UCSException, RemoteException;
	protected void finalize() throws Throwable{
		destroyUCSMethod();
		super.finalize();
	}
	public native void destroyUCSMethod();
}
