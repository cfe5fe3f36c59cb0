package com.novell.utility.ucs.jprovider;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the classes and resources of one jar into SimpleClassLoader.ourLoader.
 */
public class JarLoader
{
    public JarLoader(String jarPath)
    {
        this.jarPath = jarPath;
    }

    /**
     * Reads every entry of the jar: a ".class" entry is held as a class under its dotted name,
     * any other file as a resource under its entry name.
     *
     * @return the names of the classes read
     */
    public JarInfo loadJar() throws IOException
    {
        Vector names = new Vector();
        ZipFile jar = new ZipFile(jarPath);
        try
        {
            Enumeration entries = jar.entries();
            while (entries.hasMoreElements())
            {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                if (entry.isDirectory())
                    continue;
                InputStream in = jar.getInputStream(entry);
                byte data[] = in.readAllBytes();
                in.close();
                String name = entry.getName();
                if (name.endsWith(".class"))
                {
                    name = name.substring(0, name.length() - 6).replace('/', '.');
                    SimpleClassLoader.ourLoader.putClass(name, data);
                    names.addElement(name);
                } else
                {
                    SimpleClassLoader.ourLoader.putResource(name, data);
                }
            }
        }
        finally
        {
            jar.close();
        }
        return new JarInfo(names);
    }

    public ClassLoader getLoader()
    {
        return SimpleClassLoader.ourLoader;
    }

    // private member data
    private String jarPath;
}
