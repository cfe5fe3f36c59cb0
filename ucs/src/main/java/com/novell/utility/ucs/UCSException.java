package com.novell.utility.ucs;

import java.util.ResourceBundle;

public class UCSException extends Exception 
{
  static ResourceBundle resource = ResourceBundle.getBundle("com.novell.utility.ucs.UCSResourceBundle"); 
  
  /**
   * Constructs a UCSException with a detail message.
   * @param message the detail message
   */
  public UCSException(String message)
  {
    super(message);
  }

  /**
   * Constructs a UCSException with no detail message.
   */
   public UCSException()
   {
     super();
   }

  /**
   * Return a More Detailed explanation of the exception
   *
   * @return a more detailed explanation
   */
   public String getExplanation()
   {
     // No separate explanation is stored; this is the detail message, which may be null.
     return getMessage();
   }

  /**
   * Return the root cause of the exception (if applicable)
   *
   * @return the Throwable that was the root cause, otherwise null
   */
   public Throwable getRootCause() {
     return rootException;
   }

  /**
   * Set a Throwable to be considered the root cause of this exception.
   * @param t the root exception.
   */
   public void setRootCause(Throwable t)
   {
      // Only a direct self-reference is refused, and in that case the previous root cause is kept.
      if (t != this)  // Avoid cyclic chains
        rootException = t;
   }
   
  /**
   * Return a String representation of the exception
   *
   * @return a String describing the exception
   */
   public String toString() {
      // With a root cause the result reads "[Root exception is  <root>]<this>", with two spaces
      // from the bundle text plus the added space.
      if (rootException != null && rootException != this)
        return resource.getObject(Constants.UCSEXCEPTION_ROOT_EXCP)+" "+
                  rootException.toString()+"]"+super.toString();
      else
        return super.toString();
    }
    
    /**
     * Stays null until setRootCause is called with something other than this exception.
     */
    protected Throwable rootException = null;
}
