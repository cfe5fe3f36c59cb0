/*
 * Creates a UCS class from the first argument, or java.util.Date when none is given, builds an
 * object, sets its time through a method call and prints the Time property.
 */
import com.novell.utility.ucs.UCSClass;
import com.novell.utility.ucs.UCSClassFactory;
import com.novell.utility.ucs.UCSObject;
import com.novell.utility.ucs.UCSVariable;

public class Example {
  public static void main(String[] args) throws Exception {
    // "java:java.util.Date" goes to the Java provider, "java.util.Date@host" to the native one.
    UCSClass dateClass = UCSClassFactory.getInstance(args.length > 0 ? args[0] : "java:java.util.Date");
    UCSObject date = dateClass.createObject();
    date.callMethod("setTime", new UCSVariable(86400000L));
    // With the Java provider, Time maps to getTime, so the value set above prints as Time =
    // 86400000.
    System.out.println("Time = " + date.getProperty("Time").getLong());
  }
}
