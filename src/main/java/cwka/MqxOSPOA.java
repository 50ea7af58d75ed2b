/*
 * Server-side dispatch base for MqxOS. The ORB hands each request to _invoke, which maps the
 * operation name to a number and reads the in arguments. It then calls the matching abstract
 * operation on the subclass and writes the boolean result, followed by the out values, into the
 * reply. Subclasses supply only the three operations. _this obtains the servant's reference
 * through the Servant machinery and narrows it to MqxOS.
 */
package cwka;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Interface definition: MqxOS.  
 **/

public abstract class MqxOSPOA
    extends Servant
    implements MqxOSOperations, InvokeHandler
{
  /**
   * Maps operation names to the case labels in _invoke. The names are case-sensitive and must
   * match the IDL spelling exactly, or the request gets BAD_OPERATION.
   */
  private static Hashtable _methods = new Hashtable ();
  static
  {
    _methods.put ("GetDataList", new Integer (0));
    _methods.put ("GetCommandStatus", new Integer (1));
    _methods.put ("UpdatePerformanceDataFile", new Integer (2));
  }

  public OutputStream _invoke (String $method,
				InputStream in,
				ResponseHandler $rh)
  {
    OutputStream out = null;
    Integer __method = (Integer)_methods.get ($method);
    // Unknown operation names are rejected before any argument is read from the stream.
    if (__method == null)
      throw new BAD_OPERATION (0, CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // cwka/MqxOS/GetDataList
       {
         // read_ulong returns a Java int, so IDL values above 2147483647 arrive as negative
         // numbers; for example, 4294967295 becomes -1.
         int listID = in.read_ulong ();
         String listContext = in.read_string ();
         AttributeListHolder info = new AttributeListHolder ();
         boolean $result = false;
         $result = this.GetDataList (listID, listContext, info);
         // The reply is created only after the operation returns, so an exception thrown by
         // GetDataList propagates with no partial reply written.
         out = $rh.createReply();
         out.write_boolean ($result);
         AttributeListHelper.write (out, info.value);
         break;
       }

       case 1:  // cwka/MqxOS/GetCommandStatus
       {
         int commandID = in.read_ulong ();
         BooleanHolder enabled = new BooleanHolder ();
         IntHolder status = new IntHolder ();
         boolean $result = false;
         $result = this.GetCommandStatus (commandID, enabled, status);
         out = $rh.createReply();
         out.write_boolean ($result);
         // The write order must follow the IDL signature: return flag, then enabled, then status.
         out.write_boolean (enabled.value);
         out.write_ulong (status.value);
         break;
       }

       case 2:  // cwka/MqxOS/UpdatePerformanceDataFile
       {
         int commandID = in.read_ulong ();
         StringHolder path = new StringHolder ();
         IntHolder result = new IntHolder ();
         boolean $result = false;
         $result = this.UpdatePerformanceDataFile (commandID, path, result);
         out = $rh.createReply();
         out.write_boolean ($result);
         out.write_string (path.value);
         out.write_ulong (result.value);
         break;
       }

       // Never reached while _methods holds only 0 to 2. It guards any table entry added without a
       // matching case.
       default:
         throw new BAD_OPERATION (0, CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:cwka/MqxOS:1.0"};

  public String[] _all_interfaces (POA poa, byte[] objectId)
  {
    // Returns a copy so that callers cannot alter the shared id array.
    return __ids.clone ();
  }

  public MqxOS _this ()
  {
    return MqxOSHelper.narrow (super._this_object ());
  }

  public MqxOS _this (ORB orb)
  {
    return MqxOSHelper.narrow (super._this_object (orb));
  }


} // class MqxOSPOA
