package com.novell.utility.ucs;

/**
 * An exception that indicates that some of the data provided by the underlying
 * UCS infrastructure is not the correct type.
 *
 */
public class UCSIllegalTypeCoercionException extends UCSException {

  /**
   * Constructs a UCSIllegalTypeCoercionException with the specified detail message.
   * A detail message is a String that describes this particular exception.
   *
   * @param s the detail message
   */
  public UCSIllegalTypeCoercionException(String s) {
    // UCSVariable getters throw this with a bundle message naming the target type. UCSVarType
    // throws it with the unknown-type message.
    super(s);
  }

  /**
   * Constructs a UCSIllegalTypeCoercionException with no specified detail message.
   */
  public UCSIllegalTypeCoercionException() {
    super();
  }

}
