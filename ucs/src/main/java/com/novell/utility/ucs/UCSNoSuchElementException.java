package com.novell.utility.ucs;

/* An exception that indicates that an item in the Enumeration is not available
 * for some reason. 
 *
 */

public class UCSNoSuchElementException extends UCSException {
  
  /**
   * Constructs a UCSNoSuchElementException with the specified detail message. 
   * A detail message is a String that describes this particular exception.
   *
   * @param s the detail message
   */
  public UCSNoSuchElementException(String s) {
    // Adds no state. Being a UCSException, it is checked, unlike java.util.NoSuchElementException.
    super(s);
  }

  /**
   * Constructs a UCSNoSuchElementException with no specified detail message. 
   */
  public UCSNoSuchElementException() {
    super();
  }

}
