/*
 * Client-side proxy for MqxOS. Each operation opens a request by name, writes its in arguments and
 * invokes it through the ORB delegate. It then reads the boolean result, followed by the out
 * values in the order the operation declares them. Because the operations declare no user
 * exceptions, any application exception in the reply is rethrown as MARSHAL carrying its
 * repository id. A remarshal request retries the whole call.
 */
package cwka;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Interface definition: MqxOS.  
 **/

public class _MqxOSStub
    extends ObjectImpl
    implements MqxOS
{

  public boolean GetDataList (int listID, String listContext, AttributeListHolder info)
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request ("GetDataList", true);
      // The int is written as an IDL unsigned long, which carries the same 32 bits, so a negative
      // id goes on the wire with its bit pattern unchanged.
      $out.write_ulong (listID);
      $out.write_string (listContext);
      $in = _invoke ($out);
      boolean $result = $in.read_boolean ();
      info.value = AttributeListHelper.read ($in);
      return $result;
    } catch (ApplicationException $ex) {
      // Keeping the exception's stream in $in lets the finally block release that reply as well.
      $in = $ex.getInputStream ();
      throw new MARSHAL ($ex.getId ());
    } catch (RemarshalException $rm) {
      // A RemarshalException restarts the call from a fresh request, and the recursion repeats for
      // as long as the ORB keeps asking for it.
      return GetDataList (listID, listContext, info);
    } finally {
      _releaseReply ($in);
    }
  } // GetDataList

  public boolean GetCommandStatus (int commandID, BooleanHolder enabled, IntHolder status)
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request ("GetCommandStatus", true);
      $out.write_ulong (commandID);
      $in = _invoke ($out);
      boolean $result = $in.read_boolean ();
      enabled.value = $in.read_boolean ();
      status.value = $in.read_ulong ();
      return $result;
    } catch (ApplicationException $ex) {
      $in = $ex.getInputStream ();
      throw new MARSHAL ($ex.getId ());
    } catch (RemarshalException $rm) {
      return GetCommandStatus (commandID, enabled, status);
    } finally {
      _releaseReply ($in);
    }
  } // GetCommandStatus

  public boolean UpdatePerformanceDataFile (int commandID, StringHolder path, IntHolder result)
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request ("UpdatePerformanceDataFile", true);
      $out.write_ulong (commandID);
      $in = _invoke ($out);
      boolean $result = $in.read_boolean ();
      path.value = $in.read_string ();
      result.value = $in.read_ulong ();
      return $result;
    } catch (ApplicationException $ex) {
      $in = $ex.getInputStream ();
      throw new MARSHAL ($ex.getId ());
    } catch (RemarshalException $rm) {
      return UpdatePerformanceDataFile (commandID, path, result);
    } finally {
      _releaseReply ($in);
    }
  } // UpdatePerformanceDataFile

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:cwka/MqxOS:1.0"};

  public String[] _ids ()
  {
    // A copy is returned so callers cannot alter the shared id array.
    return __ids.clone ();
  }

} // class _MqxOSStub
