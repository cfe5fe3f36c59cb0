package com.novell.utility.ucs;

/* An exception that indicates that an invocation failed.
 *
 */
public class UCSInvocationException extends UCSException   
{
  /**
   * Constructs a UCSInvocationException with the specified detail message. 
   * A detail message is a String that describes this particular exception.
   *
   * @param s the detail message
   */
  public UCSInvocationException(String s) {
    // Adds no state. A root cause, if any, travels through the inherited setRootCause and
    // toString.
    super(s);
  }
  /**
   * Constructs a UCSInvocationException with no specified detail message. 
   */
  public UCSInvocationException() 
  {
    super();
  }
  
}
