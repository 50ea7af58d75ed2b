/*
 * Starts one server ORB and one client ORB for the whole class. They serve a TestServant and a
 * second servant whose only interface is another repository id, and both IOR strings are kept in
 * static fields shared by every test. Each test narrows a proxy from the stored IOR, so results
 * pass through _MqxOSStub, the helpers and the holders rather than calling the servant directly.
 * The tests cover the three operations, narrowing of null and of the wrong type, Any and stream
 * round trips of references and structs, TypeCode contents, and refusal of an unknown operation.
 */
package cwka;

import static org.junit.Assert.*;

import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

/**
 * Each call crosses IIOP: a server ORB serves the test servant, and a second ORB reaches it from
 * its IOR string through _MqxOSStub.
 */
public class MqxOSTest
{
  /** Answers from its arguments; an odd id gives a false result with its out values still set. */
  static class TestServant extends MqxOSPOA
  {
    public boolean GetDataList (int listID, String listContext, AttributeListHolder info)
    {
      info.value = new Attrib[] {new Attrib ("list", "" + listID), new Attrib ("context", listContext)};
      return listID % 2 == 0;
    }

    public boolean GetCommandStatus (int commandID, BooleanHolder enabled, IntHolder status)
    {
      // Enabled switches on at 11: id 12 gives true with status 24, and id 7 gives false with
      // status 14, matching the test below.
      enabled.value = commandID > 10;
      status.value = commandID * 2;
      return commandID % 2 == 0;
    }

    public boolean UpdatePerformanceDataFile (int commandID, StringHolder path, IntHolder result)
    {
      path.value = "/perf/" + commandID;
      result.value = commandID + 1;
      return commandID % 2 == 0;
    }
  } // class TestServant

  /**
   * Set once by start and read by every test, so no test may destroy or replace them.
   */
  static ORB server, client;
  static String ior, otherIor;

  @BeforeClass
  public static void start () throws Exception
  {
    Properties props = new Properties ();
    props.setProperty ("com.sun.corba.ee.ORBServerHost", "localhost");
    server = ORB.init (new String[0], props);
    POA poa = POAHelper.narrow (server.resolve_initial_references ("RootPOA"));
    poa.the_POAManager ().activate ();
    ior = server.object_to_string (poa.servant_to_reference (new TestServant ()));
    // Reporting only a foreign repository id makes this reference fail the MqxOS type check, which
    // the narrowing test relies on.
    Servant other = new Servant () {
      public String[] _all_interfaces (POA p, byte[] id)
      {
        return new String[] {"IDL:cwka/Other:1.0"};
      }
    };
    otherIor = server.object_to_string (poa.servant_to_reference (other));
    client = ORB.init (new String[0], props);
  }

  @AfterClass
  public static void stop ()
  {
    client.destroy ();
    server.destroy ();
  }

  static MqxOS remote ()
  {
    // Narrowing a fresh reference on every call keeps the tests independent of one another's proxy
    // objects.
    return MqxOSHelper.narrow (client.string_to_object (ior));
  }

  @Test
  public void getDataListReturnsAttributesInOrder ()
  {
    AttributeListHolder info = new AttributeListHolder ();
    assertTrue (remote ().GetDataList (4, "tasks", info));
    assertEquals (2, info.value.length);
    assertEquals ("list", info.value[0].name);
    assertEquals ("4", info.value[0].value);
    assertEquals ("context", info.value[1].name);
    assertEquals ("tasks", info.value[1].value);
  }

  @Test
  public void getCommandStatusReturnsOutValuesAlsoWhenFalse ()
  {
    BooleanHolder enabled = new BooleanHolder ();
    IntHolder status = new IntHolder ();
    assertTrue (remote ().GetCommandStatus (12, enabled, status));
    assertTrue (enabled.value);
    assertEquals (24, status.value);
    // The same holders are reused, so the asserted false and 14 show that the second reply
    // overwrote the first call's values.
    assertFalse (remote ().GetCommandStatus (7, enabled, status));
    assertFalse (enabled.value);
    assertEquals (14, status.value);
  }

  @Test
  public void updatePerformanceDataFileReturnsPathAndResult ()
  {
    StringHolder path = new StringHolder ();
    IntHolder result = new IntHolder ();
    assertTrue (remote ().UpdatePerformanceDataFile (8, path, result));
    assertEquals ("/perf/8", path.value);
    assertEquals (9, result.value);
  }

  @Test
  public void narrowing ()
  {
    org.omg.CORBA.Object plain = client.string_to_object (ior);
    assertTrue (MqxOSHelper.narrow (plain).GetDataList (2, "a", new AttributeListHolder ()));
    assertTrue (MqxOSHelper.unchecked_narrow (plain).GetDataList (2, "a", new AttributeListHolder ()));
    assertNull (MqxOSHelper.narrow (null));
    assertNull (MqxOSHelper.unchecked_narrow (null));
    try {
      // BAD_PARAM is expected here because the servant behind otherIor does not report the MqxOS
      // id.
      MqxOSHelper.narrow (client.string_to_object (otherIor));
      fail ("narrowed a reference of another type");
    } catch (BAD_PARAM expected) {
    }
  }

  @Test
  public void carryingValues () throws Exception
  {
    Any any = client.create_any ();
    MqxOSHelper.insert (any, remote ());
    assertTrue (MqxOSHelper.extract (any).GetDataList (6, "b", new AttributeListHolder ()));

    OutputStream out = client.create_output_stream ();
    // The three values share one stream with no markers between them, so they must be read back in
    // exactly this order.
    new MqxOSHolder (remote ())._write (out);
    new AttribHolder (new Attrib ("n", "v"))._write (out);
    new AttributeListHolder (new Attrib[] {new Attrib ("a", "1"), new Attrib ("b", "2")})._write (out);
    InputStream in = out.create_input_stream ();
    MqxOSHolder ref = new MqxOSHolder ();
    ref._read (in);
    assertTrue (ref.value.GetDataList (6, "b", new AttributeListHolder ()));
    AttribHolder attrib = new AttribHolder ();
    attrib._read (in);
    assertEquals ("n", attrib.value.name);
    assertEquals ("v", attrib.value.value);
    AttributeListHolder list = new AttributeListHolder ();
    list._read (in);
    assertEquals ("b", list.value[1].name);
    assertEquals ("2", list.value[1].value);

    assertEquals ("IDL:cwka/MqxOS:1.0", new MqxOSHolder ()._type ().id ());
    assertEquals ("name", new AttribHolder ()._type ().member_name (0));
    // The list TypeCode is an alias whose content is the sequence, whose own content is the Attrib
    // struct, hence the two content_type calls.
    assertTrue (AttribHelper.type ().equal (new AttributeListHolder ()._type ().content_type ().content_type ()));
  }

  @Test
  public void unknownOperationIsRefused () throws Exception
  {
    ObjectImpl ref = (ObjectImpl)remote ();
    try {
      // The raw request carries no arguments, and the server's dispatcher is expected to answer an
      // unrecognised operation name with BAD_OPERATION.
      ref._invoke (ref._request ("NoSuchOperation", true));
      fail ("an unknown operation was dispatched");
    } catch (BAD_OPERATION expected) {
    }
  }

} // class MqxOSTest
