package com.novell.utility.ucs;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * READ and WRITE are bits 1 and 2, so a read-write property reports 3. Test each bit with AND
 * rather than equality.
 */
public interface UCSProperty extends Remote  
{

  /**
   * read access to property.
   */
  public static final long MODIFIER_READ = 0x00000001;
  /**
   * write access to property.
   */
  public static final long MODIFIER_WRITE = 0x00000002;



  /**

   * @return the name of this property.
   */
  public String getName() throws UCSException, RemoteException;

  /**
   * @return the modifiers for this property.  The returned value
   * is bitwise OR combination of the values <code>MODIFIER_READ</code>
   * and <code>MODIFIER_WRITE</code>
   */
  public long getModifiers() throws UCSException, RemoteException;


  /**
   * May declare UCSException or RemoteException like the other accessors.
   */
  public Enumeration getIndices() throws UCSException, RemoteException;


  /**
   * @return the UCS Type for this property.  The built-in types supported are
   * the <code>UCSVariable.TYPE_*</code> defined types. Anything else is
   * treated as an <code>Object</code>.
   */
  public int getType() throws UCSException, RemoteException;
}
