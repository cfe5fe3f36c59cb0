/*
 * Wraps any Java object so UCS callers can read and write its properties and call its methods by
 * name through reflection. Property access becomes a call to a "get" or "set" method. Every
 * callMethod overload ends in the private Class-based one. That method takes the first public
 * method whose name matches ignoring case and whose parameter count matches, converts each
 * UCSVariable argument to the declared parameter type, invokes it on the wrapped object and
 * converts the result back. Array results become vector contents, and values that setJavaObject
 * rejects are wrapped in new UCSObjectImpl instances. Lookup, conversion and invocation failures
 * are rethrown as UCSException subclasses, with the original kept as root cause.
 */
package com.novell.utility.ucs.jprovider;

import com.novell.utility.ucs.UCSClass;
import com.novell.utility.ucs.UCSException;
import com.novell.utility.ucs.UCSIllegalParameterException;
import com.novell.utility.ucs.UCSInvocationException;
import com.novell.utility.ucs.UCSNoSuchMethodException;
import com.novell.utility.ucs.UCSNoSuchPropertyException;
import com.novell.utility.ucs.UCSObject;
import com.novell.utility.ucs.UCSVariable;
import com.novell.utility.ucs.UCSVector;

import java.applet.Applet;
import java.awt.Component;
import java.beans.Beans;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

public class UCSObjectImpl implements UCSObject
{
  /**
   * Gates all tracing output in this class. Messages go to stderr, except the parameter summary in
   * the core callMethod, which goes to stdout.
   */
  private static boolean debug = false;

  /**
   * The wrapped object. Every reflective call is made on it, and every default method search
   * starts from its runtime class.
   */
  private Object objTarget = null;
  /**
   * Holds the wrapped object when it is a Component. It stays null for every other kind of object.
   */
  private MainFrame fFrame = null;
  
  /**
   * Side effects depend on the wrapped type. A Component is placed in a 100x100 MainFrame and
   * shown. An Applet, which is also a Component, is shown first and then started.
   */
  protected UCSObjectImpl(Object objToUse)
  {
    debug("<init>(" + objToUse + ")");

    objTarget = objToUse;

    // If a UI, display it
    if (Beans.isInstanceOf(objTarget, Component.class)) {
      fFrame = new MainFrame(this);
      fFrame.add((Component) objTarget);
      fFrame.setSize(100, 100);
      fFrame.show();
    }
    // If an applet, start it up
    if (Beans.isInstanceOf(objTarget, Applet.class)) {
	    ((Applet)Beans.getInstanceOf(objTarget, Applet.class)).start();
    }
  }

  public Object getTargetObject()
  {
    // Returns the wrapped object itself. UCSVariable2JavaObject uses this to unwrap a UCSObject
    // argument before passing it to a Java method.
    return objTarget;
  }

  public UCSVariable getProperty(String name)
    throws UCSException
  {
    debug("getProperty(" + name + ")");
    // An empty index array means only a getter with no parameters can match.
    return getProperty(name, new UCSVariable[0]);
  }

  public UCSVariable getProperty(String name, UCSVariable index[])
    throws UCSException
  {
    debug("getProperty(" + name + ", " + index + ")");
    // The name is used exactly as given, and matching ignores case. For example,
    // getProperty("width") finds a no-argument getWidth.
    String methodName = "get" + name;

    try {
      // Index values become the getter's arguments, so a two-index property needs a get method
      // with two parameters.
      return callMethod(methodName, index);
    } catch (UCSNoSuchMethodException me) {
      // Only a missing method is reported as a missing property. Conversion and invocation errors
      // pass through unchanged.
      UCSException e = new UCSNoSuchPropertyException(name);
      e.setRootCause(me);
      throw e;
    }
  }

  public boolean setProperty(String name, UCSVariable value)
    throws UCSException
  {
    debug("setProperty(" + name + ", " + value + ")");
    String methodName = "set" + name;

    try {
      // The setter's return value is discarded. True is returned whenever the call completes
      // without throwing.
      callMethod(methodName, value);
      return true;
    } catch (UCSNoSuchMethodException me) {
      UCSException e = new UCSNoSuchPropertyException(name);
      e.setRootCause(me);
      throw e;
    }
  }

  /**
   * Maps to a "set" + name method that takes the index values first and the value last.
   */
  public boolean setProperty(String name, UCSVariable index[], UCSVariable value)
    throws UCSException
  {
    // The arguments are the index values followed by the value. For example, index [i, j] with
    // value v gives [i, j, v], so a three-parameter setter is searched for.
    UCSVariable param[] = new UCSVariable[index.length + 1];
    System.arraycopy(index, 0, param, 0, index.length);
    param[index.length] = value;
    try {
      callMethod("set" + name, param);
      return true;
    } catch (UCSNoSuchMethodException me) {
      UCSException e = new UCSNoSuchPropertyException(name);
      e.setRootCause(me);
      throw e;
    }
  }

  public UCSVariable callMethod(String name, UCSVariable param[])
    throws UCSException
  {
    // Searching the runtime class makes every public method visible, including inherited ones.
    return callMethod(objTarget.getClass(), name, param);
  }

  public UCSVariable callMethod(String name)
    throws UCSException
  {
    return callMethod(objTarget.getClass(), name, new UCSVariable[0]);
  }

  public UCSVariable callMethod( String name, UCSVariable param)
    throws UCSException
  {
    debug("callMethod() : param = " + param);
    return callMethod(objTarget.getClass(), name, new UCSVariable[] { param });
  }

  /**
   * Restricts the search to the public methods of a named class or interface that the wrapped
   * object's class is assignable to. A name Class.forName cannot load is wrapped as a
   * UCSException, and an unrelated type gives "IllegalCast".
   */
  public UCSVariable callMethod(String typeName, String name, UCSVariable param[]) throws UCSException
  {
    Class target = null;
    try {
      target = Class.forName(typeName);
    } catch (Exception e) {
      UCSException ue = new UCSException(e.toString());
      ue.setRootCause(e);
      throw ue;
    }
    if (target.isAssignableFrom(objTarget.getClass())) {
      return callMethod(target, name, param);
    }
    else {
      throw new UCSException("IllegalCast");
    }
  }

  /**
   * Same lookup and assignability check as the array form, but with no arguments.
   */
  public UCSVariable callMethod(String typeName, String name) throws UCSException {
    Class target = null;
    try {
      target = Class.forName(typeName);
    } catch (Exception e) {
      UCSException ue = new UCSException(e.toString());
      ue.setRootCause(e);
      throw ue;
    }
    if (target.isAssignableFrom(objTarget.getClass())) {
      return callMethod(target, name, new UCSVariable[0]);
    }
    else {
      throw new UCSException("IllegalCast");
    }
  }

  /**
   * Same lookup and assignability check as the array form, with the single value wrapped in a
   * one-element array.
   */
  public UCSVariable callMethod(String typeName, String name, UCSVariable param) throws UCSException {
    Class target = null;
    try {
      target = Class.forName(typeName);
    } catch (Exception e) {
      UCSException ue = new UCSException(e.toString());
      ue.setRootCause(e);
      throw ue;
    }
    if (target.isAssignableFrom(objTarget.getClass())) {
      return callMethod(target, name, new UCSVariable[] {param});
    }
    else {
      throw new UCSException("IllegalCast");
    }
  }

  /**
   * param must not be null, because its length is read both in the debug block and in the match
   * test. If several overloads share the name and the count, whichever getMethods lists first is
   * used, and the platform does not define that order.
   */
  private UCSVariable callMethod(Class target, String name, UCSVariable param[])
    throws UCSException
  {
    debug("callMethod(" + target.getName() + "." + name + ", " + param + ")");
    debug("class modifiers = " + target.getModifiers());
    Method methodList[]      = target.getMethods();

    if (debug)
      {
	if (param.length == 0)
	  System.out.println ("JUCSObject : null params");
	else
	  System.out.println ("JUCSObject : param 1 type = "+param[0].typeOf());
      }

    for (int i = 0; i < methodList.length; i++) {
      Class targetParam[] = methodList[i].getParameterTypes();
      debug(methodList[i].getName()+":"+targetParam.length+" ");
      // Only the name, ignoring case, and the argument count are compared. A type mismatch appears
      // only later, during conversion or invoke.
      if (methodList[i].getName().equalsIgnoreCase(name)
        && targetParam.length == param.length) {
        /*
         * Get the method, adjust all the parameters types, call the method,
         * and convert the return value.
         */
        debug("got method : "+methodList[i].getName()+":");

        try {
          debug("target params = "+targetParam.length+", input params = "+param.length+":");
          debug(targetParam.length == (param == null? 0 : param.length )? "true" : "false");
          if (param != null) {
            Object parmData[] = new Object[targetParam.length];

            for (int j = 0; j < targetParam.length; j++) {
              debug("param type = " + param[j].typeOf());
              // Each argument is converted against its declared parameter type. j stays in range
              // because the counts were already found equal.
              parmData[j] = UCSVariable2JavaObject(param[j], targetParam[j]);
            }			

            if (debug) System.err.println("UCSObjectImpl:Method modifiers = "+methodList[i].getModifiers());
            Object result   = methodList[i].invoke(objTarget, parmData);
            debug("Processing return value");
            // A void method returns null from invoke, so its result goes through the null branch
            // of JavaObject2UCSVariable.
            return JavaObject2UCSVariable(result);
          }
        }
        catch (IllegalArgumentException e) {
          // Thrown by invoke when the converted arguments still do not fit the parameter types,
          // for example a null for a primitive parameter.
          UCSException ue = new UCSIllegalParameterException(e.getMessage());
          debug("IllegalArgumentException : " + e.getMessage());
          ue.setRootCause(e);
          throw ue;
        }
        catch (InvocationTargetException e) {
          // Wraps an exception thrown inside the invoked method. That method's own exception stays
          // reachable through the root cause.
          UCSException ue = new UCSInvocationException(e.getMessage());
          debug("InvocationTargetException : " + e.getMessage());
          ue.setRootCause(e);
          throw ue;
        }
        catch (Exception e) {
          // Covers the remaining failures, such as IllegalAccessException or errors raised while
          // converting arguments.
          UCSException ue = new UCSException(e.toString());
          debug("Exception : " + e.toString());
          ue.setRootCause(e);
          throw ue;
        }
      }
    }

    // Reached only when no public method matched both the name and the count. getProperty and
    // setProperty depend on this exception type to report a missing property.
    UCSException e = new UCSNoSuchMethodException(name);
    debug("UCSNoSuchMethodException : " + e.toString());
    e.setRootCause(new NoSuchMethodException(name));
    throw e;
  }

  public UCSClass getUCSClass()
    throws UCSException, RemoteException
  {
    debug("getUCSClass()");
    // The class is described by its name only.
    return new UCSClassImpl(objTarget.getClass().getName());
  }

  private UCSVariable JavaObject2UCSVariable(Object input)
  {
    UCSVariable out = new UCSVariable();
    // A null result, including the result of a void method, is offered to setJavaObject. If that
    // rejects it, a wrapper around null is stored instead.
    if (input == null) {
      if (!out.setJavaObject(null)) {
        out.setObject(new UCSObjectImpl(null));
      }
      return out;
    }

    Class clss = input.getClass();
    // Each array element is classified by its runtime class name: wrapper types and String become
    // values, and anything else is wrapped as a UCSObjectImpl. A null element is left empty, as a
    // null result is.
    if (clss.isArray() || clss.getName().equals("java.lang.reflect.Array")) {
      /*
       * Convert to a UCSVector. Is it better to just be able to handle
       * a java array as a first class object? At this level, what about
       * multi-dimensional arrays?
       */
      debug("ARRAY");
      // Array.getLength and Array.get also work on primitive arrays, and get boxes each element.
      // For example, int[]{1, 2} yields two Integer elements and becomes two int variables.
      int arraySize = Array.getLength(input);
      UCSVariable[] vector = new UCSVariable[arraySize];
      for (int i = 0; i < arraySize; i++) {
        Object element = Array.get(input, i);
        if (element == null) {
          vector[i] = new UCSVariable();
          continue;
        }
        // Elements are matched by exact runtime class name. A nested array falls through to the
        // final branch, so a two-dimensional array becomes a vector of wrapped inner arrays.
        String eclass = element.getClass().getName(); 
        debug(eclass);
        if (eclass.equalsIgnoreCase("java.lang.Boolean"))
          vector[i] = new UCSVariable(((Boolean) element).booleanValue());
        else if (eclass.equalsIgnoreCase("java.lang.Byte"))
          vector[i] = new UCSVariable(((Byte) element).byteValue());
        else if (eclass.equalsIgnoreCase("java.lang.Character"))
          vector[i] = new UCSVariable(((Character) element).charValue());
        else if (eclass.equalsIgnoreCase("java.lang.Double"))
          vector[i] = new UCSVariable(((Double) element).doubleValue());
        else if (eclass.equalsIgnoreCase("java.lang.Float"))
          vector[i] = new UCSVariable(((Float) element).floatValue());
        else if (eclass.equalsIgnoreCase("java.lang.Integer"))
          vector[i] = new UCSVariable(((Integer) element).intValue());
        else if (eclass.equalsIgnoreCase("java.lang.Long"))
          vector[i] = new UCSVariable(((Long) element).longValue());
        else if (eclass.equalsIgnoreCase("java.lang.Short"))
          vector[i] = new UCSVariable(((Short) element).shortValue());
        else if (eclass.equalsIgnoreCase("java.lang.String"))
          vector[i] = new UCSVariable(element.toString());
        else {
          // Wrapping goes through the constructor, so an element that is a Component is shown in
          // its own frame.
          UCSObjectImpl uo = new UCSObjectImpl(element);
          vector[i] = new UCSVariable(uo);
        }
      }
      out.setVector(vector);
    }
    else {
      debug("NOT ARRAY");
      // When setJavaObject rejects the value, the object is wrapped instead. For a Component, that
      // wrapping shows it in a frame.
      if (!out.setJavaObject(input)) {
        out.setObject(new UCSObjectImpl(input));
      }
    }
    return out;
  }

  /**
   * A null value is passed on as null.
   */
  private Object UCSVariable2JavaObject(UCSVariable input, Class target)
    throws Exception
  {
    // A null value reaches invoke unchanged. invoke accepts it for an object parameter and rejects
    // it for a primitive one.
    Object out = input.getJavaObject();
    if (out == null) {
      return null;
    }

    // Conversions below are chosen by comparing class names. For a primitive parameter, the target
    // name is the keyword, such as "int".
    String inputType = out.getClass().getName();
    String targetType = target.getName();

    debug(inputType+"->"+targetType);    
    
    // The unwrapped object is passed on without being checked against the target type.
    if (out instanceof UCSObject) {
      out = ((UCSObjectImpl) out).getTargetObject();
    }
    else if (inputType == targetType)
      return out;
    else if (inputType.equals("java.lang.Byte") 
      || inputType.equals("java.lang.Double") 
      || inputType.equals("java.lang.Float") 
      || inputType.equals("java.lang.Integer") 
      || inputType.equals("java.lang.Long") 
      || inputType.equals("java.lang.Short")) {


      // Only a numeric target gets a conversion. For example, an Integer bound for a double
      // parameter is given to UCSNumber with the name "double". Any other target, such as Object,
      // receives the number unchanged.
      if (targetType.equals("java.lang.Byte") 
        || targetType.equals("java.lang.Double") 
        || targetType.equals("java.lang.Float") 
        || targetType.equals("java.lang.Integer") 
        || targetType.equals("java.lang.Long") 
        || targetType.equals("java.lang.Short")
        || targetType.equals("byte")
        || targetType.equals("double")
        || targetType.equals("float")
        || targetType.equals("int")
        || targetType.equals("long")
        || targetType.equals("short"))
        {
          UCSNumber number = new UCSNumber(out);
          out = number.toObject(targetType);
        }
    }
    else if (inputType.equals("java.lang.String"))
	  {
      if (targetType.equals("java.lang.Character")
        || targetType.equals("char")) {
        // Only the first character is used, so "abc" becomes 'a'. An empty string throws
        // StringIndexOutOfBoundsException, which callMethod reports as a plain UCSException.
        char x = ((String) out).charAt(0);
        out = new Character(x);
      }
    }  
    else if (inputType.equals("com.novell.utility.ucs.UCSVector") 
          && (targetType.equals("java.lang.reflect.Array") || target.isArray())) {
          /*
           * Convert the UCSVector to a Java array, converting each element
           * to the array's component type.
           */
          UCSVector inVec = (UCSVector)out;
          // Each element is converted against the array's component type. The result is built as
          // an array of that component type.
          int arraySize = inVec.size();
          // For example, a three-element vector bound for an int[] parameter builds an int[3].
          // Each element is converted with target int and unboxed by Array.set.
          Object outArray = Array.newInstance(target.getComponentType(), arraySize);
          for (int i = 0; i < arraySize; i++)
            {
              UCSVariable var = inVec.elementAt(i);
              // The recursion converts nested vectors one level at a time, so an int[][] parameter
              // is built row by row.
              Array.set( outArray, i, UCSVariable2JavaObject(var, target.getComponentType()));
            }	
          return outArray;
    }
    
    // A value no branch converted is returned as is, and invoke decides whether it fits.
    return out;
  }


  /**
   * The message text is built by every caller even when tracing is off; only the printing is
   * skipped.
   */
  private static void debug(String s) {
    if (debug)
      System.err.println("UCSObjectImpl." + s);
  }
}
