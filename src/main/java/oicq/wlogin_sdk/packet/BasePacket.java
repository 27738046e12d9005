/*
 * Provides the framing shared by all packet types: a 4-byte header (a 2-byte command and a 2-byte
 * body length) followed by the body, held in a growable buffer. Outgoing frames are built either
 * with writeCmdHeader, append and writeBodyLength, or with wrapBody in one step, and are read back
 * with getData. Incoming bytes are located by command through findCmd, then copied in by
 * parseResponse or decrypted by decryptFrom. The overridable isValid then checks them, and
 * subclasses use it to cache field lengths.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;
import oicq.wlogin_sdk.tools.CipherUtils;

public class BasePacket {
    int bufferSize = 128;
    /**
     * Number of valid bytes in buffer, header included; builders write at this position.
     */
    int dataLength = 0;
    int reserved = 0;
    int headerLength = 4;
    int bodyLength = 0;
    byte[] buffer = new byte[this.bufferSize];
    int _cmd = 0;

    public byte[] getData() {
        byte[] data = new byte[this.dataLength];
        System.arraycopy(this.buffer, 0, data, 0, this.dataLength);
        return data;
    }

    public byte[] getBody() {
        byte[] body = new byte[this.bodyLength];
        System.arraycopy(this.buffer, this.headerLength, body, 0, this.bodyLength);
        return body;
    }

    public int getBodyLength() {
        return this.bodyLength;
    }

    /**
     * Takes a whole frame starting at data[0], reading the command and body length from the data
     * itself. Growing discards the old buffer because everything in it is overwritten.
     */
    public void setReceived(byte[] data, int length) {
        if (length > this.bufferSize) {
            this.bufferSize = length + 128;
            this.buffer = new byte[this.bufferSize];
        }
        this.dataLength = length;
        System.arraycopy(data, 0, this.buffer, 0, length);
        this._cmd = ByteCodec.readShort(data, 0);
        this.bodyLength = length - this.headerLength;
    }

    /**
     * Grows while keeping only the header bytes, then writes the command and body length over
     * offsets 0 and 2.
     */
    public void wrapBody(byte[] body, int length) {
        if (this.headerLength + length > this.bufferSize) {
            this.bufferSize = this.headerLength + length + 128;
            byte[] grown = new byte[this.bufferSize];
            System.arraycopy(this.buffer, 0, grown, 0, this.headerLength);
            this.buffer = grown;
        }
        this.dataLength = this.headerLength + length;
        System.arraycopy(body, 0, this.buffer, this.headerLength, length);
        this.bodyLength = length;
        ByteCodec.writeShort(this.buffer, 0, this._cmd);
        ByteCodec.writeShort(this.buffer, 2, this.bodyLength);
    }

    public void setReceivedAt(byte[] data, int offset, int length) {
        if (length > this.bufferSize) {
            this.bufferSize = length + 128;
            this.buffer = new byte[this.bufferSize];
        }
        this.dataLength = length;
        System.arraycopy(data, offset, this.buffer, 0, length);
        this._cmd = ByteCodec.readShort(data, offset);
        this.bodyLength = length - this.headerLength;
    }

    /**
     * Writes the command and a zero placeholder length at the current end. writeBodyLength must
     * follow once the body has been appended.
     */
    public void writeCmdHeader(int cmd) {
        ByteCodec.writeShort(this.buffer, this.dataLength, cmd);
        this.dataLength += 2;
        ByteCodec.writeShort(this.buffer, this.dataLength, 0);
        this.dataLength += 2;
    }

    public void writeBodyLength() {
        // Always patches offset 2, so the header must be the first thing in the buffer.
        ByteCodec.writeShort(this.buffer, 2, this.dataLength - this.headerLength);
    }

    public void append(byte[] body, int length) {
        if (length > this.bufferSize - this.headerLength) {
            this.bufferSize = this.headerLength + length + 64;
            byte[] grown = new byte[this.bufferSize];
            System.arraycopy(this.buffer, 0, grown, 0, this.dataLength);
            this.buffer = grown;
        }
        // bodyLength records only this chunk, while dataLength accumulates.
        this.bodyLength = length;
        System.arraycopy(body, 0, this.buffer, this.dataLength, length);
        this.dataLength += length;
    }

    // walks the length-prefixed entries from offset and returns the start of the one with the given command
    int findCmd(byte[] data, int offset, int length, int cmd) {
        int total = data.length;
        int next;
        // Each step skips the 2-byte command, the 2-byte length and the body. For a first entry
        // with body length 3, the next entry starts at 7.
        for (; offset < total; offset = ByteCodec.readShort(data, next) + 2 + next) {
            next = offset + 2;
            if (next > total) {
                break;
            }
            if (ByteCodec.readShort(data, offset) == cmd) {
                return offset;
            }
            if (next + 2 > total) {
                break;
            }
        }
        return -1;
    }

    /**
     * Returns the offset just past the matched frame so the caller can keep parsing. It returns -1
     * when the command is not found or the frame is cut short, and -1005 when isValid rejects it.
     * For example, a frame at offset 7 with body length 3 returns 14.
     */
    public int parseResponse(byte[] data, int offset, int length) {
        int found = findCmd(data, offset, length, this._cmd);
        if (found < 0) {
            return -1;
        }
        int remaining = length - (found - offset);
        // remaining counts the bytes from the found frame to the end of the range. A frame with a
        // bare header and nothing after it is rejected too.
        if (this.headerLength >= remaining) {
            return -1;
        }
        this.bodyLength = ByteCodec.readShort(data, found + 2);
        if (this.headerLength + this.bodyLength > remaining) {
            return -1;
        }
        setReceivedAt(data, found, this.headerLength + this.bodyLength);
        if (isValid()) {
            return this.headerLength + found + this.bodyLength;
        }
        return -1005;
    }

    /**
     * data must begin with the frame header. The body is decrypted with key and stored after a
     * copy of the original header, whose length field still holds the encrypted length while
     * bodyLength becomes the plaintext length. Returns 0 on success, -1 for a short frame, -1015
     * when decryption returns null, and -1005 when isValid fails.
     */
    int decrypt(byte[] data, int length, byte[] key) {
        if (this.headerLength >= length) {
            return -1;
        }
        this.bodyLength = ByteCodec.readShort(data, 2);
        if (this.headerLength + this.bodyLength > length) {
            return -1;
        }
        byte[] plain = CipherUtils.decrypt(data, this.headerLength, this.bodyLength, key);
        if (plain == null) {
            return -1015;
        }
        if (this.headerLength + plain.length > this.bufferSize) {
            this.bufferSize = this.headerLength + plain.length;
            this.buffer = new byte[this.bufferSize];
        }
        this.dataLength = 0;
        System.arraycopy(data, 0, this.buffer, 0, this.headerLength);
        this.dataLength += this.headerLength;
        System.arraycopy(plain, 0, this.buffer, this.dataLength, plain.length);
        this.dataLength += plain.length;
        this.bodyLength = plain.length;
        if (isValid()) {
            return 0;
        }
        return -1005;
    }

    /**
     * Copies everything from the found frame to the end of the range so that decrypt reads the
     * header at offset 0. Unlike parseResponse, it returns 0 on success rather than the next
     * offset.
     */
    public int decryptFrom(byte[] data, int offset, int length, byte[] key) {
        int found = findCmd(data, offset, length, this._cmd);
        if (found < 0) {
            return -1;
        }
        int remaining = length - (found - offset);
        byte[] slice = new byte[remaining];
        System.arraycopy(data, found, slice, 0, remaining);
        return decrypt(slice, remaining, key);
    }

    /**
     * The default accepts any body; subclasses override it to check their layout and to cache the
     * lengths their getters use.
     */
    public Boolean isValid() {
        return true;
    }

    /**
     * Clamps the length to limit and treats null as 0.
     */
    public int safeLength(byte[] data, int limit) {
        if (data != null) {
            return data.length > limit ? limit : data.length;
        }
        return 0;
    }
}
