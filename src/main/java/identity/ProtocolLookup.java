/*
 * Resolves a protocol string to a ServiceRecord by looking it up first as a registry name and then
 * as an object identifier, copying the entry's curve, generator, order, cofactor and seed.
 */
package identity;

import asn.ObjectIdentifier;
import entries.HostEntry;

public class ProtocolLookup {
    public static records.ServiceRecord resolve(String protocol) {
        HostEntry entry = registry.ServiceRegistry.byName(protocol);
        if (entry == null) {
            try {
                // A string that is not a valid identifier makes the constructor throw, which ends
                // the lookup with null.
                entry = registry.ServiceRegistry.byIdentifier(new ObjectIdentifier(protocol));
            } catch (IllegalArgumentException ex) {
                return null;
            }
        }
        if (entry == null)
            return null;
        return new records.ServiceRecord(protocol, entry.getCurve(), entry.getGenerator(), entry.getOrder(),
                                    entry.getCofactor(), entry.getSeed());
    }
}
