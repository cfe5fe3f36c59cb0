package com.novell.utility.ucs;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * All values in and out are UCSVariable, so results are read through its typed getters and their
 * coercion rules.
 */
public interface UCSObject extends Remote  
{
  /**
   * sets the value of a property.
   *
   * @param name is the name of the property
   * @param val is the variable containing that is to be assigned to the property 
   * @throws UCSException if the property cannot be set
   */
  public boolean setProperty(String name, UCSVariable val) throws UCSException, RemoteException;

  /**
   * gets the value of a property in a variable.
   *
   * @param name is the name of the property
   * @return the value of the property in a variable
   */
  public UCSVariable getProperty(String name) throws UCSException, RemoteException;

  /**
   * Takes a parameter array in addition to the property name and value.
   */
  public boolean setProperty(String name, UCSVariable[] params, UCSVariable val) throws UCSException, RemoteException;


  public UCSVariable getProperty(String name, UCSVariable[] paramValues) throws UCSException, RemoteException;





  /**
   * Each callMethod overload may also fail with RemoteException, since the object may be remote.
   */
  public UCSVariable callMethod(String name, UCSVariable[] params) throws UCSException, RemoteException;


  /**
   * The no-argument and single-argument forms take the same method name as the array form.
   */
  public UCSVariable callMethod(String name) throws UCSException, RemoteException;

  public UCSVariable callMethod(String name, UCSVariable param) throws UCSException, RemoteException;



  /**
   * The typeName forms take the name of the type that the method is looked up on ahead of the
   * method name. These are declared with the same arities as the plain forms.
   */
  public UCSVariable callMethod(String typeName, String name, UCSVariable params[]) throws UCSException, RemoteException;


  public UCSVariable callMethod(String typeName, String name) throws UCSException, RemoteException;




  public UCSVariable callMethod(String typeName, String name, UCSVariable param) throws UCSException, RemoteException;


  /**
   * @return a UCSClass that describes the "class" of the object
   */
  public UCSClass getUCSClass() throws UCSException, RemoteException;
  
 



}
