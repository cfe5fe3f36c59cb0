package com.novell.utility.ucs;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * Every method also declares RemoteException, because an implementation may live in another VM.
 * Callers must handle transport failures as well as UCSException.
 */
public interface UCSClass extends Remote  
{

  /**
   * create a new UCSObject for this UCSClass.
   *
   * @return an UCSObject
   */
  public UCSObject createObject() throws UCSException, RemoteException;

  /**
   * call an static method in this class.
   *
   * @param name is the name of the method.
   * @param params is the array of parameters.
   * @return the return value of the static method
   */
  public UCSVariable callStaticMethod(String name, UCSVariable[] params) 
				throws UCSException, RemoteException;

  /**
   * @return the name of this UCSClass.
   */
  public String getName() throws RemoteException;


  /**
   * @return an Enumeration of all the UCSMethod objects supported in this class
   * use the <code>UCSMethod</code> methods to obtain the information about 
   * the method.
   */
  public Enumeration getMethods() throws UCSException, RemoteException;

  /**
   * @return an Enumeration of all the UCSProperty objects supported for this class
   */
  public Enumeration getProperties() throws UCSException, RemoteException;
}
