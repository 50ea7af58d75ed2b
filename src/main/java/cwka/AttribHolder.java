/*
 * Wraps a single Attrib so it can travel as an out or inout argument through the Streamable
 * contract. Reading, writing and type lookup all go through AttribHelper.
 */
package cwka;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AttribHolder
    implements Streamable
{
  public Attrib value = null;

  public AttribHolder ()
  {
  } // ctor

  public AttribHolder (Attrib initial)
  {
    value = initial;
  } // ctor

  /**
   * Replaces value with a newly read Attrib, dropping any previous reference.
   */
  public void _read (InputStream i)
  {
    value = AttribHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    AttribHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return AttribHelper.type ();
  }

} // class AttribHolder
