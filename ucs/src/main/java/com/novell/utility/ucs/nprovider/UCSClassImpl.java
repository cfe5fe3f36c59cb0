/*
 * Java side of a class whose operations are native methods from the JAVA2UCS library, which is
 * loaded when the class is initialized. Each instance holds a long reference, either returned by
 * createTarget or supplied by the caller. createObject wraps the reference returned by the native
 * CreateObject in a UCSObjectImpl. finalize calls destroyUCSClass before the superclass finalizer.
 */
package com.novell.utility.ucs.nprovider;

import com.novell.utility.ucs.UCSClass;
import com.novell.utility.ucs.UCSException;
import com.novell.utility.ucs.UCSObject;
import com.novell.utility.ucs.UCSVariable;

import java.util.Enumeration;

public class UCSClassImpl implements UCSClass {
		static {
			System.loadLibrary("JAVA2UCS");
		}
		private long targetRef;
		private String clsName;

		public UCSClassImpl(String clsName){
			this.clsName = clsName;
			targetRef = createTarget(clsName);
		}
		public UCSClassImpl(long targetRef){
			// An instance built from a bare reference has no class name, so getName returns the
			// literal text NULL.
			this.clsName = "NULL";
			this.targetRef = targetRef;
		}
		public UCSObject createObject()throws UCSException{
			long objectRef = CreateObject();
			return new UCSObjectImpl(objectRef);
		}
		private native long CreateObject()throws UCSException;
		public native UCSVariable callStaticMethod(String name, UCSVariable[]arg)throws UCSException;
		public String getName(){
			return clsName;
		}
		public native Enumeration getMethods()throws UCSException;
		public native Enumeration getProperties()throws UCSException;

		private native long createTarget(String clsName);
		protected void finalize() throws Throwable{
			destroyUCSClass();
			super.finalize();
		}
		public native void destroyUCSClass();
}
