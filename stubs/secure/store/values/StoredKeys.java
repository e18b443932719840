package secure.store.values;

/** Stand-in for the maker's key store, which can't be had: it holds no key, so the install check refuses. */
public class StoredKeys {

    public static String getDeviceKey() { return ""; }
}
