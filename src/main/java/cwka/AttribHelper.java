/*
 * Builds the CORBA TypeCode for the two-string Attrib struct once and marshals Attrib values field
 * by field; read and write must keep the same field order, since the stream carries no field
 * names.
 */
package cwka;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Reads and writes an Attrib as its name, then its value.
 */
public abstract class AttribHelper
{
  private static String _id = "IDL:cwka/Attrib:1.0";

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type ()
  {
    // Built lazily under the class lock, so concurrent first callers share one TypeCode, which
    // comes from the singleton ORB rather than any application ORB.
    if (__typeCode == null)
    {
      ORB orb = ORB.init ();
      TypeCode _string = orb.get_primitive_tc (TCKind.tk_string);
      StructMember[] _members = {
        new StructMember ("name", _string, null),
        new StructMember ("value", _string, null)};
      __typeCode = orb.create_struct_tc (_id, "Attrib", _members);
    }
    return __typeCode;
  }

  public static Attrib read (InputStream istream)
  {
    Attrib value = new Attrib ();
    value.name = istream.read_string ();
    value.value = istream.read_string ();
    return value;
  }

  public static void write (OutputStream ostream, Attrib value)
  {
    ostream.write_string (value.name);
    ostream.write_string (value.value);
  }

} // class AttribHelper
