package com.novell.utility.ucs;

/**
 * Adds no state. Any cause must be attached with setRootCause to appear in toString.
 */
public class UCSObjectCreationException extends UCSException {
  
  /**
   * Constructs a UCSObjectCreationException with the specified detail message. 
   * A detail message is a String that describes this particular exception.
   *
   * @param s the detail message
   */
  public UCSObjectCreationException(String s) {
    super(s);
  }
  /**
   * Constructs a UCSObjectCreationException with no specified detail message. 
   */
  public UCSObjectCreationException() {
    super();
  }
  
}
