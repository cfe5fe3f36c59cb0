package com.novell.utility.ucs.jprovider;

import com.novell.utility.ucs.UCSException;
import com.novell.utility.ucs.UCSMethod;
import com.novell.utility.ucs.UCSVariable;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * A UCSMethod implementation for the Java provider.
 *
 */
public class UCSMethodImpl
    implements UCSMethod
{

    /**
     * Construct a method wrapper with a java Method.
     */
    UCSMethodImpl(Method method)
    {
        m = method;
    }

    /**
     * Get the wrapped java Method.
     */
    Method getMethod()
    {
        return m;
    }

    /**
     * Get the name of the method.
     */
    public String getName()
        throws UCSException
    {
        return m.getName();
    }

    /**
     * Only one flag is reported: MODIFIER_STATIC is set when the method is static.
     */
    public long getModifiers()
        throws UCSException
    {
        long modifiers = 0;
        if (Modifier.isStatic(m.getModifiers()))
        {
            modifiers |= MODIFIER_STATIC;
        }
        return modifiers;
    }

    /**
     * Builds a new parameter list on every call, one entry per declared parameter type in order.
     */
    public Enumeration getParameters()
        throws UCSException
    {
        Class[] parms = m.getParameterTypes();
        Vector parameters = new Vector();
        for (int i = 0; i < parms.length; i++)
        {
            parameters.addElement(new UCSParameterImpl(parms[i]));
        }
        return new Enumerator(parameters);
    }

    public int getReturnType()
        throws UCSException
    {
        return UCSVariable.UCSVarType(m.getReturnType());
    }

    // private member data

    private Method m;

    // private helper class to handle Enumeration

    private class Enumerator
        implements Enumeration
    {
        private Vector vector;
        private int pos;

        /** package-level constructor */
        Enumerator(Vector v)
        {
            vector = v;
            pos = 0;
        }

        /** use the size of the vector and the current position to
            *   determine if there are more elements.
            */
        public boolean hasMoreElements()
        {
            // Size is read on each call, unlike UCSClassImpl's enumerator, which fixes it at
            // construction.
            return (pos < vector.size());
        }

        /** increment the position each time an element is returned
            *   if the current position is past the end of the vector, 
            *   then throw a NoSuchElementException */
        public Object nextElement()
        {
            if (pos < vector.size())
            {
                return vector.elementAt(pos++);
            } else
            {
                throw new NoSuchElementException("UCSMethodImpl$Enumerator");
            }
        }
    }
}
