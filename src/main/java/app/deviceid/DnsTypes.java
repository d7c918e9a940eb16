/*
 * Builds a static registry that maps DNS type codes to mnemonics and to factories that create
 * record objects. The static block registers 1 as A, 5 as CNAME and 16 as TXT, adding each name
 * together with its factory in handlers.
 */
package app.deviceid;

import io.openinstall.sdk.bx;

import java.util.HashMap;

/**
 * Registers DNS record types and their record factories.
 */
public final class DnsTypes {
    public static final TypeRegistry types = new TypeRegistry();

    static {
        // Register A record type
        ARecordFactory aRecordFactory = new ARecordFactory();
        types.add(1, "A");
        types.handlers.put(1, aRecordFactory);

        // Register CNAME record type
        CnameRecordFactory cnameRecordFactory = new CnameRecordFactory();
        types.add(5, "CNAME");
        types.handlers.put(5, cnameRecordFactory);

        // Register TXT record type
        TxtRecordFactory txtRecordFactory = new TxtRecordFactory();
        types.add(16, "TXT");
        types.handlers.put(16, txtRecordFactory);
    }

    public static void checkType(int type) {
        // Accepts codes 0 through 65535, the range of a 16-bit field, so -1 or 65536 throws bx.
        if (type < 0 || type > 65535) {
            throw new bx("Invalid DNS type: " + type);
        }
    }

    public static final class TypeRegistry extends RecordTypeBase {
        public final HashMap<Integer, RecordFactory<DnsRecord>> handlers;

        public TypeRegistry() {
            super("Type", 2);
            this.prefix = sanitize("TYPE");
            // The maximum matches the upper bound of checkType, so the registry and the static
            // check agree on the same range.
            this.maximum = 65535;
            this.handlers = new HashMap<>();
        }

        /**
         * Routes the registry's own check to the same static range test.
         */
        @Override
        public final void checkType(int value) {
            DnsTypes.checkType(value);
        }
    }
}
