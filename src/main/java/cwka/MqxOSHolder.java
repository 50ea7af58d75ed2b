/*
 * Holds one MqxOS reference so it can be passed as an out or inout argument. Each Streamable call
 * goes through MqxOSHelper, so _read yields a narrowed stub.
 */
package cwka;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Interface definition: MqxOS.  
 **/

public final class MqxOSHolder
    implements Streamable
{
  /**
   * Null until set; _read replaces it, and a null reference is written as-is by MqxOSHelper.write.
   */
  public MqxOS value = null;

  public MqxOSHolder ()
  {
  }

  public MqxOSHolder (MqxOS initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = MqxOSHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    MqxOSHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return MqxOSHelper.type ();
  }
}
