package com.novell.utility.ucs.jprovider;

import com.novell.utility.ucs.jprovider.simpleresource.Handler;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

/**
 * Loads plain class names through the application class loader, and defines the classes that
 * JarLoader reads from a jar from the bytes it holds. A held resource is handed out as a
 * "simpleresource:" URL that reads those bytes back through simpleresource.Handler.
 */
public class SimpleClassLoader extends ClassLoader
{
    /**
     * The one loader shared by UCSClassImpl and every JarLoader.
     */
    public static SimpleClassLoader ourLoader = new SimpleClassLoader();

    SimpleClassLoader()
    {
        super(ClassLoader.getSystemClassLoader());
        classes = new Hashtable();
        resources = new Hashtable();
    }

    void putClass(String name, byte data[])
    {
        classes.put(name, data);
    }

    void putResource(String name, byte data[])
    {
        resources.put(name, data);
    }

    /**
     * Returns the bytes held for a resource of a loaded jar, or null if none is held.
     */
    public byte[] getResourceData(String name)
    {
        return (byte[]) resources.get(name);
    }

    protected Class findClass(String name) throws ClassNotFoundException
    {
        byte data[] = (byte[]) classes.get(name);
        if (data == null)
        {
            throw new ClassNotFoundException(name);
        }
        return defineClass(name, data, 0, data.length);
    }

    protected URL findResource(String name)
    {
        if (getResourceData(name) == null)
        {
            return null;
        }
        try
        {
            return new URL(null, "simpleresource:" + name, new Handler());
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    // private member data
    private Hashtable classes;
    private Hashtable resources;
}
