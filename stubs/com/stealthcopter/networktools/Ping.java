package com.stealthcopter.networktools;

import java.io.IOException;
import java.net.InetAddress;

/** Stand-in for a ping library (not served): times a real reachability check of an address, in milliseconds. */
public class Ping {

    private final String address;
    private int timeout;

    private Ping(String address) { this.address = address; }

    public static Ping onAddress(String address) { return new Ping(address); }

    public void setTimeOutMillis(int timeout) { this.timeout = timeout; }

    public PingResult doPing() throws IOException {
        long start = System.nanoTime();
        if (!InetAddress.getByName(address).isReachable(timeout)) {
            throw new IOException(address);
        }
        return new PingResult((System.nanoTime() - start) / 1e6f);
    }

    public static class PingResult {

        private final float timeTaken;

        PingResult(float timeTaken) { this.timeTaken = timeTaken; }

        public float getTimeTaken() { return timeTaken; }
    }
}
