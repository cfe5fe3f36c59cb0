package com.novell.utility.ucs;

/**
 * Adds nothing beyond UCSException. Catching UCSException also handles this along with the other
 * UCS failures.
 */
public class UCSIteratorCreationException extends UCSException {
  
  /**
   * Constructs a UCSIteratorCreationException with the specified detail message. 
   * A detail message is a String that describes this particular exception.
   *
   * @param s the detail message
   */
  public UCSIteratorCreationException(String s) 
  {
    super(s);
  }
  /**
   * Constructs a UCSIteratorCreationException with no specified detail message. 
   */
  public UCSIteratorCreationException() 
  {
    super();
  }
  
}
