package com.novell.utility.ucs;

/**
 * Carries only a detail message. An underlying cause must be attached separately with
 * setRootCause.
 */
public class UCSIllegalParameterException extends UCSException {
  
  /**
   * Constructs a UCSIllegalParameterException with the specified detail message. 
   * A detail message is a String that describes this particular exception.
   *
   * @param s the detail message
   */
  public UCSIllegalParameterException(String s) {
    super(s);
  }
  /**
   * Constructs a UCSIllegalParameterException with no specified detail message. 
   */
  public UCSIllegalParameterException() {
    super();
  }
  
}
