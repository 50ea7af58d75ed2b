/*
 * A name/value pair of strings as an IDL struct; both fields stay null unless the two-argument
 * constructor sets them.
 */
package cwka;

import org.omg.CORBA.portable.IDLEntity;

public final class Attrib
    implements IDLEntity
{
  public String name = null;

  public String value = null;

  public Attrib ()
  {
  } // ctor

  public Attrib (String _name, String _value)
  {
    this.name = _name;
    this.value = _value;
  } // ctor
} // class Attrib
