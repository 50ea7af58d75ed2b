package cwka;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface definition: MqxOS.  
 **/

public interface MqxOS
    extends MqxOSOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface MqxOS
