/*
 * Starts a server ORB in the same process, activates a Server servant under the root POA and turns
 * its reference into an IOR string. A second client ORB then rebuilds the reference from that
 * string, so every call crosses the ORB transport instead of reaching the servant directly. The
 * three calls run in sequence, and each prints its boolean result followed by the out values the
 * servant filled into its holders. Both ORBs are destroyed at the end.
 */
import java.util.Properties;

import cwka.Attrib;
import cwka.AttributeListHolder;
import cwka.MqxOS;
import cwka.MqxOSHelper;
import cwka.MqxOSPOA;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Serves an MqxOS on localhost and calls its three operations from a second ORB.
 * Arguments: list id, list context, command id.
 */
public class MqxOSExample
{
  static class Server extends MqxOSPOA
  {
    public boolean GetDataList (int listID, String listContext, AttributeListHolder info)
    {
      info.value = new Attrib[] {new Attrib ("listID", "" + listID), new Attrib ("context", listContext)};
      return true;
    }

    public boolean GetCommandStatus (int commandID, BooleanHolder enabled, IntHolder status)
    {
      // A command id of 0 is the only one reported as disabled, and status echoes the id, so id 5
      // gives enabled=true and status=5.
      enabled.value = commandID != 0;
      status.value = commandID;
      return true;
    }

    public boolean UpdatePerformanceDataFile (int commandID, StringHolder path, IntHolder result)
    {
      path.value = "perf-" + commandID + ".dat";
      result.value = commandID;
      return true;
    }
  } // class Server

  public static void main (String[] args) throws Exception
  {
    // Missing arguments fail here with ArrayIndexOutOfBoundsException, and a non-number fails with
    // NumberFormatException, before any ORB starts.
    int listID = Integer.parseInt (args[0]);
    int commandID = Integer.parseInt (args[2]);
    Properties props = new Properties ();
    props.setProperty ("com.sun.corba.ee.ORBServerHost", "localhost");

    ORB server = ORB.init (new String[0], props);
    POA poa = POAHelper.narrow (server.resolve_initial_references ("RootPOA"));
    // The POA manager starts in the holding state, so it must be activated before the client calls
    // or requests would be queued instead of dispatched.
    poa.the_POAManager ().activate ();
    String ior = server.object_to_string (poa.servant_to_reference (new Server ()));

    ORB client = ORB.init (new String[0], props);
    MqxOS mqx = MqxOSHelper.narrow (client.string_to_object (ior));
    AttributeListHolder info = new AttributeListHolder ();
    boolean ok = mqx.GetDataList (listID, args[1], info);
    StringBuilder list = new StringBuilder ();
    for (Attrib a : info.value)
      list.append (" ").append (a.name).append ("=").append (a.value);
    System.out.println ("GetDataList: " + ok + list);
    BooleanHolder enabled = new BooleanHolder ();
    IntHolder status = new IntHolder ();
    ok = mqx.GetCommandStatus (commandID, enabled, status);
    System.out.println ("GetCommandStatus: " + ok + " enabled=" + enabled.value + " status=" + status.value);
    StringHolder path = new StringHolder ();
    IntHolder result = new IntHolder ();
    ok = mqx.UpdatePerformanceDataFile (commandID, path, result);
    System.out.println ("UpdatePerformanceDataFile: " + ok + " path=" + path.value + " result=" + result.value);

    client.destroy ();
    server.destroy ();
  }
} // class MqxOSExample
