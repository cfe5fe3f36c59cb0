package com.novell.utility.ucs;

import com.novell.utility.ucs.jprovider.UCSClassImpl;

import java.util.ResourceBundle;

public class UCSClassFactory  
{
  /**
   * Loaded when the class is initialised. If the bundle is missing, class initialisation fails
   * before getInstance can run.
   */
  static ResourceBundle resource = ResourceBundle.getBundle("com.novell.utility.ucs.UCSResourceBundle"); 
  
  public static UCSClass getInstance(String derUrl) throws Exception {
    
    /* look for the java: token first
     * if ( the token java: is found )
     *   then java object is being retrieved 
     *   create the UCSClassImpl using the class name
     * else
     *   look for either an "@" or a ":"; without either the name is still
     *   treated as a java class, otherwise the native provider is used
     */
     
    if (derUrl.startsWith("java:"))
    {
      // Drops everything through the first colon, so "java:com.x.Foo" yields "com.x.Foo".
      String className = derUrl.substring(derUrl.indexOf(':') + 1, derUrl.length());
      return (new UCSClassImpl(className));
    }
    else
    {
      int atIndex = derUrl.indexOf('@');
      int colonIndex = derUrl.indexOf(':');
      
      // A bare name with neither '@' nor ':' also goes to the Java provider.
      if ((atIndex == -1) && (colonIndex == -1))
        return (new UCSClassImpl(derUrl));
      else
      {
        // The native provider needs this library loaded before it is constructed.
        System.loadLibrary("JAVA2UCS");
		    return (new com.novell.utility.ucs.nprovider.UCSClassImpl(derUrl));
      }
    }
  }
  
}
