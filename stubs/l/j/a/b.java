package l.j.a;

import java.io.IOException;
import java.net.InetAddress;

/** Stand-in for a ping library (not served): times a real reachability check of an address, in milliseconds. */
public class b {

    private final String address;
    private int timeout;

    private b(String address) { this.address = address; }

    public static b b(String address) { return new b(address); }

    public void e(int timeout) { this.timeout = timeout; }

    public a a() throws IOException {
        long start = System.nanoTime();
        if (!InetAddress.getByName(address).isReachable(timeout)) {
            throw new IOException(address);
        }
        return new a((System.nanoTime() - start) / 1e6f);
    }

    public static class a {

        private final float time;

        a(float time) { this.time = time; }

        public float a() { return time; }
    }
}
