package com.novell.utility.ucs;

/**
 * Checked, unlike java.lang.NullPointerException, so callers must declare or catch it.
 */
public class UCSNullPointerException extends UCSException {
  
  /**
   * Constructs a UCSNullPointerException with the specified detail message. 
   * A detail message is a String that describes this particular exception.
   *
   * @param s the detail message
   */
  public UCSNullPointerException(String s) 
  {
    super(s);
  }
  /**
   * Constructs a UCSNullPointerException with no specified detail message. 
   */
  public UCSNullPointerException() 
  {
    super();
  }

}
