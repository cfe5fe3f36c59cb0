package com.novell.utility.ucs;

/**
 * Adds no state to UCSException, so it shares the same optional root cause and toString format.
 */
public class UCSClassCreationException extends UCSException {
  
  /**
   * Constructs a UCSClassCreationException with the specified detail message. 
   * A detail message is a String that describes this particular exception.
   *
   * @param s the detail message
   */
  public UCSClassCreationException(String s) {
    super(s);
  }
  /**
   * Constructs a UCSClassCreationException with no specified detail message. 
   */
  public UCSClassCreationException() {
    super();
  }
  
}
