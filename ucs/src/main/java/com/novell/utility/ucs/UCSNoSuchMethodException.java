package com.novell.utility.ucs;

/**
 * Adds no state to UCSException. It is caught by any handler for UCSException.
 */
public class UCSNoSuchMethodException extends UCSException {
  
  /**
   * Constructs a UCSNoSuchMethodException with the specified detail message. 
   * A detail message is a String that describes this particular exception.
   *
   * @param s the detail message
   */
  public UCSNoSuchMethodException(String s) {
    super(s);
  }
  /**
   * Constructs a UCSNoSuchMethodException with no specified detail message. 
   */
  public UCSNoSuchMethodException() {
    super();
  }
  
}
