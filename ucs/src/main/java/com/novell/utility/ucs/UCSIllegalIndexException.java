package com.novell.utility.ucs;

/**
 * An exception that indicates that an illegal index has been used to access 
 * array elements.
 *
 */
public class UCSIllegalIndexException extends UCSException {
  
  /**
   * Constructs a UCSIllegalIndexException with the specified detail message. 
   * A detail message is a String that describes this particular exception.
   *
   * @param s the detail message
   */
  public UCSIllegalIndexException(String s) {
    // UCSVector throws this with the OUT_OF_BOUND message for any index below 0 or not less than
    // the array length.
    super(s);
  }

  /**
   * Constructs a UCSIllegalIndexException with no specified detail message. 
   */
  public UCSIllegalIndexException() {
    super();
  }

}
