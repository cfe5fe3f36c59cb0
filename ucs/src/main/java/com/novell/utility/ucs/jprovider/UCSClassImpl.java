package com.novell.utility.ucs.jprovider;

import com.novell.utility.ucs.UCSClass;
import com.novell.utility.ucs.UCSClassCreationException;
import com.novell.utility.ucs.UCSException;
import com.novell.utility.ucs.UCSIllegalParameterException;
import com.novell.utility.ucs.UCSInvocationException;
import com.novell.utility.ucs.UCSObject;
import com.novell.utility.ucs.UCSObjectCreationException;
import com.novell.utility.ucs.UCSVariable;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Wraps a Java class loaded by name or from a jar, and exposes its public methods, fields and
 * no-argument construction through the UCS interfaces.
 */
public class UCSClassImpl
    implements UCSClass
{
    /**
     * Static switch for debug(); when false nothing is printed.
     */
    private static boolean debug = false;

    /**
     * Creates a UCSClass from a Java Class specified as 'classname'
     * or as 'jarname(classname)' to load it from a jar file.
     *
     * @param fClassName the full classname of the class
     */
    public UCSClassImpl(String fClassName) throws UCSException
    {
        debug("UCSClassImpl constructor .....");
        fJarName = null;
        this.fClassName = null;
        methods = null;
        cls = null;
        cloadr = null;
        int left = fClassName.indexOf('(');
        int right = fClassName.indexOf(')');
        // Jar form needs a non-empty name before '(' and a ')' after it; "tools(com.x.Foo)" gives
        // jar "tools.jar" and class "com.x.Foo", while "(Foo)" is taken whole as a plain class
        // name.
        if (left > 0 && right > left)
        {
            fJarName = fClassName.substring(0, left);
            fJarName += ".jar";
            this.fClassName = fClassName.substring(left + 1, right);
        } else
        {
            this.fClassName = fClassName;
        }
        debug("fjarName is " + fJarName);
        debug("fClassName is " + this.fClassName);
        try
        {
            if (fJarName == null)
            {
                debug("Must not be a jar file");
                cloadr = SimpleClassLoader.ourLoader;
            } else
            {
                debug("Must be a jar file");
                debug("jar file = " + fJarName);
                // The jar is looked up under the JRE home's "beans" folder, joined with the
                // platform's separator.
                String jarspath = System.getProperty("java.home") + File.separator + "beans" + File.separator;
                JarLoader jl = new JarLoader(jarspath + fJarName);
                if (jl == null)
                {
                    debug("Ready to throw exception ... " + "\\ucs\\jars\\" + fJarName);
                    throw new UCSClassCreationException("not a valid JarFile (" + "\\ucs\\jars\\" + fJarName + ")");
                }
                debug("Jar file located");
                JarInfo jarInfo = jl.loadJar();
                debug("Jar file loaded");
                // An unqualified name is matched case-insensitively against the jar's entries; the
                // leading "." makes "Foo" match "com.x.Foo" but not "com.x.MyFoo". With no break
                // the last match wins, and with no match the name stays unqualified.
                boolean singleName = this.fClassName.indexOf('.') < 0;
                if (singleName)
                {
                    // resolve an unqualified name against the classes in the jar
                    String findName = "." + this.fClassName.toLowerCase();
                    int count = jarInfo.getCount();
                    for (int x = 0; x < count; ++x)
                    {
                        String chkName = jarInfo.getName(x).toLowerCase();
                        if (chkName.endsWith(findName))
                        {
                            this.fClassName = jarInfo.getName(x);
                        }
                    }
                }
                cloadr = jl.getLoader();
                debug("cloadr : " + (cloadr == null ? "NULL" : "NOT NULL"));
            }
            // Both branches leave cloadr set, so the class always resolves through the chosen
            // loader: the shared loader for a plain name, the jar's own loader otherwise.
            cls = cloadr.loadClass(this.fClassName);
            debug("Class name : " + cls.getName());
        }
        catch (ClassNotFoundException e)
        {
            // A missing class maps to the creation-specific exception; these catches must stay
            // ahead of the Exception branch.
            UCSException ucsE = new UCSClassCreationException(e.getMessage());
            ucsE.setRootCause(e);
            throw ucsE;
        }
        catch (IOException e)
        {
            UCSException ucsE = new UCSException(e.toString());
            ucsE.setRootCause(e);
            throw ucsE;
        }
        catch (Exception e)
        {
            UCSException ucsE = new UCSException(e.toString());
            ucsE.setRootCause(e);
            throw ucsE;
        }
        debug("constructor .....exit");
    }

    /**
     * Retrieves another UCS class instance based on class name
     * 
     * @param sClassName the full class name.
     *
     * @return an UCSClass instance of the class indicated by the given name.
     */
    public UCSClass getInstance(String sClassName) throws UCSException
    {
        debug("UCSClassImpl getInstance .....");
        return new UCSClassImpl(sClassName);
    }

    /**
     * Create an instance of this class
     *
     * @return a UCSObject instance of this class
     */
    public UCSObject createObject() throws UCSException
    {
        debug("UCSClassImpl createObject() .....");
        try
        {
            UCSObjectImpl ucsObject = null;
            debug("fjarName is " + fJarName);
            debug("fClassName is " + fClassName);
            debug("cloadr is " + cloadr);
            Class fClass = cloadr.loadClass(fClassName);
            Constructor[] co = fClass.getConstructors();
            // Only public constructors are seen, and only the one with no parameters is used.
            for (int i = 0; i < co.length; i++)
            {
                Class[] parmList = co[i].getParameterTypes();
                if (parmList.length != 0)
                    continue;
                Object obj = co[i].newInstance();
                ucsObject = new UCSObjectImpl(obj);
                debug(co[i].getName());
            }

            // A class without a public no-argument constructor yields null, not an exception.
            if (ucsObject == null)
            {
                System.out.println("Error: object constructors cannot have any parameters");
                return null;
            }
            return ucsObject;
        }
        catch (ClassNotFoundException e)
        {
            UCSException ucsE;
            debug("in exception ClassNotFound");
            ucsE = new UCSObjectCreationException(e.getMessage());
            debug("EXCEPTION:" + e.getMessage());
            ucsE.setRootCause(e);
            throw ucsE;
        }
        catch (InvocationTargetException e)
        {
            debug("in exception InvocationTarget");
            debug(e.getTargetException().getMessage());
            UCSException ucsE = new UCSObjectCreationException(e.getMessage());
            ucsE.setRootCause(e);
            throw ucsE;
        }
        catch (InstantiationException e)
        {
            debug("in exception Instantiation");
            debug(e.getMessage());
            UCSException ucsE = new UCSObjectCreationException(e.getMessage());
            ucsE.setRootCause(e);
            throw ucsE;
        }
        catch (IllegalArgumentException e)
        {
            debug("in exception IllegalArgument");
            UCSException ucsE = new UCSObjectCreationException(e.getMessage());
            ucsE.setRootCause(e);
            throw ucsE;
        }
        catch (IllegalAccessException e)
        {
            debug("in exception IllegalAccess");
            UCSException ucsE = new UCSObjectCreationException(e.getMessage());
            ucsE.setRootCause(e);
            throw ucsE;
        }
    }

    /**
     * Calls a static method in this object with the specified arguments.
     * <p>
     * The target method of the same name (ignoring case) and parameter
     * count is found (using "reflection") and then the method is invoked
     * by passing in the given arguments. The return value is then
     * converted into a UCSVariable and returned.
     *
     * @param method the name of the method to call
     * @param args the arguments to pass to the method
     *
     * @return the return value of the method
     */
    public UCSVariable callStaticMethod(String method, UCSVariable args[])
        throws UCSException
    {
        UCSVariable var = new UCSVariable();
        boolean callMade = false;
        // loop through the methods looking for a matching method and parameters
        Enumeration methods = getMethods();
        // The first static method whose name matches ignoring case and whose parameter count
        // matches is invoked; parameter types are not compared, and Class.getMethods returns
        // methods in no fixed order, so same-count overloads give no guaranteed choice.
        while (methods.hasMoreElements() && !callMade)
        {
            Method m = ((UCSMethodImpl) methods.nextElement()).getMethod();
            if (m.getName().equalsIgnoreCase(method) && Modifier.isStatic(m.getModifiers()))
            {
                // method name matched, check parameters
                Class parms[] = m.getParameterTypes();
                boolean parmsOK = false;
                // A null args array counts as zero arguments.
                int argslen = (args == null) ? 0 : args.length;
                if (parms.length == argslen)
                {
                    parmsOK = true;
                }
                if (parmsOK)
                {
                    // passed initial test, check out each argument
                    Object jobjs[] = new Object[parms.length];
                    for (int c = 0; c < parms.length; c++)
                    {
                        Object obj = args[c].getJavaObject();
                        if (obj instanceof UCSObject)
                        {
                            // get the target java object of the UCSObject
                            obj = ((UCSObjectImpl) obj).getTargetObject();
                        }
                        jobjs[c] = obj;
                    }
                    try
                    {
                        // invoke the method with the given args
                        // (* accept result of any java type *)
                        Object result = m.invoke(null, jobjs);
                        // no exception was generated - callMade = true
                        // stop the search now
                        callMade = true;
                        // try to set the java object to the result
                        if (!var.setJavaObject(result))
                        {
                            // not able to convert to a UCS object
                            // so use just the bare java object
                            var.setObject(new UCSObjectImpl(result));
                        }
                        return var;
                    }
                    catch (IllegalArgumentException e)
                    {
                        UCSException ucsE = new UCSIllegalParameterException(e.getMessage());
                        ucsE.setRootCause(e);
                        throw ucsE;
                    }
                    catch (InvocationTargetException e)
                    {
                        UCSException ucsE = new UCSInvocationException(e.getMessage());
                        ucsE.setRootCause(e);
                        throw ucsE;
                    }
                    catch (Exception e)
                    {
                        UCSException ucsE = new UCSException(e.toString());
                        ucsE.setRootCause(e);
                        throw ucsE;
                    }
                }
            }
        }
        // could not find the method
        UCSException e = new UCSException();
        e.setRootCause(new NoSuchMethodException(method));
        throw e;
    }

    /**
     * Returns the class name of this class
     */
    public String getName()
    {
        return fClassName;
    }

    /**
     * Returns an enumeration of UCSMethod elements that are used
     * to get information about the methods of the class of this object.
     */
    public Enumeration getMethods()
        throws UCSException
    {
        // Built once on first call and cached; later calls reuse the same wrappers.
        if (methods == null)
        {
            methods = new Vector();
            Method m[] = cls.getMethods();
            for (int i = 0; i < m.length; i++)
            {
                methods.addElement(new UCSMethodImpl(m[i]));
            }
        }
        return new Enumerator(methods);
    }

    /**
     * Returns an enumeration of UCSProperty elements that are used
     * to get information about the properties of the class of this object.
     */
    public Enumeration getProperties()
        throws UCSException
    {
        // Built once on first call from public fields only.
        if (properties == null)
        {
            properties = new Vector();
            Field f[] = cls.getFields();
            for (int i = 0; i < f.length; i++)
            {
                properties.addElement(new UCSPropertyImpl(f[i]));
            }
        }
        return new Enumerator(properties);
    }

    private static void debug(String s)
    {
        if (debug)
        {
            System.err.println("UCSClassImpl : " + s);
        }
    }

    // private member data
    private String fJarName;
    private String fClassName;
    private Vector methods;
    private Vector properties;
    private Class cls;
    private ClassLoader cloadr;

    // private helper class to handle Enumeration

    /**
     * Helper class to return the methods and properties as an Enumeration.
     */
    final class Enumerator implements Enumeration
    {
        private Vector vector;
        private int pos;
        private int limit;

        /** package-level constructor */
        Enumerator(Vector v)
        {
            vector = v;
            pos = 0;
            // The size is fixed at construction, so elements added to the vector later are not
            // returned.
            limit = vector.size();
        }

        /** use the size of the vector and the current position to
        *   determine if there are more elements.
        */
        public boolean hasMoreElements()
        {
            return (pos < limit);
        }

        /** increment the position each time an element is returned
        *   if the current position is past the end of the vector, 
        *   then throw a NoSuchElementException */
        public Object nextElement()
        {
            if (pos < limit)
            {
                return vector.elementAt(pos++);
            } else
            {
                throw new NoSuchElementException("UCSClassImpl$Enumerator");
            }
        }
    }
}
