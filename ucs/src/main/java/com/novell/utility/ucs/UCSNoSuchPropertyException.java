package com.novell.utility.ucs;

/**
 * Adds no state to UCSException. It is caught by any handler for UCSException.
 */
public class UCSNoSuchPropertyException extends UCSException {
  
  /**
   * Constructs a UCSNoSuchPropertyException with the specified detail message. 
   * A detail message is a String that describes this particular exception.
   *
   * @param s the detail message
   */
  public UCSNoSuchPropertyException(String s) {
    super(s);
  }
  /**
   * Constructs a UCSNoSuchPropertyException with no specified detail message. 
   */
  public UCSNoSuchPropertyException() {
    super();
  }
  
}
