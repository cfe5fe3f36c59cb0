/*
 * Holds the string keys that UCSException, UCSVariable and UCSVector look up in UCSResourceBundle
 * to get their message text, so each value here is a lookup name and not the message shown to the
 * user.
 */
package com.novell.utility.ucs;

public class Constants {
  
  public static final String UCSCLASS_FACTORY_EXCP = "UCSError1";
  public static final String UCSEXCEPTION_ROOT_EXCP = "UCSError2";
  
  public static final String CONVERT_ERROR_TO_BOOL = "UCSError3";
  public static final String CONVERT_ERROR_TO_CHAR = "UCSError4";
  public static final String CONVERT_ERROR_TO_BYTE = "UCSError5";
  public static final String CONVERT_ERROR_TO_SHORT = "UCSError6";
  public static final String CONVERT_ERROR_TO_INT = "UCSError7";
  public static final String CONVERT_ERROR_TO_LONG = "UCSError8";
  public static final String CONVERT_ERROR_TO_FLOAT = "UCSError9";
  public static final String CONVERT_ERROR_TO_DOUBLE = "UCSError10";
  public static final String CONVERT_ERROR_TO_OBJECT = "UCSError11";
  public static final String CONVERT_ERROR_TO_DATE = "UCSError12";
  public static final String CONVERT_ERROR_TO_VECTOR = "UCSError13";

  /**
   * UNKNOWN_TYPE is the key UCSVariable.UCSVarType(Object) reports when the object matches none of
   * the TYPE_ constants.
   */
  public static final String UNKNOWN_TYPE = "UCSError";
  
  public static final String OUT_OF_BOUND = "UCSError14";

}
