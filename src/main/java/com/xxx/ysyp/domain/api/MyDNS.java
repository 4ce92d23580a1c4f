package com.xxx.ysyp.domain.api;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

/**
 * Resolves host names through the system resolver and keeps the result in this instance.
 */
public class MyDNS implements Dns {
    private List<InetAddress> inetAddresses = null;
    private String inetAddressesHost = null;

    @Override
    public synchronized List<InetAddress> lookup(String host) throws UnknownHostException {
        if (host == null) {
            throw new UnknownHostException("host can not be null");
        }
        // The list is filled for the host looked up and returned again while the same host is
        // asked for and it is non-empty. If the lookup throws UnknownHostException, the list
        // stays empty and the next call resolves again.
        if (inetAddresses == null || inetAddresses.size() == 0 || !host.equals(inetAddressesHost)) {
            inetAddresses = new ArrayList<>();
            inetAddressesHost = host;
            try {
                List<InetAddress> lookup = Arrays.asList(InetAddress.getAllByName(host));
                // IPv4 addresses are put first so they are tried before IPv6
                for (InetAddress address : lookup) {
                    if (address instanceof Inet4Address) {
                        // Inserting at index 0 reverses the IPv4 order: resolver order A, B
                        // becomes B, A.
                        inetAddresses.add(0, address);
                    } else {
                        inetAddresses.add(address);
                    }
                }
            } catch (NullPointerException e) {
                UnknownHostException exception = new UnknownHostException("Broken system behaviour for dns");
                exception.initCause(e);
                throw exception;
            }
        }
        return inetAddresses;
    }
}
