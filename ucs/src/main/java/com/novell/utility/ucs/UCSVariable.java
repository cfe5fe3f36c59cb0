package com.novell.utility.ucs;

import java.io.Serializable;
import java.util.Date;
import java.util.ResourceBundle;

/**
 * A tagged value. type holds a TYPE_* code and value holds the Java object, and the setters keep
 * the two in step. The number, boolean and character getters coerce from the runtime class of
 * value. getObject, getDate and getVector check the type tag instead.
 */
public class UCSVariable implements Serializable 
{


    /**
     * The representation of an EMPTY type. <code>typeOf()</code> on an empty
     * UCSVariable returns this value.
     */
    public static final int TYPE_EMPTY = 0;
    /**
     * A boolean value is represented by a <code>Boolean</code> object. 
     *
     * @see java.lang.Boolean
     */
    public static final int TYPE_BOOLEAN = 1;
    /**
     * A character value is represented by a <code>Character</code> object. 
     *
     * @see java.lang.Character
     */
    public static final int TYPE_CHARACTER = 2;
    /**
     * A byte value is represented by a <code>Byte</code> object. 
     *
     * @see java.lang.Byte
     */
    public static final int TYPE_BYTE =  3;
    /**
     * A short value is represented by a <code>Short</code> object. 
     *
     * @see java.lang.Short
     */
     public static final int TYPE_SHORT = 4;
    /**
     * A integer value is represented by a <code>Integer</code> object. 
     *
     * @see java.lang.Integer
     */
    public static final int TYPE_INTEGER = 5;
    /**
     * A long value is represented by a <code>Long</code> object. 
     *
     * @see java.lang.Long
     */
    public static final int TYPE_LONG = 6;
    /**
     * A float value is represented by a <code>Float</code> object. 
     *
     * @see java.lang.Float
     */
     public static final int TYPE_FLOAT = 7;
    /**
     * A double value is represented by a <code>Double</code> object. 
     *
     * @see java.lang.Double
     */
    public static final int TYPE_DOUBLE = 8;
    /**
     * A String value is represented by a <code>String</code> object. 
     *
     * @see java.lang.String
     */
    public static final int TYPE_STRING = 9;
    /**
     * An UCS Object value is represented by an <code>UCSObject</code>. 
     *
     */
    public static final int TYPE_OBJECT = 10;
    /**
     * A vector value is represented by a <code>UCSVector</code> object. 
     *
     * @see UCSVector
     */
    public static final int TYPE_VECTOR = 11;
    /**
     * A date value is represented by a <code>Date</code> object. 
     *
     * @see java.util.Date
     */
    public static final int TYPE_DATE = 12;
    
    
    /**
     * Creates an empty variable.
     */
    public UCSVariable() 
    {
      // Leaves value null and type TYPE_EMPTY, so every numeric, boolean and character getter
      // throws until a value is set.
      setEmpty();
      
    }
    

    /**
     * Creates a variable containing a boolean value.
     */
    public UCSVariable(boolean b) 
    {
      setBoolean(b);
    }

    /**
     * Creates a variable containing a character value.
     */
    public UCSVariable(char c) 
    {
      setCharacter(c);
    }

    /**
     * Creates a variable containing a byte value.
     */
    public UCSVariable(byte b) 
    {
      setByte(b);
    }

    /**
     * Creates a variable containing a short value.
     */
    public UCSVariable(short s) 
    {
      setShort(s);
    }

    /**
     * Creates a variable containing an integer value.
     */
    public UCSVariable(int i) 
    {
      setInteger(i);
    }

    /**
     * Creates a variable containing a long value.
     */
    public UCSVariable(long l) 
    {
      setLong(l);
    }


    /**
     * Creates a variable containing a float value.
     */
    public UCSVariable(float f) 
    {
      setFloat(f);
    }


    /**
     * Creates a variable containing a double value.
     */
    public UCSVariable(double d) 
    {
      setDouble(d);
    }


    /**
     * Creates a variable containing a String value.
     */
    public UCSVariable(String s) 
    {
    
      // A null string is stored under TYPE_STRING, not TYPE_EMPTY. getString then returns null.
      setString(s);
    }


    /**
     * Creates a variable containing an UCSObject value.
     */
    public UCSVariable(UCSObject obj) 
    {
      // A null object is stored under TYPE_OBJECT, so getObject returns null rather than throwing.
      setObject(obj);
    }

    /**
		 * Creates a variable containing a Date value.
		 */
		public UCSVariable(Date date) {
			// The Date is stored by reference, so later changes to it show through getDate.
			setDate(date);
		}
		
		/**
		 * Initialised with the class. A missing bundle makes every use of UCSVariable fail with an
		 * initialisation error.
		 */
		static ResourceBundle resource = ResourceBundle.getBundle("com.novell.utility.ucs.UCSResourceBundle"); 
		
		/**
		 * Creates an UCSVariable containing an UCSVector
		 */
    public UCSVariable(UCSVariable v[]) 
    {
      // The array is not copied: UCSVector keeps the same reference. A null array throws
      // NullPointerException in the UCSVector constructor.
      setVector(v);
    }

    /**
     * Returns the "type" of the variable.
     *
     * @return the type as one of the TYPE_* values.
     */
    public int typeOf() 
    {
      // Returns the tag only. Apart from the vector case, the getters look at the runtime class of
      // value rather than this code.
      return (type);
    }




    /**
     * Sets the variable to have an empty value
     */
    public void setEmpty() 
    {
      // Both fields are cleared together so that type and value never disagree.
      value = null;
      type = TYPE_EMPTY;
    }


    /**
     * Sets the variable to have a boolean value.
     *
     * @param b the boolean value of the variable
     */
    public void setBoolean(boolean b) 
    {
      // A new box is made on each call. Nothing compares these by identity, so caching would not
      // change behaviour.
      value = new Boolean(b);
      type = TYPE_BOOLEAN;
    }


    /**
     * Sets the variable to have a character value.
     *
     * @param c the character value of the variable
     */
    public void setCharacter(char c) 
    {
      value = new Character(c);
      type = TYPE_CHARACTER;
    }


    /**
     * Sets the variable to have a byte value.
     *
     * @param b the byte value of the variable
     */
    public void setByte(byte b) 
    {
      value = new Byte(b);
      type = TYPE_BYTE;
    }


    /**
     * Sets the variable to have a short value.
     *
     * @param s the short value of the variable
     */
    public void setShort(short s) 
    {
      value = new Short(s);
      type = TYPE_SHORT;
    }


    /**
     * Sets the variable to have an integer value.
     *
     * @param i the integer value of the variable
     */
    public void setInteger(int i) 
    {
      value = new Integer(i);
      type = TYPE_INTEGER;
    }


    /**
     * Sets the variable to have a long value.
     *
     * @param l the long value of the variable
     */
    public void setLong(long l) 
    {
      value = new Long(l);
      type = TYPE_LONG;
    }


    /**
     * Sets the variable to have a float value.
     *
     * @param f the float value of the variable
     */
    public void setFloat(float f) 
    {
      value = new Float(f);
      type = TYPE_FLOAT;
    }


    /**
     * Sets the variable to have a double value.
     *
     * @param d the double value of the variable
     */
    public void setDouble(double d) 
    {
      value = new Double(d);
      type = TYPE_DOUBLE;
    }


    /**
     * Sets the variable to have a String value.
     *
     * @param s the String value of the variable
     */
    public void setString(String s) 
    {
      // No null check: null is stored as a string value.
      value = s;
      type = TYPE_STRING;
    }


    /**
     * Sets the variable to have an UCSObject value.
     *
     * @param obj the UCSObject value of the variable
     */
    public void setObject(UCSObject obj) 
    {
      value = obj;
      type = TYPE_OBJECT;
    }


    /**
     * Sets the variable to have an Date value.
     *
     * @param d the Date value of the variable
     */
    public void setDate(Date d) 
    {
      value = d;
      type = TYPE_DATE;
    }
    
    
    /**
     * Sets the variable to have an UCSVector value.
     *
     * @param v the UCSVector value of the variable
     */
    public void setVector(UCSVariable v[]) 
    {
       // Stores a UCSVector, not the raw array, so getJavaObject returns the wrapper.
       value = new UCSVector(v); 
       type = TYPE_VECTOR;
    }

    /**
     * Return the value as a boolean value
     * <p>
     * <p>
     * The following type coercions are done if necessary
     * <table border=3>
     * <tr><th>Original Type</th> <th>Operation</th><th>Result</th></tr>
     * <tr><td><code>TYPE_STRING</code></td>
     *     <td><code>Boolean.valueOf((String) value)</code></td>
     *     <td>a Boolean resulting from the parse of the string (if possible)</td></tr>
     * <tr><td><code>TYPE_BOOLEAN</code></td>
     *     <td><code>(Boolean)value</code></td>
     *     <td>as per original value</td></tr>
     * <tr><td><code>TYPE_BYTE, TYPE_INTEGER, TYPE_LONG, TYPE_FLOAT, TYPE_DOUBLE</code></td>
     *     <td><code>(Number).value().longValue() == 0</code></td>
     *     <td>true if the value is non-zero</td></tr>
     * <tr><td><code>TYPE_CHARACTER</code></td>
     *     <td>T, t, F or f</td>
     *     <td>true if the character is T or t, false if F or f, otherwise an exception</td></tr>
     * <tr><td><code>any other type</code></td>
     *     <td>Exception is thrown</td>
     *     <td>n/a</td></tr>
     * </table>
     * 
     *
     * @return the value as a boolean value
     */
    public boolean getBoolean() throws UCSException 
    {
      
      // Checked in this order: Boolean, Character, Number, String. An empty variable matches none
      // of them and throws.
      boolean s;
      
      if (value instanceof Boolean)
        s = ((Boolean)value).booleanValue();
      else if (value instanceof Character)
      {
        switch (((Character)value).charValue()) 
        {
          case 'T' :
          case 't' :
            s = true;
            break;
          case 'F':
          case 'f':
            s = false;
            break;
          default:
            // Only T, t, F and f convert. Any other character, including '1' or '0', throws.
            throw (new UCSIllegalTypeCoercionException((String) resource.getObject(Constants.CONVERT_ERROR_TO_BOOL)));
        }
      }
      else if (value instanceof Number)
      {
        // longValue truncates first, so a Double 0.5 gives 0 and false, while -1 gives true.
        s = (((Number)value).longValue() == 0) ? false : true;
      }
      else if (value instanceof String)
      {
         // Never throws: only "true" in any case gives true. For example, "yes" or "1" gives
         // false.
         s = Boolean.valueOf((String)value).booleanValue();
      }
      else
        throw (new UCSIllegalTypeCoercionException((String) resource.getObject(Constants.CONVERT_ERROR_TO_BOOL)));
        
      return (s);
    }


    /**
     * Return the value as a character value
     * <p>
     * <p>
     * The following type coercions are done if necessary
     * <table border=3>
     * <tr><th>Original Type</th> <th>Operation</th><th>Result</th></tr>
     * <tr><td><code>TYPE_BOOLEAN</code></td>
     *     <td><code>return (((Boolean) value).booleanValue()) ? 'T' :'F'</code></td>
     *     <td><code>T</code> if value is true, or <code>F</code> if value is false</td></tr>
     * <tr><td><code>TYPE_CHARACTER</code></td>
     *     <td><code>(Character)value</code></td>
     *     <td>as per original value</td></tr>
     * <tr><td><code>any other type</code></td>
     *     <td>Exception is thrown</td>
     *     <td>n/a</td></tr>
     * </table>
     *
     * @return the value as a character value
     */
    public char getCharacter() throws UCSException 
    {

      // Only Character and Boolean convert. A String "T" or any number throws.
      if (value instanceof Character)
        return ((Character)value).charValue();
      else if (value instanceof Boolean)
      {
        return (((Boolean)value).booleanValue()) ? 'T' :'F';
      }
      else
        throw (new UCSIllegalTypeCoercionException((String) resource.getObject(Constants.CONVERT_ERROR_TO_CHAR)));
    }


    /**
     * Return the value as a byte value
     * <p>
     * <p>
     * The following type coercions are done if necessary
     * <table border=3>
     * <tr><th>Original Type</th> <th>Operation</th><th>Result</th></tr>
     * <tr><td><code>TYPE_STRING</code></td>
     *     <td><code>Byte.parseByte((String) value)</code></td>
     *     <td>byte resulting from the parse of the string (if possible)</td></tr>
     * <tr><td><code>TYPE_BOOLEAN</code></td>
     *     <td><code>return (((Boolean) value).booleanValue()) ? (byte)1 : (byte) 0</code></td>
     *     <td>1 if the value is true, or 0 if the value is false</td></tr>
     * <tr><td><code>TYPE_BYTE</code></td>
     * <tr><td><code>TYPE_BYTE, TYPE_INTEGER, TYPE_LONG, TYPE_FLOAT, TYPE_DOUBLE</code></td>
     *     <td><code>(Number)value.byteValue()</code></td>
     *     <td>byte value of the original value</td></tr>
     * <tr><td><code>TYPE_CHARACTER</code></td>
     *     <td><code>(byte)Character.getNumericValue(((Character)value).charValue())</code></td>
     *     <td>the numeric value of the character</td></tr>
     * <tr><td><code>any other type</code></td>
     *     <td>Exception is thrown</td>
     *     <td>n/a</td></tr>
     * </table>
     *
     * @return the value as a byte value
     */
    public byte getByte() throws UCSException {

      // byteValue keeps the low 8 bits: Integer 300 gives 44 and Double 3.9 gives 3. For
      // characters, '7' gives 7, 'a' gives 10, and a non-numeric character gives -1.
      // Byte.parseByte("300") throws NumberFormatException, which is unchecked and not a
      // UCSException.
      byte b = 0;
	
	if (value instanceof Number)
          b = ((Number)value).byteValue();
	else if (value instanceof Boolean)
        {
          b = (((Boolean)value).booleanValue()) ? (byte)1 : (byte)0;
        }
	else if (value instanceof Character)
          b = (byte)Character.getNumericValue(((Character)value).charValue());
	else if (value instanceof String)
          b = Byte.parseByte((String)value);
	else
          throw (new UCSIllegalTypeCoercionException((String) resource.getObject(Constants.CONVERT_ERROR_TO_BYTE)));

	return (b);
    }


    /**
     * Return the value as a short value
     * <p>
     * <p>
     * The following type coercions are done if necessary
     * <table border=3>
     * <tr><th>Original Type</th> <th>Operation</th><th>Result</th></tr>
     * <tr><td><code>TYPE_STRING</code></td>
     *     <td><code>Short.parseShort((String) value)</code></td>
     *     <td>short resulting from the parse of the string (if possible)</td></tr>
     * <tr><td><code>TYPE_BOOLEAN</code></td>
     *     <td><code>return (((Boolean) value).booleanValue()) ? (short)1 : (short) 0</code></td>
     *     <td>1 if if the value is true, or 0 if the value is false</td></tr>
     * <tr><td><code>TYPE_SHORT</code></td>
     * <tr><td><code>TYPE_BYTE, TYPE_INTEGER, TYPE_LONG, TYPE_FLOAT, TYPE_DOUBLE</code></td>
     *     <td><code>(Number)value.shortValue()</code></td>
     *     <td>short value of the original value</td></tr>
     * <tr><td><code>any other type</code></td>
     *     <td>Exception is thrown</td>
     *     <td>n/a</td></tr>
     * </table>
     *
     * @return the value as a short value   
     */
    public short getShort() throws UCSException {

      short s = 0;
	
	// Unlike getByte, there is no Character branch, so a character throws here. shortValue wraps:
	// Integer 70000 gives 4464. A bad string throws NumberFormatException.
	if (value instanceof Number)
          s = ((Number)value).shortValue();
	else if (value instanceof Boolean)
        {
          s = (((Boolean)value).booleanValue()) ? (short)1 : (short)0;
        }
	else if (value instanceof String)
          s = Short.parseShort((String)value);
	else
          throw (new UCSIllegalTypeCoercionException((String) resource.getObject(Constants.CONVERT_ERROR_TO_SHORT)));

	return (s);
    }


    /**
     * Return the value as a integer value
     * <p>
     * <p>
     * The following type coercions are done if necessary
     * <table border=3>
     * <tr><th>Original Type</th> <th>Operation</th><th>Result</th></tr>
     * <tr><td><code>TYPE_STRING</code></td>
     *     <td><code>Integer.parseInt((String) value)</code></td>
     *     <td>integer resulting from the parse of the string (if possible)</td></tr>
     * <tr><td><code>TYPE_BOOLEAN</code></td>
     *     <td><code>return (((Boolean) value).booleanValue()) ? 1 : 0</code></td>
     *     <td>1 if if the value is true, or 0 if the value is false</td></tr>
     * <tr><td><code>TYPE_INTEGER</code></td>
     * <tr><td><code>TYPE_BYTE, TYPE_INTEGER, TYPE_LONG, TYPE_FLOAT, TYPE_DOUBLE</code></td>
     *     <td><code>(Number)value.intValue()</code></td>
     *     <td>integer value of the original value</td></tr>
     * <tr><td><code>any other type</code></td>
     *     <td>Exception is thrown</td>
     *     <td>n/a</td></tr>
     * </table>
     *
     * @return the value as an integer value
     */
    public int getInteger() throws UCSException {

      int i = 0;
	
      // intValue wraps for Long, so 4294967301 gives 5. For Double it saturates, so 1e10 gives
      // 2147483647. Characters throw. A bad string throws NumberFormatException.
      if (value instanceof Number)
        i = ((Number)value).intValue();
      else if (value instanceof Boolean)
      {
        i = (((Boolean)value).booleanValue()) ? 1 : 0;
      }
      else if (value instanceof String)
        i = Integer.parseInt((String)value);
      else
        throw (new UCSIllegalTypeCoercionException((String) resource.getObject(Constants.CONVERT_ERROR_TO_INT)));

      return (i);
    }


    /**
     * Return the value as a long value
     * <p>
     * <p>
     * The following type coercions are done if necessary
     * <table border=3>
     * <tr><th>Original Type</th> <th>Operation</th><th>Result</th></tr>
     * <tr><td><code>TYPE_STRING</code></td>
     *     <td><code>Long.parseLong((String) value)</code></td>
     *     <td>long resulting from the parse of the string (if possible)</td></tr>
     * <tr><td><code>TYPE_BOOLEAN</code></td>
     *     <td><code>return (((Boolean) value).booleanValue()) ? 1 : 0</code></td>
     *     <td>1 if if the value is true, or 0 if the value is false</td></tr>
     * <tr><td><code>TYPE_LONG</code></td>
     * <tr><td><code>TYPE_BYTE, TYPE_INTEGER, TYPE_LONG, TYPE_FLOAT, TYPE_DOUBLE</code></td>
     *     <td><code>(Number)value.longValue()</code></td>
     *     <td>long value of the original value</td></tr>
     * <tr><td><code>any other type</code></td>
     *     <td>Exception is thrown</td>
     *     <td>n/a</td></tr>
     * </table>
     *
     * @return the value as a long value
     */
    public long getLong() throws UCSException {

	long l = 0;
	
	// Double NaN gives 0 and fractions are truncated toward zero. Characters throw. A bad string
	// throws NumberFormatException rather than UCSException.
	if (value instanceof Number)
          l = ((Number)value).longValue();
	else if (value instanceof Boolean)
        {
          l = (((Boolean)value).booleanValue()) ? 1 : 0;
        }
	else if (value instanceof String)
          l = Long.parseLong((String)value);
	else
          throw (new UCSIllegalTypeCoercionException((String) resource.getObject(Constants.CONVERT_ERROR_TO_LONG)));

	return (l);
    }


    /**
     * Return the value as a float value
     * <p>
     * <p>
     * The following type coercions are done if necessary
     * <table border=3>
     * <tr><th>Original Type</th> <th>Operation</th><th>Result</th></tr>
     * <tr><td><code>TYPE_STRING</code></td>
     *     <td><code>Float.valueOf((String) value).floatValue()</code></td>
     *     <td>float resulting from the parse of the string (if possible)</td></tr>
     * <tr><td><code>TYPE_BOOLEAN</code></td>
     *     <td><code>return (((Boolean) value).booleanValue()) ? 1F : 0F</code></td>
     *     <td>1 if if the value is true, or 0 if the value is false</td></tr>
     * <tr><td><code>TYPE_FLOAT</code></td>
     * <tr><td><code>TYPE_BYTE, TYPE_INTEGER, TYPE_LONG, TYPE_FLOAT, TYPE_DOUBLE</code></td>
     *     <td><code>(Number)value.floatValue()</code></td>
     *     <td>float value of the original value</td></tr>
     * <tr><td><code>any other type</code></td>
     *     <td>Exception is thrown</td>
     *     <td>n/a</td></tr>
     * </table>
     *
     * @return the value as a float value
     */
    public float getFloat() throws UCSException {

      float f = 0;
	
      // A large Long loses precision, and the string parse accepts forms like "1e3" giving 1000.0,
      // or "NaN". A bad string throws NumberFormatException.
      if (value instanceof Number)
        f = ((Number)value).floatValue();
      else if (value instanceof Boolean)
      {
        f = (((Boolean)value).booleanValue()) ? 1F : 0F;
      }
      else if (value instanceof String)
        f = Float.valueOf((String)value).floatValue();
      else
        throw (new UCSIllegalTypeCoercionException((String) resource.getObject(Constants.CONVERT_ERROR_TO_FLOAT)));
	
	return (f);
    }


    /**
     * Return the value as a double value
     * <p>
     * <p>
     * The following type coercions are done if necessary
     * <table border=3>
     * <tr><th>Original Type</th> <th>Operation</th><th>Result</th></tr>
     * <tr><td><code>TYPE_STRING</code></td>
     *     <td><code>Double.valueOf((String) value).doubleValue()</code></td>
     *     <td>double resulting from the parse of the string (if possible)</td></tr>
     * <tr><td><code>TYPE_BOOLEAN</code></td>
     *     <td><code>return (((Boolean) value).booleanValue()) ? 1D : 0D</code></td>
     *     <td>1D if if the value is true, or 0D if the value is false</td></tr>
     * <tr><td><code>TYPE_DOUBLE</code></td>
     * <tr><td><code>TYPE_BYTE, TYPE_INTEGER, TYPE_LONG, TYPE_FLOAT, TYPE_DOUBLE</code></td>
     *     <td><code>(Number)value.doubleValue()</code></td>
     *     <td>double value of the original value</td></tr>
     * <tr><td><code>any other type</code></td>
     *     <td>Exception is thrown</td>
     *     <td>n/a</td></tr>
     * </table>
     *
     * @return the value as a double value
     */
    public double getDouble() throws UCSException {

      double d = 0;
	
	// A Long above 2^53 may not be exact as a double. Characters throw. A bad string throws
	// NumberFormatException rather than UCSException.
	if (value instanceof Number)
          d = ((Number)value).doubleValue();
	else if (value instanceof Boolean)
        {
          d = (((Boolean)value).booleanValue()) ? 1.0D : 0.D;
        }
	else if (value instanceof String)
          d = Double.valueOf((String)value).doubleValue();
	else
          throw (new UCSIllegalTypeCoercionException((String) resource.getObject(Constants.CONVERT_ERROR_TO_DOUBLE)));
	
      return (d);
    }


    /**
     * Returns the value as a String value
     * <p>
     * The String is obtained by calling the 
     * <code>toString()</code> method on the
     * contents; an empty variable yields null.
     * <p>
     *
     * @return the value as a String value
     */
    public String getString() throws UCSException 
    {
      // Works for every stored type through toString, so a Boolean gives "true". A vector gives
      // the default Object text of UCSVector, since UCSVector does not override toString. An empty
      // variable gives null.
      if (value == null)
        return null;
      return value.toString();
    }


    /**
     * Returns the value as a UCSObject.
     * <p>
     * Coercions can only occur from UCSVariable containing a UCSObject
     * If a different original type is found an exception occurs. 
     * 


     *
     * @return the value as an UCSObject
     */
    public UCSObject getObject() throws UCSException {

      // Tests the tag, not the runtime class, so a TYPE_OBJECT variable holding null returns null.
      if (type != TYPE_OBJECT)
        throw (new UCSIllegalTypeCoercionException((String) resource.getObject(Constants.CONVERT_ERROR_TO_OBJECT)));
	
      return ((UCSObject)value);
    }


    /**
     * Returns the value as a Date.
     * <p>
     * Convert to a date. Coercions can only occur from UCSVariables containing a 
     * Date. If a different original type is found an exception occurs. 
     *
     * @return the value as a Date
     */
    public Date getDate() throws UCSException {

      // Only a TYPE_DATE tag passes. A date held as a string is not parsed.
      if (type != TYPE_DATE)
        throw (new UCSIllegalTypeCoercionException((String) resource.getObject(Constants.CONVERT_ERROR_TO_DATE)));
	
      return ((Date)value);
    }
    
    /**
     * Returns the value as an UCSVector.
     * <p>
     * Convert to a Vector.  Coercions can only occur from UCSVariables containing a 
     * Vector. If a different original type is found an exception occurs. 
     *
     * @return the value as a Vector
     */
    public UCSVector getVector() throws UCSException 
    {
      // Returns the shared UCSVector, so setElementAt on it changes this variable's contents.
      if (type != TYPE_VECTOR)
        throw (new UCSIllegalTypeCoercionException((String) resource.getObject(Constants.CONVERT_ERROR_TO_VECTOR)));
	
      return ((UCSVector)value);
    }
    

    /**
     * Returns a String representation of the variable.
     * This method attempts to coerce the type of the variable to a String
     * if it is possible. In all other cases a null String is returned.
     *
     * @return the value as a String value or null if the type is not a convertable String value
     */
    public String toString() 
    {
      // Returns null for an empty variable or a null string. This keeps toString free of checked
      // exceptions.
      String s;
      
      try 
      {
        s = getString();
      }

      catch (UCSException ucse) 
      {
        s = null;
      }

      return (s);
    }
    
    
    /**
     * Maps a value to its TYPE_* code. Null or an unlisted class throws the unknown-type error.
     * The result is never TYPE_EMPTY.
     */
    public static int UCSVarType(Object obj) throws UCSException 
    {
    
      if (obj instanceof Boolean)
        return TYPE_BOOLEAN;
      if (obj instanceof Character)
        return TYPE_CHARACTER;
      if (obj instanceof Byte)
        return TYPE_BYTE;
      if (obj instanceof Short)
        return TYPE_SHORT;
      if (obj instanceof Integer)
        return TYPE_INTEGER;
      if (obj instanceof Long)
        return TYPE_LONG;
      if (obj instanceof Float)
        return TYPE_FLOAT;
      if (obj instanceof Double)
        return TYPE_DOUBLE;
      if (obj instanceof String)
        return TYPE_STRING;
      if (obj instanceof UCSObject)
        return TYPE_OBJECT;
      if (obj instanceof Date)
        return TYPE_DATE;
      if (obj instanceof UCSVector)
        return TYPE_VECTOR;
      throw (new UCSIllegalTypeCoercionException((String) resource.getObject(Constants.UNKNOWN_TYPE)));
    }
    
    
    /**
     * Primitive and wrapper class names give the same code: int and java.lang.Integer both give
     * TYPE_INTEGER. Every other name, including java.util.Date and array types, gives TYPE_OBJECT.
     * A null class throws NullPointerException.
     */
    public static int UCSVarType(Class cls)
    {
      String cn = cls.getName();
      if (cn.equals("boolean"))
        return TYPE_BOOLEAN;
      if (cn.equals("char"))
        return TYPE_CHARACTER;
      if (cn.equals("byte"))
        return TYPE_BYTE;
      if (cn.equals("short"))
        return TYPE_SHORT;
      if (cn.equals("int"))
        return TYPE_INTEGER;
      if (cn.equals("long"))
        return TYPE_LONG;
      if (cn.equals("float"))
        return TYPE_FLOAT;
      if (cn.equals("double"))
        return TYPE_DOUBLE;
      if (cn.equals("java.lang.Boolean"))
        return TYPE_BOOLEAN;
      if (cn.equals("java.lang.Character"))
        return TYPE_CHARACTER;
      if (cn.equals("java.lang.Byte"))
        return TYPE_BYTE;
      if (cn.equals("java.lang.Short"))
        return TYPE_SHORT;
      if (cn.equals("java.lang.Integer"))
        return TYPE_INTEGER;
      if (cn.equals("java.lang.Long"))
        return TYPE_LONG;
      if (cn.equals("java.lang.Float"))
        return TYPE_FLOAT;
      if (cn.equals("java.lang.Double"))
        return TYPE_DOUBLE;
      if (cn.equals("java.lang.String"))
        return TYPE_STRING;
      
      return TYPE_OBJECT;
    }
    
    
    /**
     * Stores a Java object, taking the type from its class.
     * A null object leaves the variable unchanged.
     *
     * @return false if the object's class is not supported
     */
    public boolean setJavaObject(Object obj)
    {
      
      // Null leaves both type and value as they were, yet still reports success.
      if (obj == null)
      {
        debug("setJavaObject() : null");
        
        return (true);
      }
      
      try
      {
        // type is assigned only if UCSVarType returns. On an unlisted class, type and value both
        // keep their previous contents.
        type = UCSVarType(obj);
        debug("type = "+type);
        // Stored by reference with no conversion or copy.
        value = obj;
        return (true);
      }
      
      catch (UCSException ucse)
      {
        debug("EXCEPTION : "+ucse.getMessage());
        
        return (false);
      }
    }
    
    
    /**
     * Returns the raw value: null when empty, and the UCSVector wrapper for vectors.
     */
    public Object getJavaObject()
    {
      return (value);
    }
    
    
    /**
     * Subclasses that write these directly must keep them in step, because each getter trusts one
     * or the other.
     */
    protected int type;
    protected Object value;
    
    /**
     * Static and false, so debug output is off for every instance unless this is changed.
     */
    private static boolean debug = false;
    
    
    private static void debug(String msg)
    {
      if (debug)
      {
        // Goes to standard error only, never to the return value.
        System.err.println("JUCSVariable : "+msg);
      }
    }
    
    
}
