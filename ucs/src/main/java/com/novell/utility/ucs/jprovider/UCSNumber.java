/*
 * Holds any Number as a double and returns it as a Byte, Short, Integer, Long, Float or Double,
 * either through a direct to... call or through toObject, which turns a type name into one of
 * those method names and calls it by reflection.
 */
package com.novell.utility.ucs.jprovider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Class UCSNumber : holds a number and converts it to other numeric wrapper types
     * 
     */
public class UCSNumber
{
    private double value;

    public UCSNumber(Object num) throws NumberFormatException
    {
        value = ((Number) num).doubleValue();
    }

    /** returns the value converted to the numeric type named by param */
    public Object toObject(String param) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
    {
        Method m;
        int pos;
        String mname;
        // A qualified name keeps its simple name as is, "java.lang.Integer" giving "toInteger"; an
        // unqualified one gets its first letter capitalised, "int" giving "toInt".
        pos = param.lastIndexOf(".");
        if (pos == -1)
            mname = "to" + Character.toUpperCase(param.charAt(0)) + param.substring(1);
        else
            mname = "to" + param.substring(pos + 1);
        // Only public no-argument methods match, so an unknown name throws NoSuchMethodException.
        m = getClass().getMethod(mname);
        return m.invoke(this);
    }

    public Byte toByte()
    {
        // The cast truncates, then wraps: 300.7 becomes 300, then 44.
        return new Byte((byte) value);
    }

    public Double toDouble()
    {
        return new Double(value);
    }

    public Float toFloat()
    {
        return new Float((float) value);
    }

    public Integer toInteger()
    {
        return new Integer((int) value);
    }

    public Integer toInt()
    {
        return new Integer((int) value);
    }

    public Long toLong()
    {
        return new Long((long) value);
    }

    public Short toShort()
    {
        return new Short((short) value);
    }
}
