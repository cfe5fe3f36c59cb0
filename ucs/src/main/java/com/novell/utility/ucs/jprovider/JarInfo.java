package com.novell.utility.ucs.jprovider;

import java.util.Vector;

/**
 * The dotted names of the classes that JarLoader read from one jar.
 */
public class JarInfo
{
    JarInfo(Vector names)
    {
        this.names = names;
    }

    public int getCount()
    {
        return names.size();
    }

    public String getName(int index)
    {
        return (String) names.elementAt(index);
    }

    // private member data
    private Vector names;
}
