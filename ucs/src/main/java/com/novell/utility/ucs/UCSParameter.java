package com.novell.utility.ucs;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Modifiers are separate bits (1, 2, 4, 8) combined with OR. For example, an in/out by-reference
 * parameter reports 1|2|4 = 7.
 */
public interface UCSParameter extends Remote  
{

  /**
   * parameter input only.
   */
  public static final long MODIFIER_IN    = 0x00000001;
  /**
   * parameter output only.
   */
  public static final long MODIFIER_OUT   = 0x00000002;
  /**
   * parameter passed by reference.
   */
  public static final long MODIFIER_BYREF = 0x00000004;
  /**
   * parameter passed is optional
   */
  public static final long MODIFIER_OPTIONAL = 0x00000008;



  /**
   * @return the modifiers for this parameter.
   */
  public long getModifiers() throws UCSException, RemoteException;




  /**
   * @return the UCS Type for this parameter. 
   */
  public int getType() throws UCSException, RemoteException;



}
