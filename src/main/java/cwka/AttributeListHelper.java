/*
 * Describes AttributeList as an alias of an unbounded Attrib sequence and marshals it by handing
 * each element to AttribHelper.
 */
package cwka;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Reads and writes an AttributeList, an unbounded sequence of Attrib: the length, then each
 * element.
 */
public abstract class AttributeListHelper
{
  private static String _id = "IDL:cwka/AttributeList:1.0";

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      ORB orb = ORB.init ();
      // A bound of 0 makes the sequence unbounded, and the alias wraps it, so reaching the Attrib
      // TypeCode takes two content_type steps.
      __typeCode = orb.create_alias_tc (_id, "AttributeList",
          orb.create_sequence_tc (0, AttribHelper.type ()));
    }
    return __typeCode;
  }

  public static Attrib[] read (InputStream istream)
  {
    // The count read first sizes the array, so an empty list reads back as a zero-length array and
    // a negative count throws NegativeArraySizeException.
    Attrib value[] = new Attrib[istream.read_long ()];
    for (int _o0 = 0; _o0 < value.length; ++_o0)
      value[_o0] = AttribHelper.read (istream);
    return value;
  }

  public static void write (OutputStream ostream, Attrib[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      AttribHelper.write (ostream, value[_i0]);
  }

} // class AttributeListHelper
