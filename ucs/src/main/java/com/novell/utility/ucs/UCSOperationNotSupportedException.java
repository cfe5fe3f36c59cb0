package com.novell.utility.ucs;

/**
 * Adds no state to UCSException. Any cause must be attached with setRootCause to appear in
 * toString.
 */
public class UCSOperationNotSupportedException extends UCSException {
  
  /**
   * Constructs a UCSOperationNotSupportedException with the specified detail message. 
   * A detail message is a String that describes this particular exception.
   *
   * @param s the detail message
   */
  public UCSOperationNotSupportedException(String s) {
    super(s);
  }
  /**
   * Constructs a UCSOperationNotSupportedException with no specified detail message. 
   */
  public UCSOperationNotSupportedException() {
    super();
  }
  
}
