/*
 * Reads a unicast or multicast UDP stream as a BaseDataSource. open resolves the URI's host and
 * port, binds a socket to that address (joining the group when the address is multicast) with an
 * 8-second receive timeout, and reports an unknown length. read hands out one datagram at a time
 * from a shared 2000-byte buffer and receives the next packet only after the current one is fully
 * consumed, so one datagram may span several reads. close leaves the group, closes the socket and
 * reports the end of the transfer only if open completed.
 */
package app.media.source;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSpec;

public final class UdpDataSource extends BaseDataSource {
    /**
     * Bytes of the last received datagram not yet copied out; 0 makes the next read receive a new
     * packet.
     */
    public int packetBytesRemaining;
    public final DatagramPacket packet;
    public final byte[] packetBuffer;

    public DatagramSocket socket;
    public final int socketTimeoutMillis;
    public Uri uri;

    public InetAddress address;
    public MulticastSocket multicastSocket;

    public boolean opened;

    public UdpDataSource() {
        // true marks this as a network source for its transfer listener callbacks.
        super(true);
        socketTimeoutMillis = 8000;
        // DatagramPacket silently truncates datagrams longer than this 2000-byte buffer.
        packetBuffer = new byte[2000];
        packet = new DatagramPacket(packetBuffer, 0, 2000);
    }

    @Override
    public final void close() {

        uri = null;
        MulticastSocket multicast = multicastSocket;

        if (multicast != null) {

            // A failure to leave the group is ignored, so the socket below is still closed.
            try {
                InetAddress groupAddress = address;
                groupAddress.getClass();
                multicast.leaveGroup(groupAddress);

            } catch (IOException ignored) {

            }

            multicastSocket = null;
        }

        // For multicast this is the same object as multicastSocket, so it is closed here as well.
        DatagramSocket s = socket;;
        if (s != null) {
            s.close();
            socket = null;
        }

        address = null;
        packetBytesRemaining = 0;
        // transferEnded is reported only for a source that completed open, matching the
        // transferStarted call made there.
        if (opened) {
            opened = false;
            transferEnded();
        }
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final long open(DataSpec dataSpec) throws UdpDataSourceException {

        uri = dataSpec.uri;
        final InetSocketAddress socketAddress;
        String host = uri.getHost();
        // A URI without a host throws NullPointerException here, before transferInitializing is
        // called.
        host.getClass();
        int port = uri.getPort();

        InetAddress resolved;

        this.transferInitializing(dataSpec);
        try {

            this.address = InetAddress.getByName(host);
            resolved = address;
            // The socket binds locally to this address and port and receives datagrams sent to it;
            // it does not connect to a remote peer.
            socketAddress = new InetSocketAddress(resolved, port);

            if (resolved.isMulticastAddress()) {
                this.multicastSocket = new MulticastSocket(socketAddress);
                multicastSocket.joinGroup(resolved);

                this.socket = multicastSocket;

            } else {
                this.socket = new DatagramSocket(socketAddress);
            }

            // A receive that waits longer than this throws SocketTimeoutException, which read
            // reports as a connection timeout.
            this.socket.setSoTimeout(socketTimeoutMillis);

        } catch (final SecurityException e) {
            throw new UdpDataSourceException(e, PlaybackException.ERROR_CODE_IO_NO_PERMISSION);
        }

        catch (IOException e) {
            throw new UdpDataSourceException(e, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
        }

        this.opened = true;
        this.transferStarted(dataSpec);
        // -1 means the length is unknown, and read never signals end of input.
        return -1L;

    }



    @Override
    public final int read(final byte[] buffer, final int offset, final int readLength) throws UdpDataSourceException {

        // A zero-length request returns at once, without receiving.
        if (readLength == 0) {
            return 0;
        }

        DatagramPacket packet = this.packet;

        // Receive a new packet only when the previous one is fully consumed
        if (packetBytesRemaining == 0) {
            try {
                DatagramSocket socket = this.socket;
                socket.getClass();
                socket.receive(packet);
            }

            catch (SocketTimeoutException e) {
                throw new UdpDataSourceException(e, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT);
            }

            catch (IOException e) {
                throw new UdpDataSourceException(e, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
            }

            // bytesTransferred is reported once per datagram with its full length, not once per
            // read.
            packetBytesRemaining = packet.getLength();
            bytesTransferred(packetBytesRemaining);
        }

        int packetLength = packet.getLength();
        int packetBytes = packetBytesRemaining;

        final int bytesToRead = Math.min(packetBytes, readLength);
        // The start offset inside the packet follows from what remains; a 1316-byte packet read
        // 500 at a time copies from 0, then from 500, then from 1000 (only 316 bytes), after which
        // the next read receives a new packet.
        System.arraycopy(packetBuffer, packetLength - packetBytes, buffer, offset, bytesToRead);
        packetBytesRemaining -= bytesToRead;

        return bytesToRead;


    }
}
