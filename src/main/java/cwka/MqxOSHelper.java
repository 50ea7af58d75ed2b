/*
 * Converts between generic CORBA object references and the MqxOS interface. It marshals references
 * to and from streams and Any values, supplies the repository id and a lazily built interface
 * TypeCode, and narrows plain references into _MqxOSStub proxies that share the original delegate.
 * Because read routes through narrow, a reference of the wrong type fails here with BAD_PARAM
 * rather than at a later cast.
 */
package cwka;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Interface definition: MqxOS.  
 **/

public abstract class MqxOSHelper
{
  private static String _id = "IDL:cwka/MqxOS:1.0";

  public static void insert (Any a, MqxOS that)
  {
    // Writes the reference into a scratch stream, then loads it into the Any with read_value, so
    // the Any ends up holding the marshalled form tagged with the MqxOS TypeCode.
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static MqxOS extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first callers build the TypeCode only once; the argument-less
   * ORB.init() serves here only as a TypeCode factory.
   */
  synchronized public static TypeCode type ()
  {
    if (__typeCode == null)
        __typeCode = ORB.init ().create_interface_tc (MqxOSHelper.id (), "MqxOS");
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static MqxOS read (InputStream istream)
  {
    return narrow (istream.read_Object (_MqxOSStub.class));
  }

  public static void write (OutputStream ostream, MqxOS value)
  {
    ostream.write_Object (value);
  }

  public static MqxOS narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof MqxOS)
      return (MqxOS)obj;
    else if (!obj._is_a (id ()))
      throw new BAD_PARAM ();
    else
    {
      Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
      _MqxOSStub stub = new _MqxOSStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Works like narrow but skips the remote _is_a check, so a reference to another interface is
   * wrapped without complaint.
   */
  public static MqxOS unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof MqxOS)
      return (MqxOS)obj;
    else
    {
      Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
      _MqxOSStub stub = new _MqxOSStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
