/*
 * Declares the three MqxOS calls. Each returns a boolean flag and passes further results back
 * through holder arguments.
 */
package cwka;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Interface definition: MqxOS.  
 **/

public interface MqxOSOperations
{
  /* operations  */
  boolean GetDataList (int listID, String listContext, AttributeListHolder info);
  boolean GetCommandStatus (int commandID, BooleanHolder enabled, IntHolder status);
  boolean UpdatePerformanceDataFile (int commandID, StringHolder path, IntHolder result);

} // interface MqxOSOperations
