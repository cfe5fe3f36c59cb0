package com.novell.utility.ucs;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * getModifiers returns bit flags, so test them with AND. MODIFIER_STATIC is bit 0, so a static
 * method reports an odd value.
 */
public interface UCSMethod extends Remote  
{
  /**
   * Bitwise modifiers: static. 
   */
  public static final long MODIFIER_STATIC = 1;



  /**

   * @return the name of this method.
   */
  public String getName() throws UCSException, RemoteException;
  /**
   * @return the modifiers for this method. The modifiers for a method 
   * are a bitwise OR of the <code>MODIFIER_*</code> constants.
 
   */
  public long getModifiers() throws UCSException, RemoteException;

  /**
   * @return an <code>Enumeration</code> of all the UCSParameter objects 
   * supported by this method. 
   */
  public Enumeration getParameters() throws UCSException, RemoteException;


  /**
   * @return an integer indicating the java class of the return type. The
   * return value is only significant if this is a function.
   */
  public int getReturnType() throws UCSException, RemoteException;

  }
