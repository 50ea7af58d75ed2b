/*
 * Carries an Attrib array as an out or inout argument, for example the info list GetDataList
 * fills. Marshalling and the TypeCode all come from AttributeListHelper.
 */
package cwka;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AttributeListHolder
    implements Streamable
{
  /**
   * Stays null until a constructor, the caller or _read sets it; write passes whatever is here,
   * null included, to AttributeListHelper.
   */
  public Attrib value[] = null;

  public AttributeListHolder ()
  {
  }

  public AttributeListHolder (Attrib [] initial)
  {
    value = initial;
  }

  public void _read (InputStream i)
  {
    value = AttributeListHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    AttributeListHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return AttributeListHelper.type ();
  }

}
