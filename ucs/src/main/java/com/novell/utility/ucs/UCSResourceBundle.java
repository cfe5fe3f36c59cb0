/*
 * Supplies the message text for each Constants key through the standard ListResourceBundle lookup.
 * The classes in this package load it by its fully qualified name with ResourceBundle.getBundle in
 * static initializers, so moving or renaming it makes those classes fail to initialize.
 */
package com.novell.utility.ucs;

import java.util.ListResourceBundle;

public class UCSResourceBundle extends ListResourceBundle 
{
	public Object[][] getContents() 
	{
            return contents;
        }

        /**
         * Each row pairs a Constants key with its text. UCSException.toString puts the root-cause
         * entry, then the cause text, then a closing bracket, so that entry is left open for the
         * bracket. Callers cast looked-up values to String, so every value must stay a String.
         */
        static final Object[][] contents = 
        {
	  {Constants.UCSCLASS_FACTORY_EXCP,        "UCSClassFactory Exception: "},
	  {Constants.UCSEXCEPTION_ROOT_EXCP,       "[Root exception is "},
	  {Constants.CONVERT_ERROR_TO_BOOL,        "Cannot convert this UCSVariable to the type boolean"},
	  {Constants.CONVERT_ERROR_TO_CHAR,        "Cannot convert this UCSVariable to the type char"},
          {Constants.CONVERT_ERROR_TO_BYTE,        "Cannot convert this UCSVariable to the type byte"},
          {Constants.CONVERT_ERROR_TO_SHORT,       "Cannot convert this UCSVariable to the type short"},
          {Constants.CONVERT_ERROR_TO_INT,         "Cannot convert this UCSVariable to the type int"},
          {Constants.CONVERT_ERROR_TO_LONG,        "Cannot convert this UCSVariable to the type long"},
          {Constants.CONVERT_ERROR_TO_FLOAT,       "Cannot convert this UCSVariable to the type float"},
          {Constants.CONVERT_ERROR_TO_DOUBLE,      "Cannot convert this UCSVariable to the type double"},
          {Constants.CONVERT_ERROR_TO_OBJECT,      "Cannot convert this UCSVariable to the type UCSObject"},
          {Constants.CONVERT_ERROR_TO_DATE,        "Cannot convert this UCSVariable to the type UCSDate"},
          {Constants.CONVERT_ERROR_TO_VECTOR,      "Cannot convert this UCSVariable to the type UCSVector"},
          {Constants.UNKNOWN_TYPE,                 "Unknownw type"},
          {Constants.OUT_OF_BOUND,                 "Out of Bounds"}  
	};
}
