package secure.store.values.app;

/** Stand-in for the maker's key store, which can't be had: it holds no key, so the install check refuses. */
public class PackageKeys {

    public static String getPackageKey() { return ""; }
}
